/*
 * Screen that shows the contact records of one customer, identified by the cl_no extra, and adds a
 * new record with its text and an optional next-contact time. The list pages through
 * ContactRecordPre.setBeihuoList(cl_no, page) with pull-to-refresh and load-more. Results arrive
 * through getBeihuoList or onEmpty, and RefreshEvent values end the animations. A new record goes
 * through AddContact. The time field is filled through showTime, whose answer arrives in setTime.
 */
package com.telnolia.qipei.ui.query;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.customer.bean.CustomerInfoResp;
import com.telnolia.qipei.ui.query.adapter.ContactRecordAdp;
import com.telnolia.qipei.ui.query.bean.ContactRecordResp;
import com.telnolia.qipei.ui.query.presenter.ContactRecordPre;
import com.telnolia.qipei.ui.query.view.IContactRecordView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 联系记录activity
 */
public class ContactRecordActivity extends BaseActivity implements IContactRecordView {

    /**
     * Same presenter object as the base class's field, typed as ContactRecordPre for direct calls.
     */
    private ContactRecordPre beihuoInfoPre;

    //标题栏title
    TextView toolbarTitleTxt;
    //联系内容
    EditText danweiEdt;
    //添加联系记录按钮
    TextView chaxun;
    //联系记录列表
    RecyclerView beiguoRv;
    SmartRefreshLayout refreshLayout;
    TextView etNexttime;
    private ContactRecordAdp beihuoInfoAdp;
    private int page = 1;
    /**
     * Customer number read from the intent in initData and sent with every list request and every
     * added record; it stays empty when the extra is absent.
     */
    private String cl_no = "";

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_contactrecord;
    }

    @Override
    protected void initPresenter() {
        beihuoInfoPre = new ContactRecordPre(this);
        presenter = beihuoInfoPre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1);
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
    protected void onResume() {
        super.onResume();
        showLoading();
        // Reloads the records for cl_no on every resume, restarting paging from the first page.
        page = 1;
        beihuoInfoPre.setBeihuoList(cl_no, page);

    }

    @Override
    protected void initViews() {
        super.initViews();
        toolbarTitleTxt.setText("联系记录");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Unlike onResume, a pull-down shows no loading dialog; only the header animation
                // signals the reload.
                page = 1;
                beihuoInfoPre.setBeihuoList(cl_no, page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the following page, for example 3 after two pages have loaded.
                page++;
                beihuoInfoPre.setBeihuoList(cl_no, page);
            }
        });
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setHeaderInsetStart(-20);
    }

    @Override
    protected void initData() {
        super.initData();

        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with a Bundle; if only the cl_no key is missing, the result is the empty string.
        cl_no = getIntent().getExtras().getString("cl_no", "");
        initRecyclerView();

    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        beihuoInfoAdp = new ContactRecordAdp();
        beiguoRv.setLayoutManager(new LinearLayoutManager(this));
        beiguoRv.setHasFixedSize(true);
        beiguoRv.setAdapter(beihuoInfoAdp);
    }

    /**
     * Action code passed to showTime and echoed back in setTime, which fills etNexttime only for
     * this code.
     */
    private static final int KAISHI = 1;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_nexttime:
                // Asks the presenter for a time tagged with KAISHI; the chosen value comes back
                // through setTime.
                beihuoInfoPre.showTime(KAISHI, null);
                break;
            case R.id.quxiao:
                // Clears both inputs, then autoRefresh reloads page 1; the list depends only on
                // cl_no, not on these fields.
                danweiEdt.setText("");
                etNexttime.setText("");
                refreshLayout.autoRefresh();
                break;
            case R.id.toolbar_back_txt:
                finish();
                break;
            case R.id.chaxun:
                // The content must have at least one character, and the text is not trimmed, so
                // whitespace alone passes; the next-contact time may be empty.
                if (danweiEdt.getText().toString().length() < 1) {
                    ToastUtil.makeText("请输入联系内容");
                    return;
                }
                beihuoInfoPre.AddContact(danweiEdt.getText().toString(), etNexttime.getText().toString(), cl_no);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onDanweiEvents(CustomerInfoResp.DataBean.AppBean.InfoBean infoBean) {
        // A customer picked elsewhere has its name written into the contact content field.
        danweiEdt.setText(infoBean.getCl_name());
    }

    @Override
    public void onEventMainThread(RefreshEvent refreshEvent) {
        super.onEventMainThread(refreshEvent);
        // Stops the header or footer animation that a refresh or load-more started.
        switch (refreshEvent) {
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

    @Override
    public void onEmpty() {
        super.onEmpty();
        beihuoInfoAdp.clearData();
        beihuoInfoAdp.setEmptyView(EmptyView.Empty(this, beiguoRv));
        // Load-more stays off until a replacing result re-enables it.
        refreshLayout.setEnableLoadMore(false);
    }


    @Override
    public void getBeihuoList(List<ContactRecordResp.DataBean.AppBean.InfoBean> infoBeanList, boolean isClear) {
        // A replacing result re-enables load-more; an appended page shorter than
        // Constants.PAGE_SIZE (for example 7 rows if the size were 10) marks the end of the list.
        if (isClear) {
            refreshLayout.setEnableLoadMore(true);
            beihuoInfoAdp.replaceData(infoBeanList);
        } else {
            beihuoInfoAdp.addData(infoBeanList);
            if (infoBeanList.size() < Constants.PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void goback() {
        finish();
    }

    @Override
    public void setTime(int action, String time) {
        if (action == KAISHI) {
            etNexttime.setText(time);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views to their fields through the generated ContactRecordActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
