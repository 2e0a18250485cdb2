/*
 * Help screen: a list filled by HelpPre and two action buttons. initPresenter attaches the
 * presenter. initViews prepares the list, then initData asks the presenter for items, which arrive
 * in getHelp and replace the list's contents. Button clicks come through the generated binding.
 */
package com.telnolia.qipei.ui.my;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.my.adapter.HelpAdp;
import com.telnolia.qipei.ui.my.bean.HelpResp;
import com.telnolia.qipei.ui.my.presenter.HelpPre;
import com.telnolia.qipei.ui.my.view.IHelpView;
import com.telnolia.qipei.util.StatusBarUtil;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class HelpActivity extends BaseActivity implements IHelpView {


    @BindView(R.id.toolbar_title_txt)
    TextView toolbarTitleTxt;
    @BindView(R.id.help_rv)
    RecyclerView helpRv;

    private HelpPre helpPre;
    private HelpAdp helpAdp;

    @Override
    protected void initPresenter() {
        this.helpPre = new HelpPre(this);
        this.presenter = this.helpPre;
        this.helpPre.attachView(this);
    }

    /**
     * Uses the same title and status-bar colour as FeedActivity.
     */
    @Override
    protected void initToolbar() {
        this.toolbarTitleTxt.setText("帮助和反馈");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);

    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
    }

    /**
     * Runs after initViews has set helpAdp, so getHelp can use the adapter.
     */
    @Override
    protected void initData() {
        super.initData();
        helpPre.setHelp();
    }

    private void initRecyclerView() {
        helpAdp = new HelpAdp();
        helpRv.setLayoutManager(new LinearLayoutManager(this));
        helpRv.setHasFixedSize(true);
        helpRv.setAdapter(helpAdp);

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_help;
    }


    @OnClick({R.id.toolbar_back_txt})
    public void onToolBarClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
        }
    }

    /**
     * help_wenti closes the screen just like the toolbar back button. help_yijian opens
     * FeedActivity on top of this screen.
     */
    @Override
    @OnClick({R.id.help_wenti, R.id.help_yijian})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.help_wenti:
                finish();
                break;
            case R.id.help_yijian:
                startActivity(new Intent(this, FeedActivity.class));
                break;
            default:
                break;
        }
    }


    /**
     * Replaces rather than appends, so repeated setHelp calls never duplicate rows.
     */
    @Override
    public void getHelp(List<HelpResp> helpRespList) {
        helpAdp.replaceData(helpRespList);

    }
}
