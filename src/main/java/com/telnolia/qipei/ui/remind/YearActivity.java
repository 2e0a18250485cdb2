/*
 * Shows a pull-to-refresh list of YearResp items supplied by YearPre, with a toolbar and a search
 * field. A refresh asks yearPre for the list, results return through getYearList into the adapter,
 * and a RefreshEvent in onEventMainThread ends the spinner. A tap on a row's adp_year_yanqi child
 * passes that row's YearResp to yearPre.showTime. The view fields are filled by
 * YearActivity_ViewBinding, which must run before initViews.
 */
package com.telnolia.qipei.ui.remind;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.remind.adpater.YearAdapter;
import com.telnolia.qipei.ui.remind.bean.YearResp;
import com.telnolia.qipei.ui.remind.presenter.YearPre;
import com.telnolia.qipei.ui.remind.view.IYearView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class YearActivity extends BaseActivity implements IYearView, TextView.OnEditorActionListener {
    ClearEditText tbarSuosouEdt;
    RecyclerView yearRv;
    SmartRefreshLayout refreshLayout;
    private YearAdapter adapter;
    private YearPre yearPre;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_year;
    }

    @Override
    protected void initPresenter() {
        // yearPre keeps the concrete type for setYearList and showTime, while the inherited
        // presenter field holds the same instance; attachView links it to this activity as
        // IYearView.
        yearPre = new YearPre(this);
        presenter = yearPre;
        presenter.attachView(this);
    }

    /**
     * 修改状态栏颜色；
     */
    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();//列表展示
        refreshLayout.autoRefresh();//刷新
        // Every pull-down refresh reaches yearPre.setYearList through this listener; the spinner
        // is stopped in onEventMainThread.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                yearPre.setYearList();
            }
        });
        refreshLayout.setEnableLoadMore(false);//禁止上拉加载
        tbarSuosouEdt.setOnEditorActionListener(this);//软键盘回车事件
    }

    /**
     * 此界面的两个点击事件
     * @param v view
     */
    public void onToolBarClick(View v) {
        // Reached from the back text and the search text that YearActivity_ViewBinding wires; any
        // other id is ignored.
        switch (v.getId()) {
            case R.id.tbar_back_txt:
                finish();
                break;
            case R.id.tbar_suosou_txt:
                // TODO: 搜索
                ToastUtil.makeText("搜索");
                break;
            default:
        }
    }

    /**
     * 事件分发
     * @param event 只有一个事件：刷新列表
     */
    @Override
    public void onEventMainThread(RefreshEvent event) {
        // The base class handles the event first, then the refresh animation ends, so the spinner
        // stops only when a RefreshEvent arrives.
        super.onEventMainThread(event);
        refreshLayout.finishRefresh();
    }

    /**
     * 此列表只有一个点击事件：申请延期
     */
    private void initRecyclerView() {
        adapter = new YearAdapter();
        yearRv.setLayoutManager(new LinearLayoutManager(this));
        yearRv.setHasFixedSize(true);
        yearRv.setAdapter(adapter);
        // position indexes adapter.getData(), and the cast to YearResp holds because getYearList
        // fills the adapter with YearResp items.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                YearResp yearResp = (YearResp) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.adp_year_yanqi:
                        yearPre.showTime(yearResp);
                        break;
                    default:
                }
            }
        });
    }

    /**
     * 软键盘搜索
     * @param v EditText
     * @param actionId id
     * @param event 事件
     * @return 是否已处理
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; any other action returns false and gets the default
        // editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            showToast("开始搜索");
            // TODO: 软键盘搜索
            return true;
        }
        return false;
    }

    /**
     * 初始化数据列表
     * @param respList  列表
     */
    @Override
    public void getYearList(List<YearResp> respList) {
        // replaceData swaps in the whole list, so each refresh replaces the rows rather than
        // adding to them.
        adapter.replaceData(respList);
    }

}
