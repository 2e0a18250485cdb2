/*
 * Drives the sale editing screen against the reset store. The screen is opened either as a new
 * sale for a customer or as a stored draft, found by its number, that holds one line of 2 units.
 * Scans are answered by handing a result back to the CaptureActivity request the screen made, and
 * the first line's swipe menu is found by walking that row's views. The tests cover adding lines
 * by bar code, location code and goods label; editing, saving and deleting a line; refusing a
 * negative quantity; printing and voiding; the WeChat notice to a bound and an unbound mobile; and
 * a sale number that is not stored.
 */
package com.telnolia.qipei.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.customer.bean.CustomerInfoResp;
import com.telnolia.qipei.ui.sale.bean.SaleInfoResp;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** A new or edited sale: header, lines by scan, row edits, saving, print, the WeChat notice, voiding. */
@RunWith(RobolectricTestRunner.class)
public class NewsSaleActivityTest {

    static {
        Backend.start();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Before
    public void signIn() {
        // Robolectric's ShadowMediaPlayer needs media info for any data source it is given. Every
        // source is given a 100 ms duration and no preparation delay, so any sound the screen
        // starts can play under the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Backend.store().reset();
        Backend.signIn("admin");
    }

    @Test
    public void newSaleTakesScannedGoodsAndSavesHeaderAndLines() {
        CustomerInfoResp.DataBean.AppBean.InfoBean kehu = new CustomerInfoResp.DataBean.AppBean.InfoBean();
        kehu.setCl_no("CL001");
        NewsSaleActivity activity = Screens.open(NewsSaleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsSaleActivity.class).putExtra("kehuBean", kehu));
        String listNo = text(activity, R.id.newssale_danhao);
        // The new sale's document is in the store as soon as the screen opens. The same map is
        // read again after saving, so those later checks rely on the save updating this stored
        // row.
        Map<String, Object> doc = Store.get().find("docs", "list_no", listNo);
        assertEquals("CL001", doc.get("cl_no"));
        assertEquals("顺达修理厂", text(activity, R.id.newssale_mingcheng));
        assertEquals("欠款:150.0", text(activity, R.id.newssale_qiankuan));
        assertEquals("总仓", text(activity, R.id.newssale_cangku));

        // a bar code from the scanner, then a location code
        Screens.click(activity, R.id.newssale_saomiao);
        // Each scanner button click is answered by exactly one scan call, which consumes the
        // request that click made.
        scan(activity, "6901234567002");
        Screens.click(activity, R.id.newssale_huowei);
        // The location code here adds the second line.
        scan(activity, "A-03");
        RecyclerView lines = activity.findViewById(R.id.details_rv);
        assertEquals(2, lines.getAdapter().getItemCount());
        assertEquals("刹车片", Screens.text(lines, 0, R.id.adp_newssale_fadongji));
        assertEquals("火花塞", Screens.text(lines, 1, R.id.adp_newssale_fadongji));

        ((EditText) Screens.row(lines, 0).findViewById(R.id.adp_newssale_shuliang)).setText("3");
        Screens.click(activity, R.id.newssale_jingbanren);
        Screens.pick("张三");
        Screens.click(activity, R.id.newsale_wuliu);
        Screens.pick("顺丰速运");
        Screens.click(activity, R.id.newssale_baocun);

        assertEquals("保存销售单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", doc.get("wk_name"));
        // Picking the carrier by its name stores both its id and its name on the document.
        assertEquals("L01", doc.get("lo_id"));
        assertEquals("顺丰速运", doc.get("lo_name"));
        assertEquals(565.0, Store.num(doc.get("money_all")), 0.001);
        // The screen shows the saved total without decimals.
        assertEquals("565", text(activity, R.id.newsale_jine));
        assertEquals(3.0, Store.num(Store.get().where("lines", "list_no", listNo).get(0).get("number_num")), 0.001);
    }

