/*
 * Exercises the new-purchase screen against the in-test backend. It covers the header filled from
 * the supplier and the store, lines added by answering the scanner, row edits of quantity and
 * price, saving, the parts picker, deleting a line, voiding, and sharing a screenshot to the
 * gallery. It also covers the refusals for a negative row and for a missing store. The helpers
 * open the screen as the supplier list would, click and then settle the backend, answer the
 * scanner, and press the positive button of the latest dialog.
 */
package com.telnolia.qipei.ui.chase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.lzy.okgo.OkGo;
import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.chase.adapter.NewsChaseAdp;
import com.telnolia.qipei.ui.chase.bean.ChaseInfoResp;
import com.telnolia.qipei.ui.customer.bean.CustomerInfoResp;
import com.telnolia.qipei.ui.repair.PartsActivity;
import com.telnolia.qipei.ui.repair.bean.GoodsBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/** A new purchase from a supplier: its number and payable, lines by scan, saving, deleting a line, voiding. */
@RunWith(RobolectricTestRunner.class)
public class NewsChaseActivityTest {

    static {
        // Runs once as the class loads, ahead of every @Before.
        Backend.start();
    }

    @Before
    public void signIn() {
        Backend.store().reset();
        Backend.signIn("admin");
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    /** Opens the screen the way the supplier list does after a supplier is picked. */
    private NewsChaseActivity open() {
        // Only the supplier's number and name are set; the name is what the header shows.
        CustomerInfoResp.DataBean.AppBean.InfoBean supplier = new CustomerInfoResp.DataBean.AppBean.InfoBean();
        supplier.setCl_no("SU001");
        supplier.setCl_name("华北配件供应商");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsChaseActivity.class).putExtra("kehuBean", supplier);
        return Screens.open(NewsChaseActivity.class, intent);
    }

    /**
     * Backend.settle after the click lets the caller assert on whatever the click set off.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Backend.settle();
    }

    /** Saves the draft and answers the scanner with this code. */
    private static void scan(NewsChaseActivity activity, String code) {
        // The scan button comes first; the activity it starts for a result must be
        // CaptureActivity, and the answer carries the code in the codedContent extra.
        click(activity, R.id.newssale_saomiao);
        ShadowActivity.IntentForResult scanner = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        Backend.settle();
    }

    private static void confirmDialog() {
        // Presses the positive button of the most recent dialog, the one that confirms a delete or
        // a void, then settles before returning.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_posi_btn).performClick();
        Backend.settle();
    }

