/*
 * Opens each of the four reminder screens straight through Robolectric and checks them with three
 * helpers. listOf asserts the presenter's five rows and that any ProgressBar under refreshLayout
 * is gone. row lays the list out at a fixed size so a view holder exists for a position. expands
 * taps a row twice to show and then hide its detail panel. Each test then works the picker or
 * dialog that a row or toolbar button opens, and, where a date is picked, checks that today's date
 * in yyyy-MM-dd comes back. Unlike the other screen tests, this class resets no store, signs no
 * one in and closes no screens.
 */
package com.telnolia.qipei.ui.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The reminders (yearly inspection, insurance, maintenance, membership): five rows each from the
 * presenter with the refresh ended, rows that expand, and each screen's date picker or dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindActivityTest {

    static {
        // Runs once when the class loads, before any test.
        Backend.start();
    }

    @Test
    public void yearlyInspectionPicksADateInItsOwnPicker() {
        YearActivity activity = open(YearActivity.class);
        RecyclerView list = listOf(activity, R.id.year_rv);
        View row = row(list, 0);
        assertEquals("年检日期：", ((TextView) row.findViewById(R.id.year_nianjian)).getText().toString());
        expands(row, R.id.adp_year_content_ll);

        row.findViewById(R.id.adp_year_yanqi).performClick();
        // The latest dialog shown is the date picker opened by the tap above.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertNotNull(picker.findViewById(R.id.nianjian));
        // Confirming without changing the picker closes it and writes its initial value, today,
        // into the row.
        picker.findViewById(R.id.queding).performClick();
        assertFalse(picker.isShowing());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Row 0 is fetched again after a fresh layout pass, so the text is read from whichever
        // view holder shows position 0 after the update.
        assertEquals("年检日期：" + today, ((TextView) row(list, 0).findViewById(R.id.year_nianjian)).getText().toString());
    }

    @Test
    public void insuranceRowOpensItsDialog() {
        SafeActivity activity = open(SafeActivity.class);
        View row = row(listOf(activity, R.id.safe_rv), 2);
        // The plate field of row 2 is empty, and the label fields show their caption with no date
        // after it.
        assertEquals("", ((TextView) row.findViewById(R.id.safe_chepai)).getText().toString());
        assertEquals("商业险到期日：", ((TextView) row.findViewById(R.id.safe_sydaoqi)).getText().toString());
        expands(row, R.id.adp_safe_content_ll);

        row.findViewById(R.id.adp_safe_chuli).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the same caption-only label as the row, with no date.
        assertEquals("交强险到期日：", ((TextView) dialog.findViewById(R.id.dig_jqdaoqi)).getText().toString());
        dialog.findViewById(R.id.queding).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void maintenanceFilterTakesItsDatesFromThePicker() {
        TainActivity activity = open(TainActivity.class);
        // Position 4 is the last of the five rows.
        expands(row(listOf(activity, R.id.tain_rv), 4), R.id.adp_tain_content_ll);

        // the filter panel's start date
        activity.findViewById(R.id.tbar_tianjia_img).performClick();
        // Settles after the filter panel opens and before its fields are tapped.
        Backend.settle();
        activity.findViewById(R.id.side_kaishi).performClick();
        // The date picker is found by its finish button; confirming without scrolling keeps its
        // starting day, today.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ((TextView) activity.findViewById(R.id.side_kaishi)).getText().toString());
    }

    @Test
    public void membershipRowsExpand() {
        MemberActivity activity = open(MemberActivity.class);
        View row = row(listOf(activity, R.id.member_rv), 1);
        assertEquals("卡类型：", ((TextView) row.findViewById(R.id.member_kalei)).getText().toString());
        expands(row, R.id.adp_member_content_ll);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() drives the activity through create, start and resume to a visible state. The
        // settle that follows lets the presenter's rows arrive before any helper reads them.
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        Backend.settle();
        return activity;
    }

    /** The list, after checking that it holds the presenter's five rows and the refresh ended. */
    private static RecyclerView listOf(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Each presenter yields five rows, and the same count holds on all four screens.
        assertEquals(5, list.getAdapter().getItemCount());
        ViewGroup refresh = activity.findViewById(R.id.refreshLayout);
        // Only ProgressBar children are checked, so a refresh layout without one passes this part.
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof ProgressBar) {
                assertEquals(View.GONE, refresh.getChildAt(i).getVisibility());
            }
        }
        return list;
    }

    /** A tap on the row shows its details, a second one hides them. */
    private static void expands(View row, int contentId) {
        row.performClick();
        assertEquals(View.VISIBLE, row.findViewById(contentId).getVisibility());
        row.performClick();
        assertEquals(View.GONE, row.findViewById(contentId).getVisibility());
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates no view holders until it is measured and laid out. Without this
        // pass, findViewHolderForAdapterPosition would return null. The exact 1080×2400 size gives
        // the rows room to be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
