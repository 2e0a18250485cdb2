/*
 * Opens the settled-sale detail screen and checks the header, the lines, the accounts paid into
 * and the print request. It also checks how the screen behaves for a sale number that does not
 * exist. Each test resets the store and signs in as admin first, and closes every opened screen
 * afterwards. The open helper passes type 1 and a bean carrying only the number, matching how the
 * sales list and the queries start this screen.
 */
package com.telnolia.qipei.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.sale.bean.SaleInfoResp;
import com.telnolia.qipei.view.RepairTextViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A settled sale shown again: header, lines, the accounts paid into, and the print request. */
@RunWith(RobolectricTestRunner.class)
public class SaleDetailsActivityTest {

    static {
        Backend.start();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Before
    public void signIn() {
        Backend.store().reset();
        Backend.signIn("admin");
    }

    @Test
    public void showsTheSaleAndPrintsIt() {
        SaleDetailsActivity activity = open("XS202611200001");
        assertEquals("XS202611200001", text(activity, R.id.sale_danhao));
        assertEquals("顺达修理厂", ((RepairTextViews) activity.findViewById(R.id.sale_mingcheng)).getText());
        // Receivable 250 against received 100: the sale is only partly paid.
        assertEquals("250", text(activity, R.id.sale_yingshou));
        assertEquals("100", text(activity, R.id.sale_shishou));
        assertEquals("顺丰速运", text(activity, R.id.newsale_wuliu));

        RecyclerView lines = activity.findViewById(R.id.details_rv);
        assertEquals(2, lines.getAdapter().getItemCount());
        assertEquals("机油滤清器", Screens.text(lines, 0, R.id.details_mingcheng));
        // Row 1 is the second line; its unit price shows as "180".
        assertEquals("180", Screens.text(lines, 1, R.id.details_danjia));

        RecyclerView accounts = activity.findViewById(R.id.details_user_rv);
        assertEquals("现金", Screens.text(accounts, 0, R.id.tv_name));
        // One cash account holds the whole 100 received. It shows as "100.00" in the list, while
        // the total field shows "100.0".
        assertEquals("100.00", Screens.text(accounts, 0, R.id.edt_jine));
        assertEquals("100.0", text(activity, R.id.details_heji));

        // Printing both shows a toast and writes a row to the prints table under the sale number;
        // both results are checked.
        Screens.click(activity, R.id.print);
        assertEquals("已提交打印", ShadowToast.getTextOfLatestToast());
        assertNotNull(Store.get().find("prints", "list_no", "XS202611200001"));
    }

    @Test
    public void aSaleThatIsGoneIsReported() {
        open("XS209901010001");
        assertEquals("销售单不存在！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * For a missing sale, clicking print, attachments, logistics and share must start no activity
     * and write no print row.
     */
    @Test
    public void buttonsOfASaleThatIsGoneOpenNothing() {
        SaleDetailsActivity activity = open("XS209901010001");
        Screens.click(activity, R.id.print);
        Screens.click(activity, R.id.sale_fujian);
        Screens.click(activity, R.id.wuliu);
        Screens.click(activity, R.id.toolbar_share_txt);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(Store.get().find("prints", "list_no", "XS209901010001"));
    }

    /** Opened the way the sales list and the queries open it. */
    static SaleDetailsActivity open(String listNo) {
        SaleInfoResp.DataBean.AppBean.InfoBean mainBean = new SaleInfoResp.DataBean.AppBean.InfoBean();
        mainBean.setList_no(listNo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleDetailsActivity.class)
                .putExtra("type", 1).putExtra("mainBean", mainBean);
        SaleDetailsActivity activity = Screens.open(SaleDetailsActivity.class, intent);
        return activity;
    }

    /**
     * Reads a view's text as a plain String, so assertions compare strings rather than
     * CharSequence.
     */
    private static String text(SaleDetailsActivity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }
}
