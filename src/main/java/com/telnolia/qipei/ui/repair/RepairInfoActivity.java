/*
 * Shows a pull-to-refresh list of repair records filtered by one of three tabs, with a right-hand
 * drawer of filter controls and a toolbar with back, search and add actions.
 * RepairInfoActivity_ViewBinding fills its view fields and wires its click handlers. A refresh
 * calls the presenter with the static JIESUAN_TYPE. The presenter answers through getRepairList,
 * which replaces the adapter's data, and a RefreshEvent ends the refresh animation. Picking a tab
 * sets JIESUAN_TYPE from the tab's text and starts a new refresh, and time pickers report back
 * through setTime.
 */
package com.telnolia.qipei.ui.repair;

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
import com.telnolia.qipei.ui.customer.ClientActivity;
import com.telnolia.qipei.ui.repair.adapter.RepairInfoAdapter;
import com.telnolia.qipei.ui.repair.bean.RepairInfoResp;
import com.telnolia.qipei.ui.repair.presenter.RepairInfoPresenter;
import com.telnolia.qipei.ui.repair.view.IRepairInfoView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class RepairInfoActivity extends BaseActivity implements IRepairInfoView, TextView.OnEditorActionListener {

    /**
     * View fields are package-private so the binding class can assign them; unbind sets them back
     * to null.
     */
    ClearEditText tbarSuosouEdt;
    TabLayout repairInfoTab;
    TextView repairInfoShaixuanTxt;
    RecyclerView repairInfoRv;
    SmartRefreshLayout refreshLayout;
    DrawerLayout repairInfoRl;

    private RepairInfoAdapter adapter;
    private RepairInfoPresenter repairInfoPre;
    /**
     * Static, so one value is shared by every instance and kept across activity recreation in the
     * same process. It is set to the first tab's type when the tabs are built.
     */
    private static int JIESUAN_TYPE;
    /**
     * Passed to the presenter's showTime and received back in setTime, where they choose which
     * text view shows the picked time.
     */
    private static final int KAISHI = 1;
    private static final int JIESHU = 2;

    /**
     * Only the filter text view is bound to this handler; it opens the drawer from the right edge.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.repair_info_shaixuan_txt) {
            repairInfoRl.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Handles every drawer control. The selector cases hand their own TextView to the presenter so
     * it can write the chosen value into it. The two time cases pass KAISHI or JIESHU so the
     * result comes back to the right field through setTime. An id with no case does nothing.
     */
    public void onSpinnerClick(View view) {
        switch (view.getId()) {
            case R.id.repair_gongji:
                repairInfoPre.setGongsi(repairGongji);
                break;
            case R.id.repair_bumen:
                repairInfoPre.setBumen(repairBumen);
                break;
            case R.id.repair_jingban:
                repairInfoPre.setJingban(repairJingban);
                break;
            case R.id.repair_kaishi:
                repairInfoPre.showTime(KAISHI, null);
                break;
            case R.id.repair_jieshu:
                repairInfoPre.showTime(JIESHU, null);
                break;
            case R.id.repair_guwen:
                repairInfoPre.setGuwen(repairGuwen);
                break;
            case R.id.repair_chongzhi:
                // The reset control only shows a toast; no filter state is cleared here.
                ToastUtil.makeText("重置");
                break;
            case R.id.repair_queding:
                repairInfoRl.closeDrawer(Gravity.RIGHT);
                break;
        }
    }

    public void onToolBarClick(View view) {
        switch (view.getId()) {
            case R.id.tbar_back_txt:
                finish();
                break;
            case R.id.tbar_suosou_img:
                ToastUtil.makeText("搜索");
                break;
            case R.id.tbar_tianjia_img:
                Intent addRep = new Intent(this, ClientActivity.class);
                // ClientActivity reads this extra; this screen always sends the value 2.
                addRep.putExtra("kehu", 2);
                startActivity(addRep);
                break;
        }
    }

    @Override
    protected void initPresenter() {
        // Also stored in the base class's presenter field, so the base class and this class use
        // the same instance.
        repairInfoPre = new RepairInfoPresenter(this);
        presenter = repairInfoPre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1f);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_repair_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        initTabLayoutView();
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reads JIESUAN_TYPE when the refresh fires, so the most recently selected tab
                // decides which list is requested.
                repairInfoPre.setRepairList(JIESUAN_TYPE);
            }
        });
        // Only pull-down refresh is offered; the list has no paging.
        refreshLayout.setEnableLoadMore(false);
        tbarSuosouEdt.setOnEditorActionListener(this);
    }

    private void initRecyclerView() {
        adapter = new RepairInfoAdapter();
        repairInfoRv.setLayoutManager(new LinearLayoutManager(this));
        repairInfoRv.setHasFixedSize(true);
        repairInfoRv.setAdapter(adapter);
    }

    private void initTabLayoutView() {
        // Starts at 2, the value the tab listener gives the first tab, so the first load matches
        // the first tab.
        JIESUAN_TYPE = 2;
        repairInfoTab.addTab(repairInfoTab.newTab().setText("正在施工"));
        repairInfoTab.addTab(repairInfoTab.newTab().setText("已结算"));
        repairInfoTab.addTab(repairInfoTab.newTab().setText("今日结算"));
    }

    @Override
    protected void initData() {
        super.initData();
        tbarSuosouEdt.setHint("请输入车牌号/手机号/客户名称/单号");
        repairInfoTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matches on the displayed text, so these strings must stay identical to those in
                // initTabLayoutView, and text with no case leaves JIESUAN_TYPE unchanged. For
                // example, choosing the second tab sets 1, and the refresh below then requests
                // list type 1.
                String tabName = tab.getText().toString();
                switch (tabName) {
                    case "正在施工":
                        JIESUAN_TYPE = 2;
                        break;
                    case "已结算":
                        JIESUAN_TYPE = 1;
                        break;
                    case "今日结算":
                        JIESUAN_TYPE = 3;
                        break;
                }
                // Starts the refresh animation, which calls the refresh listener and so reloads
                // the list for the new type.
                refreshLayout.autoRefresh();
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
        refreshLayout.finishRefresh();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            showToast("开始搜索");
            return true;
        }
        return false;
    }

    @Override
    public void getRepairList(List<RepairInfoResp> respList) {
        adapter.replaceData(respList);
    }

    @Override
    public void setTime(int startOrEnd, String time) {
        switch (startOrEnd) {
            case KAISHI:
                repairKaishi.setText(time);
                break;
            case JIESHU:
                repairJieshu.setText(time);
                break;
        }
    }

    /**
     * Drawer controls assigned by the binding class; onSpinnerClick hands the selector fields to
     * the presenter.
     */
    TextView repairGongji;
    TextView repairBumen;
    TextView repairJingban;
    TextView repairKaishi;
    TextView repairJieshu;
    TextView repairGuwen;
    TextView repairChongzhi;
    TextView repairQueding;

}
