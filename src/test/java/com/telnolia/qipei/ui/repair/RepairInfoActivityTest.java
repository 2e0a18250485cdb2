/*
 * Checks the repair order list as admin, without a store reset. The first test switches the
 * settlement tabs, expands a row, then taps it again to open the order's details and counts their
 * lists. The second opens the filter drawer, picks a start date and confirms. The animate helper
 * advances the main looper and draws frames, so each drawer slide in or out finishes before the
 * drawer's state is checked. All screens close after each test.
 */
package com.telnolia.qipei.ui.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.ui.repair.adapter.RepairInfoAdapter;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The repair order list (with no back-end: rows its presenter makes) and the order it opens. */
@RunWith(RobolectricTestRunner.class)
public class RepairInfoActivityTest {

    static {
        // Runs once when the class loads, before any test.
        Backend.start();
    }

    @Before
    public void signIn() {
        Backend.signIn("admin");
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void listsOrdersBySettlementTabAndOpensOne() {
        RepairInfoActivity activity = Screens.open(RepairInfoActivity.class, Screens.intent(RepairInfoActivity.class));
        RecyclerView list = activity.findViewById(R.id.repair_info_rv);
        RepairInfoAdapter adapter = (RepairInfoAdapter) list.getAdapter();
        assertEquals(5, adapter.getData().size());
        TabLayout tabs = activity.findViewById(R.id.repair_info_tab);
        assertEquals(3, tabs.getTabCount());
        // Selecting the tab at index 1 reloads the list; after the settle, the first row has type
        // 1.
        tabs.getTabAt(1).select();
        Backend.settle();
        assertEquals(1, adapter.getData().get(0).getType());

        View row = Screens.row(list, 2);
        // The first tap on a row expands its detail panel.
        row.performClick();
        // The row is fetched again after the click, so the check reads the view holder that now
        // shows position 2.
        assertEquals(View.VISIBLE, Screens.row(list, 2).findViewById(R.id.adp_repairinfo_content_ll).getVisibility());
        // A second tap on the expanded row starts the details screen rather than collapsing the
        // row.
        Screens.row(list, 2).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(RepairDetailsActivity.class.getName(), details.getComponent().getClassName());

        // The details screen is opened with the intent queued by the list, so it shows the order
        // that was tapped.
        RepairDetailsActivity order = Screens.open(RepairDetailsActivity.class, details);
        assertEquals("维修单", ((TextView) order.findViewById(R.id.toolbar_title_txt)).getText().toString());
        assertEquals(2, ((RecyclerView) order.findViewById(R.id.details_xiangmu_rv)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) order.findViewById(R.id.details_peijian_rv)).getAdapter().getItemCount());
    }

    /** Draws the screen frame by frame for a second, so that the drawer slides to its end. */
    private static void animate(RepairInfoActivity activity) {
        // DrawerLayout moves its drawer through ViewDragHelper, which advances the slide from
        // computeScroll while the view is drawn. With the clock advanced but nothing drawn, the
        // drawer would not move. The loop runs 60 frames of 16 ms each, 960 ms in all.
        View screen = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            // idleFor moves the main looper's clock forward by 16 ms and runs the tasks due by
            // then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
    }

    @Test
    public void theDrawerPicksTheDates() {
        RepairInfoActivity activity = Screens.open(RepairInfoActivity.class, Screens.intent(RepairInfoActivity.class));
        Screens.click(activity, R.id.repair_info_shaixuan_txt);
        animate(activity);
        // isDrawerOpen reports a drawer that has finished opening, which is why the animation is
        // run first.
        assertTrue(((DrawerLayout) activity.findViewById(R.id.repair_info_rl)).isDrawerOpen(Gravity.RIGHT));

        Screens.click(activity, R.id.repair_kaishi);
        Screens.shown(R.id.tv_finish).performClick();
        assertEquals(LocalDate.now().toString(), ((TextView) activity.findViewById(R.id.repair_kaishi)).getText().toString());
        // The confirm button closes the drawer, and closing is animated too, so the frames are
        // drawn again before the check.
        Screens.click(activity, R.id.repair_queding);
        animate(activity);
        assertTrue(!((DrawerLayout) activity.findViewById(R.id.repair_info_rl)).isDrawerOpen(Gravity.RIGHT));
    }
}
