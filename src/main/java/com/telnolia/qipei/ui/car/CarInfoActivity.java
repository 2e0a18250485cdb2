/*
 * Shows a paged, pull-to-refresh list of car records. initPresenter attaches the presenter, and
 * initViews wires the list and the refresh layout; refresh and load-more gestures then call the
 * presenter with a page counter kept in this class. Results come back through getCarList or
 * onEmpty, and RefreshEvent values delivered on the main thread end the refresh or load-more
 * spinners. A refresh result replaces the rows, and a load-more result is appended.
 */
package com.telnolia.qipei.ui.car;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.car.adapter.CarInfoAdapter;
import com.telnolia.qipei.ui.car.bean.CarInfoResp;
import com.telnolia.qipei.ui.car.presenter.CarInfoPresenter;
import com.telnolia.qipei.ui.car.view.ICarInfoView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.view.ClearEditText;
import com.telnolia.qipei.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import butterknife.BindView;

public class CarInfoActivity extends BaseActivity implements ICarInfoView, TextView.OnEditorActionListener {

    @BindView(R.id.tbar_suosou_edt) ClearEditText tbarSuosouEdt;
    @BindView(R.id.car_info_rv) RecyclerView carInfoRv;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    private CarInfoAdapter infoAdapter;
    private CarInfoPresenter carInfoPre;
    /**
     * Page to request next. It is reset to 1 on refresh and incremented before each load-more, so
     * after a refresh and two load-mores it is 3.
     */
    private int page = 1;


    @Override
    protected void initPresenter() {
        carInfoPre = new CarInfoPresenter();
        // The same instance is kept both in the typed field used here and in the base class's
        // presenter field.
        presenter = carInfoPre;
        carInfoPre.attachView(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_car_info;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Turns load-more back on, since onEmpty switches it off.
                refreshlayout.setEnableLoadMore(true);
                page = 1;
                carInfoPre.getCarInfo(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request, so the first load-more after a refresh asks for
                // page 2.
                page ++;
                carInfoPre.getCarInfo(page);
            }
        });
        // Blocks touches on the list content while a refresh or load-more is running.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        tbarSuosouEdt.setOnEditorActionListener(this);
    }
    public void onToolBarClick(View v) {
        switch (v.getId()){
            case R.id.tbar_back_txt:
                finish();
                break;
            case R.id.tbar_suosou_img:
                // The search icon only shows a toast; no request is sent from here.
                ToastUtil.makeText("点击了搜索");
                break;
            case R.id.tbar_tianjia_img:
                startActivity(new Intent(this, NewsCarActivity.class));
                break;
        }
    }

    private void initRecyclerView() {
        infoAdapter = new CarInfoAdapter();
        carInfoRv.setLayoutManager(new LinearLayoutManager(this));
        carInfoRv.setHasFixedSize(true);
        carInfoRv.setAdapter(infoAdapter);
    }

    /**
     * The base handling runs first. After it, STOP_REFRESH and STOP_LOADMORE each end the matching
     * spinner, and any other event value is ignored here.
     */
    @Override
    public void onEventMainThread(RefreshEvent event) {
        super.onEventMainThread(event);
        switch (event){
            case STOP_REFRESH:
                refreshLayout.finishRefresh();
                break;
            case STOP_LOADMORE:
                refreshLayout.finishLoadMore();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is consumed; returning true marks it handled. It shows a
        // toast and sends no query, and any other action returns false so default handling
        // continues.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            showToast("开始搜索");
            return true;
        }
        return false;
    }

    @Override
    public void getCarList(List<CarInfoResp> dataList, boolean isRefresh) {
        // A refresh result replaces all rows. Otherwise rows are appended, and a batch under 20
        // marks the end: 13 items ends paging, while exactly 20 leaves load-more open.
        if (isRefresh){
            infoAdapter.replaceData(dataList);
        }else {
            infoAdapter.addData(dataList);
            if (dataList.size() < 20){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onEmpty() {
        // Clears the rows before showing the empty view, and disables load-more until the next
        // refresh turns it back on.
        infoAdapter.clearData();
        infoAdapter.setEmptyView(EmptyView.Empty(this, carInfoRv));
        refreshLayout.setEnableLoadMore(false);
    }
}
