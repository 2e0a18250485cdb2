/*
 * Tests the stock item screen: its picture grid and banner, its list of store locations, and the
 * stocktaking sheet it starts. open reaches the screen the way the app does, by tapping a row of
 * the stock list and replaying the intent that tap started. Picture upload and sharing run on
 * background threads, so those steps poll with settleUntil instead of calling Backend.settle once.
 * Location and stocktaking steps select a row first, because their buttons only show a toast when
 * nothing is selected.
 */
package com.telnolia.qipei.ui.invo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.car.adapter.NewsCarAdapter;
import com.telnolia.qipei.ui.invo.adapter.StockAdapter;
import com.telnolia.qipei.util.AppCache;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The stock item: its pictures, its locations and a stocktaking sheet for one of its stores. */
@RunWith(RobolectricTestRunner.class)
public class StockActivityTest {

    static {
        Backend.start();
    }

    @Before
    public void signIn() {
        Backend.store().reset();
        Backend.signIn("admin");
    }

    @Test
    public void picturesAreAddedSharedAndDeleted() throws Exception {
        // Row 0 of the stock list is G0001, and the picture and stocktaking checks rely on that.
        StockActivity activity = open(0);
        assertEquals("编码:G0001", ((TextView) activity.findViewById(R.id.peij_mc)).getText().toString());
        // With no pictures, the grid holds only the add tile.
        assertEquals(1, pics(activity).getData().size());
        assertTrue(pics(activity).getData().get(0).isAdd());

        // the add tile opens the picker; the picked file waits for the upload button
        Screens.row(grid(activity), 0).findViewById(R.id.adp_newscar_img).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Answers the picker with a file URI. The picture is held back until the upload button,
        // which then becomes visible, is pressed.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        Backend.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tianjia).getVisibility());
        activity.findViewById(R.id.tianjia).performClick();
        // The upload finishes on other threads, so the store is polled until the picture row
        // exists; only then is the toast read.
        settleUntil(() -> goodsPics().size() == 1);
        Backend.settle();
        assertEquals("库存图片上传成功", ShadowToast.getTextOfLatestToast());
        // The grid now shows the uploaded picture first, with a web URL, followed by the add tile,
        // and the upload button is hidden again.
        assertEquals(2, pics(activity).getData().size());
        assertTrue(pics(activity).getData().get(0).getImgUrl().startsWith("http"));
        assertEquals(View.GONE, activity.findViewById(R.id.tianjia).getVisibility());
        // A freshly opened stock list shows the product picture mark on G0001 once it has a
        // picture.
        StockInfoActivity stockList = Robolectric.buildActivity(StockInfoActivity.class).setup().get();
        Backend.settle();
        assertEquals("产品图", Screens.text((RecyclerView) stockList.findViewById(R.id.stock_rv), 0, R.id.stock_chanpin));

        // sharing loads the picture and hands it to WeChat, which is not installed here
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) activity.findViewById(R.id.stock_banner)).getChildAt(0);
        // The banner's pager needs a layout pass before it has a child page to tap.
        Screens.layout(pager);
        pager.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dig_weixin).performClick();
        // The picture to share is loaded on another thread, so the test waits for the toast saying
        // WeChat is missing.
        settleUntil(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // Deleting the only picture, after confirming, empties its store rows and leaves just the
        // add tile.
        Screens.row(grid(activity), 0).findViewById(R.id.adp_pic_del).performClick();
        confirm();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(goodsPics().isEmpty());
        assertEquals(1, pics(activity).getData().size());

        // With no pictures left, sharing from the banner stops with the 暂无图片 toast.
        activity.findViewById(R.id.stock_banner).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dig_weixin).performClick();
        Backend.settle();
        assertEquals("暂无图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void locationsAreChangedAndEmptyOnesDeleted() {
        // a user whose stock setting is 0 changes and deletes locations in place
        AppCache.save("sss_stock", "0");
        // An empty S02 location is added so that one of the three rows can be deleted.
        Backend.store().table("stock").add(Store.row("gs_no", "G0001", "st_no", "S02", "number", 0, "gs_location", "C-09"));
        StockActivity activity = open(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.delhuowei).getVisibility());
        assertEquals(3, locations(activity).getData().size());
        assertEquals("总仓", Screens.text(locationList(activity), 0, R.id.adp_cangku));
        assertEquals("A-01", Screens.text(locationList(activity), 0, R.id.adp_huowei));

        // Both change and delete act on the selected row, so pressing change with nothing selected
        // only shows a toast.
        activity.findViewById(R.id.biangeng).performClick();
        Backend.settle();
        assertEquals("请选择一个货位进行变更货位", ShadowToast.getTextOfLatestToast());

        // Tapping a row's store cell selects that row; change then opens a dialog for the new
        // location.
        Screens.row(locationList(activity), 0).findViewById(R.id.adp_cangku).performClick();
        activity.findViewById(R.id.biangeng).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dig_location_edt)).setText("A-09");
        dialog.findViewById(R.id.dig_location_ok).performClick();
        Backend.settle();
        assertEquals("变更货位成功", ShadowToast.getTextOfLatestToast());
        // The first stock row of G0001 is the one changed, both in the store and on the screen.
        assertEquals("A-09", Backend.store().where("stock", "gs_no", "G0001").get(0).get("gs_location"));
        assertEquals("A-09", Screens.text(locationList(activity), 0, R.id.adp_huowei));

        // Row 1 holds stock, so deleting it is refused.
        Screens.row(locationList(activity), 1).findViewById(R.id.adp_cb).performClick();
        activity.findViewById(R.id.delhuowei).performClick();
        Backend.settle();
        assertEquals("只能删除0库存货位！", ShadowToast.getTextOfLatestToast());

        // Tapping row 1's checkbox again unticks it, leaving only the empty row 2 ticked. The
        // delete then goes through and 3 rows become 2.
        Screens.row(locationList(activity), 1).findViewById(R.id.adp_cb).performClick();
        Screens.row(locationList(activity), 2).findViewById(R.id.adp_cb).performClick();
        activity.findViewById(R.id.delhuowei).performClick();
        Backend.settle();
        assertEquals("删除货位成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Backend.store().where("stock", "gs_no", "G0001").size());
        assertEquals(2, locations(activity).getData().size());
    }

    @Test
    public void stocktakingSheetForTheChosenStore() {
        StockActivity activity = open(0);
        // Stocktaking also needs a selected row; with none selected it only shows a toast.
        activity.findViewById(R.id.pandian).performClick();
        Backend.settle();
        assertEquals("请选择一个库存进行盘点", ShadowToast.getTextOfLatestToast());

        // Selecting the S02 row creates a check sheet for that store alone. It holds one line for
        // G0001, whose book count is that store's 5.
        Screens.row(locationList(activity), 1).findViewById(R.id.adp_cangku).performClick();
        activity.findViewById(R.id.pandian).performClick();
        Backend.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsCheckActivity.class.getName(), next.getComponent().getClassName());
        // The new sheet is looked up by the number the screen passes to the sheet editor.
        Map<String, Object> sheet = Backend.store().find("docs", "list_no", next.getStringExtra("list_no"));
        assertEquals("check", sheet.get("list_kind"));
        assertEquals("S02", sheet.get("st_no"));
        List<Map<String, Object>> lines = Backend.store().where("lines", "list_no", sheet.get("list_no"));
        assertEquals(1, lines.size());
        assertEquals("G0001", lines.get(0).get("gs_no"));
        assertEquals("5", Store.text(lines.get(0).get("number_face")));
    }

    /** Opens the stock item from a row of the stock list, as the app does. */
    private StockActivity open(int row) {
        // Builds the stock list and takes the intent its row tap starts, so the item gets the same
        // extras it would in the app.
        StockInfoActivity list = Robolectric.buildActivity(StockInfoActivity.class).setup().get();
        Backend.settle();
        Screens.row((RecyclerView) list.findViewById(R.id.stock_rv), row).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        StockActivity activity = Robolectric.buildActivity(StockActivity.class, intent).setup().get();
        Backend.settle();
        return activity;
    }

    private void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_posi_btn).performClick();
        Backend.settle();
    }

    /** A small picture file where the picker's files are found. */
    private File picture() throws Exception {
        // An 8 by 8 bitmap is written out as a real PNG file, so the screen has an actual image to
        // decode and compress.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "part.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private List<Map<String, Object>> goodsPics() {
        // Uploaded pictures are stored in the pics table, keyed by G0001 in list_no.
        return Backend.store().where("pics", "list_no", "G0001");
    }

    /** Lets background work (compression, picture loading) and the requests after it finish. */
    private void settleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls with real sleeps, because the work runs on other threads. After 10 seconds it
        // returns without failing, leaving the next assertion to report the timeout.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Backend.settle();
            Thread.sleep(20);
        }
    }

    private RecyclerView grid(StockActivity activity) {
        return activity.findViewById(R.id.pic_rv);
    }

    @SuppressWarnings("unchecked")
    private NewsCarAdapter pics(StockActivity activity) {
        return (NewsCarAdapter) grid(activity).getAdapter();
    }

    private RecyclerView locationList(StockActivity activity) {
        return activity.findViewById(R.id.stock_rv);
    }

    private StockAdapter locations(StockActivity activity) {
        return (StockAdapter) locationList(activity).getAdapter();
    }
}
