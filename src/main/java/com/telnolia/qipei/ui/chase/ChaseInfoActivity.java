/*
 * Shows a paged, filterable list in a RecyclerView, with two tabs that switch the list state, a
 * toolbar search box and a right-side drawer of filter fields. Every fetch goes through
 * setResultMap, which turns the current tab state, search text, company number, drawer texts and
 * page into one map for ChaseInfoPre.setChaseList. The results come back through the
 * IChaseInfoView callbacks getChaseList, onEmpty and setTime. page and isTag are shared by all
 * fetch paths: refresh, search and tab changes reset page to 1, and load-more increments it.
 * RefreshEvent values passed to onEventMainThread stop the refresh and load-more spinners.
 */
package com.telnolia.qipei.ui.chase;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.chase.adapter.ChaseInfoAdp;
import com.telnolia.qipei.ui.chase.bean.ChaseInfoResp;
import com.telnolia.qipei.ui.chase.presenter.ChaseInfoPre;
import com.telnolia.qipei.ui.chase.view.IChaseInfoView;
import com.telnolia.qipei.ui.customer.ClientActivity;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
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

import org.greenrobot.eventbus.Subscribe;

public class ChaseInfoActivity extends BaseActivity implements IChaseInfoView, TextView.OnEditorActionListener {

