/*
 * Drives the home page's combined search against documents seeded by ReportScreens.documents. A
 * search types text into the toolbar field, taps the search icon and settles the backend. The
 * goods, customer and sales lists are then read through their adapter data, their row texts or
 * their visibility. The screen already shows results when it opens, so the first test counts rows
 * before any search. All screens close after each test.
 */
package com.telnolia.qipei.ui.query;

import static com.telnolia.qipei.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.ui.customer.KehuLieBiaoActivity;
import com.telnolia.qipei.ui.sale.bean.DanjuChaResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The combined search of the home page: goods, customers and sales that hold the typed text. */
@RunWith(RobolectricTestRunner.class)
public class ZongheChaActivityTest {

    static {
        // Runs once when the class loads, before any test.
        Backend.start();
    }

    private ZongheChaActivity activity;

    @Before
    public void open() {
        // Seeding comes before the sign-in and the screen, so the first load already finds the
        // documents.
        ReportScreens.documents();
        Backend.signIn("admin");
        activity = Screens.open(ZongheChaActivity.class, Screens.intent(ZongheChaActivity.class));
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    private void search(String text) {
        ((EditText) activity.findViewById(R.id.tbar_suosou_edt)).setText(text);
        activity.findViewById(R.id.tbar_suosou_img).performClick();
        // Settling comes before anything is read, so the assertions see the lists after the
        // search's results have been applied.
        Backend.settle();
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private int rows(int id) {
        // Counts adapter data rather than laid-out rows, so rows off screen are included. It also
        // works on a list that is hidden.
        return ((BaseQuickAdapter<?, ?>) list(id).getAdapter()).getData().size();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void showsWhatHoldsTheText() {
        assertEquals(2, rows(R.id.shangpin_rv));
        assertEquals(2, rows(R.id.kehu_rv));
        // On opening, the first sales row is the document XS0003.
        assertEquals("XS0003", ((DanjuChaResp.DataBean.AppBean.InfoBean)
                ((BaseQuickAdapter<?, ?>) list(R.id.xiaoshou_rv).getAdapter()).getData().get(0)).getList_no());

        search("刹车");
        assertEquals(View.VISIBLE, visibility(R.id.shangpin_rv));
        assertEquals(1, rows(R.id.shangpin_rv));
        assertEquals("刹车片", text(list(R.id.shangpin_rv), 0, R.id.stock_mingcheng));
        assertEquals("库存：12", text(list(R.id.shangpin_rv), 0, R.id.stock_kucun));
        // When only goods match, the customer header and the sales list are set to GONE, not
        // merely left empty.
        assertEquals(View.GONE, visibility(R.id.kehu_rl));
        assertEquals(View.GONE, visibility(R.id.xiaoshou_rv));

        search("顺达");
        // A customer match hides the goods list, the reverse of the goods search above.
        assertEquals(View.GONE, visibility(R.id.shangpin_rv));
        assertEquals(1, rows(R.id.kehu_rv));
        assertEquals("欠款：410", text(list(R.id.kehu_rv), 0, R.id.kehu_qiankuan));
        assertEquals(View.VISIBLE, visibility(R.id.xiaoshou_rv));
        assertEquals("总额:360", text(list(R.id.xiaoshou_rv), 0, R.id.adp_jine));
        assertEquals("收款:35", text(list(R.id.xiaoshou_rv), 1, R.id.adp_shoukuan));

        // Tapping the customer header opens the customer list with the last searched text in the
        // "kehuSou" extra.
        activity.findViewById(R.id.kehu_rl).performClick();
        Backend.settle();
        Intent customers = shadowOf(activity).getNextStartedActivity();
        assertEquals(KehuLieBiaoActivity.class.getName(), customers.getComponent().getClassName());
        assertEquals("顺达", customers.getStringExtra("kehuSou"));
    }

    @Test
    public void aReturnsProfitIsNegative() {
        search("XT0001");
        assertEquals(1, rows(R.id.xiaoshou_rv));
        // The search by a return's number shows that one row, and its profit is shown negative,
        // -15.
        assertEquals("毛利:-15", text(list(R.id.xiaoshou_rv), 0, R.id.adp_maoli));
    }

    @Test
    public void nothingMatchingHidesTheResults() {
        search("没有这样的东西");
        // With nothing matching, the whole scroll container is hidden rather than each list on its
        // own.
        assertEquals(View.GONE, visibility(R.id.scrollvew));
    }
}
