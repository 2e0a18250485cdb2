/*
 * Shows a pull-to-refresh list of MemberResp entries. initPresenter creates MemberPre and attaches
 * this screen. initViews sets up the RecyclerView, starts an automatic refresh and registers a
 * listener that asks the presenter for the list. The list comes back through getMemberView, and a
 * RefreshEvent stops the refresh animation. The search field and the search button only show
 * toasts, and load-more is switched off.
 */
package com.telnolia.qipei.ui.remind;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.remind.adpater.MemberAdapter;
import com.telnolia.qipei.ui.remind.bean.MemberResp;
import com.telnolia.qipei.ui.remind.presenter.MemberPre;
import com.telnolia.qipei.ui.remind.view.IMemberView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 会员
 */

public class MemberActivity extends BaseActivity implements IMemberView, TextView.OnEditorActionListener {

    @BindView(R.id.tbar_suosou_edt)
    ClearEditText tbarSuosouEdt;
    @BindView(R.id.member_rv)
    RecyclerView memberRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MemberPre memberPre;
    private MemberAdapter adapter;

    @Override
    protected void initPresenter() {
        // The same object goes into the base presenter field and into memberPre; the typed field
        // is what lets the refresh listener call setMemberList.
        presenter = memberPre = new MemberPre(this);
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();

        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Every refresh, including the automatic one, reloads the whole list through the
                // presenter; the result comes back through getMemberView.
                memberPre.setMemberList();
            }
        });
        // Only pull-to-refresh is offered; there is no paging, so each load is expected to bring
        // the complete list.
        refreshLayout.setEnableLoadMore(false);

        tbarSuosouEdt.setOnEditorActionListener(this);
    }

    /**
     * 停止刷新
     */
    @Override
    public void onEventMainThread(RefreshEvent event) {
        super.onEventMainThread(event);

        // Any RefreshEvent ends the refresh animation; the event's content is not checked, so a
        // refresh started by this screen stops on the first such event.
        refreshLayout.finishRefresh();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_member;
    }

    @OnClick({R.id.tbar_back_txt, R.id.tbar_suosou_txt})
    public void onToolBarClick(View view) {
        switch (view.getId()) {
            case R.id.tbar_back_txt:
                finish();
                break;
            case R.id.tbar_suosou_txt:
                ToastUtil.makeText("搜索");
                break;
        }
    }

    private void initRecyclerView() {
        adapter = new MemberAdapter();
        memberRv.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that changes to its items do not change its own size, which lets
        // it skip a relayout of itself.
        memberRv.setHasFixedSize(true);
        memberRv.setAdapter(adapter);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionID, KeyEvent event) {
        // 3 is the value of EditorInfo.IME_ACTION_SEARCH. Returning true consumes the search key,
        // and any other action returns false so the default editor handling still runs.
        if (actionID == 3) {
            showToast("开始搜索");
            return true;
        }
        return false;
    }

    @Override
    public void getMemberView(List<MemberResp> dateList) {
        // Hands the delivered list to the adapter through replaceData; this screen keeps no copy
        // of the list and no paging state.
        adapter.replaceData(dateList);
    }
}
