/*
 * Exercises the supplier payment screen against one settled purchase of 500 with 200 already paid,
 * so 300 is payable. The first test opens the supplier page with type 1, which shows the payable,
 * presses its pay button and opens the payment from the intent that button started. Money typed
 * into the second account row is auto-matched against the purchase and settled. This stores a
 * financeout document and the purchase's matched amount, and lowers the payable the page shows.
 * The second test opens the payment directly, with the supplier number and the payable as extras,
 * and checks that a lone decimal point counts as zero.
 */
package com.telnolia.qipei.ui.sale;

import static org.junit.Assert.assertEquals;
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
import com.telnolia.qipei.ui.sale.adapter.FinanceOutMxAdp;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A payment to a supplier: the money from the bank account matched against its purchase and settled. */
@RunWith(RobolectricTestRunner.class)
public class FinanceOutActivityTest {

    static {
        Backend.start();
    }

    @Test
    public void paysAPurchaseAndSettles() {
        // There is no @Before method; each test resets the store and seeds a supplier and purchase
        // of its own.
        Backend.store().reset();
        Backend.signIn("admin");
        Store store = Backend.store();
        store.table("clients").add(Store.row("cl_no", "SUF1", "cl_name", "付款测试供应商", "cl_type", "supplier"));
        store.table("docs").add(Store.row("list_kind", "buy", "id", 903, "list_no", "JH202601100001", "list_date", "2026-01-10",
                "cl_no", "SUF1", "cl_name", "付款测试供应商", "money_all", 500, "money_pay", 200, "state", "已结算"));
        // the supplier's page opens the payment with what is payable
        KehuLieResp.DataBean.AppBean.InfoBean supplier = new KehuLieResp.DataBean.AppBean.InfoBean();
        supplier.setCl_no("SUF1");
        ActivityController<KehuXiangActivity> page = Robolectric.buildActivity(KehuXiangActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), KehuXiangActivity.class).putExtra("bean", supplier).putExtra("type", 1)).setup();
        Backend.settle();
        // The payable is what is left of the purchase: 500 - 200 = 300.
        assertEquals("当前应付:300.0", ((TextView) page.get().findViewById(R.id.tvyingfu)).getText().toString());
        Screens.click(page.get(), R.id.fukuan);
        FinanceOutActivity activity = Robolectric.buildActivity(FinanceOutActivity.class,
                shadowOf(page.get()).getNextStartedActivity()).setup().get();
        Backend.settle();
        assertEquals("300.0", ((TextView) activity.findViewById(R.id.qiankuan)).getText().toString());
        String listNo = ((TextView) activity.findViewById(R.id.kunit_danhao)).getText().toString();
        // Payments get numbers beginning FK, where receipts begin SK.
        assertTrue(listNo.startsWith("FK"));
        assertEquals("付款测试供应商", ((TextView) activity.findViewById(R.id.tvcl_name)).getText().toString());

        RecyclerView accounts = activity.findViewById(R.id.knit_rv);
        // Row 1, the second account, is used here, not the first.
        assertEquals("银行卡", Screens.text(accounts, 1, R.id.tv_name));
        ((EditText) Screens.row(accounts, 1).findViewById(R.id.edt_jine)).setText("120");
        // The single purchase takes all 120, which is under its 300 payable, so the matched list
        // has one row.
        Screens.click(activity, R.id.zidonghexiao);
        FinanceOutMxAdp matched = (FinanceOutMxAdp) ((RecyclerView) activity.findViewById(R.id.shoukuanmx)).getAdapter();
        assertEquals(1, matched.getData().size());
        assertEquals(300, matched.getData().get(0).getPayable(), 0.001);
        assertEquals(120, matched.getData().get(0).getPay(), 0.001);
        assertEquals("120.0", ((TextView) activity.findViewById(R.id.shoukuan)).getText().toString());

        Screens.click(activity, R.id.knit_jiesuan);
        assertEquals("结算成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> payment = Store.get().find("docs", "list_no", listNo);
        // The payment is stored with list_kind financeout, apart from the sales and receipts in
        // the same docs table.
        assertEquals("financeout", payment.get("list_kind"));
        assertEquals(120, Store.num(payment.get("money_all")), 0.001);
        assertEquals(120, Store.num(Store.get().find("docs", "list_no", "JH202601100001").get("money_blend")), 0.001);
        page.pause().resume();
        Backend.settle();
        // After a pause and resume the page shows 300 - 120 = 180 still payable.
        assertEquals("当前应付:180.0", ((TextView) page.get().findViewById(R.id.tvyingfu)).getText().toString());
    }

    @Test
    public void takesALonePointAsNothingWhileAnAmountIsTyped() {
        Backend.store().reset();
        Backend.signIn("admin");
        Store store = Backend.store();
        // A supplier and purchase of its own, so this test shares no rows with the first.
        store.table("clients").add(Store.row("cl_no", "SUF2", "cl_name", "付款小数供应商", "cl_type", "supplier"));
        store.table("docs").add(Store.row("list_kind", "buy", "id", 904, "list_no", "JH202601110001", "list_date", "2026-01-11",
                "cl_no", "SUF2", "cl_name", "付款小数供应商", "money_all", 500, "money_pay", 200, "state", "已结算"));
        FinanceOutActivity activity = Robolectric.buildActivity(FinanceOutActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FinanceOutActivity.class).putExtra("cl_no", "SUF2").putExtra("yingfu", "300.0")).setup().get();
        Backend.settle();
        RecyclerView accounts = activity.findViewById(R.id.knit_rv);
        ((EditText) Screens.row(accounts, 1).findViewById(R.id.edt_jine)).setText(".");
        // A lone decimal point in the account row counts as 0.
        assertEquals("0.0", ((TextView) activity.findViewById(R.id.credit)).getText().toString());
        ((EditText) Screens.row(accounts, 1).findViewById(R.id.edt_jine)).setText("120");
        Screens.click(activity, R.id.zidonghexiao);
        RecyclerView matched = activity.findViewById(R.id.shoukuanmx);
        ((EditText) Screens.row(matched, 0).findViewById(R.id.etshoukuan)).setText(".");
        // Row 0 is the only matched row, so replacing its 120 with a lone point drops the total to
        // 0.0.
        assertEquals("0.0", ((TextView) activity.findViewById(R.id.shoukuan)).getText().toString());
    }
}
