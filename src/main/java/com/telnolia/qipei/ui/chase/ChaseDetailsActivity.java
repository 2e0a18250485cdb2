/*
 * Screen that shows one order's header fields and its goods rows. initData reads a serializable
 * "mainBean" and an int "type" from the intent extras, then asks ChaseDetailsPre.chaseMain for
 * that list_no and type. The presenter answers through getChaseMain, which fills the header text
 * views, and getGoodsMake, which replaces the adapter's rows. Its view fields are filled by
 * ChaseDetailsActivity_ViewBinding through ButterKnife.bind in onCreate. Tapping the customer row
 * shows or hides bujuLl and swaps the arrow image, and tapping a row's picture opens
 * GoodsPicActivity for that row's gs_no.
 */
package com.telnolia.qipei.ui.chase;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.chase.adapter.ChaseDetailsAdp;
import com.telnolia.qipei.ui.chase.bean.ChaseDetailsResp;
import com.telnolia.qipei.ui.chase.bean.ChaseInfoResp;
import com.telnolia.qipei.ui.chase.bean.ChaseMainResp;
import com.telnolia.qipei.ui.chase.presenter.ChaseDetailsPre;
import com.telnolia.qipei.ui.chase.view.IChaseDetailsView;
import com.telnolia.qipei.ui.query.GoodsPicActivity;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.view.RepairTextViews;
import com.telnolia.qipei.widget.RecycleViewDivider;

import java.util.List;

public class ChaseDetailsActivity extends BaseActivity implements IChaseDetailsView {

    /**
     * View fields are package-private so the binding class can assign them, and they go back to
     * null after unbind.
     */
    TextView toolbarTitleTxt;
    RelativeLayout toolbarBackTxt;
    RecyclerView detailsRv;
    TextView saleDanhao;
    TextView saleRiqi;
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
    RecyclerView detailsUserRv;
    TextView detailsHeji;
    TextView saleYouhui;
    TextView saleDaidian;
    TextView saleZhaiyao;
    TextView saleFangshi;
    ImageView saleZhankai;

    LinearLayout bujuLl;
    private boolean isZhankai;//是否展开客户
    /**
     * Row handed in through the "mainBean" extra; this screen only reads its list_no.
     */
    private ChaseInfoResp.DataBean.AppBean.InfoBean bean;
    /**
     * Created in initRecyclerView; each getGoodsMake call replaces its whole row list.
     */
    private ChaseDetailsAdp adapter;
    /**
     * Read from the "type" extra and passed to chaseMain unchanged; getInt gives 0 when the extra
     * is absent.
     */
    private int type;

    /**
     * Same object as the base presenter field, kept with its concrete type so chaseMain can be
     * called.
     */
    private ChaseDetailsPre detailsPre;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_chase_details;
    }

    @Override
    protected void initPresenter() {
        // The chained assignment stores one instance in both the base field and the typed field.
        presenter=detailsPre = new ChaseDetailsPre(this);
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        // Reads the bound title view, so the ButterKnife bindings must already be in place.
        toolbarTitleTxt.setText("采购单再现");
        StatusBarUtil.setStatusColor(getWindow(),
                ContextCompat.getColor(this, R.color.icon_main_blue), 1f);
    }

    public void onToolBarClick(View view) {
        // The binding routes only toolbar_back_txt here; the id check keeps any other view from
        // closing the screen.
        if (view.getId() == R.id.toolbar_back_txt) {
            finish();
        }
    }

    public void onTextViewsClick(View view) {
        // Flips isZhankai on each tap: collapsing hides bujuLl and restores the plain arrow
        // resource, while expanding shows bujuLl with that arrow turned 90 degrees.
        if (view.getId() == R.id.sale_kehu_rl) {
            if (isZhankai) {
                isZhankai = false;
                bujuLl.setVisibility(View.GONE);
                saleZhankai.setImageResource(R.mipmap.sale_fanhui);
            } else {
                isZhankai = true;
                Matrix m = new Matrix();
                Drawable d = getResources().getDrawable(R.mipmap.sale_fanhui);
                // The cast needs the mipmap to load as a BitmapDrawable; any other drawable type
                // throws ClassCastException.
                Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                m.setRotate(90f);
                // A new rotated bitmap is made on every expand; the 90-degree turn swaps the
                // sides, so a 24x48 source comes out 48x24.
                Bitmap bit1 = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(),
                        bitmap.getHeight(), m, true);
                saleZhankai.setImageBitmap(bit1);
                bujuLl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Besides the base behaviour, it shows the UIHelper loading dialog that hideLoading
        // dismisses.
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
        // getExtras() is null when the activity is started without extras, which makes this line
        // throw.
        bean = (ChaseInfoResp.DataBean.AppBean.InfoBean) getIntent().getExtras().getSerializable("mainBean");
        type = getIntent().getExtras().getInt("type");
        detailsPre.chaseMain(bean.getList_no(), type);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the view fields stay null until this call returns.
        ButterKnife.bind(this);
    }

    private void initRecyclerView() {
        adapter = new ChaseDetailsAdp();
        detailsRv.setLayoutManager(new LinearLayoutManager(this));
        detailsRv.setHasFixedSize(true);
        detailsRv.setAdapter(adapter);
        detailsRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,
                R.color.divider_hui));
        // The listener fires only for child views the adapter registers for clicks.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the activity's adapter field, not the callback parameter;
                // both point to the same adapter.
                ChaseDetailsResp.DataBean.AppBean.InfoBean item = (ChaseDetailsResp.DataBean.AppBean.InfoBean)
                        ChaseDetailsActivity.this.adapter.getItem(position);
                // Only the picture child acts; taps on any other registered child are ignored.
                if (view.getId() == R.id.details_tupian) {
                    Intent intent = new Intent(ChaseDetailsActivity.this,
                            GoodsPicActivity.class);
                    intent.putExtra("gs_no",item.getGs_no());
                    ChaseDetailsActivity.this.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getChaseMain(ChaseMainResp.DataBean.AppBean.InfoBean bean) {
        // Copies each header field into its view and does no null or format checks on the values.
        saleDanhao.setText(bean.getList_no());
        saleRiqi.setText(bean.getList_date());
        saleBianma.setText(bean.getCl_no());
        saleMingcheng.setText(bean.getCl_name());
        saleLianxiren.setText(bean.getCl_contact());
        saleDianhua.setText(bean.getCl_phone());
        saleGongsi.setText(bean.getCp_name());
        saleBumen.setText(bean.getDepartment());
        saleJingbanren.setText(bean.getWk_name());
        saleBeizhu.setText(bean.getRemark());
        // Concatenating with "" always yields a String, so the CharSequence overload of setText is
        // used for the amount.
        saleYingshou.setText(bean.getMoney_all() + "");
        saleShishou.setText(bean.getMoney_pay() + "");
        saleYouhui.setText(bean.getMoney_uncount());//优惠
        saleDaidian.setText(bean.getMoney_agent());//代垫
        saleZhaiyao.setText(bean.getMoney_agent_remark());//摘要
        saleFangshi.setText(bean.getBalance());//收款方式
    }

    @Override
    public void getGoodsMake(List<ChaseDetailsResp.DataBean.AppBean.InfoBean> list) {
        // Replaces every row; an empty list clears the goods table.
        adapter.replaceData(list);
    }
}
