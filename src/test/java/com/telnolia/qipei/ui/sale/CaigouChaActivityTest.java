/*
 * Seeds three documents for one supplier, then opens the purchase query as admin. The documents
 * are a 500 purchase settled monthly, a 50 return paid in cash, and a 70 purchase with no
 * settlement method and a different state. Results are narrowed by the supplier text, by the
 * returns button and by the settlement method. Each step checks the row count, a document number
 * or amount, and the total label.
 */
package com.telnolia.qipei.ui.sale;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The purchase documents query: the supplier, the kind buttons and the settlement method. */
@RunWith(RobolectricTestRunner.class)
public class CaigouChaActivityTest {

    static {
        // Runs once when the class loads, before any test.
        Backend.start();
    }

    @Test
    public void filtersPurchasesAndReturnsByTheHeader() {
        // The documents are added after the reset and the sign-in, so the reset does not clear
        // them.
        Backend.store().reset();
        Backend.signIn("admin");
        Store store = Backend.store();
        // All three documents are dated today.
        String today = Store.today();
        store.table("docs").add(Store.row("list_kind", "buy", "id", 911, "list_no", "JH209901010001", "list_date", today,
                "cl_no", "SUQ1", "cl_name", "查询测试供应商", "balance", "月结", "wk_name", "李四", "money_all", 500,
                "money_pay", 0, "state", "已结算"));
        store.table("docs").add(Store.row("list_kind", "buyback", "id", 912, "list_no", "TH209901010001", "list_date", today,
                "cl_no", "SUQ1", "cl_name", "查询测试供应商", "balance", "现金", "wk_name", "李四", "money_all", 50,
                "money_pay", 0, "state", "已结算"));
        // Unlike the other two, document 913 has no balance field and carries a different state.
        store.table("docs").add(Store.row("list_kind", "buy", "id", 913, "list_no", "JH209901010002", "list_date", today,
                "cl_no", "SUQ1", "cl_name", "查询测试供应商", "money_all", 70, "money_pay", 0, "state", "未结算"));
        // Opened straight through Robolectric rather than Screens.open.
        CaigouChaActivity activity = Robolectric.buildActivity(CaigouChaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaigouChaActivity.class)).setup().get();
        Backend.settle();
        assertEquals("采购综合查询", text(activity, R.id.toolbar_title_txt));

        ((EditText) activity.findViewById(R.id.gongyingshang_edt)).setText("查询测试");
        Screens.click(activity, R.id.chaxun);
        RecyclerView rows = activity.findViewById(R.id.danju_info_rv);
        // Document 913, the 70 purchase, is not among the two rows. The total 450.0 is the 500
        // purchase minus the 50 return.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("合计金额:450.0", text(activity, R.id.xiaoshoue_txt));
        // The 500 purchase sits at row 1.
        assertEquals("¥:500", Screens.text(rows, 1, R.id.adp_jine));

        Screens.click(activity, R.id.tuihuo);
        // The returns button narrows the rows without another query tap, leaving only the buyback
        // document.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("TH209901010001", Screens.text(rows, 0, R.id.adp_danhao));

        // the settlement method from the data dictionary, with all kinds again
        Screens.click(activity, R.id.fangshi_txt);
        // Picking the monthly method, followed by the query below, leaves only document 911, so
        // the total becomes 500.0.
        Screens.pick("月结");
        Screens.click(activity, R.id.chaxun);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("JH209901010001", Screens.text(rows, 0, R.id.adp_danhao));
        assertEquals("合计金额:500.0", text(activity, R.id.xiaoshoue_txt));
    }

    private static String text(CaigouChaActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
