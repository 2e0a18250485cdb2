/*
 * Lists stock-check orders in two tabs, for state 0 and state 1, with pull-to-refresh, load-more
 * paging and a text search. Every request goes through CheckInfoPre.setCheckList with a map that
 * setResultMap builds from the shared fields isTag and page and from the search text, so callers
 * must set page (and isTag) before asking for data. Results come back through getCheckList or
 * onEmpty, and RefreshEvent messages end the refresh and load-more indicators. Tab 0 is reloaded
 * each time the activity resumes.
 */
package com.telnolia.qipei.ui.invo;

import android.content.Intent;
import android.support.design.widget.TabLayout;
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
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.invo.adapter.CheckInfoAdapter;
import com.telnolia.qipei.ui.invo.bean.CheckInfoResp;
import com.telnolia.qipei.ui.invo.presenter.CheckInfoPre;
import com.telnolia.qipei.ui.invo.view.ICheckInfoView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.view.ClearEditText;
import com.telnolia.qipei.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 盘点单
 */

public class CheckInfoActivity extends BaseActivity implements ICheckInfoView , TextView.OnEditorActionListener {

    //用于刷新的控件
    SmartRefreshLayout refreshLayout;

    /**
     * These view fields are assigned by CheckInfoActivity_ViewBinding, which needs them
     * non-private. They stay null until binding runs.
     */
    ClearEditText tbarSuosouEdt;

    TabLayout checkInfoTab;

    RecyclerView checkInfoRv;

    private CheckInfoPre checkInfoPre;

    private CheckInfoAdapter adapter;

    /**
     * The selected tab as sent to the server is 0 for 未盘点 and 1 for 已盘点. The same value is handed
     * to the adapter through setType.
     */
    private int isTag = 0;

    /**
     * A 1-based page index. It is reset to 1 for every fresh query and raised by load-more.
     */
    private int page = 1;


    @Override
    protected void initPresenter() {
        checkInfoPre = new CheckInfoPre(this);
        // The same presenter is stored in the base class field and in checkInfoPre, which keeps
        // the concrete type needed for setCheckList.
        this.presenter = checkInfoPre;
        this.presenter.attachView(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_check_info;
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
        initRecyclerView();
        initTabLayoutView();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showLoading();
                page = 1;
                // Page is reset before the map is built, because setResultMap reads page at call
                // time.
                checkInfoPre.setCheckList(setResultMap());
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more skips showLoading, unlike the other request paths, and keeps the
                // current tab and search text.
                page++;
                checkInfoPre.setCheckList(setResultMap());
            }
        });

        // Content touches are blocked while a refresh or load-more is running.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setHeaderInsetStart(-20f);

        tbarSuosouEdt.setOnEditorActionListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the 未盘点 tab is reloaded on resume, so coming back from another screen refreshes it
        // while the 已盘点 tab keeps its rows.
        if (isTag==0){
            showLoading();
            page = 1;
            checkInfoPre.setCheckList(setResultMap());
        }
    }

    private void initTabLayoutView(){
        checkInfoTab.addTab(checkInfoTab.newTab().setText("未盘点"));
        checkInfoTab.addTab(checkInfoTab.newTab().setText("已盘点"));
    }

    private void initRecyclerView() {
        adapter = new CheckInfoAdapter();
        checkInfoRv.setLayoutManager(new LinearLayoutManager(this));
        checkInfoRv.setHasFixedSize(true);
        checkInfoRv.setAdapter(adapter);

    }


    /**
     * A new map is built on each call. For example, tab 1, search text " A12 " and page 3 give
     * state=1, condition="A12" and pageindex=3.
     */
    private Map<String, Object> setResultMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("state", isTag);
        map.put("condition", tbarSuosouEdt.getText().toString().trim());
        map.put("pageindex", page);
        return map;
    }


    @Override
    protected void initData() {
        super.initData();
        tbarSuosouEdt.setHint("请输入仓库名/单号");

        checkInfoTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
//                0为未盘点；1为已盘点


                switch (tab.getText().toString()){
                    case "未盘点":
                        isTag= 0;
                        break;
                    case "已盘点":
                        isTag = 1;
                        break;
                }
                page=1;
                adapter.setType(isTag);
                showLoading();
                checkInfoPre.setCheckList(setResultMap());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    public void onToolBarClick(View view){
        switch (view.getId()){
            // These three ids are the views the binding wires to this method. The add icon opens
            // BuildckActivity.
            case R.id.tbar_back_txt:
                finish();
                break;
            case R.id.tbar_suosou_img:
                showLoading();
                page= 1;
                checkInfoPre.setCheckList(setResultMap());
                break;
            case R.id.tbar_tianjia_img:
                startActivity(new Intent(this,BuildckActivity.class));
                break;
        }
    }


    @Override
    public void onEventMainThread(RefreshEvent event) {
        super.onEventMainThread(event);
        switch (event) {
            //停止刷新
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


    //--------搜索
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the keyboard's search action starts a query. Returning true consumes it; other
        // actions return false and keep their default handling.
        if (i== EditorInfo.IME_ACTION_SEARCH){
            showLoading();
            page = 1;
            checkInfoPre.setCheckList(setResultMap());
            return true;
        }
        return false;
        }

    @Override
    public void onEmpty() {
        super.onEmpty();
        adapter.clearData();
        adapter.setEmptyView(EmptyView.Empty(this, checkInfoRv));
        // Load-more is turned off so an empty list cannot page further. The next refresh result in
        // getCheckList turns it back on.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void getCheckList(List<CheckInfoResp.DataBean.AppBean.InfoBean> listInventory, boolean refresh) {
        // When refresh is true, the rows are replaced and the load-more that onEmpty may have
        // turned off is re-enabled.
        if (refresh){
            adapter.replaceData(listInventory);
            refreshLayout.setEnableLoadMore(true);
        } else {
            adapter.addData(listInventory);
            // The merged rows are passed through ToolUtil.removerList, and the adapter's data is
            // replaced with what it returns.
            List data = ToolUtil.removerList(adapter.getData());
            adapter.replaceData(data);
            // A page shorter than Constants.PAGE_SIZE is taken as the last one, and the footer
            // shows that no more data is left.
            if (listInventory.size() < Constants.PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // An empty page steps page back and requests it again. For example, if page 4 returns
            // no rows, page becomes 3 and page 3 is fetched again.
            if (listInventory.size()==0){
                page--;
                checkInfoPre.setCheckList(setResultMap());
            }
        }
    }
}
