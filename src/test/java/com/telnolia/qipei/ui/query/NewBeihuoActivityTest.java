/*
 * These tests reach NewBeihuoActivity the way a user does: from the stock-out list, by tapping the
 * seed's draft sale and opening the intent that tap started. Every store lookup uses the sheet
 * number shown on screen, so the tests follow the stock-out sheet the screen created. The tests
 * cover the header and line display, scanning a location, saving fields and quantities, settling
 * into stock, deleting a line and voiding the sheet.
 */
package com.telnolia.qipei.ui.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.query.adapter.BeihuoInfoAdp;
import com.telnolia.qipei.ui.query.adapter.NewsBeiAdp;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** A stock-out made from the seed's draft sale XS202612010001 (刘 brake pads G0002 ×2 from 总仓). */
@RunWith(RobolectricTestRunner.class)
public class NewBeihuoActivityTest {

    static {
        Backend.start();
    }

    private NewBeihuoActivity activity;

    @Before
    public void openFromTheList() {
        Backend.store().reset();
        Backend.signIn("admin");
        BeihuoInfoActivity list = Screens.open(BeihuoInfoActivity.class, Screens.intent(BeihuoInfoActivity.class));
        RecyclerView rows = list.findViewById(R.id.beiguo_info_rv);
        List<?> data = ((BeihuoInfoAdp) rows.getAdapter()).getData();
        // The loop taps the row whose list number matches the draft sale. The list's next started
        // intent is then handed to Screens.open.
        for (int i = 0; i < data.size(); i++) {
            if (((BeihuoInfoAdp) rows.getAdapter()).getData().get(i).getList_no().equals("XS202612010001")) {
                Screens.row(rows, i).performClick();
            }
        }
        activity = Screens.open(NewBeihuoActivity.class, shadowOf(list).getNextStartedActivity());
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    private String shown(int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    /**
     * Reads the docs row keyed by the number on screen, so it reflects whatever was saved for this
     * sheet.
     */
    private Map<String, Object> sheet() {
        return Backend.store().find("docs", "list_no", shown(R.id.newsbei_danhao));
    }

    /**
     * The line adapter is read through getOriginAdapter rather than getAdapter, because it is the
     * item adapter itself whose data the tests need.
     */
    private NewsBeiAdp lines() {
        return (NewsBeiAdp) ((SwipeRecyclerView) activity.findViewById(R.id.newsbei_rv)).getOriginAdapter();
    }

    @Test
    public void showsTheNewStockOutAndTicksTheScannedLocation() {
        // The new sheet's number starts with CK. Its docs row has the kind stockout and refers
        // back to the sale through list_other.
        assertTrue(shown(R.id.newsbei_danhao).startsWith("CK"));
        assertEquals("stockout", sheet().get("list_kind"));
        assertEquals("XS202612010001", sheet().get("list_other"));
        assertEquals("顺达修理厂", shown(R.id.newsmei_kehu));
        assertEquals("总仓", ((com.telnolia.qipei.view.RepairTextViews) activity.findViewById(R.id.newsbei_cangku)).getText());
        assertEquals(1, lines().getData().size());
        RecyclerView list = activity.findViewById(R.id.newsbei_rv);
        assertEquals("刹车片", Screens.text(list, 0, R.id.adp_newsbei_mingcheng));
        assertEquals("货位：B-02", Screens.text(list, 0, R.id.adp_newsbei_huowei));
        assertEquals("2", Screens.text(list, 0, R.id.adp_newsbei_shuliang));

        // the scan plays its sound through MediaPlayer, which needs to know the sound's length
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The scan button starts an activity whose result carries the code in codedContent.
        // Returning the line's own location B-02 ticks that row's checkbox.
        Screens.click(activity, R.id.saoma);
        Intent scan = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "B-02"));
        Backend.settle();
        assertTrue(((CheckBox) Screens.row(list, 0).findViewById(R.id.adp_gs_location_select)).isChecked());
    }

