/*
 * Shows one sale order in detail, with its header and customer block, goods list and paid
 * accounts, and offers actions on it. initData reads the "mainBean" and "type" extras and asks
 * SaleDetailsPre for the main record. The presenter answers through ISaleDetailsView callbacks:
 * getsaleMain fills the header and then requests the account list, getAccountList fills that list,
 * and getGoodsMake fills the goods list. itemBean and goodsmakeResp stay null until those
 * callbacks run, and the click handlers that need them do nothing before then. WxSendNew reports
 * back through wxsendprocess, which can open one of two full-width dialogs.
 */
package com.telnolia.qipei.ui.sale;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.dialog.MyDialog;
import com.telnolia.qipei.ui.query.GoodsPicActivity;
import com.telnolia.qipei.ui.repair.bean.GoodsmakeResp;
import com.telnolia.qipei.ui.repair.bean.SaveSaleBean;
import com.telnolia.qipei.ui.sale.adapter.KnitAdp;
import com.telnolia.qipei.ui.sale.adapter.SaleDetailsAdapter;
import com.telnolia.qipei.ui.sale.bean.KnitResp;
import com.telnolia.qipei.ui.sale.bean.SaleInfoResp;
import com.telnolia.qipei.ui.sale.bean.SaleMainResp;
import com.telnolia.qipei.ui.sale.presenter.SaleDetailsPre;
import com.telnolia.qipei.ui.sale.view.ISaleDetailsView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.view.RepairTextViews;
import com.telnolia.qipei.widget.RecycleViewDivider;

import java.util.List;

public class SaleDetailsActivity extends BaseActivity implements ISaleDetailsView {

    @BindView(R.id.toolbar_back_txt)
    RelativeLayout toolbarBackTxt;
    @BindView(R.id.toolbar_title_txt)
    TextView toolbarTitleTxt;

    @BindView(R.id.details_rv)
    RecyclerView detailsRv;

    @BindView(R.id.sale_danhao)
    TextView saleDanhao;
    @BindView(R.id.sale_riqi)
    TextView saleRiqi;
    @BindView(R.id.sale_bianma)
    RepairTextViews saleBianma;
    @BindView(R.id.sale_mingcheng)
    RepairTextViews saleMingcheng;
    @BindView(R.id.sale_lianxiren)
    RepairTextViews saleLianxiren;
    @BindView(R.id.sale_dianhua)
    RepairTextViews saleDianhua;
    @BindView(R.id.sale_gongsi)
    RepairTextViews saleGongsi;
    @BindView(R.id.sale_bumen)
    RepairTextViews saleBumen;
    @BindView(R.id.sale_jingbanren)
    RepairTextViews saleJingbanren;
    @BindView(R.id.sale_beizhu)
    RepairTextViews saleBeizhu;
    @BindView(R.id.sale_yingshou)
    TextView saleYingshou;
    @BindView(R.id.sale_shishou)
    TextView saleShishou;
    @BindView(R.id.sale_wuliu)
    TextView saleWuliu;
    @BindView(R.id.wuliu_dianhua)
    TextView wuliuDianhua;
    @BindView(R.id.wuliu_dizhi)
    TextView wuliuDizhi;

    @BindView(R.id.details_user_rv)
    RecyclerView detailsUserRv;
    @BindView(R.id.details_heji)
    TextView detailsHeji;
    @BindView(R.id.sale_youhui)
    TextView saleYouhui;
    @BindView(R.id.sale_daidian)
    TextView saleDaidian;
    @BindView(R.id.sale_zhaiyao)
    TextView saleZhaiyao;
    @BindView(R.id.sale_fangshi)
    TextView saleFangshi;

    /**
     * The typed presenter used for every request; initPresenter stores the same object in the base
     * class's presenter field too.
     */
    private SaleDetailsPre detailsPre;
    private SaleDetailsAdapter adapter;
    /**
     * A new dialog object replaces this field on each show; the listeners dismiss whatever the
     * field holds at click time.
     */
    private MyDialog nobinddialog;
    private MyDialog nobindmobdialog;


