/*
 * Shows a paged list of records for one goods item and lets the user filter it by date range, sort
 * order, warehouse, unit and summary text. Every query is built from the current filter state by
 * setYingShouMxResultMap and sent through purchaseInfoPre.setYingshou; rows come back in
 * getJinxiaocun, and RefreshEvent stops the refresh or load-more spinner. Filter values come from
 * view text, from picker screens through EventBus subscriptions, and from the presenter's date and
 * sort popups. The page number is shared by all query paths: refresh, date and sort changes reset
 * it to 1, and load-more advances it.
 */
package com.telnolia.qipei.ui.query;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
import com.telnolia.qipei.ui.invo.bean.NewsStockInfoResp;
import com.telnolia.qipei.ui.query.adapter.JinXiaoCunAdp;
import com.telnolia.qipei.ui.query.bean.JinXiaoCunResp;
import com.telnolia.qipei.ui.query.presenter.PurchaseInfoPre;
import com.telnolia.qipei.ui.query.view.IPurchaseInfoView;
import com.telnolia.qipei.ui.repair.PartsActivity;
import com.telnolia.qipei.ui.repair.bean.PartsResp;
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

/**
 * Desc：进销存-进销存明细账
 */
public class PurchaseInfoActivity extends BaseActivity implements IPurchaseInfoView {


    TextView toolbarTitleTxt;
    RecyclerView purchaseInfoRv;
    SmartRefreshLayout refreshLayout;
    RelativeLayout rlPaixu;

    TextView jinhuo;
    TextView xiaoshou;
    TextView chaxun;
    /**
     * 0 at start, 1 after chaxun, 2 after jinhuo, 3 after xiaoshou; only 1 makes the query use the
     * typed summary text, and every other value sends zhaiyaoStr (empty while type is 0).
     */
    private int type = 0;
    /**
     * Passed to cangkuDialog and compared in onNewscarEvent, so that only warehouse picks change
     * the warehouse filter.
     */
    public static final int CANGKU = 1;
    TextView tvRiqi;
    TextView tvPaixu;
    RelativeLayout rlRiqi;
    EditText zhaiyaoEdt;
    TextView cangkuTxt;

    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;

