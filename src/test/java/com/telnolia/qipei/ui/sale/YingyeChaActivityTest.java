/*
 * Seeds one day of documents and checks the figures the business report screen computes from them.
 * The documents are a settled sale of 200, a draft sale of 999, a settled return of 20 and a
 * receipt of 100, all dated today. Most figures are read from the adapter's data; one row is also
 * read through its bound views. The receivable total is found by counting from the end of the
 * list.
 */
package com.telnolia.qipei.ui.sale;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.sale.adapter.YingyeChaAdp;
import com.telnolia.qipei.ui.sale.bean.YingyeChaResp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The business report of this month: the figures of each day and of the period. */
@RunWith(RobolectricTestRunner.class)
public class YingyeChaActivityTest {

    static {
        Backend.start();
    }

    @Test
    public void reportsTheDaysFiguresAndThePeriodsTotals() {
        Backend.store().reset();
        Backend.signIn("admin");
        Store store = Backend.store();
        store.table("docs").clear();
        // Every document is dated Store.today(), so all of them fall in the current month on
        // whatever day the test runs.
        store.table("docs").add(Store.row("list_kind", "sale", "list_no", "XS209901030001", "list_date", Store.today(),
                "cl_no", "CL001", "money_all", 200, "money_pay", 0, "state", "已结算"));
        store.table("docs").add(Store.row("list_kind", "sale", "list_no", "XS209901030002", "list_date", Store.today(),
                "cl_no", "CL001", "money_all", 999, "money_pay", 0, "state", "未结算"));
        store.table("docs").add(Store.row("list_kind", "saleback", "list_no", "XT209901030001", "list_date", Store.today(),
                "cl_no", "CL001", "money_all", 20, "money_pay", 0, "state", "已结算"));
        store.table("docs").add(Store.row("list_kind", "financein", "list_no", "SK209901030001", "list_date", Store.today(),
                "cl_no", "CL001", "money_all", 100, "state", "已结算"));
        // The screen is built directly rather than with Screens.open, so it is not in the list
        // that Screens.closeAll destroys, and this class has no @After that calls it.
        YingyeChaActivity activity = Robolectric.buildActivity(YingyeChaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YingyeChaActivity.class)).setup().get();
        Backend.settle();

        RecyclerView rows = activity.findViewById(R.id.yingye_rv);
        // Reading the adapter's data reaches lines without laying them out; row 1 is also read
        // from its views to check what a bound row shows.
        List<YingyeChaResp.DataBean.AppBean.InfoBean> report = ((YingyeChaAdp) rows.getAdapter()).getData();
        assertEquals(Store.today(), report.get(0).getReport_info());
        // The date line is the bold one, marked with the string "1".
        assertEquals("1", report.get(0).getIsbold());
        assertEquals("销售额", Screens.text(rows, 1, R.id.adp_xiangmu));
        // Only the settled sale counts here: the draft's 999 is left out of 销售额.
        assertEquals("200", Screens.text(rows, 1, R.id.adp_jine));
        assertEquals("销售净额", report.get(3).getReport_info());
        // 180 is the sale's 200 less the settled return's 20.
        assertEquals("180", report.get(3).getReport_sum());
        assertEquals("收款", report.get(6).getReport_info());
        assertEquals("100", report.get(6).getReport_sum());
        // Counting from the end keeps this check valid however many lines come before the total.
        YingyeChaResp.DataBean.AppBean.InfoBean receivable = report.get(report.size() - 2);
        assertEquals("本期应收总额", receivable.getReport_info());
        // 80 matches 200 sold, less 20 returned, less 100 received, with nothing paid on the sale
        // or the return.
        assertEquals("80", receivable.getReport_sum());
    }
}
