/*
 * Runs the full life of one attachment on a sale: pick, upload, share, delete. The picker's result
 * is faked with a small PNG written to the app's external pictures folder. The upload and the
 * share finish asynchronously, so the test polls the store or the latest toast for up to ten
 * seconds, sleeping 20 ms and settling between checks. Steps depend on order: the upload button
 * appears only after a pick, and the delete acts on the uploaded picture.
 */
package com.telnolia.qipei.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The attachments of a sale: a picture picked, compressed and uploaded, shared, then deleted. */
@RunWith(RobolectricTestRunner.class)
public class SaleFujianActivityTest {

    /** A 1x1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    static {
        Backend.start();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void uploadsAndDeletesAPicture() throws Exception {
        Backend.store().reset();
        Backend.signIn("admin");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleFujianActivity.class)
                .putExtra("list_no", "XS202611200001");
        SaleFujianActivity activity = Screens.open(SaleFujianActivity.class, intent);
        RecyclerView pics = activity.findViewById(R.id.pic_rv);
        // Before any upload, the list holds only the add tile.
        assertEquals(1, pics.getAdapter().getItemCount());

        // the add tile opens the picker; it returns a picture of the phone
        Screens.row(pics, 0).findViewById(R.id.adp_newscar_img).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The picker is captured as a started-for-result intent and answered directly with
        // RESULT_OK and the file's URI, so no real picker runs.
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        Backend.settle();
        // A picked picture makes the upload button visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tianjia).getVisibility());

        Screens.click(activity, R.id.tianjia);
        List<Map<String, Object>> stored = Store.get().where("pics", "list_no", "XS202611200001");
        // The store is polled until the picture row appears or ten seconds pass. An empty result
        // after the deadline fails the size check below.
        for (long end = System.currentTimeMillis() + 10000; stored.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            Backend.settle();
            stored = Store.get().where("pics", "list_no", "XS202611200001");
        }
        assertEquals(1, stored.size());
        assertEquals("附件图片上传成功", ShadowToast.getTextOfLatestToast());
        // After upload the button hides again, and the list holds the picture plus the add tile,
        // giving 2.
        assertEquals(View.GONE, activity.findViewById(R.id.tianjia).getVisibility());
        assertEquals(2, pics.getAdapter().getItemCount());

        // the picture shared: its page of the banner, then 微信 in the dialog; the picture is
        // loaded from the back-end and handed to WeChat, which is not installed here
        Screens.windows();
        // The banner's first child is its pager, and the pager's first child is the page of the
        // uploaded picture.
        ViewGroup pager = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.fujian_banner)).getChildAt(0);
        pager.getChildAt(0).performClick();
        Backend.settle();
        Screens.clickInWindow(R.id.dig_weixin);
        // Waits while the latest toast is still the attachment one. The WeChat step ends with its
        // own toast, which replaces it.
        for (long end = System.currentTimeMillis() + 10000; ShadowToast.getTextOfLatestToast().startsWith("附件")
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            Backend.settle();
        }
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        Screens.row(pics, 0).findViewById(R.id.adp_pic_del).performClick();
        Backend.settle();
        // The delete asks for confirmation; only the dialog's positive button removes the row from
        // the store.
        Screens.clickInWindow(R.id.dialog_posi_btn);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.get().where("pics", "list_no", "XS202611200001").isEmpty());
        // Back to the add tile alone.
        assertEquals(1, pics.getAdapter().getItemCount());
    }

    /** A picture where the picker's files are. */
    private static File picture() throws Exception {
        // mkdirs is needed because this folder may not exist yet in the test environment.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "part.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The base64 text is decoded into the file's bytes, so the picker result points at a
            // real image file.
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        return file;
    }
}
