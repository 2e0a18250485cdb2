/*
 * Checks the report menu screen. Each test resets the store, signs in as one user and opens the
 * screen. For the admin, each tile's label is matched by index against the type number that its
 * tap sends to QueryInfoActivity in the "isType" extra. For the clerk, a tap on one tile starts
 * nothing and shows a toast instead. The After hook closes every screen, so no test sees another's
 * screens.
 */
package com.telnolia.qipei.ui.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.ui.query.bean.SheetResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The report menu: each tile opens its report kind, when the user has its right. */
@RunWith(RobolectricTestRunner.class)
public class SheetActivityTest {

    static {
        // A static initializer runs once when the class loads, so this happens before any test
        // method.
        Backend.start();
    }

    private SheetActivity open(String user) {
        // The store is reset before the sign-in and before the screen opens, so the screen loads
        // against the reset store and not against rows left by an earlier test.
        Backend.store().reset();
        Backend.signIn(user);
        return Screens.open(SheetActivity.class, Screens.intent(SheetActivity.class));
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void eachTileOpensItsReport() {
        SheetActivity activity = open("admin");
        assertEquals("报表查询", ((TextView) activity.findViewById(R.id.toolbar_title_txt)).getText().toString());
        RecyclerView tiles = activity.findViewById(R.id.gongneng_rv);
        String[] labels = {"销售排行榜", "销售销退综合查询", "客户欠款排行榜", "日统计", "月统计", "年统计",
                "负库存预警查询", "库存上下限预警", "库龄预警", "采购采退综合查询"};
        // Each entry is paired with the label at the same index, so the list is not in type order.
        // For example, index 9, the last tile, expects type 5.
        int[] types = {3, 4, 6, 7, 8, 9, 10, 11, 12, 5};
        // The count is checked first, so an extra tile beyond the ten labels fails here rather
        // than going unnoticed.
        assertEquals(labels.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((SheetResp) ((BaseQuickAdapter<?, ?>) tiles.getAdapter()).getData().get(i)).getImgStr());
            Screens.row(tiles, i).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass reads only
            // the intent queued by its own click.
            Intent report = shadowOf(activity).getNextStartedActivity();
            assertEquals(QueryInfoActivity.class.getName(), report.getComponent().getClassName());
            // The label is the failure message, so a failure names the tile. The default 0 matches
            // none of the expected types, so a missing extra fails too.
            assertEquals(labels[i], types[i], report.getIntExtra("isType", 0));
        }
    }

    @Test
    public void aTileWithoutTheRightShowsTheMessage() {
        SheetActivity activity = open("clerk");
        // Position 2 is the third tile, the one labelled at index 2 in the admin test, and the
        // toast below names that same report.
        Screens.row(activity.findViewById(R.id.gongneng_rv), 2).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("您没有客户欠款排行榜权限！", ShadowToast.getTextOfLatestToast());
    }
}
