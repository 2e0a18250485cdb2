/*
 * Tests two report lists, the stock ledger and the receivables, against the reset store. Each test
 * opens the screen and checks the rows the backend returned. It then opens the drawer from the
 * toolbar image and fills the drawer's fields, either by picking values or by confirming date
 * pickers without turning them.
 */
package com.telnolia.qipei.ui.invo;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.ui.invo.adapter.MakeInfoAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The list screens of the inventory report: the stock ledger and the receivables. */
@RunWith(RobolectricTestRunner.class)
public class ReportListsTest {

    static {
        Backend.start();
    }

    @Before
    public void signIn() {
        Backend.store().reset();
        Backend.signIn("admin");
    }

    @Test
    public void ledgerRowsAndDrawer() {
        InvoActivity activity = Robolectric.buildActivity(InvoActivity.class).setup().get();
        Backend.settle();
        // The ledger draws its names and its details in two separate ListViews, and both must hold
        // the same 50 rows.
        assertEquals(50, ((ListView) activity.findViewById(R.id.name_lv)).getAdapter().getCount());
        assertEquals(50, ((ListView) activity.findViewById(R.id.info_lv)).getAdapter().getCount());

        // The toolbar image opens the filter drawer; this must happen before the drawer's fields
        // can be clicked.
        activity.findViewById(R.id.tbar_tianjia_img).performClick();
        Backend.settle();
        activity.findViewById(R.id.side_make_danhao).performClick();
        Backend.settle();
        Screens.pick("盘点单");
        assertEquals("盘点单", text(activity, R.id.side_make_danhao));

        activity.findViewById(R.id.side_make_gongsi).performClick();
        Backend.settle();
        Screens.pick("示例汽配有限公司");
        assertEquals("示例汽配有限公司", text(activity, R.id.side_make_gongsi));

        activity.findViewById(R.id.side_make_kaishi).performClick();
        Backend.settle();
        // Confirming the date picker without turning it gives today's date in yyyy-MM-dd. It is
        // compared against the current time formatted the same way.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(activity, R.id.side_make_kaishi));
    }

    @Test
    public void receivablesRowsAndDrawer() {
        MakeInfoActivity activity = Robolectric.buildActivity(MakeInfoActivity.class).setup().get();
        Backend.settle();
        // one settled sale is not fully paid
        RecyclerView list = activity.findViewById(R.id.make_rv);
        // Only one row is listed.
        assertEquals(1, ((MakeInfoAdapter) list.getAdapter()).getData().size());
        // Only the label of the unpaid field is compared.
        assertEquals("未收：", Screens.text(list, 0, R.id.make_weishou));

        activity.findViewById(R.id.tbar_tianjia_img).performClick();
        Backend.settle();
        activity.findViewById(R.id.side_make_danhao).performClick();
        Backend.settle();
        Screens.pick("销售单");
        assertEquals("销售单", text(activity, R.id.side_make_danhao));

        activity.findViewById(R.id.side_make_jieshu).performClick();
        Backend.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(activity, R.id.side_make_jieshu));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
