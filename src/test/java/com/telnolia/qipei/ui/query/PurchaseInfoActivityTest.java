/*
 * Checks the stock ledger of one goods item, opened the way the stock list opens it: a
 * NewsStockInfoResp bean carries gs_no and gs_name. Before each test ReportScreens.documents
 * rebuilds the fixed document set and the admin signs in. Tests then change the date range, the
 * in/out filter, the store or the goods, and read the adapter rows, calling Backend.settle after
 * each click that queries again. Rows run oldest first. Each expected balance equals that store's
 * current stock minus the later moves in the same store.
 */
package com.telnolia.qipei.ui.query;

import static com.telnolia.qipei.Screens.pick;
import static com.telnolia.qipei.Screens.text;
import static com.telnolia.qipei.ui.query.ReportScreens.EARLIER;
import static com.telnolia.qipei.ui.query.ReportScreens.TODAY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.caitui.DiaoboXianActivity;
import com.telnolia.qipei.ui.invo.CheckSheets;
import com.telnolia.qipei.ui.invo.NewsCheckActivity;
import com.telnolia.qipei.ui.invo.bean.NewsStockInfoResp;
import com.telnolia.qipei.ui.repair.PartsActivity;
import com.telnolia.qipei.ui.repair.bean.PartsResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The stock ledger of one goods item: what came in and went out, and the balance after each. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseInfoActivityTest {

    static {
        Backend.start();
    }

    private PurchaseInfoActivity activity;

    @Before
    public void documents() {
        // documents() resets the store itself, so this method needs no separate reset.
        ReportScreens.documents();
        Backend.signIn("admin");
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    /** Opens the ledger as the stock list does, with the goods in the bean extra. */
    private void open(String gsNo, String gsName) {
        // Only gs_no and gs_name are set; the name fills R.id.shangpin_edt, and the number is what
        // an unknown-goods message names.
        NewsStockInfoResp.DataBean.AppBean.InfoBean bean = new NewsStockInfoResp.DataBean.AppBean.InfoBean();
        bean.setGs_no(gsNo);
        bean.setGs_name(gsName);
        Intent intent = Screens.intent(PurchaseInfoActivity.class).putExtra("bean", bean);
        activity = Screens.open(PurchaseInfoActivity.class, intent);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.purchase_info_rv);
    }

    private int rows() {
        // Counts adapter data rather than child views, so rows that are not laid out still count.
        return ((BaseQuickAdapter<?, ?>) list().getAdapter()).getData().size();
    }

    @Test
    public void showsInOutAndBalance() {
        open("G0001", "机油滤清器");
        assertEquals("机油滤清器", ((TextView) activity.findViewById(R.id.shangpin_edt)).getText().toString());
        // The default range holds today's two G0001 moves in 总仓, whose stock is 50: XT0001 adds 1
        // and TH0001 removes 2. After the return the balance is 50 − (−2) = 52, and after the
        // purchase return it is 50.
        assertEquals(2, rows());
        assertEquals(TODAY, text(list(), 0, R.id.adp_riqi));
        assertEquals("销售退货", text(list(), 0, R.id.adp_zhaiyao));
        assertEquals("1", text(list(), 0, R.id.adp_shuliang));
        assertEquals("结存:52", text(list(), 0, R.id.adp_jiecun));
        assertEquals("采购退货", text(list(), 1, R.id.adp_zhaiyao));
        assertEquals("结存:50", text(list(), 1, R.id.adp_jiecun));

        activity.findViewById(R.id.rl_riqi).performClick();
        // 近1年 adds the two moves from 40 days ago, JH0001 and the XS0001 line in 分仓, and these
        // sort first by date.
        pick("近1年");
        assertEquals(4, rows());
        assertEquals(EARLIER, text(list(), 0, R.id.adp_riqi));

        activity.findViewById(R.id.jinhuo).performClick();
        // R.id.jinhuo keeps only incoming purchases: JH0001's 50 at price 20, whose balance of 51
        // is 50 minus the later +1 and −2 in 总仓.
        Backend.settle();
        assertEquals(1, rows());
        assertEquals("进货入库", text(list(), 0, R.id.adp_zhaiyao));
        assertEquals("华北配件供应商", text(list(), 0, R.id.adp_dianmian));
        assertEquals("价:20", text(list(), 0, R.id.adp_jiage));
        assertEquals("50", text(list(), 0, R.id.adp_shuliang));
        assertEquals("结存:51", text(list(), 0, R.id.adp_jiecun));
    }

    @Test
    public void keepsACustomRangeOnRefresh() {
        open("G0001", "机油滤清器");
        activity.findViewById(R.id.rl_riqi).performClick();
        pick("近1年");
        assertEquals(4, rows());

        activity.findViewById(R.id.rl_riqi).performClick();
        // Accepting the custom picker unchanged gives a range that holds today's two rows but not
        // the ones from 40 days ago.
        pick("自定义");
        pick("OK");
        assertEquals(2, rows());

        // Re-querying must keep that custom range, because falling back to 近1年 would show four
        // rows again.
        activity.findViewById(R.id.chaxun).performClick();
        Backend.settle();
        assertEquals(2, rows());
        assertEquals(TODAY, text(list(), 1, R.id.adp_riqi));
    }

    @Test
    public void everyMoveIsARowAndATransferRowOpensTheTransfer() {
        Store store = Backend.store();
        // A settled transfer of three G0001 from 总仓 to 分仓 is added by hand. A stock check on 总仓 is
        // then settled with 56 entered, so the ledger gains both sides of the transfer plus the
        // check.
        store.table("docs").add(Store.row("list_kind", "transfer", "list_no", "DB0001", "list_date", TODAY, "st_no", "S01",
                "st_name", "总仓", "st_no_other", "S02", "st_name_other", "分仓", "state", "已结算"));
        ReportScreens.line("DB0001", "G0001", "S01", 3, 20);
        CheckSheets.add("PD0001", TODAY, "S01", "总仓", "未结算", "G0001", "", 50, 50, 20);
        NewsCheckActivity check = Screens.open(NewsCheckActivity.class, Screens.intent(NewsCheckActivity.class)
                .putExtra("list_no", "PD0001"));
        ((EditText) Screens.row((RecyclerView) check.findViewById(R.id.details_rv), 0)
                .findViewById(R.id.adp_newscheck_shuliang)).setText("56");
        check.findViewById(R.id.newcheck_jiesuan).performClick();
        // Settling asks for confirmation, and the dialog's positive button commits it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_posi_btn).performClick();
        Backend.settle();

        open("G0001", "机油滤清器");
        // Traced back from 总仓's stock after the check, 56: the check's +6 follows 50, the
        // transfer's −3 follows 53, and the purchase return's −2 follows 55. The transfer's +3 row
        // belongs to 分仓, whose stock is 5.
        String[][] shown = {{"销售退货", "1", "结存:55"}, {"采购退货", "-2", "结存:53"}, {"调拨", "-3", "结存:50"},
                {"调拨", "3", "结存:5"}, {"盘点", "6", "结存:56"}};
        assertEquals(shown.length, rows());
        for (int i = 0; i < shown.length; i++) {
            assertEquals(shown[i][0], text(list(), i, R.id.adp_zhaiyao));
            assertEquals(shown[i][1], text(list(), i, R.id.adp_shuliang));
            assertEquals(shown[i][2], text(list(), i, R.id.adp_jiecun));
        }

        // Row 2 is the outgoing side of the transfer, and clicking it starts DiaoboXianActivity
        // with the document number as "list_no".
        Screens.row(list(), 2).performClick();
        Intent transfer = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiaoboXianActivity.class.getName(), transfer.getComponent().getClassName());
        assertEquals("DB0001", transfer.getStringExtra("list_no"));
    }

    @Test
    public void filtersByThePickedStore() {
        open("G0001", "机油滤清器");
        activity.findViewById(R.id.rl_riqi).performClick();
        pick("近1年");
        activity.findViewById(R.id.cangku_txt).performClick();
        // The store list has to load before pick can choose 分仓, which is why settle comes before
        // the pick.
        Backend.settle();
        pick("分仓");
        assertEquals("分仓", ((TextView) activity.findViewById(R.id.cangku_txt)).getText().toString());

        activity.findViewById(R.id.chaxun).performClick();
        Backend.settle();
        // Within 近1年, 分仓's only G0001 move is XS0001's sale of 2, which ends at that store's stock
        // of 5.
        assertEquals(1, rows());
        assertEquals("销售出库", text(list(), 0, R.id.adp_zhaiyao));
        assertEquals("-2", text(list(), 0, R.id.adp_shuliang));
        assertEquals("结存:5", text(list(), 0, R.id.adp_jiecun));
    }

    @Test
    public void picksTheGoodsFromThePartsList() {
        open("G0001", "机油滤清器");
        activity.findViewById(R.id.shangpin_txt).performClick();
        Intent partsIntent = shadowOf(activity).getNextStartedActivity();
        // The parts list is started with "type" 1, and the part picked there comes back to this
        // screen.
        assertEquals(1, partsIntent.getIntExtra("type", 0));
        PartsActivity parts = Screens.open(PartsActivity.class, partsIntent);
        RecyclerView partsList = parts.findViewById(R.id.parts_rv);
        BaseQuickAdapter<?, ?> partsAdapter = (BaseQuickAdapter<?, ?>) partsList.getAdapter();
        int position = -1;
        // The loop keeps the last match. The header count is added because RecyclerView positions
        // include header rows. If G0002 is absent, position stays −1 and the row lookup fails.
        for (int i = 0; i < partsAdapter.getData().size(); i++) {
            if ("G0002".equals(((PartsResp.DataBean.AppBean.InfoBean) partsAdapter.getData().get(i)).getGs_no())) {
                position = i + partsAdapter.getHeaderLayoutCount();
            }
        }
        Screens.row(partsList, position).findViewById(R.id.adp_parts_ll).performClick();
        assertTrue(parts.isFinishing());
        assertEquals("刹车片", ((TextView) activity.findViewById(R.id.shangpin_edt)).getText().toString());

        activity.findViewById(R.id.chaxun).performClick();
        Backend.settle();
        assertEquals(2, rows());
        assertEquals("销售出库", text(list(), 0, R.id.adp_zhaiyao));
        // Today G0002 has two moves in 总仓, whose stock is 12: XS0003 sells 2 and JH0002 buys 5.
        // The sale therefore ends at 12 − 5 = 7 and the purchase at 12.
        assertEquals("结存:7", text(list(), 0, R.id.adp_jiecun));
        assertEquals("进货入库", text(list(), 1, R.id.adp_zhaiyao));
        assertEquals("结存:12", text(list(), 1, R.id.adp_jiecun));
    }

    @Test
    public void unknownGoodsShowsTheMessage() {
        open("G9999", "没有的商品");
        // An unknown number produces a toast naming it and leaves the list empty.
        assertEquals("商品[G9999]不存在！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows());
    }
}
