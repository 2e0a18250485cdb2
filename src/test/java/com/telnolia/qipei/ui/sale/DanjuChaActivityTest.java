/*
 * Seeds twelve sales for one customer and opens the sales query with "xiaoshouSou", as the
 * combined search does. The first test adds one return and checks the ten-row first page, the
 * total, the later page that loading on scroll adds, and the returns button. The second test adds
 * three sales on an older date and checks that a custom range picked as today also holds for the
 * next page. Each test resets the store and signs in first.
 */
package com.telnolia.qipei.ui.sale;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

/** The sales documents query: the customer from the combined search, paging, the returns button. */
@RunWith(RobolectricTestRunner.class)
public class DanjuChaActivityTest {

    static {
        // Runs once when the class loads, before any test.
        Backend.start();
    }

    @Test
    public void pagesTheCustomersSalesAndShowsItsReturns() {
        Backend.store().reset();
        Backend.signIn("admin");
        Store store = Backend.store();
        for (int i = 1; i <= 12; i++) {
            // Sale i has id 920+i and amount 10*i, and its number ends in i padded to two digits,
            // from 01 to 12.
            store.table("docs").add(Store.row("list_kind", "sale", "id", 920 + i, "list_no", String.format("XS2099010100%02d", i),
                    "list_date", Store.today(), "cl_no", "CLQ1", "cl_name", "单据测试客户", "money_all", 10 * i, "money_pay", 0,
                    "state", "已结算"));
        }
        store.table("docs").add(Store.row("list_kind", "saleback", "id", 940, "list_no", "XT209901010001", "list_date", Store.today(),
                "cl_no", "CLQ1", "cl_name", "单据测试客户", "money_all", 30, "money_pay", 30, "state", "已结算"));
        // the combined search opens it with the customer it searched for
        DanjuChaActivity activity = Robolectric.buildActivity(DanjuChaActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), DanjuChaActivity.class).putExtra("xiaoshouSou", "单据测试")).setup().get();
        Backend.settle();
        RecyclerView rows = activity.findViewById(R.id.danju_info_rv);
        // The first page shows 10 of the 13 documents.
        assertEquals(10, rows.getAdapter().getItemCount());
        // The total covers every match, not just the first page: the sales come to 10×(1+…+12) =
        // 780, and minus the 30 return that gives 750.0.
        assertEquals("合计:750.0", ((TextView) activity.findViewById(R.id.xiaoshoue_txt)).getText().toString());

        // scrolling to the end of a short list loads the next page
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 300);
        // The exact measure and layout give the list rows and a height to scroll in. A scroll far
        // past the end reaches the last row, which triggers loading the next page.
        rows.scrollBy(0, 100000);
        Backend.settle();
        // 13 rows are the twelve sales and the one return.
        assertEquals(13, rows.getAdapter().getItemCount());

        Screens.click(activity, R.id.tuihuo);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The return's row shows its amount as 30, while the total counts it as -30.0.
        assertEquals("总额:30", Screens.text(rows, 0, R.id.adp_jine));
        assertEquals("合计:-30.0", ((TextView) activity.findViewById(R.id.xiaoshoue_txt)).getText().toString());
    }

    @Test
    public void keepsThePickedRangeForTheNextPage() {
        Backend.store().reset();
        Backend.signIn("admin");
        Store store = Backend.store();
        for (int i = 1; i <= 12; i++) {
            // Ids 961 to 972, all dated today with amount 10.
            store.table("docs").add(Store.row("list_kind", "sale", "id", 960 + i, "list_no", String.format("XS2099010200%02d", i),
                    "list_date", Store.today(), "cl_no", "CLQ3", "cl_name", "日期测试客户", "money_all", 10, "money_pay", 0,
                    "state", "已结算"));
        }
        for (int i = 1; i <= 3; i++) {
            // These three are dated 2020-01-05, outside a range of today.
            store.table("docs").add(Store.row("list_kind", "sale", "id", 980 + i, "list_no", String.format("XS2020010500%02d", i),
                    "list_date", "2020-01-05", "cl_no", "CLQ3", "cl_name", "日期测试客户", "money_all", 10, "money_pay", 0,
                    "state", "已结算"));
        }
        DanjuChaActivity activity = Robolectric.buildActivity(DanjuChaActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), DanjuChaActivity.class).putExtra("xiaoshouSou", "日期测试")).setup().get();
        Backend.settle();
        // a range of its own: the picker opens on today for both ends
        Screens.click(activity, R.id.rl_riqi);
        Screens.pick("自定义");
        // OK accepts the picker's starting dates, today at both ends.
        Screens.click("OK");
        RecyclerView rows = activity.findViewById(R.id.danju_info_rv);
        // The first page holds 10 rows.
        assertEquals(10, rows.getAdapter().getItemCount());

        // the next page keeps to that range
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 300);
        rows.scrollBy(0, 100000);
        Backend.settle();
        // 12, not 15: the three older sales stay out, so the next page used the same picked range.
        assertEquals(12, rows.getAdapter().getItemCount());
    }
}
