/*
 * Robolectric tests that drive the customer list and the supplier list against the in-process back
 * end, checking paging, the count and owed totals, the kind, operator and sort pop-ups, and the
 * row tap that opens the detail screen. Each test reseeds the clients and docs tables in setUp,
 * builds the activity, and calls Backend.settle after every action that loads data before
 * asserting. The package-visible helpers client and doc are also used by the other customer tests.
 * Private helpers pick and row force a list layout so that view holders exist to read or click.
 */
package com.telnolia.qipei.ui.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.customer.adapter.KehuLieAdp;
import com.telnolia.qipei.ui.customer.adapter.KehuLieBiaoAdp;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The customer list (KehuLieBiaoActivity) and the supplier list (KehuLieActivity, type 1) by kind. */
@RunWith(RobolectricTestRunner.class)
public class KehuLieActivityTest {

    static {
        // Runs once when the class loads, before any setUp, so every test shares one started back
        // end whose store setUp resets.
        Backend.start();
    }

    @Before
    public void setUp() {
        // Reset comes before signIn and before the two tables are cleared, so only the rows added
        // below exist for each test.
        Backend.store().reset();
        Backend.signIn("admin");
        // these customers and suppliers, with these documents only
        Backend.store().table("clients").clear();
        Backend.store().table("docs").clear();
        // Customers carry a kind in cl_kind (C01 or C02); suppliers leave cl_kind empty and use
        // only cl_kind2. The operator column is 管理员 for all but CL002.
        client("CL001", "顺达修理厂", "C01", "V01", "client", "管理员");
        client("CL002", "个人客户刘先生", "C02", "V02", "client", "营业员");
        client("SU001", "华北配件供应商", "", "V01", "supplier", "管理员");
        client("SU002", "南方轴承公司", "", "V02", "supplier", "管理员");
    }

    @Test
    public void customersByKindAndOperatorWithWhatTheyOwe() {
        // a settled sale of 500 with 100 paid, a draft one, and a receipt of 50: 顺达修理厂 owes 350
        doc("sale", "XS202612100001", "CL001", 500, 100, "已结算");
        // This 未结算 sale of 80 is left out of the owed amount, so the 350 is 500 - 100 - 50.
        doc("sale", "XS202612120001", "CL001", 80, 0, "未结算");
        doc("financein", "SK202612110001", "CL001", 50, 0, "已结算");
        // Two seeded customers plus ten more make 12, so the first page holds 10 rows and the
        // total reads 12.
        KehuLieBiaoActivity activity = openWithTenPrivateCustomers();
        RecyclerView list = activity.findViewById(R.id.kehulie_rv);
        KehuLieBiaoAdp adapter = (KehuLieBiaoAdp) list.getAdapter();
        assertEquals(10, adapter.getData().size());
        assertEquals("合计：12", text(activity, R.id.heji_txt));
        // The summary shows the owed total with one decimal ("350.0"), while the row below shows
        // two ("350.00").
        assertEquals("¥:350.0", text(activity, R.id.qiankuan_txt));
        View first = row(list, 0);
        assertEquals("顺达修理厂", ((TextView) first.findViewById(R.id.kehu_gongsi)).getText().toString());
        assertEquals("350.00", ((TextView) first.findViewById(R.id.kehu_qiankuan)).getText().toString());
        // Scrolling far past the end makes the list ask for its next page; settle lets it arrive
        // and brings the adapter from 10 to 12 rows.
        list.scrollBy(0, 100000);
        Backend.settle();
        assertEquals(12, adapter.getData().size());

        // Settle after opening the pop-up and before picking, because pick reads whatever pop-up
        // window was shown last.
        activity.findViewById(R.id.rl_leibie).performClick();
        Backend.settle();
        pick("个人");
        Backend.settle();
        assertEquals("个人", text(activity, R.id.tv_leibie));
        // Only C02 customers remain: CL002 and the ten CY rows make 11, and 顺达修理厂 (C01) drops out.
        assertEquals("合计：11", text(activity, R.id.heji_txt));
        assertEquals("个人客户刘先生", adapter.getData().get(0).getCl_name());

        activity.findViewById(R.id.rl_czy).performClick();
        Backend.settle();
        // The operator filter is applied on top of the kind filter: every C02 customer belongs to
        // 营业员, so the list empties.
        pick("管理员");
        Backend.settle();
        // no private customer is the administrator's
        assertEquals(0, adapter.getData().size());
        // With no rows, the total label shows only its prefix and no number.
        assertEquals("合计：", text(activity, R.id.heji_txt));
    }

    @Test
    public void aSearchWithoutRowsLeavesTheNextSearchPaging() {
        KehuLieBiaoActivity activity = openWithTenPrivateCustomers();
        RecyclerView list = activity.findViewById(R.id.kehulie_rv);
        KehuLieBiaoAdp adapter = (KehuLieBiaoAdp) list.getAdapter();
        TextView search = activity.findViewById(R.id.tiaojian_edt);
        search.setText("无此客户");
        activity.findViewById(R.id.sousuo_img).performClick();
        Backend.settle();
        assertEquals(0, adapter.getData().size());

        // An empty condition lists everyone again.
        search.setText("");
        activity.findViewById(R.id.sousuo_img).performClick();
        Backend.settle();
        assertEquals(10, adapter.getData().size());
        list.scrollBy(0, 100000);
        Backend.settle();
        assertEquals(12, adapter.getData().size());
    }

