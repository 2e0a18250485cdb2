/*
 * These tests cover three account screens. The help test signs in, because its list count must
 * match the help table in the store. The feedback and password tests build their activities
 * without signing in or resetting. The feedback test drives the picture grid through a full
 * multi-select round trip.
 */
package com.telnolia.qipei.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.car.bean.DanganTuResp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help, feedback and password screens of the account tab. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    static {
        Backend.start();
    }

    @Test
    public void helpListsTheEntriesAndOpensTheFeedback() {
        // The help screen loads its entries from the backend, so the list size must equal the help
        // table's row count.
        Backend.signIn("admin");
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        Backend.settle();
        RecyclerView list = activity.findViewById(R.id.help_rv);
        assertEquals(Backend.store().table("help").size(), list.getAdapter().getItemCount());

        activity.findViewById(R.id.help_yijian).performClick();
        Backend.settle();
        assertEquals(FeedActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void feedbackPicksPicturesIntoAThreeColumnGrid() {
        FeedActivity activity = Robolectric.buildActivity(FeedActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.pic_rv);
        // The grid has three columns and starts with a single item, the add tile.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<DanganTuResp> pictures = ((BaseQuickAdapter<DanganTuResp, ?>) grid.getAdapter()).getData();
        assertEquals(1, pictures.size());
        assertTrue(pictures.get(0).isAdd());

        // Measuring and laying out by hand makes the RecyclerView create its child views; without
        // it getChildAt(0) would be null. A fixed 900×900 area is used with EXACTLY specs.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 900);
        grid.getChildAt(0).findViewById(R.id.adp_newscar_img).performClick();
        // The picker is started for a result, so its intent is read from the for-result queue
        // rather than from getNextStartedActivity.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // Two URIs in the ClipData stand for a multiple selection. The list grows from 1 to 3, and
        // the add tile moves to the end, behind the two pictures.
        ClipData chosen = ClipData.newRawUri("", Uri.parse("file:///sdcard/Pictures/a.jpg"));
        chosen.addItem(new ClipData.Item(Uri.parse("file:///sdcard/Pictures/b.jpg")));
        Intent result = new Intent();
        result.setClipData(chosen);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals(3, pictures.size());
        assertTrue(pictures.get(1).getImgUrl().endsWith("b.jpg"));
        assertTrue(pictures.get(2).isAdd());
    }

    @Test
    public void modifyShowsThePasswordForm() {
        ModifyActivity activity = Robolectric.buildActivity(ModifyActivity.class).setup().get();
        assertEquals("修改密码", ((TextView) activity.findViewById(R.id.toolbar_title_txt)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.xinmima).getVisibility());
        // The back text in the toolbar finishes the activity.
        activity.findViewById(R.id.toolbar_back_txt).performClick();
        Backend.settle();
        assertTrue(activity.isFinishing());
    }
}
