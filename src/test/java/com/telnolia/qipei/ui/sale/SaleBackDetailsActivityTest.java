/*
 * Opens the sales-return detail screen for a number and checks the header, the line list, the
 * accounts refunded from, and the toast for an unknown number. Each test first resets the store
 * and signs in as admin. After each test, every screen opened through Screens is closed so that
 * none carries into the next test. The helper opens the screen the way the return queries do: type
 * 1 plus a bean holding only the number, so the screen has to load the rest itself.
 */
package com.telnolia.qipei.ui.sale;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.ui.sale.bean.SaleBackInfoResp;
import com.telnolia.qipei.view.RepairTextViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A sales return shown again: header, lines and the accounts refunded from. */
@RunWith(RobolectricTestRunner.class)
public class SaleBackDetailsActivityTest {

    static {
        // Runs once when the class loads, before any test or @Before method.
        Backend.start();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Before
    public void signIn() {
        // The reset comes before the sign-in so each test sees the seeded return XT202611250001
        // unchanged by earlier tests.
        Backend.store().reset();
        Backend.signIn("admin");
    }

    @Test
    public void showsTheReturn() {
        SaleBackDetailsActivity activity = open("XT202611250001");
        assertEquals("XT202611250001", ((TextView) activity.findViewById(R.id.sale_danhao)).getText().toString());
        assertEquals("包装破损退回", ((RepairTextViews) activity.findViewById(R.id.sale_beizhu)).getText());
        // The receivable shows as "35", while the account list shows "35.00" and the total "35.0".
        // The three views format the same amount differently.
        assertEquals("35", ((TextView) activity.findViewById(R.id.sale_yingshou)).getText().toString());
        RecyclerView lines = activity.findViewById(R.id.details_rv);
        assertEquals(1, lines.getAdapter().getItemCount());
        assertEquals("机油滤清器", Screens.text(lines, 0, R.id.details_mingcheng));
        assertEquals("1", Screens.text(lines, 0, R.id.details_shuliang));
    }

    @Test
    public void showsTheAccountsRefundedFrom() {
        SaleBackDetailsActivity activity = open("XT202611250001");
        RecyclerView accounts = activity.findViewById(R.id.details_user_rv);
        assertEquals("现金", Screens.text(accounts, 0, R.id.tv_name));
        assertEquals("35.00", Screens.text(accounts, 0, R.id.edt_jine));
        assertEquals("35.0", ((TextView) activity.findViewById(R.id.details_heji)).getText().toString());
    }

    @Test
    public void aReturnThatIsGoneIsReported() {
        // This number is not among the seeded returns, so the screen reports it with a toast
        // instead of filling the header.
        open("XT209901010001");
        assertEquals("销退单不存在！", ShadowToast.getTextOfLatestToast());
    }

    /** Opened the way the return queries open it: a bean with only the number. */
    private static SaleBackDetailsActivity open(String listNo) {
        // Only list_no is set on the bean, so every other field shown comes from the store.
        SaleBackInfoResp.DataBean.AppBean.InfoBean mainBean = new SaleBackInfoResp.DataBean.AppBean.InfoBean();
        mainBean.setList_no(listNo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleBackDetailsActivity.class)
                .putExtra("type", 1).putExtra("mainBean", mainBean);
        SaleBackDetailsActivity activity = Screens.open(SaleBackDetailsActivity.class, intent);
        return activity;
    }
}
