/*
 * Opens the purchase details screen through Screens.open with a bean holding only a list number.
 * For a seeded number, the test checks the header fields and the single line row. For a number the
 * store lacks, it checks the toast and an empty adapter. Each test resets the store and signs in
 * first, and Screens.closeAll runs after, even when a test fails.
 */
package com.telnolia.qipei.ui.chase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.ui.chase.adapter.ChaseDetailsAdp;
import com.telnolia.qipei.ui.chase.bean.ChaseInfoResp;
import com.telnolia.qipei.view.RepairTextViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A settled purchase shown read-only: header and lines; a number that names none. */
@RunWith(RobolectricTestRunner.class)
public class ChaseDetailsActivityTest {

    static {
        Backend.start();
    }

    @Before
    public void signIn() {
        Backend.store().reset();
        Backend.signIn("admin");
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    /** Opens the screen the way the purchase queries do: a bean carrying only list_no, type 1. */
    private static ChaseDetailsActivity open(String listNo) {
        // Only list_no is set on the bean, so every other shown value must come from the screen's
        // own request by that number.
        ChaseInfoResp.DataBean.AppBean.InfoBean bean = new ChaseInfoResp.DataBean.AppBean.InfoBean();
        bean.setList_no(listNo);
        // Type 1 is passed together with the bean, matching the way the purchase queries open this
        // screen.
        return Screens.open(ChaseDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChaseDetailsActivity.class)
                        .putExtra("type", 1).putExtra("mainBean", bean));
    }

    @Test
    public void showsHeaderAndLines() {
        ChaseDetailsActivity activity = open("JH202612010001");
        View screen = activity.getWindow().getDecorView();
        assertEquals("JH202612010001", Screens.text(screen, R.id.sale_danhao));
        // Name and handler are RepairTextViews and are read through their own getText().
        assertEquals("华北配件供应商", ((RepairTextViews) activity.findViewById(R.id.sale_mingcheng)).getText());
        assertEquals("李四", ((RepairTextViews) activity.findViewById(R.id.sale_jingbanren)).getText());
        // The due amount (1000) and the paid amount (400) differ, so these two asserts would catch
        // the fields being swapped.
        assertEquals("1000", Screens.text(screen, R.id.sale_yingshou));
        assertEquals("400", Screens.text(screen, R.id.sale_shishou));
        assertEquals("月结", Screens.text(screen, R.id.sale_fangshi));

        RecyclerView lines = activity.findViewById(R.id.details_rv);
        assertEquals(1, lines.getAdapter().getItemCount());
        // Screens.row gives the bound item view at position 0 for the per-row text checks.
        View row = Screens.row(lines, 0);
        assertEquals("机油滤清器", Screens.text(row, R.id.details_mingcheng));
        assertEquals("50", Screens.text(row, R.id.details_shuliang));
        assertEquals("1000", Screens.text(row, R.id.details_jine));
        assertEquals("货位：A-01", Screens.text(row, R.id.details_huowei));
    }

    @Test
    public void unknownNumberShowsTheMessage() {
        ChaseDetailsActivity activity = open("JH209901010001");
        // The message embeds the number asked for, so the exact string depends on the number
        // passed to open().
        assertEquals("单据[JH209901010001]不存在！", Screens.toast());
        // The adapter stays empty when the number is unknown; no lines are shown.
        assertTrue(((ChaseDetailsAdp) ((RecyclerView) activity.findViewById(R.id.details_rv)).getAdapter()).getData().isEmpty());
    }
}
