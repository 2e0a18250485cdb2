/*
 * Checks settling a sale from the sale screen. Each test opens NewsSaleActivity, presses its
 * settle button and opens KnitActivity from the intent that press started. In the reset store the
 * customer already owes 150, and a draft sale of 360 takes 2 units of G0002 out of a stock of 12.
 * The tests cover three cases: a part payment that leaves debt and takes the stock out, a sale
 * with no lines that is refused, and a clerk without the stock-out right whose settle leaves the
 * stock alone.
 */
package com.telnolia.qipei.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.customer.bean.CustomerInfoResp;
import com.telnolia.qipei.ui.sale.bean.SaleInfoResp;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settling a sale from the sale screen: accounts, what is paid, the stock and the customer's debt. */
@RunWith(RobolectricTestRunner.class)
public class KnitActivityTest {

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
    public void settlingLeavesTheUnpaidPartAsDebt() {
        NewsSaleActivity sale = openSale(new Intent().putExtra("type", 0).putExtra("mainBean", draft("XS202612010001")));
        KnitActivity knit = openKnit(sale);
        assertEquals("XS202612010001", ((TextView) knit.findViewById(R.id.kunit_danhao)).getText().toString());
        // The amount due is the draft's total, 360, and the cash row starts filled with all of it,
        // so settling without edits would pay in full.
        assertEquals("360", ((TextView) knit.findViewById(R.id.kunit_yingshou)).getText().toString());
        RecyclerView accounts = knit.findViewById(R.id.knit_rv);
        assertEquals("现金", Screens.text(accounts, 0, R.id.tv_name));
        assertEquals("360", Screens.text(accounts, 0, R.id.edt_jine));
        assertEquals("360.0", ((TextView) knit.findViewById(R.id.kunit_benci)).getText().toString());

        ((EditText) Screens.row(accounts, 0).findViewById(R.id.edt_jine)).setText("100");
        // The paid-now total follows the typed amount, shown with one decimal.
        assertEquals("100.0", ((TextView) knit.findViewById(R.id.kunit_benci)).getText().toString());
        Screens.click(knit, R.id.knit_jiesuan);

        assertEquals("结算销售单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(knit.isFinishing());
        // A successful settle finishes both the settle screen and the sale screen under it.
        assertTrue(sale.isFinishing());
        Map<String, Object> doc = Store.get().find("docs", "list_no", "XS202612010001");
        assertEquals("已结算", doc.get("state"));
        // Only the 100 actually paid is stored as money_pay, not the 360 due.
        assertEquals(100.0, Store.num(doc.get("money_pay")), 0.001);
        // Stock of G0002 falls from 12 to 10, the 2 units the sale holds.
        assertEquals(10.0, Store.num(Store.get().where("stock", "gs_no", "G0002").get(0).get("number")), 0.001);

        // the customer now owes the 260 left unpaid on top of the 150 before
        NewsSaleActivity next = openSale(new Intent().putExtra("kehuBean", customer("CL001")));
        assertEquals("欠款:410.0", ((TextView) next.findViewById(R.id.newssale_qiankuan)).getText().toString());
    }

    @Test
    public void aSaleWithoutGoodsIsNotSettled() {
        NewsSaleActivity sale = openSale(new Intent().putExtra("kehuBean", customer("CL002")));
        // Opening the sale screen for a customer already stores an unsettled document; its number
        // is read from the screen.
        String listNo = ((TextView) sale.findViewById(R.id.newssale_danhao)).getText().toString();
        KnitActivity knit = openKnit(sale);
        Screens.click(knit, R.id.knit_jiesuan);
        assertEquals("销售单没有商品，不能结算！", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the document unsettled.
        assertEquals("未结算", Store.get().find("docs", "list_no", listNo).get("state"));
    }

    @Test
    public void aClerkWithoutTheStockOutRightSettlesWithoutStockOut() {
        // the clerk may settle (33103) but not take the goods out of stock (33107)
        Backend.store().find("users", "us_name", "clerk").put("quanxian", "10171,20101,33103");
        Backend.signIn("clerk");
        NewsSaleActivity sale = openSale(new Intent().putExtra("type", 0).putExtra("mainBean", draft("XS202612010001")));
        KnitActivity knit = openKnit(sale);
        // Without the stock-out right, the stock-out box starts unticked.
        assertFalse(((CheckBox) knit.findViewById(R.id.kunit_chuku)).isChecked());
        Screens.click(knit, R.id.knit_jiesuan);

        assertEquals("结算销售单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已结算", Store.get().find("docs", "list_no", "XS202612010001").get("state"));
        // The stock stays at 12 because no stock-out ran with the settle.
        assertEquals(12.0, Store.num(Store.get().where("stock", "gs_no", "G0002").get(0).get("number")), 0.001);
    }

    /**
     * The caller's extras are copied into an explicit intent for NewsSaleActivity, so each test
     * passes only the extras it needs.
     */
    private static NewsSaleActivity openSale(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsSaleActivity.class).putExtras(extras);
        NewsSaleActivity sale = Screens.open(NewsSaleActivity.class, intent);
        return sale;
    }

    /** The settlement screen as the sale screen's 结算 opens it. */
    private static KnitActivity openKnit(NewsSaleActivity sale) {
        Screens.click(sale, R.id.newssale_jiesuan);
        Intent started = shadowOf(sale).getNextStartedActivity();
        // This fails early if the settle button started some other screen.
        assertEquals(KnitActivity.class.getName(), started.getComponent().getClassName());
        KnitActivity knit = Screens.open(KnitActivity.class, started);
        return knit;
    }

    /**
     * The draft bean carries only the sale number; the settle screen's 360 total and the stock
     * numbers come from the store's rows for that number.
     */
    private static SaleInfoResp.DataBean.AppBean.InfoBean draft(String listNo) {
        SaleInfoResp.DataBean.AppBean.InfoBean bean = new SaleInfoResp.DataBean.AppBean.InfoBean();
        bean.setList_no(listNo);
        return bean;
    }

    private static CustomerInfoResp.DataBean.AppBean.InfoBean customer(String clNo) {
        CustomerInfoResp.DataBean.AppBean.InfoBean bean = new CustomerInfoResp.DataBean.AppBean.InfoBean();
        bean.setCl_no(clNo);
        return bean;
    }
}