    @Override
    protected int getContentLayoutId() {
        return R.layout.act_sale_details;
    }

    @Override
    protected void initPresenter() {
        // The same instance goes into both fields, and attachView links it to this activity so its
        // results come back through the ISaleDetailsView methods.
        detailsPre = new SaleDetailsPre(this);
        this.presenter=detailsPre;
        this.presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("销售单再现");
        // Sets the status bar to R.color.icon_main_blue through StatusBarUtil.
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1);

    }

    @Override
    public void showLoading() {
        // Keeps the base class's loading behaviour and also shows UIHelper's indicator;
        // hideLoading undoes both in the same way.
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
        // The launching intent must carry extras holding "mainBean" as this InfoBean type; if
        // "type" is absent, Bundle.getInt returns 0.
        bean = (SaleInfoResp.DataBean.AppBean.InfoBean) getIntent().getExtras().getSerializable("mainBean");
        type = getIntent().getExtras().getInt("type");
        // Only list_no of the incoming bean keys the request; the reply arrives in getsaleMain.
        detailsPre.saleMain(bean.getList_no(), type);
    }

    @OnClick(value = {R.id.toolbar_back_txt,  R.id.toolbar_share_txt})
    public void onToolBarClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
            // Passes what has loaded; until the order and its goods have loaded, nothing opens.
            case R.id.toolbar_share_txt:
                if (itemBean == null || goodsmakeResp == null) {
                    break;
                }
                // Opens DayinXiaoshouActivity with both the order record and the whole goods
                // response as extras.
                Intent intent1= new Intent(this,DayinXiaoshouActivity.class);
                intent1.putExtra("mainBean",itemBean);
                intent1.putExtra("goodsBean",goodsmakeResp);
                startActivity(intent1);
                break;

        }
    }

    /**
     * Starts false, so the first tap on sale_kehu_rl takes the expand branch; each tap flips it
     * and bujuLl's visibility together.
     */
    private boolean isZhankai;
    @BindView(R.id.sale_zhankai)
    ImageView saleZhankai;
    @BindView(R.id.buju_ll)
    LinearLayout bujuLl;
    @BindView(R.id.scrollvew)
    NestedScrollView scrollvew;
    @BindView(R.id.print)
    TextView print;

    @OnClick(value = {R.id.sale_kehu_rl, R.id.sale_weixin, R.id.sale_fujian,R.id.print,R.id.wuliu})
    public void onTextViewsClick(View view) {
        switch (view.getId()) {
            case R.id.sale_kehu_rl://展开收起客户信息
                if (isZhankai) {
                    isZhankai = false;
                    // Collapse hides the block and puts back the unrotated sale_fanhui image.
                    bujuLl.setVisibility(View.GONE);
                    saleZhankai.setImageResource(R.mipmap.sale_fanhui);
                } else {
                    isZhankai = true;
                    //图片旋转
                    Matrix matrix = new Matrix();
                    Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.sale_fanhui)).getBitmap();
                    matrix.setRotate(90);//旋转
                    Bitmap rotaBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    saleZhankai.setImageBitmap(rotaBitmap);
                    bujuLl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.sale_weixin:
                // With no text in saleDanhao, a toast is shown and nothing is sent; return leaves
                // the method just as break would here.
                if (TextUtils.isEmpty(saleDanhao.getText().toString())) {
                    ToastUtil.makeText("销售单号不能为空");
                    return;
                } else {
                    // The presenter's answer to this request comes back through wxsendprocess.
                    detailsPre.WxSendNew(saleDanhao.getText().toString());
                }
                break;
            case R.id.sale_fujian://查看附件
                // The attachment, print and wuliu actions need the loaded order, so each does
                // nothing until getsaleMain has run.
                if (itemBean == null) {
                    break;
                }
                Intent intent = new Intent(this, SaleFujianActivity.class);
                intent.putExtra("list_no", itemBean.getList_no());
                startActivity(intent);
                break;
            case R.id.print://打印
                if (itemBean == null) {
                    break;
                }
                detailsPre.Print(itemBean.getList_no());
                break;
            case R.id.wuliu://物流
                if (itemBean == null) {
                    break;
                }
                // A fresh, empty SaveSaleBean goes along with the loaded order to WuLiuActivity.
                SaveSaleBean saleBean = new SaveSaleBean();
                Intent intent1 = new Intent(this, WuLiuActivity.class);
                intent1.putExtra("mainBean", itemBean);
                intent1.putExtra("saleBean", saleBean);
                startActivity(intent1);
                break;
        }

    }


    /**
     * The goods adapter starts empty; getGoodsMake fills it later with replaceData.
     */
    private void initRecyclerView() {
        adapter = new SaleDetailsAdapter();
        detailsRv.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that changes to its items never alter its own size, so it can
        // skip re-measuring itself.
        detailsRv.setHasFixedSize(true);
        detailsRv.setAdapter(adapter);
        detailsRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.color.divider_hui));


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item through the activity's field because the callback's own adapter
                // parameter, a raw BaseQuickAdapter, shadows it; the two are the same adapter.
                GoodsmakeResp.DataBean.AppBean.InfoBean item = (GoodsmakeResp.DataBean.AppBean.InfoBean) SaleDetailsActivity.this.adapter.getItem(position);
                switch (view.getId()) {
                    // Only the picture child is handled: it opens GoodsPicActivity for that row's
                    // gs_no, and other child ids are ignored.
                    case R.id.details_tupian:
                        //商品图片
                        Intent intent = new Intent(SaleDetailsActivity.this, GoodsPicActivity.class);
                        intent.putExtra("gs_no", item.getGs_no());
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    private KnitAdp knitAdp;

    @Override
    public void getAccountList(List<KnitResp.DataBean.AppBean.InfoBean> appBean, String attr_name) {
        // The accounts paid into and their total.
        knitAdp = new KnitAdp();
        // A new adapter and layout manager are set on every call, so each result fully replaces
        // the previous list; attr_name becomes the text of detailsHeji.
        detailsUserRv.setLayoutManager(new LinearLayoutManager(this));
        detailsUserRv.setAdapter(knitAdp);
        knitAdp.replaceData(appBean);
        detailsHeji.setText(attr_name);
    }

    /**
     * The list entry passed in by the caller; only its list_no is used, to request the full
     * record.
     */
    private SaleInfoResp.DataBean.AppBean.InfoBean bean;

    /**
     * Null until getsaleMain runs; it gates the share, attachment, print and wuliu actions.
     */
    private SaleMainResp.DataBean.AppBean.InfoBean itemBean;

    /**
     * 主页赋值
     */
    @Override
    public void getsaleMain(SaleMainResp.DataBean.AppBean.InfoBean itemBean) {
        // Stored before the views are filled so the action buttons can use the record as soon as
        // the header shows.
        this.itemBean = itemBean;
        saleDanhao.setText(itemBean.getList_no());
        saleRiqi.setText(itemBean.getList_date());

        saleBianma.setText(itemBean.getCl_no());
        saleMingcheng.setText(itemBean.getCl_name());
        saleLianxiren.setText(itemBean.getCl_contact());
        saleDianhua.setText(itemBean.getCl_phone());
        saleGongsi.setText(itemBean.getCp_name());
        saleBumen.setText(itemBean.getDepartment());
        saleJingbanren.setText(itemBean.getWk_name());
        saleBeizhu.setText(itemBean.getRemark());
        // Joining with an empty string turns the value into its string form before it reaches
        // setText.
        saleYingshou.setText("" + itemBean.getMoney_all());
        saleShishou.setText("" + itemBean.getMoney_pay());
        saleWuliu.setText(itemBean.getLo_name());
        wuliuDianhua.setText(itemBean.getLo_phone());
        wuliuDizhi.setText(itemBean.getLo_address());
        saleYouhui.setText(itemBean.getMoney_uncount());
        saleDaidian.setText(itemBean.getMoney_agent());
        saleZhaiyao.setText(itemBean.getMoney_agent_remark());
        saleFangshi.setText(itemBean.getBalance());
        // The account list is requested only after the header is filled, keyed by the same
        // list_no; the reply arrives in getAccountList.
        detailsPre.accountList(itemBean.getList_no());
    }

    private GoodsmakeResp goodsmakeResp;
    //商品
    @Override
    public void getGoodsMake(List<GoodsmakeResp.DataBean.AppBean.InfoBean> appBean, GoodsmakeResp goodsmakeResp) {
        // The whole response is kept for the share action, and only its list of rows goes to the
        // adapter.
        this.goodsmakeResp = goodsmakeResp;
        adapter.replaceData(appBean);
    }

    @Override
    public void wxsendprocess(String result) {
        //未绑定
        if (result.equals("nobindmob")) {
            shownobindDialog();
        } else if (result.equals("nobind")) {
            shownobindmobDialog();
        }

    }

    private void shownobindmobDialog() {
        // A new dialog is built on each call from nobindmob_dialog_ui; touching outside cannot
        // cancel it, so only its button closes it.
        nobindmobdialog = new MyDialog(SaleDetailsActivity.this, R.style.Dialog);
        View view = LayoutInflater.from(SaleDetailsActivity.this).inflate(
                R.layout.nobindmob_dialog_ui, null);
        nobindmobdialog.setContentView(view);

        Window dialogWindow = nobindmobdialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Sets the window width to the display's full width in pixels.
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);

        nobindmobdialog.setCanceledOnTouchOutside(false);
        nobindmobdialog.show();
        // Listeners are attached after setContentView, so the dialog's findViewById can reach the
        // inflated buttons.
        initnobindmobDialog(nobindmobdialog);
    }


    private void initnobindmobDialog(final MyDialog dialog) {

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog held in the field, which is the one just built, rather than
                // the parameter.
                nobindmobdialog.dismiss();
            }
        };


        dialog.findViewById(R.id.up_ok).setOnClickListener(listener);

    }


    private void shownobindDialog() {
        // Same build and sizing as shownobindmobDialog, but from nobind_dialog_ui, whose buttons
        // include a cancel and a confirm.
        nobinddialog = new MyDialog(SaleDetailsActivity.this, R.style.Dialog);
        View view = LayoutInflater.from(SaleDetailsActivity.this).inflate(
                R.layout.nobind_dialog_ui, null);
        nobinddialog.setContentView(view);

        Window dialogWindow = nobinddialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);

        nobinddialog.setCanceledOnTouchOutside(false);
        nobinddialog.show();
        initnobindDialog(nobinddialog);
    }


    private void initnobindDialog(final MyDialog dialog) {

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nobinddialog.dismiss();
            }
        };


        // Cancel only closes the dialog; nothing is sent.
        dialog.findViewById(R.id.up_cancle).setOnClickListener(listener);


        View.OnClickListener listener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first; its views stay readable afterwards, so the typed
                // number is still taken from telno.
                nobinddialog.dismiss();
                EditText telno = (EditText) dialog.findViewById(R.id.telno);
                // Sends the shown order number and the number typed into telno to savemobile.
                detailsPre.savemobile(saleDanhao.getText().toString(), telno.getText().toString());
            }
        };


        dialog.findViewById(R.id.up_ok).setOnClickListener(listener1);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick methods against this activity's
        // content view.
        ButterKnife.bind(this);
    }

    /**
     * Read from the launch extras and passed only to saleMain.
     */
    private int type;

}
