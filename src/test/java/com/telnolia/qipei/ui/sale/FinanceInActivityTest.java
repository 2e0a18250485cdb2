/*
 * Exercises the customer receipt screen against two settled, part-paid sales seeded for one
 * customer: 120 with 20 paid, and 200 with nothing paid, so 300 is owed. The receipt is opened
 * either from the customer page's receive button or directly, with the customer number and the
 * owed amount as extras. Money typed into an account row sets the credit total. The auto-match
 * button spreads that money over the open sales, oldest first, and settling stores a receipt plus
 * each sale's matched amount. The tests also cover a match total above the money paid, and a lone
 * decimal point typed as an amount.
 */
package com.telnolia.qipei.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.customer.KehuXiangActivity;
import com.telnolia.qipei.ui.customer.bean.KehuLieResp;
import com.telnolia.qipei.ui.login.LoginActivity;
import com.telnolia.qipei.ui.sale.adapter.FinanceInMxAdp;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A receipt from a customer: the account money, the automatic matching, settling and its refusal. */
@RunWith(RobolectricTestRunner.class)
public class FinanceInActivityTest {

    static {
        Backend.start();
    }

    private FinanceInActivity activity;

    /**
     * The store is reset and the rows added before each test, so every test starts from the same
     * customer and debt; signing in is left to each test.
     */
    @Before
    public void salesOfTheirOwnCustomer() {
        Backend.store().reset();
        // a customer of its own with two settled sales that are not fully paid
        Store store = Backend.store();
        store.table("clients").add(Store.row("cl_no", "CLF1", "cl_name", "收款测试修理厂", "cl_type", "client"));
        store.table("docs").add(Store.row("list_kind", "sale", "id", 901, "list_no", "XS202601050001", "list_date", "2026-01-05",
                "cl_no", "CLF1", "cl_name", "收款测试修理厂", "money_all", 120, "money_pay", 20, "state", "已结算"));
        store.table("docs").add(Store.row("list_kind", "sale", "id", 902, "list_no", "XS202602050001", "list_date", "2026-02-05",
                "cl_no", "CLF1", "cl_name", "收款测试修理厂", "money_all", 200, "money_pay", 0, "state", "已结算"));
    }

