/*
 * Shows a paged customer list that CustomerInfoPresenter fills one page at a time, and only the
 * page number is sent. Refresh, triggered by pull or by onResume, resets page to 1; load-more
 * raises it before the request. Replies arrive in getCustomList as a list of response objects
 * whose rows are merged into the adapter. The search box and search icon only show a toast and do
 * not change the request.
 */
package com.telnolia.qipei.ui.customer;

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
import com.telnolia.qipei.ui.customer.adapter.CustomerInfoAdapter;
import com.telnolia.qipei.ui.customer.bean.CustomerInfoResp;
import com.telnolia.qipei.ui.customer.presenter.CustomerInfoPresenter;
import com.telnolia.qipei.ui.customer.view.ICustomerInfoView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.view.ClearEditText;
import com.telnolia.qipei.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CustomerInfoActivity extends BaseActivity implements ICustomerInfoView, TextView.OnEditorActionListener {

    /**
     * These fields are package-private so CustomerInfoActivity_ViewBinding can set them.
     */
    ClearEditText tbarSuosouEdt;
    RecyclerView customInfoRv;
    SmartRefreshLayout refreshLayout;
    private CustomerInfoPresenter customerInfoPre;
    private CustomerInfoAdapter infoAdapter;
    /**
     * One-based page passed to getCustInfo; the refresh listener resets it to 1 and load-more
     * raises it first.
     */
    private int page = 1;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_customer_info;
    }

    @Override
    protected void initPresenter() {
        presenter = customerInfoPre = new CustomerInfoPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
           StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1f);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is turned back on because onEmpty turns it off.
                refreshLayout.setEnableLoadMore(true);
                page = 1;
                customerInfoPre.getCustInfo(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                customerInfoPre.getCustInfo(page);
            }
        });
        // Disables the list while a request is running, so rows can't be tapped while the adapter
        // content is being replaced.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        tbarSuosouEdt.setOnEditorActionListener(this);
    }

    public void onToolBarClick(View view) {
        int id = view.getId();
        if (id == R.id.tbar_back_txt) {
            finish();
        } else if (id == R.id.tbar_suosou_img) {
            ToastUtil.makeText("点击了搜索");
        } else {
            if (id == R.id.tbar_tianjia_img) {
                Intent intent = new Intent(this, NewsCustActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads page 1, so a customer added in NewsCustActivity
        // shows up on the way back.
        refreshLayout.autoRefresh();
    }

    private void initRecyclerView() {
        infoAdapter = new CustomerInfoAdapter();
        customInfoRv.setLayoutManager(new LinearLayoutManager(this));
        customInfoRv.setHasFixedSize(true);
        customInfoRv.setAdapter(infoAdapter);

    }


    @Override
    public void getCustomList(List<CustomerInfoResp> resp, boolean isRefresh) {
        // Each reply holds one page of customers under data.app.info.
        List<CustomerInfoResp.DataBean.AppBean.InfoBean> rows = new ArrayList<>();
        // The loop variable page hides the page field here, and the field keeps its value; two
        // replies with 3 and 2 rows give 5 rows.
        for (CustomerInfoResp page : resp) {
            rows.addAll(page.getData().getApp().getInfo());
        }
        // No last-page check is made here, so load-more stays on until onEmpty disables it.
        if (isRefresh) {
            infoAdapter.replaceData(rows);
        } else {
            infoAdapter.addData(rows);
        }
    }

    @Override
    public void onEventMainThread(RefreshEvent event) {
        super.onEventMainThread(event);
        // Only these two events end the refresh or load-more animation that the listeners started.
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
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Consumes the IME search key by returning true, and shows a toast instead of running a
        // request.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            showToast("开始搜索");
            return true;
        }
        return false;
    }

    @Override
    public void onEmpty() {
        // Clears old rows and shows the empty placeholder; load-more stays off until the next
        // refresh turns it on.
        infoAdapter.clearData();
        infoAdapter.setEmptyView(EmptyView.Empty(this, customInfoRv));
        refreshLayout.setEnableLoadMore(false);
    }
}
