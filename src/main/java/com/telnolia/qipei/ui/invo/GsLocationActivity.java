/*
 * Shows the storage locations for the gs_no and st_no passed in the starting intent, with
 * pull-to-refresh and load-more paging through GsLocationPre. Tapping a row, or its select button,
 * hands that row's location and number back to the caller with RESULT_OK and closes the screen.
 * The delete button asks the presenter to delete that location. Page results arrive in
 * getLocationList or onEmpty, and RefreshEvent messages end the refresh and load-more indicators.
 */
package com.telnolia.qipei.ui.invo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.invo.adapter.GsLocationAdp;
import com.telnolia.qipei.ui.invo.bean.LocationInfoResp;
import com.telnolia.qipei.ui.invo.presenter.GsLocationPre;
import com.telnolia.qipei.ui.invo.view.ILocationInfoView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.view.EmptyView;
import com.telnolia.qipei.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 货位列表，选中后回传货位
 */

public class GsLocationActivity extends BaseActivity implements ILocationInfoView, TextView.OnEditorActionListener {
    /**
     * These view fields are assigned by ButterKnife.bind in onCreate.
     */
    TextView tvGsNo;

    TextView tvGsName;

    TextView tvStNo;

    TextView tvStName;

    SmartRefreshLayout refreshLayout;

    RecyclerView stockRv;

    Toolbar sousuoToolbar;

    RelativeLayout tbarBackTxt;

    DrawerLayout stockRl;

    /**
     * stockPre keeps the concrete presenter type, so its setStockList and DelLocation methods can
     * be called.
     */
    private GsLocationPre stockPre;
    private GsLocationAdp adapter;
    /**
     * A 1-based page index. It is reset to 1 on refresh and raised by each load-more.
     */
    private int page = 1;

    /**
     * These are read once from the intent extras. With no extras at all they stay null and are
     * sent as null values in the query map.
     */
    private String gs_no,gs_name,st_no,st_name;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_gs_location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the view fields are set only from this point on.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {
        stockPre = new GsLocationPre(this);
        this.presenter = stockPre;
        this.presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);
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
        // A missing key falls back to an empty string. Without any extras, the fields and the
        // header texts are left unset.
        if (getIntent().getExtras() != null) {
            gs_no = getIntent().getExtras().getString("gs_no","");
            gs_name = getIntent().getExtras().getString("gs_name","");
            st_no = getIntent().getExtras().getString("st_no","");
            st_name = getIntent().getExtras().getString("st_name","");

            tvGsNo.setText(gs_no);
            tvGsName.setText(gs_name);
            tvStNo.setText(st_no);
            tvStName.setText(st_name);
        }
        initRecyclerView();
        // The first load is started through the refresh layout rather than by a direct presenter
        // call, so it follows the same page-1 path as a pull-down.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                stockPre.setStockList(setResultMap());
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps gs_no and st_no and asks only for the next page.
                page++;
                stockPre.setStockList(setResultMap());
            }
        });

        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
    }


    /**
     * The query is built from the caller's gs_no and st_no plus the current page. For example, the
     * second load-more after a refresh sends pageindex=3.
     */
    private Map<String, Object> setResultMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("gs_no", gs_no);
        map.put("st_no", st_no);
        map.put("pageindex", page);
        return map;
    }


    @Override
    public void onEventMainThread(RefreshEvent event) {
        super.onEventMainThread(event);
        switch (event) {
            //停止刷新
            case STOP_REFRESH:
                // STOP_REFRESH ends the pull-down indicator and STOP_LOADMORE ends the footer.
                // Other events are left to the base class.
                refreshLayout.finishRefresh();
                break;
            case STOP_LOADMORE:
                refreshLayout.finishLoadMore();
                break;
            default:
                break;
        }
    }

    public void onToolBarClick(View view){
        // Only the back view is handled here; any other id is ignored.
        if (view.getId()==R.id.tbar_back_txt){
            finish();
        }
    }

    private void initRecyclerView() {

        adapter = new GsLocationAdp();
        stockRv.setLayoutManager(new LinearLayoutManager(this));
        stockRv.setHasFixedSize(true);
        stockRv.setAdapter(adapter);

        stockRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,
                R.color.divider_hui));


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's bean supplies the values returned to the caller under the keys
                // gs_location and Stock_gs_number.
                LocationInfoResp.DataBean.AppBean.InfoBean data = (LocationInfoResp.DataBean.AppBean.InfoBean) adapter.getItem(position);
                //回传所选货位
                Intent data1 = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("gs_location", data.getGs_location());
                bundle.putString("Stock_gs_number",data.getGs_number());
                data1.putExtras(bundle);
                // setResult comes before finish, so the caller receives RESULT_OK together with
                // these extras when this screen closes.
                setResult(RESULT_OK,data1);
                finish();
            }
        });

        // The tv_select button returns the same result as tapping the whole row. The two paths
        // must stay in step. tv_del_gs_location deletes the row's location.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LocationInfoResp.DataBean.AppBean.InfoBean data = (LocationInfoResp.DataBean.AppBean.InfoBean) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.tv_select:
                        //回传所选货位
                        Intent data1 = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("gs_location", data.getGs_location());
                        bundle.putString("Stock_gs_number",data.getGs_number());
                        data1.putExtras(bundle);
                        setResult(RESULT_OK,data1);
                        finish();
                        break;
                    case R.id.tv_del_gs_location:
                        // Only the row id is sent to the presenter. The adapter's rows are not
                        // changed here.
                        stockPre.DelLocation(data.getId());
                        break;
                }
            }
        });
    }

    //搜索
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            // The search action reruns the refresh, which resets page to 1 and reloads the list.
            refreshLayout.autoRefresh();
            return true;
        }
        return false;
    }

    //---------加载页面内容
    @Override
    public void getLocationList(List<LocationInfoResp.DataBean.AppBean.InfoBean> listLocation, boolean refresh) {
        // When refresh is true, the rows are replaced and the load-more that onEmpty turns off is
        // re-enabled.
        if (refresh) {
            adapter.replaceData(listLocation);
            refreshLayout.setEnableLoadMore(true);
        } else {
            adapter.addData(listLocation);
            // A page with fewer rows than Constants.PAGE_SIZE marks the last page, so the footer
            // stops offering more.
            if (listLocation.size() < Constants.PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    //空布局
    @Override
    public void onEmpty() {
        super.onEmpty();
        // Clears the list, shows the empty view and turns off load-more until the next refresh
        // result turns it back on.
        adapter.clearData();
        adapter.setEmptyView(EmptyView.Empty(this, stockRv));
        refreshLayout.setEnableLoadMore(false);
    }
}
