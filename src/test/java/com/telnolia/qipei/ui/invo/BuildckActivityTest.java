/*
 * Robolectric tests of the screen that creates a stocktaking sheet. A store and filters are
 * chosen; queding creates a sheet holding the goods that match and opens NewsCheckActivity with
 * its number, while xinjian creates a sheet with no lines. The store is reset and admin signed in
 * before the screen is built for each test. After each tap, the tests settle and then check the
 * started intent and the docs and lines tables.
 */
package com.telnolia.qipei.ui.invo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A new stocktaking sheet: store and filters choose the goods counted. */
@RunWith(RobolectricTestRunner.class)
public class BuildckActivityTest {

    static {
        Backend.start();
    }

    private BuildckActivity activity;

    @Before
    public void open() {
        Backend.store().reset();
        Backend.signIn("admin");
        // The screen is built after the reset and sign-in, so it loads the stores of the fresh
        // store data.
        activity = Robolectric.buildActivity(BuildckActivity.class).setup().get();
        Backend.settle();
    }

    @Test
    public void sheetWithTheGoodsTheFiltersMatch() {
        // the first store is chosen to begin with
        assertEquals("总仓", ((TextView) activity.findViewById(R.id.cangku)).getText().toString());
        // Filters on car model 本田; Screens.click taps the shown entry with that text.
        activity.findViewById(R.id.chexing).performClick();
        Backend.settle();
        Screens.click("本田");
        // The quantity condition is ">" with 20, so only goods counted above 20 are meant to
        // match.
        activity.findViewById(R.id.shu_tiaojian).performClick();
        Backend.settle();
        Screens.click(">");
        ((EditText) activity.findViewById(R.id.shuliang)).setText("20");
        activity.findViewById(R.id.queding).performClick();
        Backend.settle();

        // The new sheet's number comes back in the list_no extra, and the building screen
        // finishes.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsCheckActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        Map<String, Object> sheet = Backend.store().find("docs", "list_no", next.getStringExtra("list_no"));
        assertEquals("S01", sheet.get("st_no"));
        List<Map<String, Object>> lines = Backend.store().where("lines", "list_no", sheet.get("list_no"));
        // Only G0001 matches every filter, so the sheet has exactly one line.
        assertEquals(1, lines.size());
        assertEquals("G0001", lines.get(0).get("gs_no"));
    }

    @Test
    public void emptySheetOfAnotherStoreAndNoMatchingGoods() {
        activity.findViewById(R.id.cangku).performClick();
        Backend.settle();
        // Switching to 分仓 changes the sheet's store to S02.
        Screens.click("分仓");
        ((EditText) activity.findViewById(R.id.bianma)).setText("G0003");
        activity.findViewById(R.id.queding).performClick();
        Backend.settle();
        // With no goods matching, a toast is shown, no sheet is opened and the screen stays.
        assertEquals("没有符合条件的库存商品！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // xinjian creates an empty sheet for the chosen store whatever the filters hold.
        activity.findViewById(R.id.xinjian).performClick();
        Backend.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        Map<String, Object> sheet = Backend.store().find("docs", "list_no", next.getStringExtra("list_no"));
        assertEquals("S02", sheet.get("st_no"));
        assertTrue(Backend.store().where("lines", "list_no", sheet.get("list_no")).isEmpty());
    }
}
