/*
 * Shows one finance document for reading only. initData reads list_no and type from the intent and
 * asks the presenter for the document. getsaleMain fills the header from the first record it
 * receives, or shows a toast when there is none, and getGoodsMake fills the detail list. Apart
 * from the back button, the screen takes no input.
 */
package com.telnolia.qipei.ui.sale;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.sale.adapter.FinanceinShowAdapter;
import com.telnolia.qipei.ui.sale.adapter.KnitAdp;
import com.telnolia.qipei.ui.sale.bean.FinanceinDetailsResp;
import com.telnolia.qipei.ui.sale.bean.FinanceinShowResp;
import com.telnolia.qipei.ui.sale.bean.KnitResp;
import com.telnolia.qipei.ui.sale.presenter.FinanceinShowPre;
import com.telnolia.qipei.ui.sale.view.IFinanceinShowView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.widget.RecycleViewDivider;

import java.util.List;

public class FinanceinShowActivity extends BaseActivity implements IFinanceinShowView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back_txt)
    RelativeLayout toolbarBackTxt;
    @BindView(R.id.toolbar_title_txt)
    TextView toolbarTitleTxt;
    @BindView(R.id.list_no)
    TextView listNo;
    @BindView(R.id.list_date)
    TextView listDate;
    @BindView(R.id.cl_name)
    TextView clName;
    @BindView(R.id.list_introduce)
    TextView listIntroduce;
    @BindView(R.id.debit)
    TextView debit;

    @BindView(R.id.wk_name)
    TextView wkName;
    @BindView(R.id.ac_name)
    TextView acName;
    @BindView(R.id.details_rv)
    RecyclerView detailsRv;

    private FinanceinShowPre detailsPre;
    @BindView(R.id.scrollvew)
    NestedScrollView scrollvew;
    private FinanceinShowAdapter adapter;
    private KnitAdp knitAdp;
    private String list_no;
    /**
     * Read from the intent extras and passed unchanged to the presenter with the list number.
     */
    private int type;
    private boolean isZhankai;
    @BindView(R.id.bujuLl)
    LinearLayout bujuLl;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_financein_details;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields and the @OnClick handler.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {
        detailsPre = new FinanceinShowPre(this);
        presenter = detailsPre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("收款单再现");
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
    }

    @Override
    protected void initData() {
        super.initData();
        // The launching intent must carry extras with list_no and type; getExtras() returns null
        // without them and this line then throws.
        list_no = getIntent().getExtras().getString("list_no");
        type = getIntent().getExtras().getInt("type");
        // The results come back through getsaleMain for the header and getGoodsMake for the
        // details.
        detailsPre.saleMain(list_no, type);
    }

    @OnClick(R.id.toolbar_back_txt)
    public void onToolBarClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
            default:
                break;
        }
    }



    private void initRecyclerView() {
        adapter = new FinanceinShowAdapter();
        detailsRv.setLayoutManager(new LinearLayoutManager(this));
        detailsRv.setHasFixedSize(true);
        detailsRv.setAdapter(adapter);
        // Draws a divider between rows in the divider_hui color.
        detailsRv.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, R.color.divider_hui));

    }

    /**
     * Left empty, so any account list delivered to this screen is ignored.
     */
    @Override
    public void getAccountList(List<KnitResp.DataBean.AppBean.InfoBean> list, String total) {
    }

    @Override
    public void getsaleMain(FinanceinShowResp.DataBean dataBean) {
        // Only the first record is shown even when more arrive; an empty list leaves the fields as
        // they were and shows a toast.
        if (dataBean.getApp().getInfo().size() > 0) {
            FinanceinShowResp.DataBean.AppBean.InfoBean infoBean = dataBean.getApp().getInfo().get(0);
            listNo.setText(infoBean.getList_no());
            listDate.setText(infoBean.getList_date());
            clName.setText(infoBean.getCl_name());
            listIntroduce.setText(infoBean.getList_introduce());
            // The record's credit value is shown in the view bound to the debit id.
            debit.setText(String.valueOf(infoBean.getCredit()));
            wkName.setText(infoBean.getWk_name());
            // The account name is taken from the outer data, not from the record.
            acName.setText(dataBean.getAc_name());


        } else {
            ToastUtil.makeText("暂无数据");

        }
    }

    @Override
    public void getGoodsMake(List<FinanceinDetailsResp.DataBean.AppBean.InfoBean> list) {
        // Replaces all detail rows; it does not append to them.
        adapter.replaceData(list);
    }


}
