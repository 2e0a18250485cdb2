/*
 * Drives three location screens against the in-process backend: the location list of one goods
 * item, opened as a sale or purchase screen would open it; the location editor reached from the
 * stock item; and the goods found at a scanned location. Each test opens its activity with the
 * extras the app's callers pass, calls Backend.settle so the backend can answer, then reads rows
 * from the screen and the store. The static block starts the backend once for the class. signIn
 * resets the store before each test, so every test starts from the same rows.
 */
package com.telnolia.qipei.ui.invo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.invo.adapter.GsLocationAdp;
import com.telnolia.qipei.ui.invo.adapter.LocationSearchAdapter;
import com.telnolia.qipei.ui.invo.bean.StockInfoResp;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The locations of one goods item, their editing, and the goods kept at a location. */
@RunWith(RobolectricTestRunner.class)
public class LocationScreensTest {

    static {
        Backend.start();
    }

    @Before
    public void signIn() {
        Backend.store().reset();
        Backend.signIn("admin");
    }

    @Test
    public void locationsOfAnItemAreDeletedAndPicked() {
        // Adds a second 总仓 location for G0001 with no stock. The list then shows two rows: A-01
        // holding 50, and this empty A-02, which is the only one that can be deleted.
        Backend.store().table("stock").add(Store.row("gs_no", "G0001", "st_no", "S01", "number", 0, "gs_location", "A-02"));
        // as the sale and purchase screens open it
        Intent intent = new Intent().putExtra("gs_no", "G0001").putExtra("gs_name", "机油滤清器")
                .putExtra("st_no", "S01").putExtra("st_name", "总仓");
        GsLocationActivity activity = Robolectric.buildActivity(GsLocationActivity.class, intent).setup().get();
        Backend.settle();
        RecyclerView list = activity.findViewById(R.id.stock_rv);
        // The amounts come from the reset store's A-01 row: 1000 over 50 pieces gives the average
        // price of 20.
        assertEquals(2, ((GsLocationAdp) list.getAdapter()).getData().size());
        assertEquals("A-01", Screens.text(list, 0, R.id.et_huowei));
        assertEquals("数量：50", Screens.text(list, 0, R.id.tv_shuliang));
        assertEquals("金额：1000", Screens.text(list, 0, R.id.tv_jine));
        assertEquals("平均价：20", Screens.text(list, 0, R.id.tv_jiage));

        // Row 0 still holds 50 pieces, so deleting it is refused with a toast and the list keeps
        // both rows.
        Screens.row(list, 0).findViewById(R.id.tv_del_gs_location).performClick();
        Backend.settle();
        assertEquals("只能删除0库存货位！", ShadowToast.getTextOfLatestToast());

        Screens.row(list, 1).findViewById(R.id.tv_del_gs_location).performClick();
        Backend.settle();
        assertEquals(1, ((GsLocationAdp) list.getAdapter()).getData().size());
        // The deletion must reach the store, so no stock row of G0001 may still carry A-02.
        for (Map<String, Object> stock : Backend.store().where("stock", "gs_no", "G0001")) {
            assertTrue(!"A-02".equals(stock.get("gs_location")));
        }

        // Picking a row ends the screen with RESULT_OK and hands back the location and its
        // quantity as strings, which the calling screen then reads.
        Screens.row(list, 0).findViewById(R.id.tv_select).performClick();
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("A-01", result.getStringExtra("gs_location"));
        assertEquals("50", result.getStringExtra("Stock_gs_number"));
    }

    @Test
    public void locationsAreEditedAndSaved() {
        // Only the goods number and name are set; the stock item loads the rest of the bean
        // itself.
        StockInfoResp.DataBean.AppBean.InfoBean item = new StockInfoResp.DataBean.AppBean.InfoBean();
        item.setGs_no("G0001");
        item.setGs_name("机油滤清器");
        StockActivity stock = Robolectric.buildActivity(StockActivity.class, new Intent().putExtra("bean", item)).setup().get();
        Backend.settle();
        // a user whose stock setting is not 0 edits the locations on their own screen
        stock.findViewById(R.id.biangeng).performClick();
        Intent intent = shadowOf(stock).getNextStartedActivity();
        assertEquals(HuoweiActivity.class.getName(), intent.getComponent().getClassName());

        // The intent the stock item started is replayed here, so the editor gets the same extras
        // it would get in the app.
        HuoweiActivity activity = Robolectric.buildActivity(HuoweiActivity.class, intent).setup().get();
        Backend.settle();
        RecyclerView list = activity.findViewById(R.id.huowei_rv);
        assertEquals("分仓", Screens.text(list, 1, R.id.adp_cangku));
        ((EditText) Screens.row(list, 1).findViewById(R.id.adp_huowei)).setText("C-02");
        activity.findViewById(R.id.baocun).performClick();
        Backend.settle();
        assertTrue(activity.isFinishing());
        // The test relies on the store's stock rows for G0001 being in the same order as the list
        // rows, so index 1 is the 分仓 row edited above.
        assertEquals("A-01", Backend.store().where("stock", "gs_no", "G0001").get(0).get("gs_location"));
        assertEquals("C-02", Backend.store().where("stock", "gs_no", "G0001").get(1).get("gs_location"));
    }

    @Test
    public void goodsAtAScannedLocation() {
        // as the stock list opens it after a scan
        Intent intent = new Intent().putExtra("huowei", "b-02").putExtra("from", 1);
        // The location is passed in lower case, and one matching row is still expected.
        LocationSearchActivity activity = Robolectric.buildActivity(LocationSearchActivity.class, intent).setup().get();
        Backend.settle();
        RecyclerView list = activity.findViewById(R.id.stock_rv);
        assertEquals(1, ((LocationSearchAdapter) list.getAdapter()).getData().size());
        assertEquals("刹车片", Screens.text(list, 0, R.id.stock_mingcheng));
        assertEquals("库存：12", Screens.text(list, 0, R.id.stock_kucun));

        Screens.row(list, 0).performClick();
        // Tapping a row opens the stock item for those goods and passes the whole bean; only its
        // goods number is checked here.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StockActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("G0002", ((StockInfoResp.DataBean.AppBean.InfoBean) next.getSerializableExtra("bean")).getGs_no());

        EditText location = activity.findViewById(R.id.et_huowei);
        location.setText("Z-99");
        // A location with no goods empties the list without showing a toast, so the latest toast
        // stays null.
        location.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Backend.settle();
        assertTrue(((LocationSearchAdapter) list.getAdapter()).getData().isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