    @Test
    public void newPurchaseTakesLinesByScanSavesAndDeletesThem() {
        NewsChaseActivity activity = open();
        String listNo = Screens.text(activity.getWindow().getDecorView(), R.id.newssale_danhao);
        // A new draft gets a number beginning with JH and the default store 总仓.
        assertTrue(listNo.startsWith("JH"));
        assertEquals("华北配件供应商", Screens.text(activity.getWindow().getDecorView(), R.id.newssale_mingcheng));
        assertEquals("总仓", Screens.text(activity.getWindow().getDecorView(), R.id.newssale_cangku));
        // the seed purchase leaves 600 unpaid, the seed return takes 40 off
        assertEquals("欠款:560.0", Screens.text(activity.getWindow().getDecorView(), R.id.newssale_qiankuan));

        // This code maps to part G0002, which is added as one line priced 110.
        scan(activity, "6901234567002");
        assertEquals("添加配件成功", Screens.toast());
        SwipeRecyclerView list = activity.findViewById(R.id.details_rv);
        NewsChaseAdp adapter = (NewsChaseAdp) list.getOriginAdapter();
        assertEquals(1, adapter.getData().size());
        assertEquals("G0002", adapter.getData().get(0).getGs_no());
        assertEquals("110", adapter.getData().get(0).getPrice_duty());

        // An unknown code only raises a toast, and the list keeps its one line.
        scan(activity, "0000");
        assertEquals("没有找到商品：0000", Screens.toast());
        assertEquals(1, adapter.getData().size());

        // one more of the line, then save: the draft holds 220, not owed until it is settled
        Screens.row(list, 0).findViewById(R.id.adp_newssale_jia).performClick();
        // The plus button took the row to 2 before saving, so the stored line reads number_num 2
        // and the draft's money_all is 2 × 110 = 220.
        click(activity, R.id.newssale_baocun);
        assertEquals("欠款:560.0", Screens.text(activity.getWindow().getDecorView(), R.id.newssale_qiankuan));
        Map<String, Object> doc = Backend.store().find("docs", "list_no", listNo);
        assertEquals("220", Store.text(doc.get("money_all")));
        assertEquals("2", Store.text(Backend.store().find("lines", "list_no", listNo).get("number_num")));

        // the parts picker gets the purchase
        click(activity, R.id.news_sale_tianjia);
        // The add button starts PartsActivity with a GoodsBean extra carrying the draft's list
        // number.
        Intent parts = shadowOf(activity).getNextStartedActivity();
        assertEquals(PartsActivity.class.getName(), parts.getComponent().getClassName());
        assertEquals(listNo, ((GoodsBean) parts.getSerializableExtra("goodsBean")).getList_no());

        View row = Screens.row(list, 0);
        // The delete button on the row asks first; only the confirm takes the line out of both the
        // list and the store.
        row.findViewById(R.id.btn_shanchu).performClick();
        Backend.settle();
        confirmDialog();
        assertEquals("删除商品成功", Screens.toast());
        assertTrue(adapter.getData().isEmpty());
        assertNull(Backend.store().find("lines", "list_no", listNo));
    }

    @Test
    public void aNegativeRowIsRefusedWithoutSavingTheOldLines() {
        NewsChaseActivity activity = open();
        String listNo = Screens.text(activity.getWindow().getDecorView(), R.id.newssale_danhao);
        // the second scan saves the line as one, then adds one more to it
        scan(activity, "6901234567002");
        scan(activity, "6901234567002");
        SwipeRecyclerView list = activity.findViewById(R.id.details_rv);
        ((EditText) Screens.row(list, 0).findViewById(R.id.adp_newssale_danjia)).setText("-5");
        // With the price at -5, saving is refused, and the stored line still reads 2, so the
        // refusal comes before any line is written.
        click(activity, R.id.newssale_baocun);
        assertEquals("商品单价或数量不能小于0", Screens.toast());
        assertEquals(2.0, Store.num(Backend.store().find("lines", "list_no", listNo).get("number_num")), 0.001);
    }

    @Test
    public void aLoneDecimalPointInTheQuantityCountsAsNothingUntilItIsTypedOut() {
        NewsChaseActivity activity = open();
        String listNo = Screens.text(activity.getWindow().getDecorView(), R.id.newssale_danhao);
        scan(activity, "6901234567002");
        SwipeRecyclerView list = activity.findViewById(R.id.details_rv);
        View row = Screens.row(list, 0);
        ((EditText) row.findViewById(R.id.adp_newssale_shuliang)).setText(".");
        ((EditText) row.findViewById(R.id.adp_newssale_danjia)).setText("120");
        // A quantity of only "." counts as 0, so 120 × 0 shows 0.0; typing 3 then gives 3 × 120 =
        // 360.0.
        assertEquals("0.0", Screens.text(row, R.id.adp_newssale_jine));
        ((EditText) row.findViewById(R.id.adp_newssale_shuliang)).setText("3");
        assertEquals("360.0", Screens.text(row, R.id.adp_newssale_jine));
        // the row's back button redraws the rows, and the row keeps its amount
        row.findViewById(R.id.btn_fanhui).performClick();
        // The row is looked up again by position after the redraw, so this reads the amount the
        // rebuilt row shows.
        assertEquals("360.0", Screens.text(list, 0, R.id.adp_newssale_jine));
        click(activity, R.id.newssale_baocun);
        Map<String, Object> line = Backend.store().find("lines", "list_no", listNo);
        // The saved line takes the typed quantity 3 and price 120.
        assertEquals(3.0, Store.num(line.get("number_num")), 0.001);
        assertEquals(120.0, Store.num(line.get("price_duty")), 0.001);
    }