    private void open() {
        // Opens the receipt the way the customer page does: the customer number plus the owed
        // amount as a string, here the 300 of the two seeded sales.
        activity = Robolectric.buildActivity(FinanceInActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FinanceInActivity.class).putExtra("cl_no", "CLF1").putExtra("qiankuan", "300.0")).setup().get();
        Backend.settle();
    }

    @Test
    public void matchesTheOldestSalesFirstAndSettles() {
        Backend.signIn("admin");
        // the customer's page opens the receipt with what the customer owes
        KehuLieResp.DataBean.AppBean.InfoBean customer = new KehuLieResp.DataBean.AppBean.InfoBean();
        customer.setCl_no("CLF1");
        ActivityController<KehuXiangActivity> page = Robolectric.buildActivity(KehuXiangActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), KehuXiangActivity.class).putExtra("bean", customer)).setup();
        Backend.settle();
        // The page shows what is still owed: (120 - 20) + (200 - 0) = 300.
        assertEquals("当前欠款:300.0", ((TextView) page.get().findViewById(R.id.tvqiankuan)).getText().toString());
        Screens.click(page.get(), R.id.shoukuan);
        activity = Robolectric.buildActivity(FinanceInActivity.class,
                shadowOf(page.get()).getNextStartedActivity()).setup().get();
        Backend.settle();
        String listNo = text(R.id.kunit_danhao);
        // A new receipt gets a number beginning SK, and the same number is used to find it after
        // settling.
        assertTrue(listNo.startsWith("SK"));
        assertEquals("收款测试修理厂", text(R.id.tvcl_name));
        assertEquals("300.0", text(R.id.qiankuan));
        RecyclerView accounts = activity.findViewById(R.id.knit_rv);
        assertEquals("现金", Screens.text(accounts, 0, R.id.tv_name));

        ((EditText) Screens.row(accounts, 0).findViewById(R.id.edt_jine)).setText("150");
        // The credit total follows the account row as it is typed and is shown with one decimal.
        assertEquals("150.0", text(R.id.credit));
        // Auto-match fills the earlier sale first. It needs 100 and gets all of it, and the
        // remaining 50 of the 150 goes to the later sale, leaving that sale 150 short.
        Screens.click(activity, R.id.zidonghexiao);
        FinanceInMxAdp matched = (FinanceInMxAdp) ((RecyclerView) activity.findViewById(R.id.shoukuanmx)).getAdapter();
        assertEquals(2, matched.getData().size());
        assertEquals("XS202601050001", matched.getData().get(0).getList_other());
        assertEquals(100, matched.getData().get(0).getPay(), 0.001);
        assertEquals(50, matched.getData().get(1).getPay(), 0.001);
        // The received total is the sum of the matched amounts, 100 + 50.
        assertEquals("150.0", text(R.id.shoukuan));

        Screens.click(activity, R.id.knit_jiesuan);
        assertEquals("结算成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        Map<String, Object> receipt = Store.get().find("docs", "list_no", listNo);
        assertEquals("已结算", receipt.get("state"));
        assertEquals(150, Store.num(receipt.get("money_all")), 0.001);
        // money_blend on each sale holds what this receipt matched to it: 100 and 50.
        assertEquals(100, Store.num(Store.get().find("docs", "list_no", "XS202601050001").get("money_blend")), 0.001);
        assertEquals(50, Store.num(Store.get().find("docs", "list_no", "XS202602050001").get("money_blend")), 0.001);
        // After a pause and resume the customer page shows the debt again, now 300 - 150 = 150.
        page.pause().resume();
        Backend.settle();
        assertEquals("当前欠款:150.0", ((TextView) page.get().findViewById(R.id.tvqiankuan)).getText().toString());
    }

    @Test
    public void refusesToSettleMoreThanWasPaid() {
        Backend.signIn("admin");
        open();
        RecyclerView accounts = activity.findViewById(R.id.knit_rv);
        ((EditText) Screens.row(accounts, 0).findViewById(R.id.edt_jine)).setText("80");
        // With 80 paid, auto-match puts all 80 on the earlier sale, which is owed 100, and leaves
        // the second row at 0. Typing 60 there makes the total 80 + 60 = 140, above the 80 paid.
        Screens.click(activity, R.id.zidonghexiao);
        RecyclerView matched = activity.findViewById(R.id.shoukuanmx);
        ((EditText) Screens.row(matched, 1).findViewById(R.id.etshoukuan)).setText("60");
        assertEquals("140.0", text(R.id.shoukuan));

        Screens.click(activity, R.id.knit_jiesuan);
        assertEquals("结算金额不能大于支付金额！", ShadowToast.getTextOfLatestToast());
        // A refused settle stores no receipt under the shown number and leaves the sale's
        // money_blend unset.
        assertNull(Store.get().find("docs", "list_no", text(R.id.kunit_danhao)));
        assertNull(Store.get().find("docs", "list_no", "XS202601050001").get("money_blend"));
    }

    @Test
    public void takesALonePointAsNothingWhileAnAmountIsTyped() {
        Backend.signIn("admin");
        open();
        RecyclerView accounts = activity.findViewById(R.id.knit_rv);
        ((EditText) Screens.row(accounts, 0).findViewById(R.id.edt_jine)).setText(".");
        assertEquals("0.0", text(R.id.credit));
        ((EditText) Screens.row(accounts, 0).findViewById(R.id.edt_jine)).setText("80");
        Screens.click(activity, R.id.zidonghexiao);
        RecyclerView matched = activity.findViewById(R.id.shoukuanmx);
        ((EditText) Screens.row(matched, 1).findViewById(R.id.etshoukuan)).setText(".");
        // A lone point in a matched row also counts as 0, so the total is the first row's 80
        // alone.
        assertEquals("80.0", text(R.id.shoukuan));
    }

    @Test
    public void opensAfterTheSignInScreen() {
        // the sign-in stores the number settings that the account total is formatted with
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Backend.settle();
        ((EditText) login.findViewById(R.id.login_userName)).setText("admin");
        ((EditText) login.findViewById(R.id.login_userPassword)).setText("123456");
        // Backend.signIn is not called here; the login screen's own sign-in, with the name and
        // password typed above, sets up the session the receipt screen then uses.
        Screens.click(login, R.id.login_denglu_btn);
        open();
        // With nothing typed yet, the account total formats as 0.0 under the settings that sign-in
        // stored.
        assertEquals("0.0", text(R.id.credit));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
