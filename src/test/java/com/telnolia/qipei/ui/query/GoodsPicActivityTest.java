/*
 * These tests open the picture screen for goods G0001. addPicture writes a small PNG file, taps
 * the add tile, and answers the system picker with that file's Uri. It then polls until a pics row
 * for G0001 appears. The upload test also opens the banner's share menu, and the delete test
 * removes the picture again. Both check the toast, the pics table and the tile count.
 */
package com.telnolia.qipei.ui.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pictures of goods G0001, opened from a document row with its gs_no. */
@RunWith(RobolectricTestRunner.class)
public class GoodsPicActivityTest {

    static {
        Backend.start();
    }

    /** A 1×1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private GoodsPicActivity activity;

    @Before
    public void open() {
        Backend.store().reset();
        Backend.signIn("admin");
        activity = Screens.open(GoodsPicActivity.class,
                Screens.intent(GoodsPicActivity.class).putExtra("gs_no", "G0001"));
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    private RecyclerView tiles() {
        return activity.findViewById(R.id.pic_rv);
    }

    /**
     * The read holds the store object's monitor. This only keeps it apart from code that also
     * synchronizes on that same object.
     */
    private List<Map<String, Object>> pictures() {
        synchronized (Backend.store()) {
            return Backend.store().where("pics", "list_no", "G0001");
        }
    }

    /** Runs the main looper until the condition holds (compressing and loading run on their own threads). */
    private static void await(java.util.function.BooleanSupplier condition) {
        // The wait is capped at 10 seconds and never throws on timeout; the caller's assertions
        // report the failure. Each round idles the main looper and sleeps 10 ms, and a final
        // settle runs in every case.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Backend.settle();
    }

    /** Taps the add tile and picks a picture file in the system picker. */
    private void addPicture() throws IOException {
        // The file goes into the app's external pictures directory, whose parent is created first
        // so the stream can open.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "brake.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        // The add tile is the last item, which is index 0 while no pictures exist.
        int last = tiles().getAdapter().getItemCount() - 1;
        Screens.row(tiles(), last).findViewById(R.id.adp_newscar_img).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The picker's result carries the file Uri as its data. The wait then lasts until the
        // upload has written a row.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        await(() -> !pictures().isEmpty());
    }

    @Test
    public void uploadsAPickedPictureAndSharesIt() throws IOException {
        assertEquals("only the add tile", 1, tiles().getAdapter().getItemCount());
        addPicture();

        assertEquals("图片上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals("GoodsImage", pictures().get(0).get("kind"));
        // Two items: the uploaded picture plus the add tile.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) tiles().getAdapter()).getData().size());

        // The banner opens a menu, and the share option is picked from it. With the messaging app
        // missing, a toast says so, and the wait covers it arriving later.
        Screens.click(activity, R.id.stock_banner);
        Screens.pick("分享到微信");
        await(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletesAPicture() throws IOException {
        addPicture();
        // Row 0 is the picture and not the add tile. Its delete icon asks for confirmation, and
        // the confirm button is picked after settling.
        Screens.row(tiles(), 0).findViewById(R.id.adp_pic_del).performClick();
        Backend.settle();
        Screens.pick("确定");

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pictures().isEmpty());
        // Only the add tile remains once the row is gone from the pics table.
        assertEquals(1, tiles().getAdapter().getItemCount());
    }
}
