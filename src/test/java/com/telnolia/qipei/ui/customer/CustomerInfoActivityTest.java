/*
 * Checks the customer info list: of two customers and one supplier stored, only the customers are
 * listed, and the second row shows CL002's name and phone.
 */
package com.telnolia.qipei.ui.customer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The customer info list of the home screen's "客户信息" (kehusearch on the AppAPI/ path). */
@RunWith(RobolectricTestRunner.class)
public class CustomerInfoActivityTest {

    static {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.store().reset();
        Backend.signIn("admin");
        // The seed clients are cleared, so the list is checked against only these three rows.
        Backend.store().table("clients").clear();
        Backend.store().table("clients").add(Store.row("cl_no", "CL001", "cl_name", "顺达修理厂",
                "cl_phone", "010-88880001", "cl_type", "client"));
        Backend.store().table("clients").add(Store.row("cl_no", "CL002", "cl_name", "个人客户刘先生",
                "cl_phone", "13800000002", "cl_type", "client"));
        Backend.store().table("clients").add(Store.row("cl_no", "SU001", "cl_name", "华北配件供应商", "cl_type", "supplier"));
    }

    @Test
    public void listsTheCustomers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerInfoActivity.class);
        CustomerInfoActivity activity = Robolectric.buildActivity(CustomerInfoActivity.class, intent).setup().get();
        Backend.settle();
        RecyclerView list = activity.findViewById(R.id.custom_info_rv);
        // The supplier SU001 is left out, leaving 2.
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out at 1080 by 1200 binds the rows, so the view holder at position
        // 1 can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        // Row 1 is CL002, the second customer added, shown with its phone 13800000002.
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("个人客户刘先生", ((TextView) second.findViewById(R.id.adp_custinfo_kehu)).getText().toString());
        assertEquals("13800000002", ((TextView) second.findViewById(R.id.adp_custinfo_dianhua)).getText().toString());
    }
}
