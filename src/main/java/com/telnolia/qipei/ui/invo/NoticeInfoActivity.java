/*
 * Lists notices in a vertical RecyclerView fed by NoticeInfoPre. initViews builds the adapter and
 * then asks the presenter for the notices with getGonggao. The presenter answers through
 * getGonggaoData, which replaces the list contents, or through onEmpty, which clears the list and
 * shows an empty placeholder. The toolbar's back item finishes the activity.
 */
package com.telnolia.qipei.ui.invo;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.invo.adapter.NoticeInfoAdp;
import com.telnolia.qipei.ui.invo.presenter.NoticeInfoPre;
import com.telnolia.qipei.ui.invo.view.INoticeInfoView;
import com.telnolia.qipei.ui.main.bean.XiaoxiResp;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.view.EmptyView;

import java.util.List;

public class NoticeInfoActivity extends BaseActivity implements INoticeInfoView {
    TextView toolbarTitleTxt;
    RelativeLayout toolbarBackTxt;
    RecyclerView noticeInfoRv;
    private NoticeInfoPre noticeInfoPre;
    private NoticeInfoAdp adapter;


    @Override
    protected void initPresenter() {
        noticeInfoPre = new NoticeInfoPre(this);
        presenter = noticeInfoPre;

        presenter.attachView(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        initRecyclerView();
    }

    private void initRecyclerView() {
        // The adapter is attached before getGonggao is requested, so a result delivered after that
        // request finds the adapter set.
        adapter = new NoticeInfoAdp();

        noticeInfoRv.setLayoutManager(new LinearLayoutManager(this));
        // Declares that adapter changes do not change the RecyclerView's own size, which lets it
        // skip relaying out itself on updates.
        noticeInfoRv.setHasFixedSize(true);
        noticeInfoRv.setAdapter(adapter);

        noticeInfoPre.getGonggao();
    }

    @Override
    protected void initData() {
        super.initData();

        toolbarTitleTxt.setText("公告");
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(this.getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
        }
    }

    @Override
    public void getGonggaoData(List<XiaoxiResp> model) {
        // The whole list is swapped for the presenter's result rather than appended to.
        adapter.replaceData(model);
    }

    @Override
    public void onEmpty() {
        super.onEmpty();

        // Rows from an earlier load are removed first, so the empty view is what remains visible
        // when a later load returns nothing.
        adapter.clearData();

        adapter.setEmptyView(EmptyView.Empty(this, noticeInfoRv));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_notice_info;
    }
}