    /**
     * Tags for which drawer field a picked time belongs to; one is passed to showTime, and setTime
     * routes on it.
     */
    private static final int KAISHI = 1;
    private static final int JIESHU = 2;
    private ChaseInfoAdp adapter;
    private ChaseInfoPre chaseInfoPre;
    /**
     * The page index is 1-based and is sent as "pageindex". Refresh, search, tab changes and
     * onResume (when isTag is 0) set it back to 1, and load-more increments it.
     */
    private int page = 1;
    //是否已经结算
    private int isTag = 0;
    /**
     * Sent as "cp_no". It is null until a company pick or until resetMes, which sets it to the
     * empty string.
     */
    private String cpNo;
    // The worker list posts the same event as the company list, so only a company pick sets cpNo.
    private boolean pickingCompany;
    /**
     * These fields are filled by ChaseInfoActivity_ViewBinding and set to null by its unbind, so
     * they are only usable between those two points.
     */
    ClearEditText tbarSuosouEdt;
    TabLayout saleInfoTab;
    RecyclerView saleInfoRv;
    SmartRefreshLayout refreshLayout;
    DrawerLayout saleInfoRl;
    TextView saleInfoShaixuanTxt;
    TextView sideGongsi;
    TextView sideBumen;
    TextView sideJingban;
    TextView sideKaishi;
    TextView sideJieshu;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_chase_info;
    }

    @Override
    protected void initPresenter() {
        // chaseInfoPre keeps the concrete type for its specific calls. presenter, inherited from
        // BaseActivity, holds the same instance and is attached to this view.
        chaseInfoPre = new ChaseInfoPre(this);
        presenter = chaseInfoPre;
        presenter.attachView(this);


    }

    @Override
    protected void initToolbar() {
        // 初始化沉浸式
        int color = ContextCompat.getColor(ChaseInfoActivity.this, R.color.icon_main_blue);
        StatusBarUtil.setStatusColor(getWindow(), color, 1.0F);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        // Tabs are added here with no listener yet; the selection listener is attached later in
        // initData.
        initTabLayoutView();
        // 刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                showLoading();
                // Pull-to-refresh restarts at page 1 with whatever filters are currently set.
                page = 1;
                chaseInfoPre.setChaseList(setResultMap());

            }
        });
        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is advanced before the map is built, so the request asks for the next page.
                // For example, after page 1 the request is sent with pageindex 2.
                page++;
                chaseInfoPre.setChaseList(setResultMap());
            }
        });

        // Touches on the content are blocked while a refresh or a load-more is running.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setHeaderInsetStart(-20);
        tbarSuosouEdt.setOnEditorActionListener(this);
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

    /**
     * Handles clicks from the drawer, as wired in the binding class. A company click sets
     * pickingCompany before opening the picker, and a worker click clears it and passes along the
     * current department text. The end-time picker gets the start text as its second argument.
     * Reset only clears the fields. Confirm closes the drawer and calls autoRefresh, which runs
     * the refresh listener and fetches page 1.
     */
    public void onSpinnerClick(View view) {
        switch (view.getId()) {
            case R.id.side_saleinfo_gongsi://公司
                pickingCompany = true;
                chaseInfoPre.setCompany(sideGongsi);
                break;
            case R.id.side_saleinfo_bumen://部门
                chaseInfoPre.setDict(sideBumen, "部门");
                break;
            case R.id.side_saleinfo_jingban://经办
                pickingCompany = false;
                chaseInfoPre.workerList(sideJingban, sideBumen.getText().toString());
                break;
            case R.id.side_saleinfo_kaishi://开始时间
                chaseInfoPre.showTime(KAISHI, null);
                break;
            case R.id.side_saleinfo_jieshu://结束时间
                chaseInfoPre.showTime(JIESHU, sideKaishi.getText().toString());
                break;
            case R.id.side_saleinfo_chongzhi://重置
                resetMes();
                break;
            case R.id.side_saleinfo_queding://确定
                saleInfoRl.closeDrawer(Gravity.RIGHT);
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded on every resume only in state 0; in state 1, coming back keeps the
        // list as it was.
        if (isTag == 0) {
            showLoading();
            page = 1;
            chaseInfoPre.setChaseList(setResultMap());
        }
    }

    /**
     * 重置条件筛选界面数据
     */
    private void resetMes() {
        // After a reset, cp_no is sent as "" rather than null. The cleared filters only take
        // effect on the next fetch.
        cpNo = "";
        sideGongsi.setText("");
        sideBumen.setText("");
        sideJingban.setText("");
        sideKaishi.setText("");
        sideJieshu.setText("");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sale_info_shaixuan_txt:
                // The filter text opens the drawer from the right edge.
                saleInfoRl.openDrawer(Gravity.RIGHT);
                break;
        }

    }

    public void onToolBarClick(View view) {
        switch (view.getId()) {
            case R.id.tbar_back_txt:
                finish();
                break;
            case R.id.tbar_suosou_img:
                // The search icon does the same as the keyboard search action: a page-1 fetch with
                // the current text.
                showLoading();
                page = 1;
                chaseInfoPre.setChaseList(setResultMap());
                break;
            case R.id.tbar_tianjia_img://添加客户
                Intent intent = new Intent(this, ClientActivity.class);
                intent.putExtra("kehu", 4);
                startActivity(intent);
                break;
        }

    }

    /**
     * 初始化tabLayout数据
     */
    private void initTabLayoutView() {
        // The first tab maps to isTag 0, which is also the field's default, so the first selection
        // agrees with the starting state.
        saleInfoTab.addTab(saleInfoTab.newTab().setText("草稿单"));
        saleInfoTab.addTab(saleInfoTab.newTab().setText("已结算"));
    }

    /**
     * 初始化recyclerview数据
     */
    private void initRecyclerView() {
        adapter = new ChaseInfoAdp();
        saleInfoRv.setLayoutManager(new LinearLayoutManager(this));
        // 当知道Adapter内Item的改变不会影响RecyclerView宽高的时候，可以设置为true让RecyclerView避免重新计算大小
        saleInfoRv.setHasFixedSize(true);
        saleInfoRv.setAdapter(adapter);
    }

    /**
     * A new map is built for each request from the current UI state. Texts are trimmed, and empty
     * fields are sent as "". For example, on page 3 of the state-1 tab with the search text " 138
     * ", the map holds state 1, condition "138" and pageindex 3.
     */
    private Map<String, Object> setResultMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("state", isTag);
        map.put("condition", tbarSuosouEdt.getText().toString().trim());
        map.put("cp_no", cpNo);
        map.put("department", sideBumen.getText().toString().trim());
        map.put("wk_name", sideJingban.getText().toString().trim());
        map.put("list_date_begin", sideKaishi.getText().toString().trim());
        map.put("list_date_end", sideJieshu.getText().toString().trim());
        map.put("pageindex", page);

        return map;
    }

    @Override
    protected void initData() {
        super.initData();
        // 设置编辑框编辑提示
        tbarSuosouEdt.setHint("请输入手机号/客户名称/单号");
        saleInfoTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matches on the tab label, so these strings must stay identical to the texts
                // added in initTabLayoutView. page is reset to the first page here.
                switch (tab.getText().toString()) {
                    case "已结算":
                        isTag = 1;
                        break;

                    case "草稿单":
                        isTag = 0;
                        break;
                }
                // The adapter's type is kept in step with isTag before the new page is requested.
                adapter.setType(isTag);
                page = 1;
                showLoading();
                chaseInfoPre.setChaseList(setResultMap());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void onEventMainThread(RefreshEvent event) {
        super.onEventMainThread(event);
        // Only these two RefreshEvent values are handled here; every value is passed to super
        // first.
        switch (event) {
            case STOP_REFRESH:
                refreshLayout.finishRefresh();
                break;
            case STOP_LOADMORE:
                refreshLayout.finishLoadMore();
                break;
        }
    }

    @Subscribe
    public void onNewscarEvent(CompanyResp.DataBean.AppBean.InfoBean bean) {
        if (pickingCompany) {
            cpNo = bean.getValue();
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search IME action starts a fetch and consumes the event. Any other action
        // returns false, so the default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            showLoading();
            page = 1;
            chaseInfoPre.setChaseList(setResultMap());
            return true;
        }
        return false;

    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // The old rows are removed and replaced by an EmptyView built for saleInfoRv.
        adapter.clearData();
        adapter.setEmptyView(EmptyView.Empty(this, saleInfoRv));
        // Load-more is turned off once the result is empty; a later refresh with results turns it
        // back on.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void getChaseList(List<ChaseInfoResp.DataBean.AppBean.InfoBean> list, boolean isRefresh) {
        // A refresh replaces every row and turns load-more back on. An appended page is added,
        // then the adapter's whole list is passed through ToolUtil.removerList and set again.
        if (isRefresh) {
            adapter.replaceData(list);
            refreshLayout.setEnableLoadMore(true);
        } else {
            adapter.addData(list);
            adapter.replaceData(ToolUtil.removerList(adapter.getData()));
            // A page with fewer rows than Constants.PAGE_SIZE puts load-more into its no-more-data
            // state.
            if (list.size() < Constants.PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // For example, if page 3 comes back empty, page drops back to 2 and page 2 is
            // requested again.
            if (list.size() == 0) {
                //需要对page值进行回退，已经加载完成了不能再加了
                page--;
                chaseInfoPre.setChaseList(setResultMap());
            }

        }
    }

    @Override
    public void setTime(int type, String time) {
        // The type given to showTime picks which field gets the time; any other value is ignored.
        switch (type) {
            case KAISHI:
                sideKaishi.setText(time);
                break;
            case JIESHU:
                sideJieshu.setText(time);
                break;
        }
    }
}
