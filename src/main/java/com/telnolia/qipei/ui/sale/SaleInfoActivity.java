/*
 * Shows a paged sales list split into draft and settled tabs, with a right-hand drawer of filters
 * (company, department, handler, start and end date) and a toolbar search box. Every load path
 * (tab switch, keyboard search, search icon, pull-to-refresh, drawer confirm, resume on the draft
 * tab) resets page to 1 and sends the map from setResultMap to SaleInfoPresenter, while load-more
 * raises page first. The presenter answers through getSaleList, onEmpty and setTime, and stops the
 * refresh animations by posting RefreshEvent values. The company picker reports its choice as an
 * EventBus event, which sets cpNo only while pickingCompany is true.
 */
package com.telnolia.qipei.ui.sale;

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
import com.telnolia.qipei.ui.customer.ClientActivity;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.ui.sale.adapter.SaleInfoAdapter;
import com.telnolia.qipei.ui.sale.bean.SaleInfoResp;
import com.telnolia.qipei.ui.sale.presenter.SaleInfoPresenter;
import com.telnolia.qipei.ui.sale.view.ISaleInfoView;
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

/**
 * 销售信息
 */
public class SaleInfoActivity extends BaseActivity implements ISaleInfoView, TextView.OnEditorActionListener {
    /**
     * Bound by SaleInfoActivity_ViewBinding, so these fields stay package-private and are null
     * again after unbind.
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
    private SaleInfoAdapter adapter;
    /**
     * One-based page index sent as pageindex; full loads reset it to 1 and load-more raises it
     * before the request.
     */
    private int page = 1;
    private SaleInfoPresenter saleInfoPre;
    /**
     * Company code for the cp_no filter; null until a company is picked, and the empty string
     * after a reset.
     */
    private String cpNo;
    // The worker list posts the same event as the company list, so only a company pick sets cpNo.
    private boolean pickingCompany;
    /**
     * Codes passed to the presenter's time picker and handed back to setTime to choose which date
     * field to fill.
     */
    private static final int KAISHI = 1;
    private static final int JIESHU = 2;
    /**
     * Current tab state, sent as state and passed to the adapter: 0 for drafts (the first tab), 1
     * for settled.
     */
    private int isTag = 0;

