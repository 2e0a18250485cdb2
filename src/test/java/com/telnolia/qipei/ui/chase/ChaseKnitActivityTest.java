/*
 * Drives a purchase through to settlement. A draft gets one scanned line, and its settle button
 * opens ChaseKnitActivity with the draft's number and amount. An amount typed into the first
 * account row is summed, and saving and then settling are checked in the backend store and in the
 * payable that a fresh purchase shows. A second test checks how a lone decimal point in an account
 * row counts toward the total.
 */
package com.telnolia.qipei.ui.chase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.customer.bean.CustomerInfoResp;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Settling a purchase: its accounts, saving what is paid from them, settling, the payable after. */
@RunWith(RobolectricTestRunner.class)
public class ChaseKnitActivityTest {

    static {
        // Runs once when the class loads, before any @Before method, so every test in the class
        // uses the same backend.
        Backend.start();
    }

    @Before
    public void signIn() {
        // The reset comes before sign-in, so each test starts from the seed rows and sees no draft
        // left by an earlier test.
        Backend.store().reset();
        Backend.signIn("admin");
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    /**
     * Opens a purchase the way a supplier pick does, with only the supplier number SU001 set on
     * the bean passed as the kehuBean extra.
     */
    private static NewsChaseActivity newPurchase() {
        CustomerInfoResp.DataBean.AppBean.InfoBean supplier = new CustomerInfoResp.DataBean.AppBean.InfoBean();
        supplier.setCl_no("SU001");
        return Screens.open(NewsChaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsChaseActivity.class).putExtra("kehuBean", supplier));
    }

    /**
     * Backend.settle follows every click, so the caller reads the screen and the store only after
     * it has run.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Backend.settle();
    }

    private static String payable(Activity purchase) {
        return Screens.text(purchase.getWindow().getDecorView(), R.id.newssale_qiankuan);
    }

    @Test
    public void settlingPaysFromTheAccountsAndStocksTheGoods() {
        NewsChaseActivity purchase = newPurchase();
        String listNo = Screens.text(purchase.getWindow().getDecorView(), R.id.newssale_danhao);
        click(purchase, R.id.newssale_saomiao);
        // The scan button starts the scanner for a result, and answering it with code G0002 adds
        // that part as the draft's only line.
        ShadowActivity.IntentForResult scanner = shadowOf(purchase).getNextStartedActivityForResult();
        shadowOf(purchase).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "G0002"));
        Backend.settle();

        click(purchase, R.id.newssale_jiesuan);
        // 560 before; this draft's 110 is not owed until it is settled
        assertEquals("欠款:560.0", payable(purchase));
        Intent started = shadowOf(purchase).getNextStartedActivity();
        assertEquals(ChaseKnitActivity.class.getName(), started.getComponent().getClassName());
        // ChaseKnitActivity is opened with the very intent the purchase screen started, so it gets
        // the draft's number and its 110 from those extras.
        ChaseKnitActivity knit = Screens.open(ChaseKnitActivity.class, started);
        View screen = knit.getWindow().getDecorView();
        assertEquals(listNo, Screens.text(screen, R.id.kunit_danhao));
        assertEquals("110", Screens.text(screen, R.id.kunit_yingshou));

        RecyclerView accounts = knit.findViewById(R.id.knit_rv);
        View cash = Screens.row(accounts, 0);
        assertEquals("现金", Screens.text(cash, R.id.tv_name));
        assertEquals("0", Screens.text(cash, R.id.edt_jine));
        ((EditText) cash.findViewById(R.id.edt_jine)).setText("100");
        // The total follows the typed amount straight away: 100 typed into the cash row gives
        // 100.0.
        assertEquals("100.0", Screens.text(screen, R.id.kunit_heji));

        click(knit, R.id.knit_baocun);
        assertEquals("保存采购单成功", Screens.toast());
        Map<String, Object> doc = Backend.store().find("docs", "list_no", listNo);
        // Saving leaves the draft unsettled (未结算); only the settle button below moves it to 已结算
        // and records the 100 as money_pay.
        assertEquals("未结算", doc.get("state"));

        click(knit, R.id.knit_jiesuan);
        assertEquals("结算采购单成功", Screens.toast());
        assertEquals("已结算", doc.get("state"));
        assertEquals("100", Store.text(doc.get("money_pay")));
        Map<String, Object> stock = Backend.store().where("stock", "gs_no", "G0002").get(0);
        // After this, a fresh purchase shows 570, which is the 560 before, plus the 110 just
        // settled, less the 100 paid from cash.
        assertEquals("13", Store.text(stock.get("number")));

        // the payable is down by the 100 paid
        assertEquals("欠款:570.0", payable(newPurchase()));
    }

    @Test
    public void aLoneDecimalPointInAnAccountAddsNothingUntilItIsTypedOut() {
        NewsChaseActivity purchase = newPurchase();
        // No line is scanned in this test, so the accounts screen opens for a draft with nothing
        // added.
        click(purchase, R.id.newssale_jiesuan);
        ChaseKnitActivity knit = Screens.open(ChaseKnitActivity.class, shadowOf(purchase).getNextStartedActivity());
        View screen = knit.getWindow().getDecorView();
        EditText cash = Screens.row((RecyclerView) knit.findViewById(R.id.knit_rv), 0).findViewById(R.id.edt_jine);
        // A lone point counts as zero instead of breaking the sum, so the total reads 0.0; typing
        // on to .5 makes it 0.5.
        cash.setText(".");
        assertEquals("0.0", Screens.text(screen, R.id.kunit_heji));
        cash.setText(".5");
        assertEquals("0.5", Screens.text(screen, R.id.kunit_heji));
    }
}
