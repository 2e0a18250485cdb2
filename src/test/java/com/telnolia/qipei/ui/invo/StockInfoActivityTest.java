/*
 * Drives the stock list screen under Robolectric against the in-process Backend, with each test
 * starting from a freshly reset store and signed in as admin. Each test acts through view ids,
 * then reads the outcome from the StockInfoAdapter data or from the intents the activity started.
 * Backend.settle() follows every action that sends a request, so the adapter holds the response
 * before anything is asserted. The tests cover the seeded rows, typed search, the drawer's store
 * and brand filters with reset, the two kinds of scan result, the shared category-picker check and
 * opening a row.
 */
package com.telnolia.qipei.ui.invo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.ui.invo.adapter.StockInfoAdapter;
import com.telnolia.qipei.ui.invo.bean.StockInfoResp;
import com.yzq.zxinglibrary.android.CaptureActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The stock list: its rows, the search box, the filter drawer and a scan. */
@RunWith(RobolectricTestRunner.class)
public class StockInfoActivityTest {

    static {
        // Runs once when the class loads, ahead of every @Before, so each test only has to reset
        // the store rather than start the backend again.
        Backend.start();
    }

    private StockInfoActivity activity;

    @Before
    public void open() {
        // The reset comes before signing in and before the activity is built, so the screen's
        // first load runs as admin on the seed data.
        Backend.store().reset();
        Backend.signIn("admin");
        activity = Robolectric.buildActivity(StockInfoActivity.class).setup().get();
        // Lets the first list load finish; without it the adapter could still be empty when a test
        // reads it.
        Backend.settle();
    }

    @Test
    public void listsStockByGoodsAndStoreAndSearches() {
        // The seed gives four stock rows. Row 0 is G0001 in 总仓 with 50 in stock, and row 3 is in
        // 分仓, so the list is one row per goods and store.
        assertEquals(4, adapter().getData().size());
        assertEquals("编码：G0001", Screens.text(list(), 0, R.id.stock_bianma));
        assertEquals("仓库：总仓", Screens.text(list(), 0, R.id.stock_cangku));
        assertEquals("库存：50", Screens.text(list(), 0, R.id.stock_kucun));
        assertEquals("仓库：分仓", Screens.text(list(), 3, R.id.stock_cangku));

        // three typed characters start a search
        ((EditText) activity.findViewById(R.id.tbar_suosou_edt)).setText("刹车片");
        // 刹车片 is exactly three characters, so it reaches the search threshold; one row matches,
        // with stock 12.
        Backend.settle();
        assertEquals(1, adapter().getData().size());
        assertEquals("库存：12", Screens.text(list(), 0, R.id.stock_kucun));

        ((EditText) activity.findViewById(R.id.tbar_suosou_edt)).setText("不存在的配件");
        Backend.settle();
        assertTrue(adapter().getData().isEmpty());
    }

    @Test
    public void drawerFiltersByStoreAndBrand() {
        // The store field opens a choice list. Picking 分仓 only changes the field's text, and the
        // list is filtered once 确定 (queding) is clicked.
        activity.findViewById(R.id.side_stock_chandi).performClick();
        Backend.settle();
        Screens.pick("分仓");
        assertEquals("分仓", ((TextView) activity.findViewById(R.id.side_stock_chandi)).getText().toString());
        activity.findViewById(R.id.side_stock_queding).performClick();
        Backend.settle();
        assertEquals(1, adapter().getData().size());
        assertEquals("库存：5", Screens.text(list(), 0, R.id.stock_kucun));

        // Resetting first keeps the brand check on its own, so NGK is not combined with the
        // earlier 分仓 choice.
        activity.findViewById(R.id.side_stock_chongzhi).performClick();
        Backend.settle();
        InvoScreens.filterBy(activity, R.id.side_stock_pinpai, "NGK");
        assertEquals(1, adapter().getData().size());
        assertEquals("G0003", ((StockInfoResp.DataBean.AppBean.InfoBean) adapter().getItem(0)).getGs_no());
    }

    @Test
    public void scanOfGoodsCodeSearchesAndOtherCodeOpensLocationSearch() {
        // the device plays the scan sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        activity.findViewById(R.id.tbar_saoma_img).performClick();
        // The scan icon starts CaptureActivity for a result. The test takes that request and
        // answers it with receiveResult, putting the payload in the "codedContent" extra.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // A payload of the form "商品编码：<code>;" is read as a goods code, and the list is searched
        // for G0003.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "商品编码：G0003;"));
        Backend.settle();
        assertEquals(1, adapter().getData().size());
        assertEquals("G0003", ((StockInfoResp.DataBean.AppBean.InfoBean) adapter().getItem(0)).getGs_no());

        activity.findViewById(R.id.tbar_saoma_img).performClick();
        scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A payload without the goods-code prefix is taken as a location. The list is not
        // searched; instead LocationSearchActivity is started with the text in "huowei" and "from"
        // set to 1.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "A-01"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocationSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A-01", next.getStringExtra("huowei"));
        assertEquals(1, next.getIntExtra("from", 0));
    }

    @Test
    public void scanOfGoodsCodeWithoutSemicolonSearchesTheCode() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        activity.findViewById(R.id.tbar_saoma_img).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Without the trailing semicolon the code is still cut out after the prefix. The search
        // box ends up holding just G0003, not the whole payload.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "商品编码：G0003"));
        Backend.settle();
        assertEquals("G0003", ((EditText) activity.findViewById(R.id.tbar_suosou_edt)).getText().toString());
        assertEquals(1, adapter().getData().size());
        assertEquals("G0003", ((StockInfoResp.DataBean.AppBean.InfoBean) adapter().getItem(0)).getGs_no());
    }

    @Test
    public void categoryPickerKeepsLevelsAligned() {
        // The check lives in InvoScreens and takes the activity, so other screens with the same
        // picker can share it.
        InvoScreens.checkCategoryPickerKeepsLevelsAligned(activity);
    }

    @Test
    public void rowOpensTheStockItem() {
        // Row 1 is G0002. Clicking it starts StockActivity with that row's InfoBean passed as the
        // Serializable extra "bean".
        Screens.row(list(), 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StockActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("G0002", ((StockInfoResp.DataBean.AppBean.InfoBean) next.getSerializableExtra("bean")).getGs_no());
    }

    /**
     * Looked up on every call, so the helpers always reflect the adapter's current data after each
     * settle.
     */
    private RecyclerView list() {
        return activity.findViewById(R.id.stock_rv);
    }

    private StockInfoAdapter adapter() {
        return (StockInfoAdapter) list().getAdapter();
    }
}
