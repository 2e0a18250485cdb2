/*
 * Shows a price reference list. initData reads three keys from the launching intent, sets up a
 * RecyclerView with JiaGeAdp, and asks JiaGePre for the data. The result comes back through
 * getPriceRefer, which replaces the adapter contents. The toolbar back control closes the screen.
 */
package com.telnolia.qipei.ui.sale;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.sale.adapter.JiaGeAdp;
import com.telnolia.qipei.ui.sale.bean.JiaGeResp;
import com.telnolia.qipei.ui.sale.presenter.JiaGePre;
import com.telnolia.qipei.ui.sale.view.IJiaGeView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.widget.RecycleViewDivider;

import java.util.List;

public class JiaGeActivity extends BaseActivity implements IJiaGeView {
    TextView toolbarTitleTxt;
    RelativeLayout toolbarBackTxt;
    Toolbar toolbar;
    RecyclerView jiageRv;
    private JiaGePre jiagepre;
    private String gs_no="";
    private String st_no="";
    private String cl_no="";
    private JiaGeAdp jiaGeAdp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds JiaGeActivity_ViewBinding, whose constructor fills the view
        // fields and wires the back control to onToolBarClick.
        ButterKnife.bind(this);
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_jia_ge;
    }

    @Override
    protected void initPresenter() {
        jiagepre = new JiaGePre(this);
        // Also assigned to the inherited presenter field, so the base class works with the same
        // instance that initData calls.
        presenter = jiagepre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("价格参考");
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
    protected void initData() {
        super.initData();
        // getExtras returns null when the intent carries no extras, so launching without a bundle
        // throws here. A missing key only leaves the value null.
        gs_no = getIntent().getExtras().getString("gs_no");
        st_no = getIntent().getExtras().getString("st_no");
        cl_no = getIntent().getExtras().getString("cl_no");
        jiaGeAdp = new JiaGeAdp();
        jiageRv.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that changes to the adapter contents do not change its own size, so
        // it can skip laying out its parent again.
        jiageRv.setHasFixedSize(true);
        jiageRv.setAdapter(jiaGeAdp);
        jiageRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.color.divider_hui));
        // Runs after setAdapter because the reply lands in getPriceRefer, which writes into
        // jiaGeAdp.
        jiagepre.PriceRefer(gs_no, st_no, cl_no);
    }


    @Override
    public void getPriceRefer(List<JiaGeResp.DataBean.AppBean.InfoBean> infoBeans) {
       // replaceData swaps in the whole list instead of appending, so a repeated request does not
       // duplicate rows.
       jiaGeAdp.replaceData(infoBeans);
    }

    public void onToolBarClick(View v) {
        // Only the back control is handled; any other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
        }
    }




}
