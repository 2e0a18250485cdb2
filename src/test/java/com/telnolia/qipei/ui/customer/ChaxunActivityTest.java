/*
 * Checks the per-customer record screen, which takes an isType and a customer number. Type 1 lists
 * sales, 2 lists sales returns and 3 lists receipts, and 9 leaves the title, list and total empty.
 * The fixture keeps two customers and seven documents, one of them a sale dated today so that the
 * day filter has a match. The tests pick a sort order and a day range from the screen's pop-up
 * lists, including a custom range set on the picker wheels.
 */
package com.telnolia.qipei.ui.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The records of one customer: sales, returns and receipts, as KehuXiangActivity opens them. */
@RunWith(RobolectricTestRunner.class)
public class ChaxunActivityTest {

    static {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.store().reset();
        Backend.signIn("admin");
        // Clients and docs are cleared, so the counts and sums below rest only on the rows added
        // here.
        Backend.store().table("clients").clear();
        Backend.store().table("docs").clear();
        KehuLieActivityTest.client("CL001", "顺达修理厂", "C01", "", "client", "管理员");
        KehuLieActivityTest.client("CL002", "个人客户刘先生", "C02", "", "client", "营业员");
        // Today's date in the yyyyMMdd form that the document numbers carry, so one sale falls on
        // the current day.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // The sums below use the first amount of each call: 500 + 20 + 80 = 600 for CL001's
        // settled sales.
        KehuLieActivityTest.doc("sale", "XS202511100001", "CL001", 500, 100, "已结算");
        KehuLieActivityTest.doc("sale", "XS202511120001", "CL001", 20, 0, "已结算");
        KehuLieActivityTest.doc("sale", "XS" + today + "0001", "CL001", 80, 80, "已结算");
        // Unsettled, so it is left out of the totals checked here.
        KehuLieActivityTest.doc("sale", "XS202511150001", "CL001", 90, 0, "未结算");
        // Belongs to CL002, so it is absent from CL001's lists.
        KehuLieActivityTest.doc("sale", "XS202511160001", "CL002", 70, 0, "已结算");
        KehuLieActivityTest.doc("saleback", "XT202511130001", "CL001", 20, 0, "已结算");
        KehuLieActivityTest.doc("financein", "SK202511110001", "CL001", 50, 0, "已结算");
    }

    @Test
    public void salesReturnsAndReceiptsWithSortAndDayRange() {
        ChaxunActivity sales = open(1);
        assertEquals("销售单查询", text(sales, R.id.toolbar_title_txt));
        RecyclerView list = sales.findViewById(R.id.chaxun_rv);
        // the settled sales of CL001, newest first
        assertEquals("合计：3", text(sales, R.id.heji_txt));
        // This counts CL001's three settled sales, 500 + 20 + 80 = 600, leaving out its unsettled
        // 90 and CL002's 70. Newest first puts today's sale at 0, so row 1 is the 2025-11-12 sale.
        assertEquals("¥:600.0", text(sales, R.id.qiankuan_txt));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("XS202511120001", rowText(list, 1, R.id.xiaoshou_danhao));
        assertEquals("2025-11-12", rowText(list, 1, R.id.xiaoshou_riqi));

        sales.findViewById(R.id.rl_paixu).performClick();
        pick("按金额");
        Backend.settle();
        assertEquals("按金额", text(sales, R.id.tv_paixun));
        // Sorted by amount, the 500 sale comes first, and its row shows the amount without a
        // decimal.
        assertEquals("XS202511100001", rowText(list, 0, R.id.xiaoshou_danhao));
        assertEquals("¥:500", rowText(list, 0, R.id.xiaoshou_qiankuan));

        sales.findViewById(R.id.rl_tianshu).performClick();
        pick("今天");
        Backend.settle();
        // Only today's sale of 80 is left, and the total follows it.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("¥:80.0", text(sales, R.id.qiankuan_txt));

        ChaxunActivity returns = open(2);
        assertEquals("销售（退货）单查询", text(returns, R.id.toolbar_title_txt));
        assertEquals("XT202511130001", rowText(returns.findViewById(R.id.chaxun_rv), 0, R.id.tuihuo_danhao));

        ChaxunActivity receipts = open(3);
        assertEquals("收款记录", text(receipts, R.id.toolbar_title_txt));
        // The single receipt is the 50 one.
        assertEquals("¥:50", rowText(receipts.findViewById(R.id.chaxun_rv), 0, R.id.shoukuan_qiankuan));
        assertEquals("合计：1", text(receipts, R.id.heji_txt));
    }

    @Test
    public void aDayWithoutDocumentsClearsTheTotals() {
        ChaxunActivity returns = open(2);
        assertEquals("合计：1", text(returns, R.id.heji_txt));
        returns.findViewById(R.id.rl_tianshu).performClick();
        pick("今天");
        Backend.settle();
        // The one return is dated 2025-11-13, so filtering to today empties the list, and both
        // totals lose their numbers, leaving only the labels.
        assertEquals("合计：", text(returns, R.id.heji_txt));
        assertEquals("¥:", text(returns, R.id.qiankuan_txt));
    }

    @Test
    public void aSearchKeepsThePickedRange() {
        ChaxunActivity sales = open(1);
        sales.findViewById(R.id.rl_tianshu).performClick();
        pick("自定义");
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The six wheels are year, month and day of the start, then of the end, in that order.
        List<NumberPicker> wheels = Screens.wheels();
        // from 2025-11-10 to 2025-11-12
        int[] values = {2025, 11, 10, 2025, 11, 12};
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        // The dialog's OK button is found by its text.
        Screens.find(picker, "OK").performClick();
        Backend.settle();
        RecyclerView list = sales.findViewById(R.id.chaxun_rv);
        // The range holds the sales of 2025-11-10 and 2025-11-12.
        assertEquals(2, list.getAdapter().getItemCount());

        sales.findViewById(R.id.sousuo_img).performClick();
        Backend.settle();
        // The search icon reloads with the picked range still applied, so the count stays 2.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("合计：2", text(sales, R.id.heji_txt));
    }

    @Test
    public void unknownTypeShowsNothing() {
        // 9 matches none of the types 1, 2 or 3.
        ChaxunActivity activity = open(9);
        assertEquals("", text(activity, R.id.toolbar_title_txt));
        assertNull(((RecyclerView) activity.findViewById(R.id.chaxun_rv)).getAdapter());
        assertEquals("合计：", text(activity, R.id.heji_txt));
    }

    /**
     * Opens with clName CL001 and settles, so the first load is on screen when this returns.
     */
    private static ChaxunActivity open(int isType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChaxunActivity.class)
                .putExtra("isType", isType).putExtra("clName", "CL001");
        ChaxunActivity activity = Robolectric.buildActivity(ChaxunActivity.class, intent).setup().get();
        Backend.settle();
        return activity;
    }

    /** Picks the entry of that text in the pop-up list last shown. */
    private static void pick(String entry) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView choices = popup.getContentView().findViewById(R.id.rv_choose_pop);
        // Walks the pop-up's entries and clicks the first one whose name equals the text.
        for (int i = 0; i < choices.getAdapter().getItemCount(); i++) {
            if (entry.equals(rowText(choices, i, R.id.adp_name))) {
                choices.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        // With no match the test fails, naming the entry it could not find.
        throw new AssertionError("no entry " + entry);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // Measuring and laying out at a fixed 1080 by 1200 binds the rows, because
        // findViewHolderForAdapterPosition finds nothing in a list that has not been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
