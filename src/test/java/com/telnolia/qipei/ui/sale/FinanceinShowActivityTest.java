/*
 * Checks the read-only receipt screen, opened with type 1 and a receipt number the way the
 * customer's receipt list opens it. The @Before method resets the store and signs in. The first
 * test stores a settled receipt with one account payment and one matched sale line, then checks
 * the header, the account name and the matched row. The second opens a number that has no receipt.
 */
package com.telnolia.qipei.ui.sale;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A settled receipt shown read-only, as the customer's receipt list opens it. */
@RunWith(RobolectricTestRunner.class)
public class FinanceinShowActivityTest {

    static {
        Backend.start();
    }

    @Before
    public void signIn() {
        Backend.store().reset();
        Backend.signIn("admin");
    }

    @Test
    public void showsTheReceiptItsAccountAndMatchedDocuments() {
        Store store = Backend.store();
        List<Map<String, Object>> accounts = new ArrayList<>();
        // A receipt's account entry carries only the account number A02 and the amount; the name
        // the screen shows for it is not in this row.
        accounts.add(Store.row("ac_no", "A02", "list_finance", "", "money_pay", 150.0, "remark", ""));
        store.table("docs").add(Store.row("list_kind", "financein", "id", 904, "list_no", "SK202612100001",
                "list_date", "2026-12-10", "cl_no", "CL001", "cl_name", "顺达修理厂", "us_name", "admin", "wk_name", "张三",
                "list_introduce", "核销 XS202611200001", "money_all", 150, "money_pay", 150, "debit", 150, "credit", 150,
                "state", "已结算", "accounts", accounts));
        // A matched line points back to the receipt through list_no and names the sale in
        // list_other; its money_uncount of 0 is the value checked as 0.00 in the nopay column.
        store.table("financelines").add(Store.row("id", 1, "list_no", "SK202612100001", "list_other", "XS202611200001",
                "list_date", "2026-11-20", "payable", 150, "pay", 150, "money_uncount", 0));
        FinanceinShowActivity activity = open("SK202612100001");

        assertEquals("SK202612100001", text(activity, R.id.list_no));
        assertEquals("顺达修理厂", text(activity, R.id.cl_name));
        assertEquals("核销 XS202611200001", text(activity, R.id.list_introduce));
        // The header amount is shown with one decimal (150.0), while the matched row's amounts
        // below have two (150.00).
        assertEquals("150.0", text(activity, R.id.debit));
        assertEquals("银行卡", text(activity, R.id.ac_name));
        RecyclerView rows = activity.findViewById(R.id.details_rv);
        assertEquals("XS202611200001", Screens.text(rows, 0, R.id.list_no));
        assertEquals("150.00", Screens.text(rows, 0, R.id.pay));
        assertEquals("0.00", Screens.text(rows, 0, R.id.nopay));
    }

    @Test
    public void unknownReceiptShowsTheMessage() {
        FinanceinShowActivity activity = open("SK000");
        assertEquals("收款单[SK000]不存在！", ShadowToast.getTextOfLatestToast());
        // For an unknown number the toast names that number and the matched list stays empty.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.details_rv)).getAdapter().getItemCount());
    }

    private static FinanceinShowActivity open(String listNo) {
        // Opened with the extras the receipt list passes, then Backend.settle runs before the
        // screen is returned for checking.
        FinanceinShowActivity activity = Robolectric.buildActivity(FinanceinShowActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), FinanceinShowActivity.class).putExtra("type", 1).putExtra("list_no", listNo))
                .setup().get();
        Backend.settle();
        return activity;
    }

    private static String text(FinanceinShowActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
