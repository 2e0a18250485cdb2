/*
 * Replaces the seeded cars with 25 numbered ones, opens the car list, and checks the first page,
 * the expand toggle on a row, and the second page loaded by scrolling. Rows come from row(), which
 * lays the list out at a fixed size so view holders exist before they are read.
 */
package com.telnolia.qipei.ui.car;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.car.adapter.CarInfoAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The car list (chesearch on the AppAPI/ path): pages of 20, the newest car first, rows that expand. */
@RunWith(RobolectricTestRunner.class)
public class CarInfoActivityTest {

    static {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.store().reset();
        Backend.signIn("admin");
        // Cleared after reset so the seeded cars are gone and the list holds exactly the 25 added
        // below.
        Backend.store().table("cars").clear();
        for (int i = 1; i <= 25; i++) {
            // Plates are zero-padded to two digits: i = 7 gives suffix 10007, i = 25 gives 10025.
            // The highest i, added last, is the one expected at the top.
            Backend.store().table("cars").add(Store.row("che_no", "京A100" + String.format("%02d", i), "che_pp", "本田",
                    "che_cx", "雅阁", "che_vin", "VIN" + i, "kehu_mc", "车主" + i, "kehu_dh", "1380000" + i));
        }
    }

    @Test
    public void pagesOfCarsWithRowsThatExpand() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarInfoActivity.class);
        CarInfoActivity activity = Robolectric.buildActivity(CarInfoActivity.class, intent).setup().get();
        Backend.settle();
        RecyclerView list = activity.findViewById(R.id.car_info_rv);
        // A first page holds 20 of the 25 cars, leaving 5 for the next page.
        assertEquals(20, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("京A10025", ((TextView) first.findViewById(R.id.adp_carinfo_chepai)).getText().toString());
        assertEquals("车主25", ((TextView) first.findViewById(R.id.adp_carinfo_mingcheng)).getText().toString());
        assertEquals("VIN：VIN25", ((TextView) first.findViewById(R.id.adp_carinfo_vin)).getText().toString());

        // Each click on the row flips its details panel: the first shows it, the second hides it
        // again.
        first.performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.adp_carinfo_content).getVisibility());
        first.performClick();
        assertEquals(View.GONE, first.findViewById(R.id.adp_carinfo_content).getVisibility());

        // Scrolling far past the end asks for the next page; after settling, all 25 are present
        // and index 24 is the first car added (i = 1).
        list.scrollBy(0, 100000);
        Backend.settle();
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals("京A10001", ((CarInfoAdapter) list.getAdapter()).getData().get(24).getChe_no());
    }

    private static View row(RecyclerView list, int position) {
        // Without an exact measure and layout the RecyclerView binds no holders; only rows inside
        // the 400 px height are bound, and a position below that gives a null holder and a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
