/*
 * Drives the add-car form end to end. The car list's add button leads to NewsCarActivity, and the
 * test makes picks from dialog lists, a date, and an owner chosen in ClientActivity. A picture
 * comes in as a content Uri that the Gallery provider resolves to a file in the cache dir. After
 * submit, the test checks the car and picture rows in the store and the refreshed list. A second
 * test points the Gallery at a missing file and checks that the car still saves, with no picture
 * rows. Screens the app starts are built by hand from the shadow's next started intent, and
 * Backend.settle() follows each step that talks to the server.
 */
package com.telnolia.qipei.ui.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.car.adapter.CarInfoAdapter;
import com.telnolia.qipei.ui.customer.ClientActivity;
import com.telnolia.qipei.view.CarEditViews;
import com.telnolia.qipei.view.CarTextViews;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding a car from the car list: pick lists, a date, the owner, a picture, and the list shows it. */
@RunWith(RobolectricTestRunner.class)
public class NewsCarActivityTest {

    static {
        Backend.start();
    }

    /**
     * Written to the picture file in setUp; the first test expects the stored picture data to
     * equal the Base64 form of these bytes.
     */
    private static final byte[] PICTURE = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R'};

    /** The gallery: a picture Uri resolves to a file path, as the media store gives it. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric makes the provider instance itself; setUp and the second test
         * set it before any query reaches the provider.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One row with one DATA column, the shape a media query returns, so the form can read
            // a file path from the Uri it was handed.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes do nothing here: insert returns null, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        Backend.store().reset();
        Backend.signIn("admin");
        // Rewritten under the app's cache dir before each test, so the path the Gallery hands out
        // points at an existing file.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "car.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(PICTURE);
        }
        Gallery.path = picture.getAbsolutePath();
        // Registers the provider under the authority that the result Uris below use.
        Robolectric.setupContentProvider(Gallery.class, "com.telnolia.qipei.test.gallery");
    }

    @Test
    public void addsACarWithItsPictureAndTheListShowsIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarInfoActivity.class);
        CarInfoActivity list = Robolectric.buildActivity(CarInfoActivity.class, intent).setup().get();
        Backend.settle();
        // The add button only records a started intent; Robolectric does not launch it, so the
        // form is built from getNextStartedActivity().
        list.findViewById(R.id.tbar_tianjia_img).performClick();
        NewsCarActivity form = Robolectric.buildActivity(NewsCarActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        Backend.settle();

        choose(form, R.id.newscar_pinpai, "丰田");
        choose(form, R.id.newscar_chexing, "凯美瑞");
        choose(form, R.id.newscar_jiaoqiang_gongsi, "平安保险");
        choose(form, R.id.newscar_shangye_gongsi, "太平洋保险");
        assertEquals("丰田", field(form, R.id.newscar_pinpai));
        assertEquals("太平洋保险", field(form, R.id.newscar_shangye_gongsi));

        form.findViewById(R.id.newscar_nianjian_qixian).performClick();
        Backend.settle();
        // Pressing finish without changing anything keeps the date the dialog opened on, which the
        // test expects to be today.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        // Computed after the pick in yyyy-MM-dd, so the assert fails if the day rolls over between
        // the click and this line.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, field(form, R.id.newscar_nianjian_qixian));

        // the owner, picked in the customer list the form opens
        form.findViewById(R.id.newscar_kehu).performClick();
        Backend.settle();
        ClientActivity clients = Robolectric.buildActivity(ClientActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        Backend.settle();
        // Picking the first client fills both the customer and the contact fields of the
        // still-open form.
        row(clients.findViewById(R.id.client_rv), 0).performClick();
        Backend.settle();
        assertEquals("顺达修理厂", field(form, R.id.newscar_kehu));
        assertEquals("王师傅", field(form, R.id.newscar_lianxiren));

        // a picture from the gallery
        row(form.findViewById(R.id.news_car_tu_rv), 0).findViewById(R.id.adp_newscar_img).performClick();
        // The image tile starts a pick intent; receiveResult answers it with a Uri under the
        // Gallery's authority, which the form resolves to the cache file.
        Intent pick = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.telnolia.qipei.test.gallery/car.png")));
        Backend.settle();

        ((CarEditViews) form.findViewById(R.id.newscar_chepai)).setEdtText("津B66666");
        ((CarEditViews) form.findViewById(R.id.newscar_vin)).setEdtText("LVGBE40K8AG000001");
        form.findViewById(R.id.newscar_tijiao).performClick();
        Backend.settle();

        assertEquals("添加新客户成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // find returns the row's column-to-value map, so the asserts compare stored column values
        // directly.
        Map<String, Object> car = Backend.store().find("cars", "che_no", "津B66666");
        assertEquals("丰田", car.get("che_pp"));
        assertEquals("凯美瑞", car.get("che_cx"));
        assertEquals("LVGBE40K8AG000001", car.get("che_vin"));
        assertEquals("平安保险", car.get("che_bxgs"));
        assertEquals(today, car.get("che_njrq"));
        // The owner number and phone come from the picked client row, not from any typed field.
        assertEquals("CL001", car.get("kehu_no"));
        assertEquals("13800000001", car.get("kehu_dh"));
        // Pictures sit in their own table keyed by the plate in list_no, each with a kind and
        // Base64 data.
        List<Map<String, Object>> pictures = Backend.store().where("pics", "list_no", "津B66666");
        assertEquals(1, pictures.size());
        assertEquals("WeiXiu", pictures.get(0).get("kind"));
        assertEquals(Base64.getEncoder().encodeToString(PICTURE), pictures.get(0).get("data"));

        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
        // autoRefresh reloads the list screen that is still open underneath, so the new car is
        // expected first, as the newest.
        Backend.settle();
        CarInfoAdapter cars = (CarInfoAdapter) ((RecyclerView) list.findViewById(R.id.car_info_rv)).getAdapter();
        assertEquals("津B66666", cars.getData().get(0).getChe_no());
        assertEquals("顺达修理厂", cars.getData().get(0).getKehu_mc());
    }

    @Test
    public void picturesThatCannotBeReadStillSaveTheCarAndCloseTheForm() {
        // Points the Gallery at a file that is never written, so every pick resolves to a path
        // that cannot be read.
        Gallery.path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png").getAbsolutePath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsCarActivity.class);
        NewsCarActivity form = Robolectric.buildActivity(NewsCarActivity.class, intent).setup().get();
        Backend.settle();
        RecyclerView grid = form.findViewById(R.id.news_car_tu_rv);
        for (int i = 0; i < 2; i++) {
            // The add tile stays last, so the index is itemCount - 1 on each pass: 0 the first
            // time and 1 the second.
            row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.adp_newscar_img).performClick();
            Intent pick = shadowOf(form).getNextStartedActivity();
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://com.telnolia.qipei.test.gallery/gone.png")));
            Backend.settle();
        }
        // the two pictures and one add tile
        assertEquals(3, grid.getAdapter().getItemCount());

        ((CarEditViews) form.findViewById(R.id.newscar_chepai)).setEdtText("津B77777");
        form.findViewById(R.id.newscar_tijiao).performClick();
        Backend.settle();

        assertTrue(form.isFinishing());
        assertEquals("津B77777", Backend.store().find("cars", "che_no", "津B77777").get("che_no"));
        // Zero picture rows: unreadable pictures are left out, while the car itself is saved.
        assertEquals(0, Backend.store().where("pics", "list_no", "津B77777").size());
    }

    /** Opens the pick list of the field and picks the entry of that text. */
    private static void choose(NewsCarActivity form, int fieldId, String entry) {
        // Opens the field's pick dialog, scans its entries in order and clicks the first whose
        // text matches; settling after the click lets the field update before returning.
        form.findViewById(fieldId).performClick();
        Backend.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView entries = dialog.findViewById(R.id.dig_newcar_rv);
        for (int i = 0; i < entries.getAdapter().getItemCount(); i++) {
            TextView content = row(entries, i).findViewById(R.id.adp_newcar_content);
            if (entry.equals(content.getText().toString())) {
                content.performClick();
                Backend.settle();
                return;
            }
        }
        // Reached only when no entry matched, so a wrong entry text fails the test with the entry
        // named.
        throw new AssertionError("no entry " + entry);
    }

    private static String field(Activity form, int id) {
        // CarTextViews exposes the shown text as a String through its own getText().
        return ((CarTextViews) form.findViewById(id)).getText();
    }

    private static View row(RecyclerView list, int position) {
        // A 1200 px tall layout binds the rows needed here; a position outside that height gives a
        // null holder and a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
