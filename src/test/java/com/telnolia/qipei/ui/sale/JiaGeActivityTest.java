/*
 * Checks the price reference screen for one goods number. It is opened with a goods number, store
 * S01 and customer CL001, the way a sale line's price button opens it. The first test expects two
 * rows from the reset data, both with two decimals: first the customer's earlier sale price with
 * its date, then the last purchase price. The second test expects a toast for a goods number the
 * store does not hold. Screens.closeAll runs after each test.
 */
package com.telnolia.qipei.ui.sale;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The price reference of one goods item for one customer. */
@RunWith(RobolectricTestRunner.class)
public class JiaGeActivityTest {

    static {
        Backend.start();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void showsTheCustomersEarlierPricesAndTheLastPurchasePrice() {
        Backend.store().reset();
        Backend.signIn("admin");
        RecyclerView prices = open("G0001").findViewById(R.id.jiage_rv);
        // Row order is fixed: the customer's history comes first, then the last purchase.
        assertEquals(2, prices.getAdapter().getItemCount());
        assertEquals("客户历史售价", Screens.text(prices, 0, R.id.jiageming));
        assertEquals("35.00", Screens.text(prices, 0, R.id.jiage));
        assertEquals("2026-11-20", Screens.text(prices, 0, R.id.riqi));
        assertEquals("最近一次进货价格", Screens.text(prices, 1, R.id.jiageming));
        assertEquals("20.00", Screens.text(prices, 1, R.id.jiage));
    }

    @Test
    public void unknownGoodsAreReported() {
        Backend.signIn("admin");
        open("G9999");
        // Only the toast is checked here, not the price list.
        assertEquals("商品不存在！", ShadowToast.getTextOfLatestToast());
    }

    /** Opened the way a sale line's 价格 button opens it. */
    private static JiaGeActivity open(String gsNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JiaGeActivity.class)
                .putExtra("gs_no", gsNo).putExtra("st_no", "S01").putExtra("cl_no", "CL001");
        JiaGeActivity activity = Screens.open(JiaGeActivity.class, intent);
        return activity;
    }
}