    @Test
    public void anOpenedBillKeepsItsOwnStoreWhenTheStoreListAnswersLast() {
        // The draft row that find returns is there as soon as the screen has opened.
        String listNo = Screens.text(open().getWindow().getDecorView(), R.id.newssale_danhao);
        Map<String, Object> doc = Backend.store().find("docs", "list_no", listNo);
        // Store S02 (分仓) is put into the draft row's map, so the opened bill should show this
        // store and not the default.
        doc.put("st_no", "S02");
        doc.put("st_name", "分仓");
        ChaseInfoResp.DataBean.AppBean.InfoBean bill = new ChaseInfoResp.DataBean.AppBean.InfoBean();
        bill.setList_no(listNo);
        // Type 0 with a mainBean carrying only the list number opens the existing bill.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsChaseActivity.class)
                .putExtra("type", 0).putExtra("mainBean", bill);
        // one request at a time, in the order they are sent: the bill first, the store list after it
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        // The old limit is kept so the finally block can restore it, because the OkGo client is
        // shared with the tests that run later.
        int maxRequests = dispatcher.getMaxRequests();
        dispatcher.setMaxRequests(1);
        try {
            NewsChaseActivity activity = Screens.open(NewsChaseActivity.class, intent);
            // The bill's own store 分仓 shows even though the store list answered after the bill.
            assertEquals("分仓", Screens.text(activity.getWindow().getDecorView(), R.id.newssale_cangku));
            click(activity, R.id.newssale_baocun);
        } finally {
            dispatcher.setMaxRequests(maxRequests);
        }
        // Saving kept S02 on the row.
        assertEquals("S02", doc.get("st_no"));
    }

    @Test
    public void shareSavesThePictureToTheGallery() {
        NewsChaseActivity activity = open();
        // the first picture the gallery takes
        Uri picture = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        ShadowContentResolver gallery = shadowOf(activity.getContentResolver());
        // Bytes the screen writes to that URI land in this buffer, so a non-empty buffer shows a
        // picture was written.
        gallery.registerOutputStream(picture, written);
        Screens.windows();
        click(activity, R.id.toolbar_share_txt);
        assertEquals("截图成功，请到相册查看！", Screens.toast());
        assertTrue(written.size() > 0);
        // The insert targets the external images collection as image/jpeg, and a later update on
        // the same URI sets IS_PENDING to 0, the step that makes a pending MediaStore item
        // visible.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getInsertStatements().get(0).getUri());
        assertEquals("image/jpeg", gallery.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals(picture, gallery.getUpdateStatements().get(0).getUri());
        assertEquals(0, (int) gallery.getUpdateStatements().get(0).getContentValues().getAsInteger(MediaStore.MediaColumns.IS_PENDING));
    }

    @Test
    public void voidingRemovesThePurchase() {
        NewsChaseActivity activity = open();
        String listNo = Screens.text(activity.getWindow().getDecorView(), R.id.newssale_danhao);
        // Voiding asks first; after the confirm the draft row is gone and the screen finishes.
        click(activity, R.id.newssale_zuofei);
        confirmDialog();
        assertEquals("作废采购单成功", Screens.toast());
        assertNull(Backend.store().find("docs", "list_no", listNo));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingWithoutAStoreIsRefused() {
        // With the stores table empty, the store field stays blank and saving is refused with
        // 请选择仓库.
        Backend.store().table("stores").clear();
        NewsChaseActivity activity = open();
        assertEquals("", Screens.text(activity.getWindow().getDecorView(), R.id.newssale_cangku));
        click(activity, R.id.newssale_baocun);
        assertEquals("请选择仓库", Screens.toast());
    }
}
