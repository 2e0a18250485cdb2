/*
 * Robolectric tests of the stocktaking list. One tab holds the 未结算 sheets and the other the 已结算
 * ones, newest date first and ten per page. An uncounted sheet's row opens NewsCheckActivity and a
 * counted one's opens CheckActivity. setUp stores thirteen sheets and then builds the screen; the
 * tests page, switch tabs, search by store and open the screen for a new sheet.
 */
package com.telnolia.qipei.ui.invo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.ui.invo.adapter.CheckInfoAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The stocktaking list: sheets not yet counted and counted ones, by date, the search and paging. */
@RunWith(RobolectricTestRunner.class)
public class CheckInfoActivityTest {

    static {
        Backend.start();
    }

    private CheckInfoActivity activity;

    @Before
    public void open() {
        Backend.store().reset();
        Backend.signIn("admin");
        // Twelve sheets are 未结算 (two in December and ten on 2026-11-01), and one is 已结算.
        CheckSheets.add("PD202612010001", "2026-12-01", "S01", "总仓", "未结算", "G0001", "A-01", 50, 48, 20);
        CheckSheets.add("PD202612020001", "2026-12-02", "S02", "分仓", "未结算");
        CheckSheets.add("PD202611300001", "2026-11-30", "S01", "总仓", "已结算", "G0002", "B-02", 12, 10, 110);
        for (int i = 1; i <= 10; i++) {
            // Numbers run from PD202611010001 to PD202611010010.
            CheckSheets.add(String.format("PD20261101%04d", i), "2026-11-01", "S01", "总仓", "未结算");
        }
        activity = Robolectric.buildActivity(CheckInfoActivity.class).setup().get();
        Backend.settle();
    }

    @Test
    public void sheetsByStateNewestFirstInPages() {
        assertEquals(10, adapter().getData().size());
        // Newest first: the 2026-12-02 sheet of 分仓 comes before 2026-12-01.
        assertEquals("PD202612020001", Screens.text(list(), 0, R.id.check_danhao));
        assertEquals("分仓", Screens.text(list(), 0, R.id.check_gongsi));
        assertEquals("日期：2026-12-01", Screens.text(list(), 1, R.id.check_riqi));
        // Adjustment of the 2026-12-01 sheet: (48 - 50) × 20 = -40.
        assertEquals("调整金额：-40", Screens.text(list(), 1, R.id.check_jine));

        // Loading more brings the uncounted tab from 10 to all 12 sheets.
        InvoScreens.loadMore(list());
        assertEquals(12, adapter().getData().size());

        // Tapping an uncounted sheet opens it for counting in NewsCheckActivity, with its number.
        Screens.row(list(), 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsCheckActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PD202612020001", next.getStringExtra("list_no"));

        ((TabLayout) activity.findViewById(R.id.check_info_tab)).getTabAt(1).select();
        Backend.settle();
        assertEquals(1, adapter().getData().size());
        assertEquals("调整金额：-220", Screens.text(list(), 0, R.id.check_jine));
        Screens.row(list(), 0).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PD202611300001", next.getStringExtra("list_no"));
    }

    @Test
    public void searchesByStoreAndOpensANewSheet() {
        EditText search = activity.findViewById(R.id.tbar_suosou_edt);
        // Searching by store name 分仓 leaves only PD202612020001, the S02 sheet.
        search.setText("分仓");
        // The search runs on the keyboard's search action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.settle();
        assertEquals(1, adapter().getData().size());
        assertEquals("PD202612020001", Screens.text(list(), 0, R.id.check_danhao));

        // The add icon opens BuildckActivity to create a new sheet.
        activity.findViewById(R.id.tbar_tianjia_img).performClick();
        assertEquals(BuildckActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.check_info_rv);
    }

    private CheckInfoAdapter adapter() {
        return (CheckInfoAdapter) list().getAdapter();
    }
}
