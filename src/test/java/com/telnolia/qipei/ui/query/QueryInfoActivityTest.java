/*
 * Exercises QueryInfoActivity across its report kinds; each kind is chosen by the int "isType"
 * extra and shows its own title. Before every test ReportScreens.documents rebuilds the fixed
 * document set and the admin signs in. open builds the intent from the type plus name/value string
 * pairs and opens a new activity in place of the last. Rows are read through cell, which skips the
 * header row where the range and sort controls of the ledger reports sit. Expected figures are
 * sums over the settled documents in range, and the draft XS0004 shows up in no asserted figure.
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
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.ui.query.bean.TongjiResp;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The report screen, one report kind by its isType extra, over the documents of ReportScreens. */
@RunWith(RobolectricTestRunner.class)
public class QueryInfoActivityTest {

    static {
        Backend.start();
    }

    private QueryInfoActivity activity;

    @Before
    public void documents() {
        ReportScreens.documents();
        Backend.signIn("admin");
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    private void open(int isType, String... extras) {
        Intent intent = Screens.intent(QueryInfoActivity.class).putExtra("isType", isType);
        // Extras are taken as name/value pairs; the i + 1 < length bound drops a trailing name
        // that has no value.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        activity = Screens.open(QueryInfoActivity.class, intent);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.query_info_rv);
    }

    private BaseQuickAdapter<?, ?> adapter() {
        return (BaseQuickAdapter<?, ?>) list().getAdapter();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.toolbar_title_txt)).getText().toString();
    }

    /** The text of a view in the data row at index (the header is row 0). */
    private String cell(int index, int viewId) {
        // Index 0 means adapter position 1, because the header occupies position 0.
        return text(list(), index + 1, viewId);
    }

    @Test
    public void receivablesTotalRequeriesAndOpensTheCustomersDetail() {
        open(16);
        assertEquals("应收总账查询", title());
        // For 顺达修理厂 this month: opening 150 = XS0001's 250 − 100 paid; receivable 325 = XS0003's
        // 360 − XT0001's 35; received 65 = SK0001's 100 − 35 paid back; closing 150 + 325 − 65 =
        // 410. 刘先生 has no activity this month, so only one row appears.
        assertEquals(1, adapter().getData().size());
        assertEquals("顺达修理厂", cell(0, R.id.adp_kehu));
        assertEquals("期初:150", cell(0, R.id.adp_qichu));
        assertEquals("应收:325", cell(0, R.id.adp_yingshou));
        assertEquals("实收:65", cell(0, R.id.adp_shishou));
        assertEquals("期末:410 >", cell(0, R.id.adp_qimo));
        assertEquals("合计：¥410", ((TextView) activity.findViewById(R.id.heji_txt)).getText().toString());

        // Position 1 is the first data row, and clicking it opens the detail report (isType 1) for
        // that customer with the current range.
        Screens.row(list(), 1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, detail.getIntExtra("isType", 0));
        assertEquals("顺达修理厂", detail.getStringExtra("kehu"));
        assertEquals("本月", detail.getStringExtra("searchriqi"));

        // 近1年 moves XS0001 into the period: the opening drops to 0, the receivable becomes 250 +
        // 360 − 35 = 575, and 刘先生 appears as a second row.
        Screens.row(list(), 0).findViewById(R.id.rl_riqi).performClick();
        pick("近1年");
        assertEquals(2, adapter().getData().size());
        assertEquals("期初:0", cell(0, R.id.adp_qichu));
        assertEquals("应收:575", cell(0, R.id.adp_yingshou));
        Screens.row(list(), 0).findViewById(R.id.rl_paixu).performClick();
        // Sorting by amount received puts 刘先生's 180 ahead of 顺达修理厂's 100 + 100 − 35 = 165.
        pick("按实收");
        assertEquals("个人客户刘先生", cell(0, R.id.adp_kehu));
        assertEquals("实收:180", cell(0, R.id.adp_shishou));
    }

    @Test
    public void receivablesDetailRequeriesOnRangeAndSort() {
        open(1, "kehu", "顺达修理厂", "searchriqi", "本月");
        assertEquals("应收账款明细", title());
        // This month's three documents for the customer are XS0003, XT0001 and SK0001, and the
        // running closing balance reaches 410 on the last one.
        assertEquals(3, adapter().getData().size());
        assertEquals(TODAY, cell(0, R.id.adp_riqi));
        assertEquals("销售出库", cell(0, R.id.adp_zhaiyao));
        assertEquals("360.0 >", cell(0, R.id.adp_yingshou));
        assertEquals("本笔未结:360", cell(0, R.id.adp_weijie));
        assertEquals("期末:410", cell(2, R.id.adp_qimo));

        Screens.row(list(), 0).findViewById(R.id.rl_riqi).performClick();
        pick("近1年");
        assertEquals(4, adapter().getData().size());
        // 近1年 adds XS0001 first; its closing of 150 is 250 less the 100 paid.
        assertEquals(EARLIER, cell(0, R.id.adp_riqi));
        assertEquals("期末:150", cell(0, R.id.adp_qimo));

        Screens.row(list(), 0).findViewById(R.id.rl_paixu).performClick();
        // Sorting by the unsettled amount puts XS0003's 360 first and −100 last.
        pick("按本笔未结");
        assertEquals("本笔未结:360", cell(0, R.id.adp_weijie));
        assertEquals("本笔未结:-100", cell(3, R.id.adp_weijie));
    }

    @Test
    public void receivablesDetailKeepsACustomRangeOnRefreshAndSort() {
        open(1, "kehu", "顺达修理厂", "searchriqi", "近1年");
        assertEquals(4, adapter().getData().size());

        Screens.row(list(), 0).findViewById(R.id.rl_riqi).performClick();
        // The unchanged custom picker yields today's three documents. Both the pull-to-refresh and
        // the re-sort below must keep that range rather than the 近1年 the screen opened with.
        pick("自定义");
        pick("OK");
        assertEquals(3, adapter().getData().size());
        assertEquals(TODAY, cell(2, R.id.adp_riqi));

        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        Backend.settle();
        assertEquals(3, adapter().getData().size());
        assertEquals(TODAY, cell(2, R.id.adp_riqi));

        Screens.row(list(), 0).findViewById(R.id.rl_paixu).performClick();
        pick("按本笔未结");
        assertEquals(3, adapter().getData().size());
        assertEquals("本笔未结:360", cell(0, R.id.adp_weijie));
    }

    @Test
    public void payablesTotalAndDetail() {
        // For 华北配件供应商: opening 600 = JH0001's 1000 − 400; payable 510 = JH0002's 550 − TH0001's
        // 40; nothing paid; closing 1110.
        open(17);
        assertEquals("应付总账查询", title());
        assertEquals("华北配件供应商", cell(0, R.id.adp_kehu));
        assertEquals("期初:600", cell(0, R.id.adp_qichu));
        assertEquals("应付:510", cell(0, R.id.adp_yingshou));
        assertEquals("实付:0", cell(0, R.id.adp_shishou));
        assertEquals("期末:1110 >", cell(0, R.id.adp_qimo));
        assertEquals("合计：¥1110", ((TextView) activity.findViewById(R.id.heji_txt)).getText().toString());

        // The payables detail relabels the counterparty as a supplier in R.id.tv_kehu_text.
        open(2, "kehu", "华北配件供应商", "searchriqi", "本月");
        assertEquals("应付账款明细", title());
        assertEquals("供应商：", ((TextView) activity.findViewById(R.id.tv_kehu_text)).getText().toString());
        assertEquals(2, adapter().getData().size());
        assertEquals("进货入库", cell(0, R.id.adp_zhaiyao));
        assertEquals("550.0 >", cell(0, R.id.adp_yingshou));
        assertEquals("期末:1110", cell(1, R.id.adp_qimo));

        // In this report the range control is R.id.tv_riqi, not R.id.rl_riqi; 近1年 adds JH0001
        // first, with a closing of 600.
        Screens.row(list(), 0).findViewById(R.id.tv_riqi).performClick();
        pick("近1年");
        assertEquals(3, adapter().getData().size());
        assertEquals("期末:600", cell(0, R.id.adp_qimo));
    }

    @Test
    public void salesRankingRequeriesFromThePickedStartDate() {
        open(3);
        assertEquals("销售排行", title());
        // This month G0002 sold 2 × 180 = 360, while G0001 only came back, giving −35.
        assertEquals("刹车片", cell(0, R.id.adp_gongying));
        assertEquals("360", cell(0, R.id.adp_ying));
        assertEquals("-35", cell(1, R.id.adp_ying));

        activity.findViewById(R.id.start_time).performClick();
        NumberPicker year = Screens.shown(NumberPicker.class);
        // The year wheel is moved back one through NumberPicker's internal setter with the notify
        // flag set, so the date dialog receives the change as it would from a scroll.
        ReflectionHelpers.callInstanceMethod(year, "setValueInternal",
                ClassParameter.from(int.class, year.getValue() - 1), ClassParameter.from(boolean.class, true));
        pick("完成");
        assertEquals(LocalDate.now().minusYears(1).toString(), ((TextView) activity.findViewById(R.id.start_time)).getText().toString());
        activity.findViewById(R.id.chaxun).performClick();
        Backend.settle();
        // From a year back, G0002 adds XS0001's and XS0002's 180 each for 720. G0001 adds XS0001's
        // 2 × 35, so 70 − 35 = 35.
        assertEquals("720", cell(0, R.id.adp_ying));
        assertEquals("35", cell(1, R.id.adp_ying));
    }

    @Test
    public void salesAndReturns() {
        open(4);
        assertEquals("销售销退综合查询", title());
        // Only this month's settled sale XS0003 and return XT0001 qualify.
        assertEquals(2, adapter().getData().size());
        assertEquals("XS0003", cell(0, R.id.adp_danhao));
        assertEquals("360", cell(0, R.id.adp_ying));
        assertEquals("XT0001", cell(1, R.id.adp_danhao));
    }

    @Test
    public void purchasesAndReturns() {
        open(5);
        assertEquals("采购采退综合查询", title());
        // JH0002 and the purchase return TH0001 of 40 are this month's purchase documents.
        assertEquals(2, adapter().getData().size());
        assertEquals("JH0002", cell(0, R.id.caitui_danhao));
        assertEquals("华北配件供应商", cell(0, R.id.caitui_gongyingshang));
        assertEquals("40", cell(1, R.id.caitui_jine));
    }

    @Test
    public void customerDebtRanking() {
        open(6);
        assertEquals("客户欠款排行", title());
        // Only 顺达修理厂 still owes, 410; 刘先生 paid in full.
        assertEquals(1, adapter().getData().size());
        assertEquals("顺达修理厂", cell(0, R.id.adp_mingcheng));
        assertEquals("13800000001", cell(0, R.id.adp_shouji));
        assertEquals("410", cell(0, R.id.adp_jine));
    }

    @Test
    public void dayMonthAndYearStatistics() {
        open(7);
        assertEquals("日统计", title());
        // Each row pairs a label with its sum, and the label doubles as the assertion message. Net
        // sales are 325 = 360 − 35 and receipts 65 = 100 − 35, while purchases of 550 and returns
        // of 40 match the documents.
        String[][] figures = {{"销售金额", "360"}, {"销售退货金额", "35"}, {"销售净额", "325"}, {"销售毛利", "125"},
                {"收款金额", "65"}, {"采购金额", "550"}, {"采购退货金额", "40"}, {"付款金额", "0"}};
        for (int i = 0; i < figures.length; i++) {
            TongjiResp.DataBean.AppBean.InfoBean row = (TongjiResp.DataBean.AppBean.InfoBean) adapter().getData().get(i);
            assertEquals(figures[i][0], row.getReport_info());
            assertEquals(figures[i][0], figures[i][1], row.getReport_sum());
        }
        assertEquals("325", cell(2, R.id.adp_jine));

        open(8);
        assertEquals("月统计", title());
        assertEquals(8, adapter().getData().size());
        open(9);
        assertEquals("年统计", title());
        // The year report starts its range at 1 January of the current year.
        assertEquals(LocalDate.now().getYear() + "-01-01", ((TextView) activity.findViewById(R.id.start_time)).getText().toString());
    }

    @Test
    public void negativeStock() {
        open(10);
        assertEquals("负库存预警查询", title());
        // Only G0003 has negative stock, −2 in 总仓.
        assertEquals(1, adapter().getData().size());
        assertEquals("火花塞", cell(0, R.id.adp_peijian));
        assertEquals("总仓", cell(0, R.id.adp_cangku));
        assertEquals("-2/支", cell(0, R.id.adp_danwei));
    }

    @Test
    public void stockOutsideItsLimits() {
        // With limits of 10 and 2, G0002's stock of 12 lies above the upper limit; the row shows
        // them as upper~lower.
        Backend.store().find("goods", "gs_no", "G0002").put("gs_limit_up", 10);
        Backend.store().find("goods", "gs_no", "G0002").put("gs_limit_down", 2);
        open(11);
        assertEquals("库存上下限预警", title());
        assertEquals(1, adapter().getData().size());
        assertEquals("刹车片", cell(0, R.id.adp_peijian));
        assertEquals("12/套", cell(0, R.id.adp_danwei));
        assertEquals("10~2", cell(0, R.id.adp_xiaxian));
    }

    @Test
    public void stockAge() {
        open(12);
        assertEquals("库龄预警", title());
        assertEquals(2, adapter().getData().size());
        assertEquals("机油滤清器", cell(0, R.id.adp_peijian));
        // G0001's age of 40 days matches JH0001, received 40 days ago.
        assertEquals("40天", cell(0, R.id.adp_kuling));
        assertEquals("0天", cell(1, R.id.adp_kuling));
    }

    @Test
    public void salesHistoryThenTheCustomersOwn() {
        // G0002's sales history first lists every customer's sales, newest first, starting with
        // XS0003's 360.
        open(13, "gs_no", "G0002", "cl_no", "CL002");
        assertEquals("销售历史", title());
        assertEquals(3, adapter().getData().size());
        assertEquals(TODAY, cell(0, R.id.adp_riqi));
        assertEquals("360", cell(0, R.id.adp_ying));

        // R.id.chaxun1 narrows the list to the customer in "cl_no" and hides itself; CL002's only
        // sale of G0002 is XS0002's 180.
        activity.findViewById(R.id.chaxun1).performClick();
        Backend.settle();
        assertEquals(View.GONE, activity.findViewById(R.id.chaxun1).getVisibility());
        assertEquals(1, adapter().getData().size());
        assertEquals("个人客户刘先生", cell(0, R.id.adp_gongying));
        assertEquals("180", cell(0, R.id.adp_ying));
    }

    @Test
    public void purchaseHistory() {
        open(15, "gs_no", "G0001", "cl_no", "CL001");
        assertEquals("进货历史", title());
        // G0001 was bought only in JH0001, 50 × 20 = 1000.
        assertEquals(1, adapter().getData().size());
        assertEquals(EARLIER, cell(0, R.id.adp_riqi));
        assertEquals("华北配件供应商", cell(0, R.id.adp_gongying));
        assertEquals("1000", cell(0, R.id.adp_ying));
    }

    @Test
    public void historyOfUnknownGoodsShowsTheMessage() {
        open(15, "gs_no", "G9999", "cl_no", "");
        // Unknown goods give the same toast as the ledger screen and leave the list empty.
        assertEquals("商品[G9999]不存在！", ShadowToast.getTextOfLatestToast());
        assertTrue(adapter().getData().isEmpty());
    }
}