    private NewsStockInfoResp.DataBean.AppBean.InfoBean infoBean;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_purchase_info;
    }

    private PurchaseInfoPre purchaseInfoPre;
    private JinXiaoCunAdp jinXiaoCunAdp;
    /**
     * Stays empty until a warehouse is picked, and is sent under the key st_no.
     */
    private String stNo = "";
    /**
     * One-based page index sent as pageindex.
     */
    private int page = 1;
    EditText shangpinEdt;
    EditText danweiEdt;
    private String zhaiyaoStr = "";
    /**
     * Holds the goods number, filled from the intent or a goods pick, and sent under the key
     * gs_name.
     */
    private String gsNo = "";
    /**
     * Last range picked in the custom date dialog, sent again on refresh, load-more and sort.
     */
    private String customBegin = "", customEnd = "";

    @Override
    protected void initPresenter() {
        purchaseInfoPre = new PurchaseInfoPre(this);
        // The same presenter is kept in the base-class field as well, and is attached to this view
        // before any query can run.
        presenter = purchaseInfoPre;
        presenter.attachView(this);

    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this,
                R.color.icon_main_blue), 1.0f);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolbarTitleTxt.setText("进销存明细账");


        try {
            // Missing extras or a value of another type raise an exception that is swallowed;
            // infoBean then stays null and the goods filter stays empty.
            infoBean = (NewsStockInfoResp.DataBean.AppBean.InfoBean) this.getIntent().getExtras()
                    .getSerializable("bean");
        } catch (Exception e) {
        }
        if (infoBean != null) {
            gsNo = infoBean.getGs_no();
            shangpinEdt.setText(infoBean.getGs_name());
        }


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showLoading();
                // A pull-to-refresh restarts at page 1 and reuses the last custom range, which the
                // map uses only when the date label reads 自定义.
                page = 1;
                purchaseInfoPre.setYingshou(setYingShouMxResultMap(customBegin, customEnd));
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the map is built; for example, after the first page the
                // request asks for pageindex 2.
                page++;
                purchaseInfoPre.setYingshou(setYingShouMxResultMap(customBegin, customEnd));
            }
        });
        // Blocking the content during refresh and load-more keeps the list from being used while
        // rows are being replaced or appended.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);

    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        initRecyclerView();
        // The first query passes empty custom dates; a date label that matches none of the five
        // known ones leaves both date keys out of the map.
        purchaseInfoPre.setYingshou(setYingShouMxResultMap("", ""));
    }

    private void initRecyclerView() {
        jinXiaoCunAdp = new JinXiaoCunAdp();
        purchaseInfoRv.setLayoutManager(new LinearLayoutManager(this));
        purchaseInfoRv.setHasFixedSize(true);
        purchaseInfoRv.setAdapter(jinXiaoCunAdp);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
            case R.id.chaxun:
                // autoRefresh runs the refresh listener above, which resets page to 1, so each
                // button starts a fresh first page with its own summary rule.
                type = 1;
                refreshLayout.autoRefresh();
                break;
            case R.id.jinhuo:
                type = 2;
                // zhaiyaoStr keeps this value after chaxun is pressed, but chaxun's type 1 makes
                // the map read the summary field instead.
                zhaiyaoStr = "进货入库";
                refreshLayout.autoRefresh();
                break;
            case R.id.xiaoshou:
                type = 3;
                zhaiyaoStr = "销售出库";
                refreshLayout.autoRefresh();
                break;

            default:
        }

    }

    /**
     * 筛选条件点击
     */
    public void onQiriClick(View view) {
        switch (view.getId()) {
            case R.id.cangku_txt:
                //仓库
                purchaseInfoPre.cangkuDialog(CANGKU);
                break;
            case R.id.rl_riqi:
                purchaseInfoPre.showPopupWindow(rlRiqi);
                break;
            case R.id.rl_paixu:
                //排序
                purchaseInfoPre.showPaiXuPopupWindow(rlPaixu);
                break;
            case R.id.danwei_txt:
                //单位
                Intent intent = new Intent(this, ClientActivity.class);
                intent.putExtra("kehu", 7);
                startActivity(intent);
                break;
            case R.id.shangpin_txt:
                //商品
                Intent intent2 = new Intent(this, PartsActivity.class);
                intent2.putExtra("type", 1);
                startActivity(intent2);
                break;
            default:
        }
    }

    /**
     * 商品
     */
    @Subscribe
    public void onShangpinEvents(PartsResp.DataBean.AppBean.InfoBean bean) {
        // Only the filter state changes here; the new goods number is sent with the next query,
        // not at once.
        shangpinEdt.setText(bean.getGs_name());
        gsNo = bean.getGs_no();
    }

    @Subscribe
    public void onDanweiEvents(CustomerInfoResp.DataBean.AppBean.InfoBean bean) {
        // Only the unit field's text is set; it is read, trimmed, each time a query map is built.
        danweiEdt.setText(bean.getCl_name());
    }

    @Subscribe
    public void onNewscarEvent(DigNewCarResp resp) {
        // Picks from dialogs with other type values are ignored here.
        if (resp.getType() == CANGKU) {
            cangkuTxt.setText(resp.getContent());
            stNo = resp.getCode();
        }
    }

    @Override
    public void onEventMainThread(RefreshEvent event) {
        super.onEventMainThread(event);
        switch (event) {
            case STOP_REFRESH:
                // In this class the spinners are stopped only through these events, so the
                // presenter must post them after each request.
                refreshLayout.finishRefresh();
                break;
            case STOP_LOADMORE:
                refreshLayout.finishLoadMore();
                break;
            default:
        }
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // Clearing the rows and turning off load-more keeps paging from going past an empty
        // result; the next refreshing result turns load-more back on.
        jinXiaoCunAdp.clearData();
        jinXiaoCunAdp.setEmptyView(EmptyView.Empty(this, purchaseInfoRv));
        refreshLayout.setEnableLoadMore(false);
    }

    private Map<String, Object> setYingShouMxResultMap(String beginDate, String endDate) {
        Map<String, Object> map = new HashMap<>();
        // The date label chooses the range; for example, 近7天 sends DateUtil.forDateAddDays(-7) as
        // begin and today in yyyy-MM-dd as end.
        if (tvRiqi.getText().toString().equals("今天")) {
            map.put("list_date_begin", DateUtil.forNowDate("yyyy-MM-dd"));
            map.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("近7天")) {
            map.put("list_date_begin", DateUtil.forDateAddDays(-7));
            map.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("本月")) {
            // The begin date is DateUtil.getTime's output with -01 appended.
            map.put("list_date_begin", DateUtil.getTime(new Date(), true) + "-01");
            map.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("近1年")) {
            map.put("list_date_begin", DateUtil.forDateAddDays(-365));
            map.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("自定义")) {
            map.put("list_date_begin", beginDate);
            map.put("list_date_end", endDate);
        }

        // The sort label text itself is sent as the order value.
        map.put("order", tvPaixu.getText().toString());
        //仓库
        map.put("st_no", stNo);
        map.put("gs_name", gsNo);
        map.put("cl_name", danweiEdt.getText().toString().trim());

        // After jinhuo or xiaoshou a fixed summary is sent; after chaxun the typed summary is
        // sent.
        if (type != 1) {
            map.put("zhaiyao", zhaiyaoStr);
        } else {
            map.put("zhaiyao", zhaiyaoEdt.getText().toString().trim());
        }
        map.put("pageindex", page);
        return map;
    }


    public void showCustomTimePickerYingShou() {
        // The dialog is built once and then reused, so its bounds, default date and listener are
        // set only on the first call.
        if (mDoubleTimeSelectDialog == null) {
            allowedSmallestTime = "2000-01-01";
            allowedBiggestTime = "2029-01-01";
            defaultChooseDate = DateUtil.forNowDate("yyyy-MM-dd");
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(this, allowedSmallestTime,
                    allowedBiggestTime,
                    defaultChooseDate);
            //日期选择完成后重新查询
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String beginDate, String endTime) {
                    showLoading();
                    // The picked dates are kept, so refresh, paging and sort send them again
                    // while the label reads 自定义.
                    customBegin = beginDate;
                    customEnd = endTime;
                    // page was already set to 1 by getRiQi before the picker opened, so custom
                    // results start on the first page.
                    purchaseInfoPre.setYingshou(setYingShouMxResultMap(beginDate, endTime));
                }
            });
            //此处设置dialog消失监听事件
            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });

        }
        // Calling show only when the dialog is hidden avoids a second show on a dialog already on
        // screen.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }


    @Override
    public void getJinxiaocun(List<JinXiaoCunResp.DataBean.AppBean.InfoBean> beanList, boolean isRefresh) {
        // A refreshing result replaces the rows and turns load-more back on; a paged result is
        // appended, and a page shorter than Constants.PAGE_SIZE, including an empty one, ends
        // paging.
        if (isRefresh) {
            refreshLayout.setEnableLoadMore(true);
            jinXiaoCunAdp.replaceData(beanList);
        } else {
            jinXiaoCunAdp.addData(beanList);
            if (beanList.size() < Constants.PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getRiQi(String riQi) {
        tvRiqi.setText(riQi);
        page = 1;
        // With 自定义 the query waits until dates are picked in the dialog; any other label queries
        // at once, and the empty custom dates are then ignored by the map.
        if (riQi.equals("自定义")) {
            showCustomTimePickerYingShou();
        } else {
            showLoading();
            purchaseInfoPre.setYingshou(setYingShouMxResultMap("", ""));
        }
    }

    @Override
    public void getPaixu(String paixu) {
        // Changing the sort restarts at page 1 and keeps the stored custom range, so a custom date
        // filter stays in effect.
        tvPaixu.setText(paixu);
        page = 1;
        showLoading();
        purchaseInfoPre.setYingshou(setYingShouMxResultMap(customBegin, customEnd));
    }

    @Override
    public void getLeiBie(String leiBie) {
        // Only the unit text changes here; no query is sent until the next refresh, date or sort
        // change.
        danweiEdt.setText(leiBie);
    }
}
