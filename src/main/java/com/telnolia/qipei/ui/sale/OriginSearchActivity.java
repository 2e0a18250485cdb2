/*
 * Shows a paged, filtered list of records and reloads it whenever the filters, date range, sort or
 * page change. Every query goes through setYingShouMxResultMap, which reads the date label in
 * tvRiqi, the three text filters, the sort label and the page field at the moment it is called,
 * then hands the map to the presenter's setDanjucha. Results return through getDanjucha, which
 * replaces the list for a first page or appends a later one. RefreshEvent callbacks end the
 * refresh and load-more animations. The page, customBegin and customEnd fields are shared by all
 * query paths, so a new query must set page to 1 before the map is built.
 */
package com.telnolia.qipei.ui.sale;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.telnolia.qipei.ui.sale.adapter.OriginSearchAdp;
import com.telnolia.qipei.ui.sale.bean.OriginSearchResp;
import com.telnolia.qipei.ui.sale.presenter.OriginSearchPre;
import com.telnolia.qipei.ui.sale.view.IOriginSearchView;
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

/**
 * Implements IOriginSearchView so the presenter can push rows, the chosen date label and the
 * chosen sort label back into this screen.
 */
public class OriginSearchActivity extends BaseActivity implements IOriginSearchView {
    @Override
    protected void initPresenter() {
        originSearchPre = new OriginSearchPre(this);
        presenter=originSearchPre;
        originSearchPre.attachView(this);
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this,R.color.icon_main_blue), 1f);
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
    protected void initViews() {
        super.initViews();
        toolbarTitleTxt.setText("原始数据查询");
        // Pull-to-refresh restarts at page 1 and reuses the stored custom range, which only takes
        // effect when the date label is "自定义".
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                showLoading();

                page = 1;
                originSearchPre.setDanjucha(setYingShouMxResultMap(customBegin, customEnd));
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incrementing before the map is built makes it carry the next index, for example
                // page 2 becomes pageindex 3.
                page++;
                originSearchPre.setDanjucha(setYingShouMxResultMap(customBegin, customEnd));
            }
        });
        // With these set, SmartRefreshLayout keeps the list from responding to touches while a
        // refresh or load-more is running.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        //设置Header的起始位置偏移量
        refreshLayout.setHeaderInsetStart(-20);
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        // The optional "xiaoshouSou" extra pre-fills the kehu filter before the first query, so
        // that query already includes it.
        if (getIntent().getExtras()!=null){
            String kehu = getIntent().getExtras().getString("xiaoshouSou", "");
            kehuEdt.setText(kehu);
        }
        // The adapter must exist before the first query, because getDanjucha writes straight into
        // it.
        initRecyclerView();
        // The first query passes an empty custom range, which matters only if the date label is
        // already "自定义".
        originSearchPre.setDanjucha(setYingShouMxResultMap("", ""));
    }

    private void initRecyclerView() {
        originSearchAdp = new OriginSearchAdp();
        danjuInfoRv.setLayoutManager(new LinearLayoutManager(this));
        danjuInfoRv.setHasFixedSize(true);
        danjuInfoRv.setAdapter(originSearchAdp);
    }
    private OriginSearchAdp originSearchAdp;
    private OriginSearchPre originSearchPre;
    TextView toolbarTitleTxt;
    RelativeLayout toolbarBackTxt;
    Toolbar toolbar;
    EditText kehuEdt;
    TextView chaxun;
    TextView tvRiqi;
    ImageView imgXiala;
    RelativeLayout rlRiqi;
    TextView tvPaixu;
    ImageView imgPaixu;
    RelativeLayout rlPaixu;
    RecyclerView danjuInfoRv;
    SmartRefreshLayout refreshLayout;
    EditText shangpinEdt;
    EditText leixingEdt;


    @Override
    public void onClick(View view) {
        // The query and reset buttons both go through autoRefresh, so they pass through the
        // OnRefreshListener and restart at page 1. Reset clears only the three text filters. It
        // leaves the date and sort labels as they are.
        switch (view.getId()){
            case R.id.toolbar_back_txt:
                finish();
                break;
            case R.id.chaxun:
                refreshLayout.autoRefresh();
                break;
            case R.id.chongzhi: //重置
                shangpinEdt.setText("");
                kehuEdt.setText("");
                leixingEdt.setText("");
                refreshLayout.autoRefresh();
                break;
        }

    }

    /**
     * Both popups are opened by the presenter. The user's choice comes back through getRiQi or
     * getPaixu.
     */
    public void onQiriClick(View view) {
        switch (view.getId()) {
            case R.id.rl_riqi:
                originSearchPre.showPopupWindow(rlRiqi);
                break;
            case R.id.rl_paixu:
                originSearchPre.showPaiXuPopupWindow(rlPaixu);
                break;
        }

    }

    private int page=1;
    private String customBegin = "";
    private String customEnd = "";


    @Override
    public void onEventMainThread(RefreshEvent event) {
        super.onEventMainThread(event);
        // STOP_REFRESH and STOP_LOADMORE stop the matching animation. Every other event is ignored
        // here after the base class has handled it.
        switch (event) {
            case STOP_REFRESH:
                refreshLayout.finishRefresh();
                break;
            case STOP_LOADMORE:
                refreshLayout.finishLoadMore();
                break;
            default:
                break;
        }
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        originSearchAdp.clearData();
        originSearchAdp.setEmptyView(EmptyView.Empty(this, danjuInfoRv));
        refreshLayout.setEnableLoadMore(false);

    }

    /**
     * Each of the five known labels sets both date keys, and each preset range ends today. "近7天"
     * starts at DateUtil.forDateAddDays(-7) and "近1年" at forDateAddDays(-365). If the label
     * matches none of them, no date keys are sent at all.
     */
    private Map<String, Object> setYingShouMxResultMap(String beginDate, String endDate) {
        Map<String, Object> map=new HashMap<>();
        if (tvRiqi.getText().toString().equals("今天")){
            map.put("list_date_begin", DateUtil.forNowDate("yyyy-MM-dd"));
            map.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        }else if (tvRiqi.getText().toString().equals("近7天")){
            map.put("list_date_begin", DateUtil.forDateAddDays(-7));
            map.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        }else if (tvRiqi.getText().toString().equals("本月")){
            // The start of this range is built by appending "-01" to the string that
            // DateUtil.getTime returns for the current date.
            map.put("list_date_begin", DateUtil.getTime(new Date(), true)+"-01" );
            map.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        }else if (tvRiqi.getText().toString().equals("近1年")){
            map.put("list_date_begin", DateUtil.forDateAddDays(-365));
            map.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        }else if (tvRiqi.getText().toString().equals("自定义")){
            // Refresh, load-more and sort changes pass the last range picked in the dialog.
            map.put("list_date_begin", beginDate);
            map.put("list_date_end", endDate);
        }
        map.put("shangpin", shangpinEdt.getText().toString());
        map.put("kehu", kehuEdt.getText().toString());
        map.put("leixing", leixingEdt.getText().toString());
        map.put("sort", tvPaixu.getText().toString());
        // The page number is read from the field, so every caller sets page before calling this
        // method.
        map.put("pageindex", page);
        return map;
    }

    /**
     * Created on first use and then reused, so the picker keeps its state between openings.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;


    /**
     * On the first call, the dialog is built with allowed bounds "2000-01-01" to "2029-01-01" and
     * today as the default. Later calls only show it again, and only if it is not already showing.
     */
    public void showCustomTimePickerYingShou() {

        if (mDoubleTimeSelectDialog == null) {
            allowedSmallestTime = "2000-01-01";
            allowedBiggestTime = "2029-01-01";
            defaultChooseDate = DateUtil.forNowDate("yyyy-MM-dd");
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String beginTime, String endTime) {

                    showLoading();

                    // This path records the picked dates, which refresh and load-more reuse, and
                    // starts again from page 1.
                    customBegin = beginTime;
                    customEnd = endTime;
                    page = 1;
                    originSearchPre.setDanjucha(setYingShouMxResultMap(beginTime, endTime));

                }
            });
            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        }
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }
    @Override
    public void getDanjucha( List<OriginSearchResp.DataBean.AppBean.InfoBean> infoBeans, OriginSearchResp.DataBean.AppBean.PageBean pageBean, boolean is) {

        if (is){
            refreshLayout.setEnableLoadMore(true);
            originSearchAdp.replaceData(infoBeans);
        }else {
            originSearchAdp.addData(infoBeans);
            int size = infoBeans.size();
            if (size< Constants.PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

    }
    @Override
    public void getRiQi(String dateTime) {
        tvRiqi.setText(dateTime);
        if (dateTime.equals("自定义")){
            showCustomTimePickerYingShou();
        }else {
            showLoading();
            page = 1;
            originSearchPre.setDanjucha(setYingShouMxResultMap("", ""));
        }


    }
    @Override
    public void getPaixu(String paixu) {
        tvPaixu.setText(paixu);
        showLoading();
        page = 1;
        originSearchPre.setDanjucha(setYingShouMxResultMap(customBegin, customEnd));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_origin_search;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the view fields and click handlers through
        // OriginSearchActivity_ViewBinding, using the window's decor view.
        ButterKnife.bind(this);
    }

}