    @Test
    public void suppliersByKindSortedByWhatIsPayable() {
        // 华北配件供应商: 1000 bought, 400 paid, 40 returned unpaid: 560 payable; 南方轴承公司: 200
        doc("buy", "JH202612010001", "SU001", 1000, 400, "已结算");
        doc("buyback", "TH202612030001", "SU001", 40, 0, "已结算");
        doc("buy", "JH202612100001", "SU002", 200, 0, "已结算");
        // The extra "type" set to 1 opens the supplier list, as the title asserted below shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KehuLieActivity.class).putExtra("type", 1);
        KehuLieActivity activity = Robolectric.buildActivity(KehuLieActivity.class, intent).setup().get();
        Backend.settle();
        assertEquals("供应商列表", text(activity, R.id.toolbar_title_txt));
        RecyclerView list = activity.findViewById(R.id.kehulie_rv);
        KehuLieAdp adapter = (KehuLieAdp) list.getAdapter();
        // Only the two suppliers are counted; the owed total is 560 + 200 = 760.
        assertEquals("合计：2", text(activity, R.id.heji_txt));
        assertEquals("¥:760.0", text(activity, R.id.qiankuan_txt));
        // Supplier rows put the prefix 欠款： before the amount and show no decimals; 华北配件供应商 (560)
        // is the first row as the list first opens.
        assertEquals("欠款：560", ((TextView) row(list, 0).findViewById(R.id.kehu_qiankuan)).getText().toString());

        // The sort pop-up is picked from without a settle in between, unlike the kind pop-up.
        activity.findViewById(R.id.rl_paixu).performClick();
        pick("欠款升序");
        Backend.settle();
        assertEquals("南方轴承公司", adapter.getData().get(0).getCl_name());

        activity.findViewById(R.id.rl_leibie).performClick();
        Backend.settle();
        // Only SU001, whose cl_kind2 is V01, remains under 重点客户.
        pick("重点客户");
        Backend.settle();
        assertEquals(1, adapter.getData().size());
        assertEquals("华北配件供应商", adapter.getData().get(0).getCl_name());

        // The tap target is item_ll inside the row; the started intent passes type 1 on to the
        // detail screen.
        row(list, 0).findViewById(R.id.item_ll).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(KehuXiangActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("type", 0));
    }

    /**
     * Adds one clients row with empty contact and phone fields. The type is "client" or
     * "supplier", and the operator goes to cl_czy.
     */
    static void client(String no, String name, String kind, String kind2, String type, String operator) {
        Backend.store().table("clients").add(Store.row("cl_no", no, "cl_name", name, "cl_kind", kind, "cl_kind2", kind2,
                "cl_contact", "", "cl_phone", "", "cl_mobile", "", "cl_type", type, "cl_czy", operator));
    }

    /**
     * Adds one docs row. The client must already be in clients, because its name is copied from
     * the lookup. The date comes from the number: "XS202612100001" gives substrings "2026", "12"
     * and "10", so "2026-12-10".
     */
    static void doc(String kind, String no, String clNo, double all, double paid, String state) {
        Map<String, Object> client = Backend.store().find("clients", "cl_no", clNo);
        Backend.store().table("docs").add(Store.row("list_kind", kind, "list_no", no,
                "list_date", no.substring(2, 6) + "-" + no.substring(6, 8) + "-" + no.substring(8, 10),
                "cl_no", clNo, "cl_name", client.get("cl_name"), "money_all", all, "money_pay", paid, "state", state));
    }

    /** Picks the entry of that text in the pop-up list last shown. */
    /** Adds ten more private customers (kind C02) of the clerk, for a second page, and opens the list. */
    private static KehuLieBiaoActivity openWithTenPrivateCustomers() {
        // Makes CY001 to CY010, all of kind C02, with no cl_kind2 and belonging to 营业员.
        for (int i = 1; i <= 10; i++) {
            client(String.format("CY%03d", i), "散客" + i, "C02", "", "client", "营业员");
        }
        // The activity is built after the rows are added, so its first load sees all 12 customers.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KehuLieBiaoActivity.class);
        KehuLieBiaoActivity activity = Robolectric.buildActivity(KehuLieBiaoActivity.class, intent).setup().get();
        Backend.settle();
        return activity;
    }

    /**
     * Finds the latest pop-up window through the application shadow, lays out its choice list row
     * by row, and clicks the first entry whose adp_name text equals the entry given. If none
     * matches, the test fails with an AssertionError.
     */
    private static void pick(String entry) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView choices = popup.getContentView().findViewById(R.id.rv_choose_pop);
        for (int i = 0; i < choices.getAdapter().getItemCount(); i++) {
            View choice = row(choices, i);
            if (entry.equals(((TextView) choice.findViewById(R.id.adp_name)).getText().toString())) {
                choice.performClick();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /**
     * Measures and lays the list out at exactly 1080 by 600 so that view holders exist; only
     * positions that fit in that area get a holder.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
