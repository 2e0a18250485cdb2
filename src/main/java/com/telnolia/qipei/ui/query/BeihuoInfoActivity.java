/*
 * Screen that lists stock-out records filtered by customer name and pages through them with
 * pull-to-refresh and load-more. Every request goes through BeihuoInfoPre.setBeihuoList with the
 * trimmed name from danweiEdt and the current page. Results come back through getBeihuoList or
 * onEmpty, and RefreshEvent values delivered to onEventMainThread end the header or footer
 * animation. The name can be typed, or filled in by an EventBus event after a customer is picked
 * in ClientActivity, and the list reloads on each resume.
 */
package com.telnolia.qipei.ui.query;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.customer.ClientActivity;
import com.telnolia.qipei.ui.customer.bean.CustomerInfoResp;
import com.telnolia.qipei.ui.query.adapter.BeihuoInfoAdp;
import com.telnolia.qipei.ui.query.bean.BeihuoInfoResp;
import com.telnolia.qipei.ui.query.presenter.BeihuoInfoPre;
import com.telnolia.qipei.ui.query.view.IBeihuoInfoView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 备货出库activity
 */
public class BeihuoInfoActivity extends BaseActivity implements IBeihuoInfoView {

    /**
     * Same object as the base class's presenter field, kept with its concrete type so
     * setBeihuoList can be called directly.
     */
    private BeihuoInfoPre beihuoInfoPre;

    //标题栏title
    TextView toolbarTitleTxt;
    //客户名称
    EditText danweiEdt;
    //客户名称选择按钮
    ImageView danweiTxt;
    //查询按钮
    TextView chaxun;
    //显示查询结果的列表
    RecyclerView beiguoRv;
    SmartRefreshLayout refreshLayout;
    private BeihuoInfoAdp beihuoInfoAdp;
    /**
     * 1-based page number sent with every request; set back to 1 for a fresh load and incremented
     * for load-more.
     */
    private int page = 1;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_beihuo_info;
    }

    @Override
    protected void initPresenter() {
        beihuoInfoPre = new BeihuoInfoPre(this);
        presenter = beihuoInfoPre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1);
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
    protected void onResume() {
        super.onResume();
        showLoading();
        // Runs on every resume, including the return from ClientActivity, with the trimmed
        // customer name. The page is reset here, so a resume always reloads from the first page.
        page = 1;
        beihuoInfoPre.setBeihuoList(danweiEdt.getText().toString().trim(), page);

    }

    @Override
    protected void initViews() {
        super.initViews();
        toolbarTitleTxt.setText("备货出库");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both pull-down and the query button reach this point: page goes back to 1, so
                // the first page is fetched again with the current name.
                showLoading();
                page = 1;
                beihuoInfoPre.setBeihuoList(danweiEdt.getText().toString().trim(), page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the next page, for example 2 after the first one; unlike a refresh, it
                // shows no loading dialog and relies on the footer animation.
                page++;
                beihuoInfoPre.setBeihuoList(danweiEdt.getText().toString().trim(), page);
            }
        });
        // Keeps the list from taking touches while a refresh or load-more is running.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setHeaderInsetStart(-20);
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading dialog appears before the adapter exists; the first request itself is sent
        // from onResume.
        showLoading();
        initRecyclerView();

    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        beihuoInfoAdp = new BeihuoInfoAdp();
        beiguoRv.setLayoutManager(new LinearLayoutManager(this));
        beiguoRv.setHasFixedSize(true);
        beiguoRv.setAdapter(beihuoInfoAdp);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
            case R.id.chaxun:
                // autoRefresh plays the header animation and fires the OnRefreshListener, so a
                // query is a page-1 reload with the current name.
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    public void onTiaojianClick(View view) {
        switch (view.getId()) {
            //选择客户
            case R.id.danwei_txt:
                Intent intent = new Intent(this, ClientActivity.class);
                // Sends the "kehu" extra with value 7 to ClientActivity; the chosen customer comes
                // back as an EventBus event, not as an activity result.
                intent.putExtra("kehu", 7);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * EventBus delivers the customer picked in ClientActivity here; its name goes into danweiEdt,
     * and the reload when this screen resumes queries with that name.
     */
    @Subscribe
    public void onDanweiEvents(CustomerInfoResp.DataBean.AppBean.InfoBean infoBean) {
        danweiEdt.setText(infoBean.getCl_name());
    }

    @Override
    public void onEventMainThread(RefreshEvent refreshEvent) {
        super.onEventMainThread(refreshEvent);
        // Ends the header or footer animation that a refresh or load-more started; other events
        // are handled only by the base class.
        switch (refreshEvent) {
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
        beihuoInfoAdp.clearData();
        beihuoInfoAdp.setEmptyView(EmptyView.Empty(this, beiguoRv));
        // Load-more stays off until a later replacing result in getBeihuoList turns it back on.
        refreshLayout.setEnableLoadMore(false);
    }


    @Override
    public void getBeihuoList(List<BeihuoInfoResp.DataBean.AppBean.InfoBean> infoBeanList, boolean isClear) {
        // A replacing result swaps in the list and re-enables load-more that onEmpty may have
        // turned off. Otherwise the page is appended, and a page shorter than Constants.PAGE_SIZE
        // (for example 4 rows if the size were 10) marks the end, so the footer stops asking. Only
        // appended pages are compared with PAGE_SIZE.
        if (isClear) {
            refreshLayout.setEnableLoadMore(true);
            beihuoInfoAdp.replaceData(infoBeanList);
        } else {
            beihuoInfoAdp.addData(infoBeanList);
            if (infoBeanList.size() < Constants.PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
