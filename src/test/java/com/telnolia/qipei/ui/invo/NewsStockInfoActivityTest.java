/*
 * Tests the goods list screen over a store holding 12 extra goods, G1001 to G1012, on top of its
 * reset rows. The setup opens the activity after reset and sign-in for each test, so every test
 * starts on the first page. Paging goes through InvoScreens.loadMore, the search through the
 * toolbar field's search action, and the drawer through InvoScreens.filterBy.
 */
package com.telnolia.qipei.ui.invo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.invo.adapter.NewsStockInfoAdp;
import com.telnolia.qipei.ui.invo.bean.NewsStockInfoResp;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The goods list: pages of goods, the search and the filter drawer. */
@RunWith(RobolectricTestRunner.class)
public class NewsStockInfoActivityTest {

    static {
        Backend.start();
    }

    private NewsStockInfoActivity activity;

    @Before
    public void open() {
        Backend.store().reset();
        Backend.signIn("admin");
        // String.format("G1%03d", i) pads i to three digits: 1 gives G1001 and 12 gives G1012. The
        // test expects these after the store's own goods.
        for (int i = 1; i <= 12; i++) {
            Backend.store().table("goods").add(Store.row("gs_no", String.format("G1%03d", i), "gs_name", "垫片" + i,
                    "gs_figureno", "DP-" + i, "gs_brand", "博世", "gs_model", "通用", "gs_address", "中国", "kd_no", "K01"));
        }
        activity = Robolectric.buildActivity(NewsStockInfoActivity.class).setup().get();
        Backend.settle();
    }

    @Test
    public void pagesOfGoodsAndTheSearch() {
        assertEquals(10, adapter().getData().size());
        assertEquals("编码：G0001", Screens.text(list(), 0, R.id.stock_bianma));
        assertEquals("品牌：博世", Screens.text(list(), 0, R.id.stock_pinpai));

        // scrolling to the end loads the next, last page
        InvoScreens.loadMore(list());
        // The list now holds 15 goods: 10 from the first page and 5 from the second, the last
        // being G1012 at index 14.
        assertEquals(15, adapter().getData().size());
        assertEquals("G1012", adapter().getData().get(14).getGs_no());

        EditText search = activity.findViewById(R.id.tbar_suosou_edt);
        // A lower-case part number is expected to find 火花塞, and its stock of -2 is shown
        // unchanged.
        search.setText("bkr6e");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.settle();
        assertEquals(1, adapter().getData().size());
        assertEquals("火花塞", Screens.text(list(), 0, R.id.stock_mingcheng));
        assertEquals("-2", adapter().getData().get(0).getGs_number());
    }

    @Test
    public void loadMoreWorksAgainAfterAnEmptySearch() {
        // A search with no results must not leave paging marked as finished: clearing the search
        // refills 10 rows, and scrolling still loads the other 5.
        EditText search = activity.findViewById(R.id.tbar_suosou_edt);
        search.setText("不存在的配件");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.settle();
        assertTrue(adapter().getData().isEmpty());

        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.settle();
        assertEquals(10, adapter().getData().size());
        InvoScreens.loadMore(list());
        assertEquals(15, adapter().getData().size());
    }

    @Test
    public void drawerPickersFillTheirFields() {
        activity.findViewById(R.id.side_stock_leibie).performClick();
        Backend.settle();
        // Finishing the category picker without turning it takes the first category, 发动机.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals("发动机", ((TextView) activity.findViewById(R.id.side_stock_leibie)).getText().toString());

        // Picking 分仓 narrows the list to rows from that store, and a full page of 10 comes back.
        InvoScreens.filterBy(activity, R.id.side_stock_chandi, "分仓");
        assertEquals(10, adapter().getData().size());
        for (NewsStockInfoResp.DataBean.AppBean.InfoBean bean : adapter().getData()) {
            assertEquals("分仓", bean.getSt_name());
        }

        // The reset button empties the drawer fields right away, with no wait for the backend.
        activity.findViewById(R.id.side_stock_chongzhi).performClick();
        assertTrue(((TextView) activity.findViewById(R.id.side_stock_chandi)).getText().toString().isEmpty());
    }

    @Test
    public void drawerBrandNarrowsTheGoods() {
        // Among all the goods, only G0003 is expected to carry the NGK brand.
        InvoScreens.filterBy(activity, R.id.side_stock_pinpai, "NGK");
        assertEquals(1, adapter().getData().size());
        assertEquals("G0003", adapter().getData().get(0).getGs_no());
    }

    @Test
    public void categoryPickerKeepsLevelsAligned() {
        InvoScreens.checkCategoryPickerKeepsLevelsAligned(activity);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.stock_rv);
    }

    private NewsStockInfoAdp adapter() {
        return (NewsStockInfoAdp) list().getAdapter();
    }
}
