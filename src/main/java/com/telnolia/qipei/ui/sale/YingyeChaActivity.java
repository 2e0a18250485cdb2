/*
 * Shows a paged list of YingyeChaResp records for a date range, which is fetched through
 * YingyeChaPre. The query map is built from the text of the start and end date views together with
 * a page counter. Pull-to-refresh resets the counter to 1, and load-more advances it. The
 * presenter reports back through getYingyecha, onEmpty and setTime. It also posts RefreshEvent
 * values, which end the refresh or load-more animation. The date views open the presenter's
 * picker, and the end picker is given the current start date.
 */
package com.telnolia.qipei.ui.sale;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.sale.adapter.YingyeChaAdp;
import com.telnolia.qipei.ui.sale.bean.YingyeChaResp;
import com.telnolia.qipei.ui.sale.presenter.YingyeChaPre;
import com.telnolia.qipei.ui.sale.view.IYingyeChaView;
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

public class YingyeChaActivity extends BaseActivity implements IYingyeChaView {
    TextView toolbarTitleTxt;
    RelativeLayout toolbarBackTxt;
    Toolbar toolbar;
    TextView tvKaishiText;
    TextView startTime;
    LinearLayout llKaishi;
    TextView tvJieshuText;
    TextView endTime;
    LinearLayout llJieshu;
    TextView chaxun;
    RecyclerView yingyeRv;
    SmartRefreshLayout refreshLayout;
    private YingyeChaPre yingyeChaPre;
    /**
     * Tags passed to showTime and returned in setTime to choose which date view receives the
     * picked value.
     */
    private static final int KAISHI = 1;
    private static final int JIESHU = 2;
    /**
     * 1-based page index sent as "pageindex"; for example, the first load plus two load-mores
     * sends 1, 2 and then 3.
     */
    private int page = 1;
    private YingyeChaAdp yingyeChaAdp;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_yingye_cha;
    }

    @Override
    protected void initPresenter() {
        yingyeChaPre = new YingyeChaPre(this);
        presenter = yingyeChaPre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1f);
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolbarTitleTxt.setText("营业报表");
        // The start date is getTime's result with "-01" appended; the end date is today in
        // yyyy-MM-dd.
        startTime.setText(DateUtil.getTime(new Date(), true) + "-01");
        endTime.setText(DateUtil.forNowDate("yyyy-MM-dd"));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showLoading();
                // Reset before the map is built so a refresh always asks for the first page.
                page = 1;
                yingyeChaPre.setYingyecha(setResultMap());
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the map carries the next page number.
                page++;
                yingyeChaPre.setYingyecha(setResultMap());
            }
        });
        // Touches on the list are blocked while a refresh or load-more request is running.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setHeaderInsetStart(-20);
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
    protected void initData() {
        super.initData();
        showLoading();
        // The adapter must exist before the first request, because the result callbacks write into
        // it.
        initRecyclerView();
        yingyeChaPre.setYingyecha(setResultMap());
    }

    /**
     * Reads the date views when it is called, so a date picked after the last query takes effect
     * only on the next refresh or load-more.
     */
    private Map<String, Object> setResultMap() {
        Map map = new HashMap<String, Object>();
        map.put("list_date_begin", startTime.getText().toString());
        map.put("list_date_end", endTime.getText().toString());
        map.put("pageindex", page);
        return map;
    }

    private void initRecyclerView() {
        yingyeChaAdp = new YingyeChaAdp();
        yingyeRv.setLayoutManager(new LinearLayoutManager(this));
        yingyeRv.setHasFixedSize(true);
        yingyeRv.setAdapter(yingyeChaAdp);
    }


    // click listener
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chaxun:
                // autoRefresh plays the header animation and fires the onRefresh listener, which
                // resets page and requests the data again.
                refreshLayout.autoRefresh();
                break;
            // In this activity the toolbar back view is bound to onClick, not to a separate
            // handler.
            case R.id.toolbar_back_txt:
                finish();
                break;
        }
    }

    public void onTimeClick(View view) {
        switch (view.getId()) {
            case R.id.start_time:
                yingyeChaPre.showTime(KAISHI, null);
                break;
            case R.id.end_time:
                // The end picker gets the start date as its second argument; with no start text it
                // shows a toast and does not open.
                String startTimes = startTime.getText().toString();
                if (TextUtils.isEmpty(startTimes)) {
                    showToast("请选择开始时间");
                    return;
                }
                yingyeChaPre.showTime(JIESHU, startTimes);
                break;
        }
    }

    @Override
    public void onEventMainThread(RefreshEvent event) {
        super.onEventMainThread(event);
        // Ends whichever animation the presenter reports as finished; other events get only the
        // base handling.
        switch (event) {
            case STOP_REFRESH:
                refreshLayout.finishRefresh();
                break;
            case STOP_LOADMORE:
                refreshLayout.finishLoadMore();
                break;
        }
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        yingyeChaAdp.clearData();
        yingyeChaAdp.setEmptyView(EmptyView.Empty(this, yingyeRv));
        // Load-more is turned off on an empty result so pulling up does not ask for later pages;
        // the next successful refresh turns it back on.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void getYingyecha(List<YingyeChaResp.DataBean.AppBean.InfoBean> dates,
                             boolean isRefresh) {
        // A refresh result replaces the list and turns load-more back on after onEmpty.
        if (isRefresh) {
            refreshLayout.setEnableLoadMore(true);
            yingyeChaAdp.replaceData(dates);
        } else {
            yingyeChaAdp.addData(dates);
            // A short page marks the end of the data; with a page size of 10, a load-more that
            // returns 7 rows stops further loading. Refresh results skip this check.
            if (dates.size() < Constants.PAGE_SIZE)
                refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void setTime(int type, String time) {
        // Unknown type values are ignored.
        switch (type) {
            case KAISHI:
                startTime.setText(time);
                break;
            case JIESHU:
                endTime.setText(time);
                break;
        }
    }
}
