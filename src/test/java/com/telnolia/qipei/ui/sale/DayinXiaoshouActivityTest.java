/*
 * Drives the sale share screen end to end. The test resets the store, signs in and opens a sale's
 * details through SaleDetailsActivityTest.open, then clicks share there. DayinXiaoshouActivity is
 * opened with the exact intent that click started, so its extras are the ones the app itself
 * sends. The test checks the header texts, the column layout and the line list, then that sharing
 * ends in a toast. Screens.closeAll runs after each test.
 */
package com.telnolia.qipei.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The share page of a sale: header, lines in the stored print layout, one picture to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class DayinXiaoshouActivityTest {

    static {
        // The static block runs once, when the class loads, before any test in it.
        Backend.start();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void showsTheSaleInTheStoredLayoutAndSharesIt() {
        Backend.store().reset();
        Backend.signIn("admin");
        SaleDetailsActivity details = SaleDetailsActivityTest.open("XS202611200001");
        Screens.click(details, R.id.toolbar_share_txt);
        // getNextStartedActivity takes the intent the share click started off the shadow's queue;
        // if the click started nothing it returns null and the open below fails.
        Intent started = shadowOf(details).getNextStartedActivity();
        DayinXiaoshouActivity activity = Screens.open(DayinXiaoshouActivity.class, started);

        assertEquals("示例汽配配件清单", text(activity, R.id.tv_cp_name));
        assertEquals("单位:顺达修理厂", text(activity, R.id.danwei));
        assertEquals("单号:XS202611200001", text(activity, R.id.danhao));
        assertEquals("合计金额 :250", text(activity, R.id.zonghe));
        assertEquals("物流：顺丰速运", text(activity, R.id.wuliu));
        // gs_no 120 px wide, gs_address hidden (sharelayout of the company)
        assertEquals(120, activity.findViewById(R.id.gs_no).getLayoutParams().width);
        assertEquals(View.GONE, activity.findViewById(R.id.gs_address).getVisibility());
        RecyclerView lines = activity.findViewById(R.id.sale_info_rv);
        // The sale has two lines; row 1, the second, is the one checked.
        assertEquals(2, lines.getAdapter().getItemCount());
        assertEquals("G0002", Screens.text(lines, 1, R.id.gs_no));
        assertEquals("刹车片", Screens.text(lines, 1, R.id.gs_name));

        Screens.windows();
        Screens.click(activity, R.id.toolbar_share_txt);
        // No WeChat client is installed under the test, so the share click ends in this toast
        // instead of a share.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    private static String text(DayinXiaoshouActivity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }
}
