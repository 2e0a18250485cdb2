/*
 * Tests the stocktaking sheet editor on one sheet that each test starts from: two lines in 总仓,
 * G0001 with a count of 50 and G0002 with a count of 12. The open helper starts the activity with
 * only the sheet number, as the stocktaking list does. Clicks and dialogs then run through
 * Backend.settle, and the results are read both from the screen and from the store's docs, lines
 * and stock tables. Confirmations go through the positive button of the newest dialog. Scans are
 * answered by feeding a result back to the scanner activity the screen started.
 */
package com.telnolia.qipei.ui.invo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.invo.adapter.NewsCheckAdapter;
import com.telnolia.qipei.ui.repair.PartsActivity;
import com.telnolia.qipei.ui.repair.bean.GoodsBean;
import com.telnolia.qipei.util.AppCache;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Editing a stocktaking sheet: its header, counts, goods added and deleted, balancing, voiding. */
@RunWith(RobolectricTestRunner.class)
public class NewsCheckActivityTest {

    static {
        Backend.start();
    }

    /**
     * Every test works on this one sheet; the setup and lines() both key on it.
     */
    private static final String LIST_NO = "PD202612010001";

    @Before
    public void signIn() {
        Backend.store().reset();
        Backend.signIn("admin");
        // Creates the unsettled sheet with its two lines. The -40 asserted when balancing matches
        // 20 as G0001's unit amount: (48 - 50) × 20.
        CheckSheets.add(LIST_NO, "2026-12-01", "S01", "总仓", "未结算",
                "G0001", "A-01", 50, 50, 20, "G0002", "B-02", 12, 12, 110);
    }

