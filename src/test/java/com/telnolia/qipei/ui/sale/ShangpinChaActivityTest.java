/*
 * Checks sales by goods on two screens: the older one lists sale and return lines by customer and
 * store with profit, and the newer one filters by category and shows quantities as sold. Before
 * each test the store is reset, admin signs in, and a seeded customer CLQ2 gets one sale and one
 * return. The sale has two lines: 2 brake pads at 180 for 360 from 总仓, and 1 oil filter at 35 from
 * 分仓. The return has 1 brake pad at 180 from 总仓. Each test opens its screen directly, settles it,
 * types the customer and queries.
 */
package com.telnolia.qipei.ui.sale;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sales by goods: the lines of sales and returns with their profit, and the newer form by category. */
@RunWith(RobolectricTestRunner.class)
public class ShangpinChaActivityTest {

    static {
        Backend.start();
    }

    @Before
    public void salesOfTheirOwnCustomer() {
        Backend.store().reset();
        Backend.signIn("admin");
        Store store = Backend.store();
        // money_all 395 is the sum of the sale's two lines, 360 + 35.
        store.table("docs").add(Store.row("list_kind", "sale", "id", 951, "list_no", "XS209901020001", "list_date", Store.today(),
                "cl_no", "CLQ2", "cl_name", "商品测试客户", "money_all", 395, "money_pay", 0, "state", "已结算"));
        store.table("docs").add(Store.row("list_kind", "saleback", "id", 952, "list_no", "XT209901020001", "list_date", Store.today(),
                "cl_no", "CLQ2", "cl_name", "商品测试客户", "money_all", 180, "money_pay", 0, "state", "已结算"));
        store.table("lines").add(Store.row("id", 951, "list_no", "XS209901020001", "gs_no", "G0002", "gs_name", "刹车片",
                "st_no", "S01", "st_name", "总仓", "number_num", 2, "price_duty", 180, "money_duty", 360));
        store.table("lines").add(Store.row("id", 952, "list_no", "XS209901020001", "gs_no", "G0001", "gs_name", "机油滤清器",
                "st_no", "S02", "st_name", "分仓", "number_num", 1, "price_duty", 35, "money_duty", 35));
        store.table("lines").add(Store.row("id", 953, "list_no", "XT209901020001", "gs_no", "G0002", "gs_name", "刹车片",
                "st_no", "S01", "st_name", "总仓", "number_num", 1, "price_duty", 180, "money_duty", 180));
    }

    @Test
    public void listsTheLinesByCustomerAndStore() {
        ShangpinChaActivity activity = Robolectric.buildActivity(ShangpinChaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShangpinChaActivity.class)).setup().get();
        Backend.settle();
        ((EditText) activity.findViewById(R.id.kehu_edt)).setText("商品测试");
        Screens.click(activity, R.id.chaxun);
        RecyclerView rows = activity.findViewById(R.id.shangpin_info_rv);
        // All three lines match the customer: two sale lines and one return line.
        assertEquals(3, rows.getAdapter().getItemCount());
        // Sales are net of returns: 360 + 35 − 180 = 215.
        assertEquals("销售额:215", text(activity, R.id.xiaoshoue_txt));
        assertEquals("毛利:85", text(activity, R.id.qiankuan_txt));

        Screens.click(activity, R.id.cangku_txt);
        // Picking the store 分仓 leaves only the oil-filter line.
        Screens.pick("分仓");
        Screens.click(activity, R.id.chaxun);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("机油滤清器", Screens.text(rows, 0, R.id.adp_mingcheng));
        assertEquals("毛利:15", Screens.text(rows, 0, R.id.adp_maoli));
    }

    @Test
    public void newerFormFiltersByCategory() {
        ShangpinChaNewActivity activity = Robolectric.buildActivity(ShangpinChaNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShangpinChaNewActivity.class)).setup().get();
        Backend.settle();
        ((EditText) activity.findViewById(R.id.kehu_edt)).setText("商品测试");
        Screens.click(activity, R.id.cangku_txt);
        // Here the same picker chooses a category. Picking 制动 keeps the brake-pad line of the sale
        // only, so the count is 1 and the total is 360.
        Screens.pick("制动");
        Screens.click(activity, R.id.chaxun);
        RecyclerView rows = activity.findViewById(R.id.shangpin_info_rv);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("刹车片", Screens.text(rows, 0, R.id.adp_mingcheng));
        assertEquals("共:1笔", text(activity, R.id.xiaoshoue_txt));
        assertEquals("金额合计:360", text(activity, R.id.qiankuan_txt));
    }

    /**
     * A second customer's sale carries fractional and whole-number quantities, to show how each is
     * displayed.
     */
    @Test
    public void newerFormShowsTheQuantitiesAsSold() {
        Store store = Backend.store();
        store.table("docs").add(Store.row("list_kind", "sale", "id", 954, "list_no", "XS209901020002", "list_date", Store.today(),
                "cl_no", "CLQ4", "cl_name", "数量测试客户", "money_all", 224, "money_pay", 0, "state", "已结算"));
        // The brake-pad line stores 1.05 with money 105 (1.05 × 100).
        store.table("lines").add(Store.row("id", 955, "list_no", "XS209901020002", "gs_no", "G0002", "gs_name", "刹车片",
                "st_no", "S01", "st_name", "总仓", "number_num", 1.05, "price_duty", 100, "money_duty", 105));
        // The oil-filter line stores 3.0, which should display as "3", with the trailing ".0"
        // dropped.
        store.table("lines").add(Store.row("id", 956, "list_no", "XS209901020002", "gs_no", "G0001", "gs_name", "机油滤清器",
                "st_no", "S01", "st_name", "总仓", "number_num", 3.0, "price_duty", 35, "money_duty", 105));
        ShangpinChaNewActivity activity = Robolectric.buildActivity(ShangpinChaNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShangpinChaNewActivity.class)).setup().get();
        Backend.settle();
        ((EditText) activity.findViewById(R.id.kehu_edt)).setText("数量测试");
        Screens.click(activity, R.id.chaxun);
        RecyclerView rows = activity.findViewById(R.id.shangpin_info_rv);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Rows are keyed by name, so the check does not depend on the order the screen lists them.
        Map<String, String> quantities = new HashMap<>();
        for (int i = 0; i < 2; i++) {
            quantities.put(Screens.text(rows, i, R.id.adp_mingcheng), Screens.text(rows, i, R.id.adp_shuliang));
        }
        assertEquals("1.05", quantities.get("刹车片"));
        assertEquals("3", quantities.get("机油滤清器"));
    }

    /**
     * Reads a view's text as a plain String, for either screen type.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