    @Test
    public void savesTheDepartmentWorkerLogisticsAndQuantity() {
        // The department, the worker and the logistics company are each chosen from a pick list
        // opened by their field.
        Screens.click(activity, R.id.newsbei_bumen);
        Screens.pick("销售部");
        Screens.click(activity, R.id.newsbei_jingbanren);
        Screens.pick("张三");
        Screens.click(activity, R.id.newsbei_wuliu);
        Screens.pick("顺丰速运");
        ((EditText) activity.findViewById(R.id.newsbei_beizhu)).setText("下午发货");
        RecyclerView list = activity.findViewById(R.id.newsbei_rv);
        ((EditText) Screens.row(list, 0).findViewById(R.id.adp_newsbei_shuliang)).setText("1");
        Screens.click(activity, R.id.newsbei_baocun);

        assertEquals("保存出库单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("销售部", sheet().get("department"));
        assertEquals("张三", sheet().get("wk_name"));
        assertEquals("下午发货", sheet().get("remark"));
        assertEquals(1.0, Store.num(Backend.store().find("lines", "list_no", shown(R.id.newsbei_danhao)).get("number_num")), 0);
        // The logistics choice is stored on the original sale's docs row, not on the stock-out
        // sheet.
        assertEquals("顺丰速运", Backend.store().find("docs", "list_no", "XS202612010001").get("lo_name"));
    }

    @Test
    public void savesAQuantityTypedFromItsDecimalPoint() {
        RecyclerView list = activity.findViewById(R.id.newsbei_rv);
        EditText quantity = Screens.row(list, 0).findViewById(R.id.adp_newsbei_shuliang);
        // setText then append leaves ".5" in the field, which must be saved as 0.5.
        quantity.setText(".");
        quantity.append("5");
        Screens.click(activity, R.id.newsbei_baocun);

        assertEquals("保存出库单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0.5, Store.num(Backend.store().find("lines", "list_no", shown(R.id.newsbei_danhao)).get("number_num")), 0);
    }

    @Test
    public void settlingTakesTheGoodsOutOfStock() {
        // Settling sets the sheet's state to settled, shows a toast and finishes the screen.
        Screens.click(activity, R.id.newsbei_chuku);

        assertEquals("出库单结算成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals("已结算", sheet().get("state"));
        // Among the stock rows for G0002, the loop keeps the one in warehouse S01. It stays null
        // if there is none, and the next line would then throw.
        Map<String, Object> stock = null;
        for (Map<String, Object> row : Backend.store().where("stock", "gs_no", "G0002")) {
            if ("S01".equals(row.get("st_no"))) {
                stock = row;
            }
        }
        // After settling, the S01 stock row reads 10 and the sale's number_store reads 2.
        assertEquals(10.0, Store.num(stock.get("number")), 0);
        assertEquals(2.0, Store.num(Backend.store().find("docs", "list_no", "XS202612010001").get("number_store")), 0);
    }

    @Test
    public void deletesARowThenVoidsTheSheet() {
        String listNo = shown(R.id.newsbei_danhao);
        RecyclerView list = activity.findViewById(R.id.newsbei_rv);
        // The line's delete button asks for confirmation. After the confirm, both the adapter and
        // the lines table are empty for this sheet.
        Screens.row(list, 0).findViewById(R.id.adp_newsbei_shanchu).performClick();
        Backend.settle();
        Screens.pick("确定");
        assertEquals("删除商品成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, lines().getData().size());
        assertTrue(Backend.store().where("lines", "list_no", listNo).isEmpty());

        // Voiding after the line is gone removes the sheet's docs row entirely, so find returns
        // null and the screen finishes.
        Screens.click(activity, R.id.newsbei_zuofei);
        Screens.pick("确定");
        assertEquals("作废出库单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(Backend.store().find("docs", "list_no", listNo));
    }
}