    @Test
    public void headerAndCountsAreSaved() {
        NewsCheckActivity activity = open(LIST_NO);
        assertEquals(LIST_NO, text(activity, R.id.newcheck_danhao));
        assertEquals("2026-12-01", text(activity, R.id.newcheck_riqi));
        assertEquals("总仓", text(activity, R.id.newcheck_cangku));
        assertEquals(2, adapter(activity).getData().size());
        assertEquals("机油滤清器", Screens.text(list(activity), 0, R.id.adp_newscheck_mingcheng));
        assertEquals("50", Screens.text(list(activity), 0, R.id.adp_newscheck_zhangmian));
        // All lines fit on one page, so the page indicator reads 1/1.
        assertEquals("1/1", text(activity, R.id.yema));

        // Department and handler are chosen from pickers by their visible text. The remark and the
        // first line's count are typed in, and one save writes them all.
        activity.findViewById(R.id.newcheck_bumen).performClick();
        Backend.settle();
        Screens.click("销售部");
        activity.findViewById(R.id.newcheck_jingbanren).performClick();
        Backend.settle();
        Screens.click("张三");
        ((EditText) activity.findViewById(R.id.newcheck_beizhu)).setText("月底盘点");
        ((EditText) Screens.row(list(activity), 0).findViewById(R.id.adp_newscheck_shuliang)).setText("48");
        activity.findViewById(R.id.newcheck_baocun).performClick();
        Backend.settle();

        assertEquals("保存盘点单成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> sheet = Backend.store().find("docs", "list_no", LIST_NO);
        assertEquals("销售部", sheet.get("department"));
        assertEquals("张三", sheet.get("wk_name"));
        assertEquals("月底盘点", sheet.get("remark"));
        // Store.text turns the stored count into text so it can be compared with the 48 typed
        // above.
        assertEquals("48", Store.text(lines().get(0).get("number_num")));
    }

    @Test
    public void goodsAddedByScanOrPickerAndRowDeleted() {
        NewsCheckActivity activity = open(LIST_NO);
        // Each scan needs the scan button pressed first. scan() answers the activity that this
        // click started for a result, and with no such activity it throws a NullPointerException.
        activity.findViewById(R.id.newcheck_saomiao).performClick();
        Backend.settle();
        scan(activity, "6901234567003");
        // The known code adds 火花塞 as a third line, with the store's book count of -2.
        assertEquals("添加配件成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, adapter(activity).getData().size());
        assertEquals("火花塞", Screens.text(list(activity), 2, R.id.adp_newscheck_mingcheng));
        assertEquals("-2", Screens.text(list(activity), 2, R.id.adp_newscheck_zhangmian));

        activity.findViewById(R.id.newcheck_saomiao).performClick();
        Backend.settle();
        scan(activity, "9999");
        // An unknown code only shows a toast and adds nothing to the sheet.
        assertEquals("没有找到商品：9999", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.news_check_tianjia).performClick();
        Backend.settle();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PartsActivity.class.getName(), picker.getComponent().getClassName());
        GoodsBean goods = (GoodsBean) picker.getSerializableExtra("goodsBean");
        // The picker receives the sheet number, the ls_no value 1301 and the store, so the parts
        // it adds land on this sheet.
        assertEquals(LIST_NO, goods.getList_no());
        assertEquals("1301", goods.getLs_no());
        assertEquals("S01", goods.getSt_no());
        PartsActivity parts = Robolectric.buildActivity(PartsActivity.class, picker).setup().get();
        Backend.settle();
        // Ticking the first part and adding it closes the picker. The sheet's row 0 then counts
        // one more, 50 to 51, so that part is expected to be G0001.
        Screens.row((RecyclerView) parts.findViewById(R.id.parts_rv), 0).findViewById(R.id.adp_parts_cb).performClick();
        Backend.settle();
        parts.findViewById(R.id.parts_tianjia).performClick();
        Backend.settle();
        assertTrue(parts.isFinishing());
        assertEquals("51", Screens.text(list(activity), 0, R.id.adp_newscheck_shuliang));

        // Deleting row 1 (G0002) needs the confirm dialog. Afterwards 火花塞 moves up from index 2 to
        // index 1, and the store keeps two lines.
        Screens.row(list(activity), 1).findViewById(R.id.adp_newscheck_shanchu).performClick();
        confirm();
        assertEquals("删除商品成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, lines().size());
        assertEquals(2, adapter(activity).getData().size());
        assertEquals("火花塞", Screens.text(list(activity), 1, R.id.adp_newscheck_mingcheng));
    }

    @Test
    public void balancingSetsStockToTheCounts() {
        NewsCheckActivity activity = open(LIST_NO);
        ((EditText) Screens.row(list(activity), 0).findViewById(R.id.adp_newscheck_shuliang)).setText("48");
        activity.findViewById(R.id.newcheck_jiesuan).performClick();
        // Balancing only runs once the dialog is confirmed, and it closes the screen.
        confirm();
        assertEquals("结算盘点单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Stock at S01 is set to the counted numbers. The sheet total follows from the one
        // difference: (48 - 50) × 20 = -40, with G0002 adding 0.
        assertEquals("48", Store.text(stock("G0001").get("number")));
        assertEquals("12", Store.text(stock("G0002").get("number")));
        Map<String, Object> sheet = Backend.store().find("docs", "list_no", LIST_NO);
        assertEquals("已结算", sheet.get("state"));
        assertEquals("-40", Store.text(sheet.get("money_all")));

        // a user without the right to balance is told so
        AppCache.save("quanxian", "32300");
        NewsCheckActivity again = open(LIST_NO);
        again.findViewById(R.id.newcheck_jiesuan).performClick();
        Backend.settle();
        assertEquals("您没有“盘点单结算”权限！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sheetIsVoidedAndAMissingSheetIsReported() {
        NewsCheckActivity activity = open(LIST_NO);
        // Voiding removes the sheet row and all its lines from the store, rather than only
        // changing the sheet's state.
        activity.findViewById(R.id.newcheck_zuofei).performClick();
        confirm();
        assertEquals("作废盘点单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(Backend.store().find("docs", "list_no", LIST_NO));
        assertTrue(lines().isEmpty());

        // Opening a sheet number the store no longer holds only shows a toast; the activity
        // returned here is not used.
        open(LIST_NO);
        assertEquals("盘点单不存在！", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the sheet as the stocktaking list does. */
    private NewsCheckActivity open(String listNo) {
        // The list passes only list_no; everything else is loaded from the store once settle runs.
        NewsCheckActivity activity = Robolectric.buildActivity(NewsCheckActivity.class,
                new Intent().putExtra("list_no", listNo)).setup().get();
        Backend.settle();
        return activity;
    }

    private void scan(NewsCheckActivity activity, String code) {
        // Takes the scanner the screen started for a result and answers it with RESULT_OK and the
        // code in codedContent, just as the scanner would.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        Backend.settle();
    }

    private void confirm() {
        // Presses the positive button of the newest dialog, then lets the request it starts
        // finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_posi_btn).performClick();
        Backend.settle();
    }

    private static java.util.List<Map<String, Object>> lines() {
        return Backend.store().where("lines", "list_no", LIST_NO);
    }

    private static Map<String, Object> stock(String gsNo) {
        // Goods can have rows in several stores. Only the S01 row of this sheet's store is wanted,
        // and null is returned if there is none.
        for (Map<String, Object> row : Backend.store().where("stock", "gs_no", gsNo)) {
            if ("S01".equals(row.get("st_no"))) {
                return row;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(NewsCheckActivity activity) {
        return activity.findViewById(R.id.details_rv);
    }

    private static NewsCheckAdapter adapter(NewsCheckActivity activity) {
        // The swipe list wraps the adapter, so getOriginAdapter is used to reach the inner adapter
        // that holds the rows.
        return (NewsCheckAdapter) ((SwipeRecyclerView) list(activity)).getOriginAdapter();
    }
}
