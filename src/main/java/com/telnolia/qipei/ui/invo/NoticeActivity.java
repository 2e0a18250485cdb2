/*
 * Shows a single notice's detail screen: a blue status bar, a titled toolbar whose back item
 * closes the activity, and a WebView prepared through WebViewUtil. Its presenter NoticePre is
 * attached with this activity as the view, and initData asks it to load the notice through
 * setGonggao.
 */
package com.telnolia.qipei.ui.invo;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.invo.bean.GonggaoResp;
import com.telnolia.qipei.ui.invo.presenter.NoticePre;
import com.telnolia.qipei.ui.invo.view.INoticeView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.WebViewUtil;

public class NoticeActivity extends BaseActivity implements INoticeView {
    TextView toolbarTitleTxt;
    WebView noticeWeb;
    private NoticePre noticePre;

    @Override
    protected void initPresenter() {
        // noticePre keeps the concrete type for calls like setGonggao, while presenter is the base
        // class's reference to the same object.
        noticePre = new NoticePre(this);
        presenter = noticePre;

        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(this.getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1);
    }

    @Override
    protected void initData() {
        super.initData();

        // Relies on toolbarTitleTxt already being bound when initData runs.
        toolbarTitleTxt.setText("公告详情");

        noticePre.setGonggao();
    }

    @Override
    protected void initViews() {
        super.initViews();

        initWebView();
    }

    private void initWebView() {
        // The returned instance replaces the bound one, so later code uses whatever
        // WebViewUtil.init hands back.
        noticeWeb = WebViewUtil.init(noticeWeb);
    }

    @Override
    public void onClick(View v) {
        // Only the back item's id is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
        }
    }

    @Override
    public void getGonggao(GonggaoResp model) {
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_notice;
    }
}
