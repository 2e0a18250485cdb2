/*
 * Robolectric tests of the screen for one counted stocktaking sheet. It shows the sheet number and
 * store, then its lines ten per page with book, counted and adjustment quantities and amounts, and
 * a page label. setUp stores a sheet of twelve lines through CheckSheets; the tests open it by
 * list_no, and one opens an unknown number to see the error toast.
 */
package com.telnolia.qipei.ui.invo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.ui.invo.adapter.CheckAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A counted stocktaking sheet, shown page by page with its book, counted and changed amounts. */
@RunWith(RobolectricTestRunner.class)
public class CheckActivityTest {

    static {
        Backend.start();
    }

    @Before
    public void signIn() {
        Backend.store().reset();
        Backend.signIn("admin");
        Object[] lines = new Object[60];
        for (int i = 0; i < 12; i++) {
            Object[] line = i == 0 ? new Object[]{"G0002", "B-02", 12, 10, 110}
                    : new Object[]{"G0001", String.format("A-%02d", i + 10), 5, 5, 20};
            // Each line is copied to offset i*5, the flat layout CheckSheets.add reads five values
            // at a time.
            System.arraycopy(line, 0, lines, i * 5, 5);
        }
        CheckSheets.add("PD202611300001", "2026-11-30", "S01", "总仓", "已结算", lines);
    }

    @Test
    public void sheetInPages() {
        // as the counted tab of the stocktaking list opens it
        CheckActivity activity = Robolectric.buildActivity(CheckActivity.class,
                new Intent().putExtra("list_no", "PD202611300001")).setup().get();
        Backend.settle();
        assertEquals("PD202611300001", text(activity, R.id.check_danhao));
        assertEquals("总仓", text(activity, R.id.check_cangku));
        RecyclerView list = activity.findViewById(R.id.details_rv);
        assertEquals(10, ((CheckAdapter) list.getAdapter()).getData().size());
        assertEquals("刹车片", Screens.text(list, 0, R.id.check_mingcheng));
        assertEquals("10", Screens.text(list, 0, R.id.check_dianshu));
        assertEquals("1100", Screens.text(list, 0, R.id.check_dianjin));
        assertEquals("12", Screens.text(list, 0, R.id.check_zhangshu));
        assertEquals("1320", Screens.text(list, 0, R.id.check_zhangjin));
        assertEquals("-2", Screens.text(list, 0, R.id.check_tiaoshu));
        assertEquals("-220", Screens.text(list, 0, R.id.check_tiaojin));
        // Twelve lines at ten per page make two pages, and the first is shown.
        assertEquals("1/2", text(activity, R.id.yema));

        activity.findViewById(R.id.xiaye_ll).performClick();
        Backend.settle();
        // The second page holds the last two lines; the one at index 1 is i = 11, so its location
        // is A-21.
        assertEquals(2, ((CheckAdapter) list.getAdapter()).getData().size());
        assertEquals("A-21", Screens.text(list, 1, R.id.check_huowei));
    }

    @Test
    public void missingSheetIsReported() {
        // PD000 is not among the stored sheets.
        Robolectric.buildActivity(CheckActivity.class, new Intent().putExtra("list_no", "PD000")).setup();
        Backend.settle();
        assertEquals("盘点单不存在！", ShadowToast.getTextOfLatestToast());
    }

    private static String text(CheckActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
