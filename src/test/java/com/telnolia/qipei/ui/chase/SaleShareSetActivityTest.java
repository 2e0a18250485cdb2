/*
 * Checks the print-column settings screen against the in-test backend. It opens showing the
 * company title and the stored columns. Edits to a column's width, to its show box and to the
 * title are saved to the company and sharelayout tables, and a second opening reads those stored
 * values back.
 */
package com.telnolia.qipei.ui.chase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The print columns: shown from the store, edited, stored and read back. */
@RunWith(RobolectricTestRunner.class)
public class SaleShareSetActivityTest {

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

    @Test
    public void editsAndStoresTheColumns() {
        // Opened with no intent; the seed gives the title 示例汽配配件清单 and a first column gs_no of
        // width 120 that is shown.
        SaleShareSetActivity activity = Screens.open(SaleShareSetActivity.class, null);
        assertEquals("示例汽配配件清单", ((EditText) activity.findViewById(R.id.sale_share_title)).getText().toString());
        SwipeRecyclerView list = activity.findViewById(R.id.details_rv);
        View first = Screens.row(list, 0);
        assertEquals("gs_no", Screens.text(first, R.id.tv_field));
        assertEquals("120", Screens.text(first, R.id.et_width));
        assertTrue(((CheckBox) first.findViewById(R.id.cb_show)).isChecked());

        ((EditText) first.findViewById(R.id.et_width)).setText("90");
        // Clicking the checked box clears it, which is stored as show 0.
        first.findViewById(R.id.cb_show).performClick();
        ((EditText) activity.findViewById(R.id.sale_share_title)).setText("新标题");
        activity.findViewById(R.id.newssale_baocun).performClick();
        // The store is checked only after settling; the toast says the change takes effect after
        // signing in again.
        Backend.settle();
        assertEquals("重新登陆后生效", Screens.toast());
        // The title goes to the company row with comid 1, while width and show go to the
        // sharelayout row whose field is gs_no.
        assertEquals("新标题", Backend.store().find("company", "comid", "1").get("sale_share_title"));
        Map<String, Object> column = Backend.store().find("sharelayout", "field", "gs_no");
        assertEquals("90", Store.text(column.get("width")));
        assertEquals("0", Store.text(column.get("show")));

        // the next time the screen reads the stored columns
        View again = Screens.row(Screens.open(SaleShareSetActivity.class, null)
                .<SwipeRecyclerView>findViewById(R.id.details_rv), 0);
        assertEquals("90", Screens.text(again, R.id.et_width));
        assertFalse(((CheckBox) again.findViewById(R.id.cb_show)).isChecked());
    }
}