    @Test
    public void scannedGoodsLabelsAddTheirGoods() {
        NewsSaleActivity activity = openDraft("XS202612010001");
        Screens.click(activity, R.id.newssale_huowei);
        // A goods label in the scanned text adds that goods, with or without a trailing semicolon;
        // the draft's one line plus these two makes three, each new line after the last.
        scan(activity, "商品编码：G0003;");
        Screens.click(activity, R.id.newssale_huowei);
        scan(activity, "商品编码：G0001");
        RecyclerView lines = activity.findViewById(R.id.details_rv);
        assertEquals(3, lines.getAdapter().getItemCount());
        assertEquals("火花塞", Screens.text(lines, 1, R.id.adp_newssale_fadongji));
        assertEquals("机油滤清器", Screens.text(lines, 2, R.id.adp_newssale_fadongji));
    }

    @Test
    public void rowIsEditedAndSavedThenDeletedThroughTheSwipeMenu() {
        NewsSaleActivity activity = openDraft("XS202612010001");
        RecyclerView lines = activity.findViewById(R.id.details_rv);
        assertEquals("刹车片", Screens.text(lines, 0, R.id.adp_newssale_fadongji));

        // Choosing edit from the swipe menu shows the row's own save button, which hides again
        // once the row is saved.
        menu(lines, "编辑");
        View save = Screens.row(lines, 0).findViewById(R.id.adp_newssale_baocun);
        assertEquals(View.VISIBLE, save.getVisibility());
        ((EditText) Screens.row(lines, 0).findViewById(R.id.adp_newssale_danjia)).setText("175");
        save.performClick();
        Backend.settle();
        assertEquals("保存商品成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, save.getVisibility());
        Map<String, Object> line = Store.get().find("lines", "list_no", "XS202612010001");
        // The line's amount is 2 × 175 = 350, and the document total follows because this is the
        // only line.
        assertEquals(350.0, Store.num(line.get("money_duty")), 0.001);
        assertEquals(350.0, Store.num(Store.get().find("docs", "list_no", "XS202612010001").get("money_all")), 0.001);
        // the row's back button redraws the rows, and the row keeps its new amount
        String amount = Screens.text(lines, 0, R.id.adp_newssale_jine);
        Screens.row(lines, 0).findViewById(R.id.btn_fanhui).performClick();
        // the list applies the change on its next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(amount, Screens.text(lines, 0, R.id.adp_newssale_jine));

        menu(lines, "删除");
        assertEquals("删除商品成功", ShadowToast.getTextOfLatestToast());
        // Deleting the draft's only line leaves no line stored and the list empty.
        assertNull(Store.get().find("lines", "list_no", "XS202612010001"));
        assertEquals(0, lines.getAdapter().getItemCount());
    }

    @Test
    public void aNegativeRowIsRefusedWithoutSavingTheOldLines() {
        NewsSaleActivity activity = openDraft("XS202612010001");
        // a save, then the row edited to 2 × 175 through the swipe menu
        Screens.click(activity, R.id.newssale_baocun);
        RecyclerView lines = activity.findViewById(R.id.details_rv);
        menu(lines, "编辑");
        ((EditText) Screens.row(lines, 0).findViewById(R.id.adp_newssale_danjia)).setText("175");
        Screens.row(lines, 0).findViewById(R.id.adp_newssale_baocun).performClick();
        Backend.settle();

        ((EditText) Screens.row(lines, 0).findViewById(R.id.adp_newssale_shuliang)).setText("-1");
        // A quantity of -1 is refused, and the stored line keeps the 350 from the row save above.
        Screens.click(activity, R.id.newssale_baocun);
        assertEquals("商品单价或数量不能小于0", ShadowToast.getTextOfLatestToast());
        assertEquals(350.0, Store.num(Store.get().find("lines", "list_no", "XS202612010001").get("money_duty")), 0.001);
    }

    @Test
    public void printsAndVoidsTheSale() {
        NewsSaleActivity activity = openDraft("XS202612010001");
        Screens.click(activity, R.id.newssale_print);
        assertEquals("已提交打印", ShadowToast.getTextOfLatestToast());
        // Printing stores a request in prints under the sale's number.
        assertEquals("XS202612010001", Store.get().find("prints", "list_no", "XS202612010001").get("list_no"));

        Screens.click(activity, R.id.newssale_zuofei);
        // Voiding asks for confirmation in a dialog, and the test clicks its positive button in
        // the window that is shown.
        Screens.clickInWindow(R.id.dialog_posi_btn);
        assertEquals("作废销售单成功", ShadowToast.getTextOfLatestToast());
        // The voided sale's document is gone from the store and the screen finishes.
        assertNull(Store.get().find("docs", "list_no", "XS202612010001"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noticeAsksForTheMobileAndSends() {
        NewsSaleActivity activity = openDraft("XS202612010001");
        Screens.click(activity, R.id.newssale_weixin);
        ((EditText) Screens.shown(R.id.telno)).setText("13800000001");
        Screens.clickInWindow(R.id.up_ok);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // A sent notice is stored in wxnotices under the sale's number, with the mobile that was
        // typed.
        assertEquals("13800000001", Store.get().find("wxnotices", "list_no", "XS202612010001").get("mobile"));
    }

    @Test
    public void noticeToAnUnboundMobileSaysSo() {
        NewsSaleActivity activity = openDraft("XS202612010001");
        Screens.click(activity, R.id.newssale_weixin);
        ((EditText) Screens.shown(R.id.telno)).setText("13900000009");
        Screens.clickInWindow(R.id.up_ok);
        // For an unbound mobile the message appears in a shown window rather than a toast, and no
        // notice is stored.
        assertNotNull(Screens.shown("该客户未绑定微信，无法推送微信通知"));
        assertNull(Store.get().find("wxnotices", "list_no", "XS202612010001"));
    }

    @Test
    public void aSaleThatIsGoneIsReported() {
        openDraft("XS209901010001");
        // Opening a number with no stored document ends in this toast.
        assertEquals("销售单不存在！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The bean carries only the sale number, with type 0, the way an existing sale is opened for
     * editing.
     */
    private static NewsSaleActivity openDraft(String listNo) {
        SaleInfoResp.DataBean.AppBean.InfoBean mainBean = new SaleInfoResp.DataBean.AppBean.InfoBean();
        mainBean.setList_no(listNo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsSaleActivity.class)
                .putExtra("type", 0).putExtra("mainBean", mainBean);
        NewsSaleActivity activity = Screens.open(NewsSaleActivity.class, intent);
        return activity;
    }

    /** Answers the scanner that the screen opened with a code. */
    private static void scan(NewsSaleActivity activity, String code) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        // This fails if the click opened something other than the scanner screen.
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        // receiveResult routes the result to the screen under the request that intent was started
        // with, and the code goes in the codedContent extra.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        Backend.settle();
    }

    /** Clicks an item of the first row's swipe menu. */
    private static void menu(RecyclerView lines, String item) {
        ((View) Screens.find(swipeMenu(Screens.row(lines, 0)), item).getParent()).performClick();
        // Backend.settle runs after the click so the toasts and rows the menu action produces can
        // be checked.
        Backend.settle();
    }

    private static View swipeMenu(View view) {
        // The view is matched by simple class name, and only a SwipeMenuView with at least one
        // child is taken.
        if (view.getClass().getSimpleName().equals("SwipeMenuView") && ((ViewGroup) view).getChildCount() > 0) {
            return view;
        }
        // Otherwise the search goes depth first through the children in order and returns the
        // first match; it returns null when the row has no such view.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View menu = swipeMenu(((ViewGroup) view).getChildAt(i));
                if (menu != null) {
                    return menu;
                }
            }
        }
        return null;
    }

    private static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }
}
