/*
 * Shows a paged, filterable query list with a record count and an amount total, filtered by
 * customer, product, warehouse, handler, date range and sort order. Every query is built by
 * setYingShouMxResultMap, which reads the current filter widgets plus the page and custom-range
 * fields, and hands the map to the presenter. Results come back through the IShangpinChaView
 * callbacks: getShangpincha fills or extends the adapter, onEmpty clears it, and getRiQi and
 * getPaixu receive date and sort choices and query again. The event-bus handlers only copy picks
 * into filter widgets and fields, so a pick takes effect on the next query.
 */
package com.telnolia.qipei.ui.sale;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.customer.ClientActivity;
import com.telnolia.qipei.ui.customer.bean.CustomerInfoResp;
import com.telnolia.qipei.ui.repair.PartsActivity;
import com.telnolia.qipei.ui.repair.bean.PartsResp;
import com.telnolia.qipei.ui.sale.adapter.ShangpinChaNewAdp;
import com.telnolia.qipei.ui.sale.bean.ShangpinChaResp;
import com.telnolia.qipei.ui.sale.presenter.ShangpinChaNewPre;
import com.telnolia.qipei.ui.sale.view.IShangpinChaView;
import com.telnolia.qipei.util.DateUtil;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class ShangpinChaNewActivity extends BaseActivity implements IShangpinChaView {
    TextView toolbarTitleTxt;
    RelativeLayout toolbarBackTxt;
    Toolbar toolbar;
    EditText kehuEdt;
    EditText shangpinTxt;
    TextView cangkuTxt;
    TextView chaxun;
    TextView jinhuo;
    TextView tvRiqi;
    ImageView imgXiala;
    RelativeLayout rlRiqi;
    TextView tvPaixu;
    ImageView imgPaixu;
    RelativeLayout rlPaixu;
    RecyclerView shangpinInfoRv;
    SmartRefreshLayout refreshLayout;
    TextView xiaoshoueTxt;
    TextView qiankuanTxt;
    TextView jingbanrenTxt;

    /**
     * Same object as the base presenter field, kept with its concrete type so the query and picker
     * methods of ShangpinChaNewPre can be called.
     */
    private ShangpinChaNewPre shangpinChaNewPre;
    private ShangpinChaNewAdp shangpinChaAdp;
    /**
     * Code of the picked warehouse, sent as the kind parameter; it starts empty and the jinhuo
     * reset empties it again.
     */
    private String stNo = "";
    /**
     * Tags passed to the presenter's warehouse and handler pickers and matched again in
     * onNewscarEvent to decide which field a returned DigNewCarResp fills.
     */
    public static final int CANGKU = 1;
    public static final int JINGBANREN = 2;
    /**
     * 1-based page index sent as pageindex; each fresh query resets it to 1 and load-more
     * increments it before asking.
     */
    private int page = 1;
    private String gsNo = "";
    /**
     * Last range picked in the custom date dialog, resent on refresh, load-more and sort change;
     * both stay empty until a range is picked.
     */
    private String customBegin = "";
    private String customEnd = "";

    @Override
    protected void initPresenter() {
        // One assignment fills both fields, so the base class and this class share a single
        // presenter, which is then attached to this view.
        presenter = shangpinChaNewPre = new ShangpinChaNewPre(this);
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(this.getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1f);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        UIHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        UIHelper.hideLoading();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_shangpin_cha_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields declared above and wires their click handlers through
        // ShangpinChaNewActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolbarTitleTxt.setText("销售商品查询");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down, or autoRefresh, restarts from page 1 with the stored custom range;
                // that range only reaches the map when the date label reads 自定义.
                showLoading();
                page = 1;
                shangpinChaNewPre.setShangpinCha(setYingShouMxResultMap(customBegin, customEnd));
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page with the same filters and, unlike the refresh
                // path, shows no loading dialog.
                page++;
                shangpinChaNewPre.setShangpinCha(setYingShouMxResultMap(customBegin, customEnd));
            }
        });
        // Blocks touches on the list while a refresh or a load-more is running.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setHeaderInsetStart(-20);
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        // 初始化 RecyclerView
        initRecyclerView();
        // The first query passes empty custom dates, which only reach the map if the date label
        // already reads 自定义.
        shangpinChaNewPre.setShangpinCha(setYingShouMxResultMap("", ""));
    }

    // 初始化 RecyclerView
    private void initRecyclerView() {
        shangpinChaAdp = new ShangpinChaNewAdp();
        shangpinInfoRv.setLayoutManager(new LinearLayoutManager(this));
        shangpinInfoRv.setHasFixedSize(true);
        shangpinInfoRv.setAdapter(shangpinChaAdp);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chaxun://查询
                // autoRefresh plays the header and fires the refresh listener set in initViews,
                // which resets the page and queries.
                refreshLayout.autoRefresh();
                break;
            case R.id.jinhuo://进货
                // Reset clears the product, customer and warehouse filters, including the stNo
                // code, and then requeries; the handler, date and sort choices are kept.
                shangpinTxt.setText("");
                kehuEdt.setText("");
                cangkuTxt.setText("");
                stNo = "";
                refreshLayout.autoRefresh();
                break;
            case R.id.toolbar_back_txt:
                finish();
                break;

            case R.id.ll_shangpin:
                // This method reads no return value from the started screen; the product field is
                // filled only by onShangpinEvents.
                Intent intent2 = new Intent(this, PartsActivity.class);
                intent2.putExtra("type", 1);
                startActivity(intent2);
                break;
            case R.id.ll_kehu:
                Intent intent3 = new Intent(this, ClientActivity.class);
                intent3.putExtra("kehu", 7);
                startActivity(intent3);
                break;
        }
    }

    // 客户回调
    @Subscribe
    public void onDanweiEvents(CustomerInfoResp.DataBean.AppBean.InfoBean infoBean) {
        // Only the customer name is kept; the query sends the field's text as kehu, so a typed
        // name and a picked one are treated alike.
        kehuEdt.setText(infoBean.getCl_name());
    }

    public void onQiriClick(View view) {
        switch (view.getId()) {
            case R.id.rl_riqi:
                // getRiQi and getPaixu are the view callbacks that receive choices from these
                // presenter pop-ups.
                shangpinChaNewPre.showPopupWindow(rlRiqi);
                break;
            case R.id.rl_paixu:
                shangpinChaNewPre.showPaiXuPopupWindow(rlPaixu);
                break;
            case R.id.cangku_txt:
                // The tag lets onNewscarEvent recognise the warehouse choice when it comes back.
                shangpinChaNewPre.cangkuDialog(CANGKU);
                break;
            case R.id.jingbanren_txt:
                shangpinChaNewPre.workerList(JINGBANREN);
                break;
        }
    }

    // 商品回调
    @Subscribe
    public void onShangpinEvents(PartsResp.DataBean.AppBean.InfoBean infoBean) {
        // Only the displayed name reaches the query, where it is sent as gs_name.
        shangpinTxt.setText(infoBean.getGs_name());
        gsNo = infoBean.getGs_no();
    }

    // 仓库、经办人回调
    @Subscribe
    public void onNewscarEvent(DigNewCarResp event) {
        // Warehouse picks keep both the label and its code; handler picks keep only the label,
        // which the query sends trimmed as wk_name.
        switch (event.getType()) {
            case CANGKU://仓库
                cangkuTxt.setText(event.getContent());
                stNo = event.getCode();
                break;
            case JINGBANREN://经办人
                jingbanrenTxt.setText(event.getContent());
                break;
        }
    }

    /**
     * 上下拉刷新
     *
     * @param event
     */
    @Override
    public void onEventMainThread(RefreshEvent event) {
        super.onEventMainThread(event);
        switch (event) {
            case STOP_LOADMORE:
                // STOP events end the matching footer or header animation; the base class handles
                // the event first.
                refreshLayout.finishLoadMore();
                break;
            case STOP_REFRESH:
                refreshLayout.finishRefresh();
                break;
        }
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // Empty result: drop the old rows, show the empty view, turn off load-more so no next page
        // is requested, and zero both totals; the next refresh result turns load-more back on.
        shangpinChaAdp.clearData();
        shangpinChaAdp.setEmptyView(EmptyView.Empty(this, shangpinInfoRv));
        refreshLayout.setEnableLoadMore(false);
        xiaoshoueTxt.setText("共:" + 0 + "笔");
        qiankuanTxt.setText("金额合计:" + 0);
    }

    /**
     * Builds the query parameters. The date range follows the label in tvRiqi: "近7天" sends today
     * minus 7 days through today, and "本月" sends the current month's prefix plus "-01" through
     * today. startDate and endDate are used only for "自定义". Refresh and load-more pass the last
     * range picked in the date dialog. Any other label sends no date
     * keys.
     */
    private Map<String, Object> setYingShouMxResultMap(String startDate, String endDate) {
        Map<String, Object> data = new HashMap<>();
        // 今天 sends today as both ends, and 近1年 sends the day 365 days before today through today.
        if (tvRiqi.getText().toString().equals("今天")) {
            data.put("list_date_begin", DateUtil.forNowDate("yyyy-MM-dd"));
            data.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("近7天")) {
            data.put("list_date_begin", DateUtil.forDateAddDays(-7));
            data.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("本月")) {
            data.put("list_date_begin", DateUtil.getTime(new Date(), true) + "-01");
            data.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("近1年")) {
            data.put("list_date_begin", DateUtil.forDateAddDays(-365));
            data.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("自定义")) {
            data.put("list_date_begin", startDate);
            data.put("list_date_end", endDate);
        }
        // Filter values are sent as they appear on screen, so an empty field sends an empty string
        // rather than leaving the key out; st_no is always sent empty.
        data.put("kind", stNo);
        data.put("kehu", kehuEdt.getText().toString());
        data.put("gs_name", shangpinTxt.getText().toString());
        data.put("st_no", "");
        data.put("wk_name", jingbanrenTxt.getText().toString().trim());
        // The sort label text itself is sent as the sort value.
        data.put("sort", tvPaixu.getText().toString());
        // Callers set page before building the map, so the map carries whichever page they chose.
        data.put("pageindex", page);
        return data;
    }

    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;

    private DoubleDateSelectDialog mDoubleTimeSelectDialog;

    public void showCustomTimePickerYingShou() {
        // The dialog is built once and reused, so its bounds and default date are fixed when it is
        // first opened.
        if (mDoubleTimeSelectDialog == null) {
            allowedSmallestTime = "2000-01-01";
            allowedBiggestTime = "2029-01-01";
            defaultChooseDate = DateUtil.forNowDate("yyyy-MM-dd");
            //第一个回调 为开始时间 和 结束时间     第二个回调是取消时的回调
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(ShangpinChaNewActivity.this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String startDate, String stopDate) {
                    // Stored so that refresh, load-more and sort changes keep asking for this
                    // range; the query starts over at page 1.
                    customBegin = startDate;
                    customEnd = stopDate;
                    page = 1;
                    showLoading();
                    shangpinChaNewPre.setShangpinCha(setYingShouMxResultMap(startDate, stopDate));
                }

            });
            // Cancelling does nothing, so the label stays 自定义 and later queries reuse the previous
            // range, which is empty if none was ever picked.
            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        // Avoids showing the dialog a second time while it is already open.
        if (!mDoubleTimeSelectDialog.isShowing()) {

            mDoubleTimeSelectDialog.show();
        }
    }

    @Override
    public void getShangpincha(List<ShangpinChaResp.DataBean.AppBean.InfoBean> infoBeans, ShangpinChaResp.DataBean.AppBean.PageBean pageBean, boolean isRefresh) {
        // A refresh result replaces all rows and turns load-more back on, undoing the switch-off
        // done by onEmpty.
        if (isRefresh) {
            refreshLayout.setEnableLoadMore(true);
            shangpinChaAdp.replaceData(infoBeans);
        } else {
            shangpinChaAdp.addData(infoBeans);
            // A page shorter than Constants.PAGE_SIZE ends paging; for example, 4 rows end it
            // whenever a full page is larger. Only appended pages are checked, so load-more stays
            // available after a short first page.
            if (infoBeans.size() < Constants.PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // The count and amount labels are rewritten from pageBean on every response, whether it is
        // a first page or an appended one.
        xiaoshoueTxt.setText("共:" + pageBean.getTotal() + "笔");
        qiankuanTxt.setText("金额合计:" + pageBean.getSummoney());
    }

    @Override
    public void getRiQi(String riqi) {
        // The label is set before querying because setYingShouMxResultMap chooses the date keys by
        // reading it.
        tvRiqi.setText(riqi);
        if (riqi.equals("自定义"))
            showCustomTimePickerYingShou();
        else {
            page = 1;
            showLoading();
            shangpinChaNewPre.setShangpinCha(setYingShouMxResultMap("", ""));
        }
    }

    @Override
    public void getPaixu(String paixu) {
        // The label must be set first, because the map reads it as the sort value.
        tvPaixu.setText(paixu);
        page = 1;
        showLoading();
        // Passes the stored custom range, so a sort change keeps a custom date window.
        shangpinChaNewPre.setShangpinCha(setYingShouMxResultMap(customBegin, customEnd));
    }
}
