/*
 * Opens a new repair order on a reset store as admin. Screens.click opens each picker,
 * Screens.pick chooses an entry by its text, and the choice is read back from the RepairTextViews
 * field. The second test taps the two add buttons, takes the intent each one queues, and opens the
 * target screen with it to count that screen's rows. All screens close after each test.
 */
package com.telnolia.qipei.ui.repair;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.view.RepairTextViews;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new repair order (opened from the customer list with no extras), its pickers and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class NewsRepairActivityTest {

    static {
        // Runs once when the class loads, before any test.
        Backend.start();
    }

    private NewsRepairActivity activity;

    @Before
    public void open() {
        // The reset comes before the sign-in and the screen, so the screen loads against the reset
        // store.
        Backend.store().reset();
        Backend.signIn("admin");
        activity = Screens.open(NewsRepairActivity.class, Screens.intent(NewsRepairActivity.class));
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    private String shown(int viewId) {
        // RepairTextViews is cast and its own getText is used; its result is returned as the shown
        // text with no toString call.
        return ((RepairTextViews) activity.findViewById(viewId)).getText();
    }

    @Test
    public void fillsTheOrderFromItsPickers() {
        assertEquals("维修单", ((TextView) activity.findViewById(R.id.toolbar_title_txt)).getText().toString());
        // Both lists are SwipeRecyclerView, and the count is taken from getOriginAdapter, the
        // adapter the screen supplied, rather than from getAdapter.
        assertEquals(2, ((SwipeRecyclerView) activity.findViewById(R.id.xiangmu_rv)).getOriginAdapter().getItemCount());
        assertEquals(2, ((SwipeRecyclerView) activity.findViewById(R.id.peijian_rv)).getOriginAdapter().getItemCount());

        Screens.click(activity, R.id.repair_bianma);
        Screens.pick("客户编码2");
        assertEquals("客户编码2", shown(R.id.repair_bianma));
        Screens.click(activity, R.id.repair_guwen);
        Screens.pick("服务顾问3");
        assertEquals("服务顾问3", shown(R.id.repair_guwen));
        Screens.click(activity, R.id.repair_baoriqi);
        // The date picker is reached through its finish button; confirming without scrolling keeps
        // its starting day, today.
        Screens.shown(R.id.tv_finish).performClick();
        // LocalDate.toString gives the ISO form yyyy-MM-dd, so the field must show that format.
        assertEquals(LocalDate.now().toString(), shown(R.id.repair_baoriqi));
    }

    @Test
    public void opensTheItemAndPartsPickers() {
        Screens.click(activity, R.id.xiangmu_tianjia);
        Intent items = shadowOf(activity).getNextStartedActivity();
        // Robolectric only records a started activity, so the intent is opened here as a screen of
        // its own to inspect what it shows.
        ItemActivity itemScreen = Screens.open(ItemActivity.class, items);
        RecyclerView list = itemScreen.findViewById(R.id.item_rv);
        assertEquals(5, list.getAdapter().getItemCount());
        Screens.row(list, 0).findViewById(R.id.item_cb).performClick();
        // Ticking one row's checkbox updates the add button to show the count 1.
        assertEquals("添加(1)", ((TextView) itemScreen.findViewById(R.id.item_tianjia)).getText().toString());

        // The click goes to the order screen, which stays alive while the item screen is open.
        Screens.click(activity, R.id.peijian_tianjia);
        Intent parts = shadowOf(activity).getNextStartedActivity();
        PartsActivity partsScreen = Screens.open(PartsActivity.class, parts);
        assertEquals(3, ((RecyclerView) partsScreen.findViewById(R.id.parts_rv)).getAdapter().getItemCount());
    }
}
