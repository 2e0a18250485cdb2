/*
 * Checks the paged customer list. With 25 customers and one supplier stored, the list opened with
 * kehu 0 shows customers only, ten per page, and loads the next page when scrolled to its end.
 * Pausing and resuming starts again at page 1, and a search by the icon or by the keyboard's
 * search action replaces the rows with the matches.
 */
package com.telnolia.qipei.ui.customer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.customer.adapter.ClientAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The customer list: pages from GetClientSearch, search by icon and keyboard, back to page 1. */
@RunWith(RobolectricTestRunner.class)
public class ClientActivityTest {

    static {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.store().reset();
        Backend.signIn("admin");
    }

    @Test
    public void listsPagesSearchesAndStartsAgainOnResume() {
        // 25 customers and a supplier: pages of 10, 10 and 5 customers
        Backend.store().table("clients").clear();
        // CL001 is added first, and it is the first row of page 1.
        Backend.store().table("clients").add(Store.row("cl_no", "CL001", "cl_name", "顺达修理厂", "cl_contact", "王师傅",
                "cl_phone", "010-88880001", "cl_type", "client"));
        Backend.store().table("clients").add(Store.row("cl_no", "CL002", "cl_name", "个人客户刘先生", "cl_contact", "刘先生",
                "cl_phone", "", "cl_type", "client"));
        // A supplier, which the customer list leaves out.
        Backend.store().table("clients").add(Store.row("cl_no", "SU001", "cl_name", "华北配件供应商", "cl_contact", "赵经理",
                "cl_type", "supplier"));
        // Adds CX001 to CX023, named 测试客户1 to 测试客户23; with CL001 and CL002 that makes 25
        // customers.
        for (int i = 1; i <= 23; i++) {
            Backend.store().table("clients").add(Store.row("cl_no", String.format("CX%03d", i),
                    "cl_name", "测试客户" + i, "cl_phone", "0100000" + i, "cl_type", "client"));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClientActivity.class).putExtra("kehu", 0);
        ActivityController<ClientActivity> controller = Robolectric.buildActivity(ClientActivity.class, intent).setup();
        ClientActivity activity = controller.get();
        Backend.settle();
        RecyclerView list = activity.findViewById(R.id.client_rv);
        ClientAdapter adapter = (ClientAdapter) list.getAdapter();
        assertEquals(10, adapter.getData().size());
        assertEquals("顺达修理厂", adapter.getData().get(0).getCl_name());

        scrollToEnd(list);
        // Each scroll to the end adds one page: 10, then 20, then 25 once the last 5 arrive.
        assertEquals(20, adapter.getData().size());
        scrollToEnd(list);
        assertEquals(25, adapter.getData().size());
        assertEquals("测试客户23", adapter.getData().get(24).getCl_name());

        // Pause then resume reloads from page 1 and drops the pages already loaded.
        controller.pause().resume();
        Backend.settle();
        assertEquals(10, adapter.getData().size());

        EditText search = activity.findViewById(R.id.tbar_suosou_edt);
        search.setText("刘先生");
        activity.findViewById(R.id.tbar_suosou_img).performClick();
        Backend.settle();
        // Only CL002 has 刘先生 in its name, so one row is left.
        assertEquals(1, adapter.getData().size());
        assertEquals("个人客户刘先生", adapter.getData().get(0).getCl_name());

        search.setText("测试客户2");
        // The keyboard's search action runs the same search as the icon.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.settle();
        // 测试客户2 and 测试客户20 .. 23
        assertEquals(5, adapter.getData().size());
        // 测试客户12 does not contain 测试客户2, so it is not among the matches.
        assertEquals("测试客户23", adapter.getData().get(4).getCl_name());
    }

    private static void scrollToEnd(RecyclerView list) {
        // Measured and laid out at 1080 by 400 so that the list can scroll; a scroll of 100000
        // goes past any end, and settling lets the next page arrive.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        list.scrollBy(0, 100000);
        Backend.settle();
    }
}