    /**
     * The presenter is stored in both the base field and the typed one before attaching this view,
     * so later calls can use saleInfoPre directly.
     */
    @Override
    protected void initPresenter() {
        saleInfoPre = new SaleInfoPresenter(this);
        presenter = saleInfoPre;
        saleInfoPre.attachView(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_sale_info;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);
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
                saleInfoPre.setSaleList(setResultMap());
            }
        });
        // No loading dialog here; the footer animation shows progress and finishes on
        // STOP_LOADMORE.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ++page;
                saleInfoPre.setSaleList(setResultMap());
            }
        });
        //刷新或者加载更多时，禁止除SmartRefreshLayout以外的所有内容视图响应点击事件
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        //设置刷新区域在原区域的上移距离
        refreshLayout.setHeaderInsetStart(-20f);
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
     * 点击侧滑栏选择框
     */
    public void onSpinnerClick(View view) {
        // Each picker writes into the drawer TextView it receives, and setResultMap reads that
        // text back, so a changed filter only takes effect on the next load.
        switch (view.getId()) {
            case R.id.side_saleinfo_bumen: //部门
                saleInfoPre.setDict(sideBumen, "部门");
                break;
            case R.id.side_saleinfo_chongzhi:  //重置
                resetMes();
                break;
            case R.id.side_saleinfo_gongsi: //公司
                pickingCompany = true;
                saleInfoPre.setCompany(sideGongsi);
                break;
            case R.id.side_saleinfo_jieshu: //结束时间
                // The current start date text is passed along with the end-date picker request.
                saleInfoPre.showTime(JIESHU, sideKaishi.getText().toString());
                break;
            case R.id.side_saleinfo_jingban: //经办人
                pickingCompany = false;
                // The department text currently shown is passed so the handler list can depend on
                // it.
                saleInfoPre.workerList(sideJingban, sideBumen.getText().toString());
                break;
            case R.id.side_saleinfo_kaishi: //开始时间
                saleInfoPre.showTime(KAISHI, null);
                break;
            case R.id.side_saleinfo_queding: //确定
                saleInfoRl.closeDrawer(Gravity.RIGHT);
                // autoRefresh fires the OnRefreshListener above, which shows the loading dialog
                // and reloads from page 1 with the new filters.
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the draft tab reloads on resume, so returning from another screen refreshes drafts
        // but leaves the settled list as it was.
        if (isTag == 0) {
            showLoading();
            page = 1;
            saleInfoPre.setSaleList(setResultMap());
        }
    }

    /**
     * 重置筛选参数
     */
    private void resetMes() {
        // Clears cpNo along with the visible fields, since the company name shown and the code
        // sent are held separately; nothing reloads until the user confirms.
        cpNo = "";
        sideGongsi.setText("");
        sideBumen.setText("");
        sideJingban.setText("");
        sideKaishi.setText("");
        sideJieshu.setText("");
    }

    /**
     * 点击销售单详情列表筛选文本
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sale_info_shaixuan_txt: //销售信息列表筛选
                saleInfoRl.openDrawer(Gravity.RIGHT);
                break;
        }
    }

    public void onToolBarClick(View view) {
        switch (view.getId()) {
            case R.id.tbar_back_txt: //返回
                finish();
                break;
            case R.id.tbar_suosou_img: //检索
                showLoading();
                page = 1;
                saleInfoPre.setSaleList(setResultMap());
                break;
            case R.id.tbar_tianjia_img:// 增加顾客信息
                // Opens ClientActivity with the extra kehu set to 1.
                Intent intent = new Intent(this, ClientActivity.class);
                intent.putExtra("kehu", 1);
                startActivity(intent);
                break;
        }
    }

    private void initTabLayoutView() {
        saleInfoTab.addTab(saleInfoTab.newTab().setText("草稿单"));
        saleInfoTab.addTab(saleInfoTab.newTab().setText("已结算"));
    }

    private void initRecyclerView() {
        adapter = new SaleInfoAdapter();
        saleInfoRv.setLayoutManager(new LinearLayoutManager(this));
        saleInfoRv.setHasFixedSize(true);
        saleInfoRv.setAdapter(adapter);
    }

    /**
     * 设置列表请求参数
     */
    private Map<String, Object> setResultMap() {
        // Every filter is read from the current widget text at call time; empty fields go as empty
        // strings and cp_no may be null. Example: settled tab, search "abc", second page gives
        // state 1, condition "abc", pageindex 2.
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
        tbarSuosouEdt.setHint("请输入手机号/客户名称/单号");
        saleInfoTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by their label text, so these labels must equal those added in
                // initTabLayoutView.
                switch (tab.getText().toString()) {
                    case "草稿单":
                        isTag = 0;
                        break;
                    case "已结算":
                        isTag = 1;
                        break;
                }
                // The adapter gets the new type before the reload so rows are drawn for the
                // selected tab.
                adapter.setType(isTag);
                showLoading();
                page = 1;
                saleInfoPre.setSaleList(setResultMap());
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
        // The presenter posts these after a request ends to stop the header or footer animation.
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
    public void onNewscarEvent(CompanyResp.DataBean.AppBean.InfoBean event) {
        // The event's value is taken as the company code.
        if (pickingCompany) {
            cpNo = event.getValue();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            // Only the keyboard's search action triggers a reload; other actions return false so
            // the default handling still runs.
            case EditorInfo.IME_ACTION_SEARCH:
                showLoading();
                page = 1;
                saleInfoPre.setSaleList(setResultMap());
                return true;
        }
        return false;
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // Old rows are cleared and load-more disabled; the next refresh result turns it back on in
        // getSaleList.
        adapter.clearData();
        adapter.setEmptyView(EmptyView.Empty(this, saleInfoRv));
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void getSaleList(List<SaleInfoResp.DataBean.AppBean.InfoBean> list, boolean isRefresh) {
        // A refresh replaces the rows; a load-more result is appended, the combined data is passed
        // through ToolUtil.removerList and the adapter is replaced with what that returns.
        if (isRefresh) {
            refreshLayout.setEnableLoadMore(true);
            adapter.replaceData(list);
        } else {
            adapter.addData(list);
            List removerList = ToolUtil.removerList(adapter.getData());
            adapter.replaceData(removerList);
            // A page shorter than Constants.PAGE_SIZE is taken as the last one, and the footer
            // shows that no more data exists.
            if (list.size() < Constants.PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (list.size() == 0) {
                page = page - 1;
                saleInfoPre.setSaleList(setResultMap());
            }
        }
    }

    @Override
    public void setTime(int position, String time) {
        // Other position values are ignored.
        switch (position) {
            case KAISHI:
                sideKaishi.setText(time);
                break;
            case JIESHU:
                sideJieshu.setText(time);
                break;
        }
    }
}
