/*
 * Shows one sale-return record in read-only form. initData takes the serialized "mainBean" and the
 * "type" extras and asks the presenter for the record header with saleMain. getsaleMain fills in
 * the header and totals, and only then requests the refund accounts with the same list number,
 * which come back through getAccountList. getGoodsMake fills the item list. Tapping the customer
 * row collapses or expands the block of customer details.
 */
package com.telnolia.qipei.ui.sale;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.sale.adapter.KnitAdp;
import com.telnolia.qipei.ui.sale.adapter.SaleBackDetailsAdapter;
import com.telnolia.qipei.ui.sale.bean.KnitResp;
import com.telnolia.qipei.ui.sale.bean.SaleBackDetailsResp;
import com.telnolia.qipei.ui.sale.bean.SaleBackInfoResp;
import com.telnolia.qipei.ui.sale.bean.SaleBackMainResp;
import com.telnolia.qipei.ui.sale.presenter.SaleBackDetailsPre;
import com.telnolia.qipei.ui.sale.view.ISaleBackDetailsView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.view.RepairTextViews;
import com.telnolia.qipei.widget.RecycleViewDivider;

import java.util.List;

/**
 * Implements ISaleBackDetailsView so the presenter can deliver the header, the item rows and the
 * account rows.
 */
public class SaleBackDetailsActivity extends BaseActivity implements ISaleBackDetailsView {
    @Override
    protected void initPresenter() {
        detailsPre = new SaleBackDetailsPre(this);
        presenter=detailsPre;
        detailsPre.attachView(this);
    }

    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("销退单再现");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this,R.color.icon_main_blue), 1f);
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
        // Both extras are required. With no extras, or no "mainBean", the next lines throw
        // NullPointerException.
        bean = (SaleBackInfoResp.DataBean.AppBean.InfoBean) getIntent().getExtras().getSerializable("mainBean");
        type = getIntent().getExtras().getInt("type");
        detailsPre.saleMain(bean.getList_no(),type);

    }

    public void onToolBarClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
        }
    }
    /**
     * Expanding rotates the sale_fanhui bitmap by 90 degrees with a Matrix and builds a new Bitmap
     * each time. Collapsing restores the unrotated resource.
     */
    public void onTextViewsClick(View view) {
        switch (view.getId()) {
            case R.id.sale_kehu_rl:
                if (isZhankai) {
                    isZhankai = false;
                    bujuLl.setVisibility(View.GONE);
                    saleZhankai.setImageResource(R.mipmap.sale_fanhui);
                } else {
                    isZhankai = true;
                    Matrix matrix = new Matrix();
                    Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.sale_fanhui)).getBitmap();

                    matrix.setRotate(90);
                    bitmap = Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);

                    saleZhankai.setImageBitmap(bitmap);

                    bujuLl.setVisibility(View.VISIBLE);
                }
                break;

        }
    }


    private void initRecyclerView() {
        adapter = new SaleBackDetailsAdapter();
        detailsRv.setLayoutManager(new LinearLayoutManager(this));
        detailsRv.setHasFixedSize(true);
        detailsRv.setAdapter(adapter);
        // Adds a divider in the divider_hui colour between item rows.
        detailsRv.addItemDecoration(new RecycleViewDivider(this, LinearLayout.HORIZONTAL, R.color.divider_hui));
    }

    private KnitAdp knitAdp;
    /**
     * Tracks whether the customer details are shown. It starts false, so the first tap expands
     * them.
     */
    private boolean isZhankai;
    private SaleBackDetailsAdapter adapter;
    private SaleBackDetailsPre detailsPre;
    TextView toolbarTitleTxt;
    RelativeLayout toolbarBackTxt;
    TextView saleDanhao;
    ImageView saleZhankai;
    TextView saleRiqi;
    LinearLayout bujuLl;
    RepairTextViews saleBianma;
    RepairTextViews saleMingcheng;
    RepairTextViews saleLianxiren;
    RepairTextViews saleDianhua;
    RepairTextViews saleGongsi;
    RepairTextViews saleBumen;
    RepairTextViews saleJingbanren;
    RepairTextViews saleBeizhu;
    TextView saleYingshou;
    TextView saleShishou;
    TextView saleYouhui;
    TextView saleDaidian;
    TextView saleZhaiyao;
    TextView saleFangshi;
    RecyclerView detailsRv;
    RecyclerView detailsUserRv;
    NestedScrollView scrollvew;
    TextView detailsHeji;

    private int type;
    private SaleBackInfoResp.DataBean.AppBean.InfoBean bean;
    @Override
    protected int getContentLayoutId() {
        return R.layout.act_saleback_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    public void getAccountList(List<KnitResp.DataBean.AppBean.InfoBean> accounts, String defaultAccountId) {
        // The accounts refunded from and their total.
        knitAdp = new KnitAdp();
        detailsUserRv.setLayoutManager(new LinearLayoutManager(this));
        detailsUserRv.setAdapter(knitAdp);
        knitAdp.replaceData(accounts);
        detailsHeji.setText(defaultAccountId);
    }
    @Override
    public void getsaleMain(SaleBackMainResp.DataBean.AppBean.InfoBean saleMain) {

        saleDanhao.setText(saleMain.getList_no());//单号
        saleRiqi.setText(saleMain.getList_date());//日期

        saleBianma.setText(saleMain.getCl_no());//编码
        saleMingcheng.setText(saleMain.getCl_name());//名称
        saleLianxiren.setText(saleMain.getCl_contact());//联系人
        saleDianhua.setText(saleMain.getCl_phone());//电话
        saleGongsi.setText(saleMain.getCp_name());//公司
        saleBumen.setText(saleMain.getDepartment());//部门
        saleJingbanren.setText(saleMain.getWk_name());//经办人
        saleBeizhu.setText(saleMain.getRemark());//备注

        // Concatenating with "" turns the value into text. A bare int passed to TextView.setText
        // would be treated as a string resource id.
        saleYingshou.setText(""+saleMain.getMoney_all());//应收
        saleShishou.setText(""+saleMain.getMoney_pay());//实收
        saleYouhui.setText(saleMain.getMoney_uncount());//优惠
        saleDaidian.setText(saleMain.getMoney_agent());//代垫
        saleZhaiyao.setText(saleMain.getMoney_agent_remark());//代垫摘要
        saleFangshi.setText(saleMain.getBalance());
        // Requested only after the header arrives, so the account list is fetched for the list
        // number the server returned.
        detailsPre.accountList(saleMain.getList_no());
    }

    @Override
    public void getGoodsMake(List<SaleBackDetailsResp.DataBean.AppBean.InfoBean> appBeans) {
        // Replaces any earlier rows rather than appending to them.
        adapter.replaceData(appBeans);

    }
}
