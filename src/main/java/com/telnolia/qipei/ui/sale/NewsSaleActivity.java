/*
 * Runs the sales-slip screen, where a user fills in a slip's header and line items, saves it
 * through NewsSalePre and opens follow-up screens. initData either loads an existing slip (type 0)
 * or first asks the presenter for a new slip number, whose callback saleListNo loads it the same
 * way. getsaleMain copies the loaded slip into goodsBean, mainBean and the header views, then
 * switches on the mIt code that the buttons set to open parts entry, a scanner or settlement.
 * Pickers, dialogs and other screens report back through EventBus methods and onActivityResult.
 * These share mPosition for row actions and the digTag, isDelSale and breturn flags for the single
 * confirm dialog.
 */
package com.telnolia.qipei.ui.sale;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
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

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.DialogEvent;
import com.telnolia.qipei.base.event.EmptyEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.dialog.MyDialog;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.customer.ClientActivity;
import com.telnolia.qipei.ui.customer.bean.CustomerInfoResp;
import com.telnolia.qipei.ui.invo.GsLocationActivity;
import com.telnolia.qipei.ui.invo.LocationSearchActivity;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.ui.invo.bean.KeHuQianKuanResp;
import com.telnolia.qipei.ui.query.GoodsPicActivity;
import com.telnolia.qipei.ui.query.NewsPurchaseActivity;
import com.telnolia.qipei.ui.query.QueryInfoActivity;
import com.telnolia.qipei.ui.repair.PartsActivity;
import com.telnolia.qipei.ui.repair.bean.GoodsBean;
import com.telnolia.qipei.ui.repair.bean.GoodsmakeResp;
import com.telnolia.qipei.ui.repair.bean.SaveSaleBean;
import com.telnolia.qipei.ui.sale.adapter.NewsSaleAdapter;
import com.telnolia.qipei.ui.sale.bean.SaleInfoResp;
import com.telnolia.qipei.ui.sale.bean.SaleListResp;
import com.telnolia.qipei.ui.sale.bean.SaleMainResp;
import com.telnolia.qipei.ui.sale.presenter.NewsSalePre;
import com.telnolia.qipei.ui.sale.view.INewsSaleView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.util.dialog.DialogUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.util.listener.KeyboardChangeListener;
import com.telnolia.qipei.widget.RecycleViewDivider;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class NewsSaleActivity
        extends BaseActivity
        implements INewsSaleView
{
    /**
     * Picker types: onNewscarEvent switches on DigNewCarResp.getType() with these values, and the
     * same value is passed to the presenter when a picker opens.
     */
    public static final int CANGKU = 1;
    public static final int FAPIAO = 2;
    public static final int BUMEN = 3;
    public static final int JINGBANREN = 4;
    public static final int WULIU = 5;
    public static final int CANGKU_LIE = 6;

    /**
     * Request codes for startActivityForResult. Together with SELECTKEHU, HUOWEI and
     * GETHUOWEIPARTS their values are 1, 4, 2, 3 and 5, and they must stay distinct because
     * onActivityResult tells the results apart only by this code.
     */
    private static final int REQUEST_CODE_SCAN = 0x0001;
    private static final int REQUEST_CODE_HUOWEI = 0x0004;
    private static final int SELECTKEHU = 0x002;
    private static final int HUOWEI = 0x003;
    /**
     * Latest goods-list response, stored by getGoodsMake and passed to the print screen. It stays
     * null until the first list arrives.
     */
    private GoodsmakeResp goodsmakeResp;
    private GoodsBean goodsBean = new GoodsBean();  //单据信息 主要包含 单号、仓库、发票类型、物流等
    private SaveSaleBean saleBean = new SaveSaleBean();  //保存单据时提交的信息


    /**
     * Line-item list of the slip. Row views are looked up in it by position with
     * mAdapter.getViewByPosition.
     */
    SwipeRecyclerView detailsRv;
    ImageView tianjia;

    /**
     * Holds the slip's line items. setSaveEvnet reads every row from it, and getGoodsMake replaces
     * its data.
     */
    private NewsSaleAdapter mAdapter;
    /**
     * Row index of the pending row action. It is set before the delete-confirm dialog, the
     * location picker or the row warehouse picker opens, so the later callback knows which row to
     * update.
     */
    private int mPosition;

    TextView toolbarTitleTxt;

    //订单信息
    EditText beizhu;
    TextView newssaleDanhao;
    TextView newssaleRiqi;
    TextView mingcheng;
    TextView lianxiren;
    TextView newssaleDianhua;
    TextView cangku;
    TextView fapiao;
    TextView bumen;
    TextView jingbanren;
    TextView clNo;

    TextView newssaleBeizhu1;
    TextView newsaleWuliu;
    EditText wuliuDianhua;
    EditText wuliuDizhi;
    TextView baocun;

    /**
     * When true, a confirm in onDialogEvent deletes the row at mPosition. It is checked before
     * isDelSale, so every path that voids the slip first sets it to false.
     */
    public boolean digTag;
    /**
     * When true, cancelling the confirm dialog finishes the screen. Only the two back paths set
     * it.
     */
    public boolean breturn = false;

    ImageView saleZhankai;
    LinearLayout dibuLLl;
    LinearLayout bujuLl;
    TextView saleXinxi;
    NestedScrollView scrollvew;
    LinearLayout saleGengduo;
    TextView jine;
    TextView weixinTZ;
    TextView tvDianhua;
    TextView tvWuliu;
    LinearLayout saomiao;
    LinearLayout zuofei;
    TextView jiesuan;
    LinearLayout newssaleRl;
    RelativeLayout saleKehuRl;
    TextView newssaleQiankuan;

    /**
     * Customer passed in when a new slip is started (type other than 0); only its cl_no is used.
     */
    private CustomerInfoResp.DataBean.AppBean.InfoBean kehuBean;       //客户对象
    /**
     * Header of the loaded slip, set in getsaleMain. setSaveEvnet copies its money fields into
     * saleBean, and printing, attachments and the history and price actions read it, so these rely
     * on a slip having been loaded.
     */
    private SaleMainResp.DataBean.AppBean.InfoBean mainBean;
    private boolean isDelSale;
    /**
     * Start mode from the intent: 0 opens an existing slip; any other value, with 1 as the
     * default, starts a new one for kehuBean.
     */
    private int type;

    private boolean isZhankai;      //是否展开 更多 信息   设置 更多 详情 的 收起 与 展开


    /**
     * Every instance adds itself here when its presenter is created and leaves in onDestroy.
     */
    public static List<Activity> activities = new ArrayList<Activity>();


    /**
     * Same object as the base presenter field, kept with its concrete type so the sale-specific
     * calls can be made on it.
     */
    private NewsSalePre newsSalePre;

    private static final int GETHUOWEIPARTS = 0x005;

    private String detail = "";

    /**
     * initRecyclerView calls methods on newsSalePre, so this must have run before initViews.
     */
    @Override
    protected void initPresenter()
    {
        activities.add(this);
        newsSalePre = new NewsSalePre(this);
        presenter = newsSalePre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar()
    {
        toolbarTitleTxt.setText("销售开单");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);
    }

    /**
     * The arrow starts rotated 90 degrees, which matches the collapsed state that the sale_gengduo
     * toggle also draws.
     */
    @Override
    protected void initViews()
    {
        super.initViews();
        //改变展开/收起图标的方向
        Matrix matrix = new Matrix();
        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.sale_fanhui)).getBitmap();
        matrix.setRotate(90);
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        saleZhankai.setImageBitmap(bitmap1);

        initRecyclerView();

        // The bottom bar is hidden while the soft keyboard is up.
        KeyboardChangeListener keyboardChangeListener = new KeyboardChangeListener(this);
        keyboardChangeListener.setKeyBoardListener(
                new KeyboardChangeListener.KeyBoardListener()
                {
                    @Override
                    public void onKeyboardChange(boolean isShow, int keyboardHeight)
                    {
                        if (isShow)
                        {
                            dibuLLl.setVisibility(View.GONE);
                        }
                        else
                        {
                            // When the keyboard closes, a background thread waits 200 ms and then
                            // posts to handler, because the bottom bar may only be shown again on
                            // the main thread.
                            new Thread(new Runnable()
                            {
                                public void run()
                                {
                                    try
                                    {
                                        Thread.sleep(200);
                                        handler.sendEmptyMessage(1);
                                    }
                                    catch(InterruptedException e)
                                    {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        }
                    }
                }
        );
    }

    /**
     * Follow-up code sent with each save and switched on in getsaleMain: 0 save only, 1 add parts,
     * 2 barcode scan, 3 settlement, 4 location scan. It starts at 0, so the first load in initData
     * opens nothing.
     */
    private int mIt = 0;

    @Override
    protected void initData()
    {
        super.initData();
        // getExtras() must not be null here. A missing "type" counts as 1, a new slip.
        type = getIntent().getExtras().getInt("type", 1);
        if(type == 0)
        {
            // Existing slip: only its list number is used, and the full header arrives later in
            // getsaleMain.
            SaleInfoResp.DataBean.AppBean.InfoBean mainBean = (SaleInfoResp.DataBean.AppBean.InfoBean) getIntent().
                    getExtras().getSerializable("mainBean");
            newsSalePre.saleMain(mainBean.getList_no(), type, true, mIt);
        }
        else
        {
            // New slip: the presenter fetches a new slip number for this customer and hands it to
            // saleListNo.
            kehuBean = (CustomerInfoResp.DataBean.AppBean.InfoBean) getIntent().
                    getExtras().getSerializable("kehuBean");
            newsSalePre.newSaleListNo(kehuBean.getCl_no());
        }
    }

    @Override
    public void showLoading()
    {
        super.showLoading();
        UIHelper.showLoading(this);
    }

    @Override
    public void hideLoading()
    {
        super.hideLoading();
        UIHelper.hideLoading();
    }

    /**
     * Back with no customer code asks whether to void the slip. Confirm then reaches delSale
     * through isDelSale, and cancel finishes the screen through breturn. With a customer set, back
     * just closes.
     */
    public void onToolBarClick(View view)
    {
        switch(view.getId())
        {
            case R.id.toolbar_back_txt:
                if(TextUtils.isEmpty(clNo.getText()))
                {
                    digTag = false;
                    breturn = true;
                    isDelSale = true;
                    DialogUtil.plainStyle(this, "往来单位为空，是否作废？");
                }
                else
                {
                    finish();
                }
                break;
            case R.id.toolbar_share_txt:   //打印
                // Printing hands over mainBean and goodsmakeResp as they are, both null until the
                // slip and its goods list have loaded.
                Intent intent = new Intent(this, DayinXiaoshouActivity.class);
                intent.putExtra("mainBean", mainBean);
                intent.putExtra("goodsBean", goodsmakeResp);
                startActivity(intent);
                break;
        }
    }

    /**
     * Same rule as the toolbar back button: an empty customer code leads to the void prompt
     * instead of leaving.
     */
    @Override
    public void onBackPressedSupport()
    {
        if(TextUtils.isEmpty(clNo.getText()))
        {
            digTag = false;
            breturn = true;
            isDelSale = true;
            DialogUtil.plainStyle(this, "往来单位为空，是否作废？");
        }
        else
        {
            super.onBackPressedSupport();
            finish();
        }
    }

    /**
     * Header field taps. Each picker is opened by the presenter, and its choice comes back as a
     * DigNewCarResp in onNewscarEvent.
     */
    public void onTextViewsClick(View view)
    {
        switch(view.getId())
        {
            case R.id.newsale_wuliu:    //物流
                newsSalePre.wuliuList();
                break;
            case R.id.newssale_cangku:    //仓库
                newsSalePre.cangkuDialog(CANGKU, true);
                break;
            case R.id.newssale_fapiao:   //发票
                newsSalePre.setDict("发票", FAPIAO);
                break;
            case R.id.newssale_bumen:    //合作部门
                newsSalePre.setDict("部门", BUMEN);
                break;
            case R.id.newssale_jingbanren:   //合作经办人
                // The handler list is requested for the department text now shown, so pick the
                // department first.
                newsSalePre.workerList(bumen.getText().toString().trim());
                break;
            case R.id.sale_kehu_mc:    //选择客户选项
            case R.id.newssale_mingcheng:        //选择客户选项
                // The chosen customer returns in onActivityResult under SELECTKEHU.
                Intent intent = new Intent(this, ClientActivity.class);
                intent.putExtra("kehu", 5);
                startActivityForResult(intent, SELECTKEHU);
                break;
            case R.id.newssale_fujian:
                Intent fujianIntent = new Intent(this, SaleFujianActivity.class);
                fujianIntent.putExtra("list_no", mainBean.getList_no());
                startActivity(fujianIntent);
                break;
            case R.id.newssale_weixin:
                // Failures of the WeChat notice come back through wxsendprocess.
                newsSalePre.WxSendNew(goodsBean.getList_no());
                break;
            case R.id.sale_gengduo:
                // Toggles the extra-info section: collapsed shows the arrow at 90 degrees and
                // "更多信息", expanded shows -90 degrees and "收起信息".
                if(isZhankai)
                {
                    isZhankai = false;
                    bujuLl.setVisibility(View.GONE);
                    Matrix matrix = new Matrix();
                    Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.sale_fanhui)).getBitmap();
                    matrix.setRotate(90);
                    Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    saleZhankai.setImageBitmap(bitmap1);
                    saleXinxi.setText("更多信息");
                }
                else
                {
                    isZhankai = true;
                    Matrix matrix = new Matrix();
                    Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.sale_fanhui)).getBitmap();
                    matrix.setRotate(-90);
                    Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    saleZhankai.setImageBitmap(bitmap1);
                    bujuLl.setVisibility(View.VISIBLE);
                    saleXinxi.setText("收起信息");
                }
                break;
        }
    }

    /**
     * Each action needs a warehouse. It stores its mIt code, rebuilds saleBean and saves with
     * false. getsaleMain then opens parts entry for 1, the location scanner for 4 and the barcode
     * scanner for 2. If setSaveEvnet rejects a row, nothing is saved.
     */
    public void onPeijianClick(View view)
    {
        switch(view.getId())
        {
            case R.id.news_sale_tianjia:
            case R.id.tv_xzpj:
                //判断是否选择仓库，没选择弹出提示Toast
                if(TextUtils.isEmpty(goodsBean.getSt_no()))
                {
                    showToast("请选择仓库");
                    return;
                }
                mIt = 1;
                if(!setSaveEvnet()) return;
                newsSalePre.saveSaleMain(saleBean, false, mIt);
                break;
            case R.id.newssale_huowei:
                //判断是否选择仓库，没选择弹出提示Toast
                if(TextUtils.isEmpty(goodsBean.getSt_no()))
                {
                    showToast("请选择仓库");
                    return;
                }
                mIt = 4;
                if(!setSaveEvnet()) return;
                newsSalePre.saveSaleMain(saleBean, false, mIt);
                break;
            case R.id.newssale_saomiao:
                //判断是否选择仓库，没选择弹出提示Toast
                if(TextUtils.isEmpty(goodsBean.getSt_no()))
                {
                    showToast("请选择仓库");
                    return;
                }
                mIt = 2;
                if(!setSaveEvnet()) return;
                newsSalePre.saveSaleMain(saleBean, false, mIt);
                break;
        }
    }

    /**
     * Only the plain save passes true as the second argument of saveSaleMain; every other save in
     * this class passes false.
     */
    public void onCommitClick(View view)
    {
        switch(view.getId())
        {
            case R.id.newssale_baocun:     //保存选项
                //判断是否选择仓库，没选择弹出提示Toast
                if(TextUtils.isEmpty(goodsBean.getSt_no()))
                {
                    showToast("请选择仓库");
                    return;
                }
                mIt = 0;
                if(!setSaveEvnet()) return;
                newsSalePre.saveSaleMain(saleBean, true, mIt);
                break;
            case R.id.newssale_jiesuan:
                // Permission check is a substring test on the cached permission string, so "33103"
                // matches anywhere in it.
                if(AppCache.getString("quanxian").contains("33103"))
                {
                    mIt = 3;
                    if(!setSaveEvnet()) return;
                    newsSalePre.saveSaleMain(saleBean, false, mIt);
                }
                else
                {
                    ToastUtil.makeText("您没有“销售单结算”权限！");
                }
                break;
            case R.id.newssale_print:
                newsSalePre.Print(goodsBean.getList_no());
                break;
            // Voiding needs permission 33101. It sets digTag false and isDelSale true, so confirm
            // calls delSale. This path does not set breturn, so cancel keeps the screen open.
            case R.id.newssale_zuofei:
                if(AppCache.getString("quanxian").contains("33101"))
                {
                    digTag = false;
                    isDelSale = true;
                    DialogUtil.plainStyle(this, "您确定要作废此销售单吗？");
                }
                else
                {
                    ToastUtil.makeText("您没有“销售单作废”权限！");
                }
                break;
        }
    }

    /**
     * Copies the line items and header fields into saleBean before every save. A row with a
     * negative quantity or price shows a toast and returns false at once, leaving saleBean as it
     * was, and the caller does not save; a zero quantity or price passes. Both values go through
     * Double.valueOf, so a null or non-numeric string throws.
     */
    public boolean setSaveEvnet()
    {
        // One map per row with eight keys. For example, two rows become a JSON array of two
        // objects.
        List<Map<String, Object>> data = new ArrayList<>();
        for(GoodsmakeResp.DataBean.AppBean.InfoBean info : mAdapter.getData())
        {
            if(Double.valueOf(info.getNumber_num()) < 0|| Double.valueOf(info.getPrice_duty()) < 0)
            {
                showToast("商品单价或数量不能小于0");
                return false;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("id", info.getId());
            map.put("gs_no", info.getGs_no());
            map.put("number_num", info.getNumber_num());
            map.put("gs_location", info.getGs_location());
            map.put("price_duty", info.getPrice_duty());
            map.put("duty_rate", info.getDuty_rate());
            map.put("st_no", info.getSt_no());
            map.put("st_name", info.getSt_name());
            data.add(map);
        }
        // Header ids come from goodsBean, header texts from the views, and money fields from
        // mainBean, so mainBean must already be loaded.
        saleBean.setList_no(goodsBean.getList_no());
        saleBean.setSt_no(goodsBean.getSt_no());
        saleBean.setDuty_type(goodsBean.getDuty_type());
        saleBean.setLo_id(goodsBean.getLo_id());
        saleBean.setLo_name(newsaleWuliu.getText().toString().trim());
        saleBean.setLo_phone(wuliuDianhua.getText().toString().trim());
        saleBean.setLo_address(wuliuDizhi.getText().toString().trim());
        saleBean.setDepartment(bumen.getText().toString().trim());
        saleBean.setWk_name(jingbanren.getText().toString().trim());
        saleBean.setRemark(beizhu.getText().toString().trim());
        saleBean.setCl_no(clNo.getText().toString().trim());
        saleBean.setBalance(mainBean.getBalance());
        saleBean.setMoney_agent(mainBean.getMoney_agent());
        saleBean.setMoney_agent_remark(mainBean.getMoney_agent_remark());
        saleBean.setMoney_uncount(mainBean.getMoney_uncount());
        // With no rows, detail is the empty string rather than an empty JSON array.
        if(data.size() == 0)
        {
            saleBean.setDetail("");
        }
        else
        {
            saleBean.setDetail(new Gson().toJson(data));
        }
        return true;
    }

    /**
     * Receives picker choices; the type field selects which header field, or which row, gets them.
     */
    @Subscribe
    public void onNewscarEvent(DigNewCarResp dig)
    {
        switch(dig.getType())
        {
            case CANGKU:    //合作仓库
                cangku.setText(dig.getContent());
                // The warehouse code goes into goodsBean, which the warehouse checks before saving
                // and the goods-add calls read.
                goodsBean.setSt_no(dig.getCode());
                break;
            case FAPIAO:    //发票
                fapiao.setText(dig.getContent());
                // The displayed invoice text is also stored as duty_type.
                goodsBean.setDuty_type(dig.getContent());
                break;
            case BUMEN:    //合作部门
                // Department and handler are only shown. setSaveEvnet reads them back from the
                // views.
                bumen.setText(dig.getContent());
                break;
            case JINGBANREN:    //合作经办人
                jingbanren.setText(dig.getContent());
                break;
            case WULIU:    //合作物流
                newsaleWuliu.setText(dig.getContent());
                // The logistics id is kept in goodsBean; the name is read back from newsaleWuliu
                // when saving.
                goodsBean.setLo_id(dig.getCode());
                break;
            case CANGKU_LIE:    //商品列表 仓库
                // Row warehouse for the row at mPosition. Both the visible text and the row item
                // change, so the next save sends the new st_no.
                TextView cangkuTxt = (TextView) mAdapter.getViewByPosition(detailsRv, mPosition, R.id.adp_newssale_cangku);
                cangkuTxt.setText("仓库：" + dig.getContent());
                GoodsmakeResp.DataBean.AppBean.InfoBean info = mAdapter.getItem(mPosition);
                info.setSt_no(dig.getCode());
                info.setSt_name(dig.getContent());
                mAdapter.getData().set(mPosition, info);
                break;

        }
    }

    /**
     * Any EmptyEvent reloads the goods list of the current slip, which arrives in getGoodsMake.
     */
    @Subscribe
    public void onStockEvent(EmptyEvent event)
    {
        newsSalePre.goodsMake(goodsBean.getList_no());
    }

    /**
     * Takes over a saleBean posted from elsewhere and copies its four money fields into mainBean.
     * setSaveEvnet copies those fields from mainBean, so without this the next save would send the
     * old amounts.
     */
    @Subscribe
    public void onSaveEvent(SaveSaleBean bean)
    {
        saleBean = bean;
        mainBean.setMoney_agent(saleBean.getMoney_agent());
        mainBean.setMoney_agent_remark(saleBean.getMoney_agent_remark());
        mainBean.setMoney_uncount(saleBean.getMoney_uncount());
        mainBean.setBalance(saleBean.getBalance());
    }

    //接收确认对话框的回调
    @Subscribe
    public void onDialogEvent(DialogEvent event)
    {
        switch(event)
        {
            case HANDLE_CONFIRM:     //确定删除
                if(digTag)
                {
                    newsSalePre.delGoodsMake(goodsBean.getList_no(), mAdapter.getItem(mPosition).getId());
                }
                else if(isDelSale)
                {
                    newsSalePre.delSale(goodsBean.getList_no());
                }
                break;
            case HANDLE_CANCEL:     //取消删除
                if(breturn)
                {
                    finish();
                }
                break;
        }
    }

    //接收微信通知失败的回调
    @Override
    public void wxsendprocess(String str)
    {
        if(str.equals("nobindmob"))
        {
            shownobindDialog();//输入手机号推送微信通知
        }
        else if(str.equals("nobind"))
        {
            shownobindmobDialog();//未绑定提示弹窗
        }
    }

    //未绑定提示的弹出框
    private MyDialog nobindmobdialog;

    /**
     * Full-width, centred notice dialog that touches outside it do not close.
     */
    private void shownobindmobDialog()
    {
        nobindmobdialog = new MyDialog(this, R.style.Dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.nobindmob_dialog_ui, null);
        nobindmobdialog.setContentView(contentView);
        Window dialogWindow = nobindmobdialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取dialog当前的参数值
        p.width = (int) (d.getWidth()); // 宽度设置为全屏
        dialogWindow.setAttributes(p);
        nobindmobdialog.setCanceledOnTouchOutside(false); // 设置点击屏幕Dialog不消失
        nobindmobdialog.show();
        initnobindmobDialog(nobindmobdialog);
    }

    private void initnobindmobDialog(MyDialog nobindmobdialog)
    {
        // The OK button only closes the dialog.
        nobindmobdialog.findViewById(R.id.up_ok).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                nobindmobdialog.dismiss();
            }
        });
    }

    //输入手机号推送微信通知的弹出框
    private MyDialog nobinddialog;

    /**
     * Same window setup as the notice dialog, but with the layout that holds the phone field.
     */
    private void shownobindDialog()
    {
        nobinddialog = new MyDialog(this, R.style.Dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.nobind_dialog_ui, null);
        nobinddialog.setContentView(contentView);
        Window dialogWindow = nobinddialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取dialog当前的参数值
        p.width = (int) (d.getWidth()); // 宽度设置为全屏
        dialogWindow.setAttributes(p);
        nobinddialog.setCanceledOnTouchOutside(false); // 设置点击屏幕Dialog不消失
        nobinddialog.show();
        initnobindDialog(nobinddialog);
    }

    private void initnobindDialog(MyDialog nobinddialog)
    {
        nobinddialog.findViewById(R.id.up_cancle).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                nobinddialog.dismiss();
            }
        });
        // OK closes the dialog and sends the untrimmed phone text with the slip number to the
        // presenter.
        nobinddialog.findViewById(R.id.up_ok).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                nobinddialog.dismiss();
                EditText et = (EditText) nobinddialog.findViewById(R.id.telno);
                newsSalePre.savemobile(goodsBean.getList_no(), et.getText().toString());
            }
        });
    }

    /**
     * Only the keyboard thread sends to it. Any message shows the bottom bar again.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            dibuLLl.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Every branch acts only on RESULT_OK, so a cancelled screen changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK)
        {
            //处理扫描结果（在此处理 扫描加配件）
            if(null != data)
            {
                String result = data.getStringExtra("codedContent");
                // A barcode result is passed to the presenter unchanged as the goods code, along
                // with the slip, warehouse and invoice type.
                newsSalePre.addGoods(goodsBean.getList_no(), goodsBean.getSt_no(), goodsBean.getDuty_type(), result);
            }
        }
        else if(requestCode == REQUEST_CODE_HUOWEI && resultCode == RESULT_OK)
        {
            if(null != data)
            {
                //播放提示音
                ToolUtil.playScanSound(this);
                //处理扫描结果
                String result = data.getStringExtra("codedContent");
                // A location scan may hold a goods label instead. If it contains "商品编码：", the code
                // is cut out with ToolUtil.goodsCode and added as goods; otherwise the text is
                // resolved as a location.
                if(result.indexOf("商品编码：") >= 0)    //处理扫描结果
                {
                    String newCode = ToolUtil.goodsCode(result);
                    newsSalePre.addGoods(goodsBean.getList_no(), goodsBean.getSt_no(), goodsBean.getDuty_type(), newCode);
                }
                else
                {
                    newsSalePre.getGsLocationResult(goodsBean.getList_no(), goodsBean.getSt_no(), goodsBean.getDuty_type(), result);
                }
            }
        }
        else if(requestCode == SELECTKEHU && resultCode == RESULT_OK)    //选择客户后的回调
        {
            // Fills the customer fields from the chosen customer, then asks for the customer's
            // debt. An exception from that request is ignored, so the debt label keeps its old
            // text.
            Bundle b = data.getExtras(); //data为B中回传的Intent
            clNo.setText(b.getString("cl_no"));
            mingcheng.setText(b.getString("cl_name"));
            lianxiren.setText(b.getString("cl_contact"));
            newssaleDianhua.setText(b.getString("cl_phone"));
            try
            {
                newsSalePre.GetKeHuQianKuan(clNo.getText().toString());
            }
            catch(Exception e)
            {
            }
        }
        else if(requestCode == HUOWEI && resultCode == RESULT_OK)    //选择货位后的回调
        {
            // Location chosen for the row at mPosition. The view and the item both change, and the
            // stored stock keeps the "库存：" prefix.
            EditText hw_etv = (EditText) mAdapter.getViewByPosition(detailsRv, mPosition, R.id.adp_huowei);
            TextView kc = (TextView) mAdapter.getViewByPosition(detailsRv, mPosition, R.id.adp_newssale_kucun);
            Bundle b = data.getExtras(); //data为B中回传的Intent
            hw_etv.setText(b.getString("gs_location") + "");
            kc.setText("库存：" + b.getString("Stock_gs_number"));
            GoodsmakeResp.DataBean.AppBean.InfoBean info = mAdapter.getItem(mPosition);
            info.setGs_location(b.getString("gs_location"));
            info.setStock_gs_number("库存：" + b.getString("Stock_gs_number"));
            mAdapter.getData().set(mPosition, info);
        }
        else if(requestCode == GETHUOWEIPARTS && resultCode == RESULT_OK)    //货位搜索选择商品后的回调
        {
            // A goods number picked through location search is added like a scanned code, and an
            // exception from that call is ignored.
            Bundle b = data.getExtras(); //data为B中回传的Intent
            String gs_no = b.getString("gs_no");
            try
            {
                newsSalePre.addGoods(goodsBean.getList_no(), goodsBean.getSt_no(), goodsBean.getDuty_type(), gs_no);
            }
            catch(Exception e)
            {
            }
        }
    }

    /*
     * 商品列表
     */
    private void initRecyclerView()
    {
        mAdapter = new NewsSaleAdapter();
        detailsRv.setLayoutManager(new LinearLayoutManager(this));
        // The swipe menu ("编辑" opens a row for editing, "删除" deletes it) must be set before the adapter.
        detailsRv.setSwipeMenuCreator(newsSalePre.setSwipeMenuCreator());
        detailsRv.setOnItemMenuClickListener(newsSalePre.onItemMenuClickListener(detailsRv, mAdapter));
        detailsRv.setHasFixedSize(true);
        detailsRv.setAdapter(mAdapter);
        detailsRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.color.divider_hui));
        // Row buttons. Most branches first collapse the row's action panel: they hide ll_gongneng,
        // set zhankaiType false, refresh and reset the icon.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                GoodsmakeResp.DataBean.AppBean.InfoBean item = mAdapter.getItem(position);
                /*
                  20112	<门户-销售管理-商品信息-修改>	允许 销售单-商品列表 中的 修改按钮
                 */
                LinearLayout llGongneng = (LinearLayout) adapter.getViewByPosition(detailsRv, position, R.id.ll_gongneng);   //商品列表 编辑 返回按钮布局
                // The unrotated arrow is the icon of a collapsed row.
                Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.sale_fanhui)).getBitmap();
                ImageView imageView1 = (ImageView) adapter.getViewByPosition(detailsRv, position, R.id.adp_newssale_chanpin);
                switch(view.getId())
                {
                    case R.id.btn_bianji:           //编辑按钮
                        // Editing goods data needs permission 20112 and opens NewsPurchaseActivity
                        // in edit mode for this row's goods number.
                        if(AppCache.getString("quanxian").contains("20112"))
                        {
                            llGongneng.setVisibility(View.GONE);
                            item.setZhankaiType(false);
                            mAdapter.setData(position, item);
                            mAdapter.notifyDataSetChanged();
                            imageView1.setImageBitmap(bitmap);
                            Intent intent = new Intent(NewsSaleActivity.this, NewsPurchaseActivity.class);
                            intent.putExtra("name", "编辑");
                            intent.putExtra("gs_no", item.getGs_no());
                            startActivity(intent);
                        }
                        else
                        {
                            ToastUtil.makeText("您没有“商品信息修改”权限！");
                        }
                        break;
                    case R.id.btn_fanhui:            //返回按钮
                        llGongneng.setVisibility(View.GONE);
                        item.setZhankaiType(false);
                        mAdapter.setData(position, item);
                        mAdapter.notifyDataSetChanged();
                        imageView1.setImageBitmap(bitmap);
                        break;
                    case R.id.btn_tupian:            //商品列表 图片按钮
                        llGongneng.setVisibility(View.GONE);
                        item.setZhankaiType(false);
                        mAdapter.setData(position, item);
                        mAdapter.notifyDataSetChanged();
                        imageView1.setImageBitmap(bitmap);
                        Intent intent = new Intent(NewsSaleActivity.this, GoodsPicActivity.class);
                        intent.putExtra("gs_no", item.getGs_no());
                        startActivity(intent);
                        break;
                    // isType 13 goes with the sales-history permission 10241 and isType 15 with
                    // the purchase-history permission 10240. btnxiaoshouls and btnjinhuols repeat
                    // these two actions.
                    case R.id.btn_xiaoshou:
                        if(AppCache.getString("quanxian").contains("10241"))
                        {
                            llGongneng.setVisibility(View.GONE);
                            item.setZhankaiType(false);
                            mAdapter.setData(position, item);
                            mAdapter.notifyDataSetChanged();
                            imageView1.setImageBitmap(bitmap);
                            Intent queryIntent = new Intent(NewsSaleActivity.this, QueryInfoActivity.class);
                            queryIntent.putExtra("isType", 13);
                            queryIntent.putExtra("gs_no", item.getGs_no());
                            queryIntent.putExtra("cl_no", mainBean.getCl_no());
                            startActivity(queryIntent);
                        }
                        else
                        {
                            ToastUtil.makeText("您没有“销售历史(右键)”权限！");
                        }
                        break;
                    case R.id.btn_jinhuo:
                        if(AppCache.getString("quanxian").contains("10240"))
                        {
                            llGongneng.setVisibility(View.GONE);
                            item.setZhankaiType(false);
                            mAdapter.setData(position, item);
                            mAdapter.notifyDataSetChanged();
                            imageView1.setImageBitmap(bitmap);
                            Intent Intent2 = new Intent(NewsSaleActivity.this, QueryInfoActivity.class);
                            Intent2.putExtra("isType", 15);
                            Intent2.putExtra("gs_no", item.getGs_no());
                            Intent2.putExtra("cl_no", mainBean.getCl_no());
                            startActivity(Intent2);
                        }
                        else
                        {
                            ToastUtil.makeText("您没有“进货历史(右键)”权限！");
                        }
                        break;
                    // The reference-price screen needs permission 10172. It receives the goods
                    // number, the row's warehouse and the slip's customer; btnjiage repeats this
                    // action.
                    case R.id.btn_jiage:
                        if(AppCache.getString("quanxian").contains("10172"))
                        {
                            llGongneng.setVisibility(View.GONE);
                            item.setZhankaiType(false);
                            mAdapter.setData(position, item);
                            mAdapter.notifyDataSetChanged();
                            imageView1.setImageBitmap(bitmap);
                            Intent intent2 = new Intent(NewsSaleActivity.this, JiaGeActivity.class);
                            intent2.putExtra("gs_no", item.getGs_no());
                            intent2.putExtra("st_no", item.getSt_no());   //仓库
                            intent2.putExtra("cl_no", mainBean.getCl_no());
                            startActivity(intent2);
                        }
                        else
                        {
                            ToastUtil.makeText("您没有“允许查看参考价格”权限！");
                        }
                        break;
                    // Saves one edited row through the presenter with the slip number and the
                    // row's current values, including gs_unit, which the full save leaves out.
                    case R.id.adp_newssale_baocun:   //保存编辑的商品
                        Map<String, Object> params = new HashMap<>();
                        params.put("list_no", goodsBean.getList_no());
                        params.put("id", item.getId());
                        params.put("gs_no", item.getGs_no());
                        params.put("number_num", item.getNumber_num());
                        params.put("price_duty", item.getPrice_duty());
                        params.put("duty_rate", item.getDuty_rate());
                        params.put("st_no", item.getSt_no());
                        params.put("gs_unit", item.getGs_unit());
                        newsSalePre.saveGoodsMake(params, mAdapter, detailsRv, position);
                        break;
                    // mPosition and digTag are set before the dialog, so a confirm in
                    // onDialogEvent deletes this row.
                    case R.id.btn_shanchu:
                        llGongneng.setVisibility(View.GONE);
                        item.setZhankaiType(false);
                        mAdapter.setData(position, item);
                        mAdapter.notifyDataSetChanged();
                        imageView1.setImageBitmap(bitmap);
                        digTag = true;
                        mPosition = position;
                        DialogUtil.plainStyle(NewsSaleActivity.this, "是否要删除该商品");
                        break;
                    case R.id.selecthuowei:
                        //跳转到选择货位
                        mPosition = position;
                        Intent gsLocationIntent = new Intent(NewsSaleActivity.this, GsLocationActivity.class);
                        gsLocationIntent.putExtra("gs_no", item.getGs_no());
                        gsLocationIntent.putExtra("gs_name", item.getGs_name());
                        gsLocationIntent.putExtra("st_no", item.getSt_no());
                        gsLocationIntent.putExtra("st_name", item.getSt_name());
                        startActivityForResult(gsLocationIntent, HUOWEI);
                        break;
                    // The row warehouse opens only while the row's save button is visible, that
                    // is, while the row is being edited. The choice returns as CANGKU_LIE.
                    case R.id.adp_newssale_cangku:   //商品仓库按钮
                        TextView baocun = (TextView) adapter.getViewByPosition(detailsRv, position, R.id.adp_newssale_baocun);
                        if(baocun.getVisibility() == View.VISIBLE)
                        {
                            mPosition = position;
                            newsSalePre.cangkuDialog(CANGKU_LIE, true);
                        }
                        break;
                    case R.id.btnjinhuols:
                        if(AppCache.getString("quanxian").contains("10240"))
                        {
                            llGongneng.setVisibility(View.GONE);
                            item.setZhankaiType(false);
                            mAdapter.setData(position, item);
                            mAdapter.notifyDataSetChanged();
                            imageView1.setImageBitmap(bitmap);
                            Intent jinhuols = new Intent(NewsSaleActivity.this, QueryInfoActivity.class);
                            jinhuols.putExtra("isType", 15);
                            jinhuols.putExtra("gs_no", item.getGs_no());
                            jinhuols.putExtra("cl_no", mainBean.getCl_no());
                            startActivity(jinhuols);
                        }
                        else
                        {
                            ToastUtil.makeText("您没有“进货历史(右键)”权限！");
                        }
                        break;
                    case R.id.btnxiaoshouls:
                        if(AppCache.getString("quanxian").contains("10241"))
                        {
                            llGongneng.setVisibility(View.GONE);
                            item.setZhankaiType(false);
                            mAdapter.setData(position, item);
                            mAdapter.notifyDataSetChanged();
                            imageView1.setImageBitmap(bitmap);
                            Intent xiaoshouls = new Intent(NewsSaleActivity.this, QueryInfoActivity.class);
                            xiaoshouls.putExtra("isType", 13);
                            xiaoshouls.putExtra("gs_no", item.getGs_no());
                            xiaoshouls.putExtra("cl_no", mainBean.getCl_no());
                            startActivity(xiaoshouls);
                        }
                        else
                        {
                            ToastUtil.makeText("您没有“销售历史(右键)”权限！");
                        }
                        break;
                    case R.id.btnjiage:
                        if(AppCache.getString("quanxian").contains("10172"))
                        {
                            llGongneng.setVisibility(View.GONE);
                            item.setZhankaiType(false);
                            mAdapter.setData(position, item);
                            mAdapter.notifyDataSetChanged();
                            imageView1.setImageBitmap(bitmap);
                            Intent intent2 = new Intent(NewsSaleActivity.this, JiaGeActivity.class);
                            intent2.putExtra("gs_no", item.getGs_no());
                            intent2.putExtra("st_no", item.getSt_no());   //仓库
                            intent2.putExtra("cl_no", mainBean.getCl_no());
                            startActivity(intent2);
                        }
                        else
                        {
                            ToastUtil.makeText("您没有“允许查看参考价格”权限！");
                        }
                        break;
                    // Tapping the product image or name opens the goods pictures for this row.
                    case R.id.adp_newssale_chanpin:
                    case R.id.ll_mingcheng:
                        llGongneng.setVisibility(View.GONE);
                        item.setZhankaiType(false);
                        mAdapter.setData(position, item);
                        mAdapter.notifyDataSetChanged();
                        imageView1.setImageBitmap(bitmap);
                        Intent picIntent = new Intent(NewsSaleActivity.this, GoodsPicActivity.class);
                        picIntent.putExtra("gs_no", item.getGs_no());
                        startActivity(picIntent);
                        break;
                }
            }
        });
    }

    /**
     * Current slip number, not set until getsaleMain has run.
     */
    public String getListNo()
    {
        return goodsBean.getList_no();
    }

    /**
     * A new slip number is loaded through the same path as an existing slip (type 0), with the
     * current mIt.
     */
    @Override
    public void saleListNo(SaleListResp.DataBean.AppBean appBean)
    {
        newsSalePre.saleMain(appBean.getList_no(), 0, true, mIt);
    }

    /**
     * Shows the customer's outstanding debt from the presenter result.
     */
    @Override
    public void GetKeHuQianKuan(KeHuQianKuanResp.DataBean.AppBean keHuQianKuanResp)
    {
        newssaleQiankuan.setText("欠款:" + keHuQianKuanResp.getMoney());
    }

    /**
     * An empty listNo opens location search with goodsNo passed as "huowei", and the chosen goods
     * returns under GETHUOWEIPARTS. Any other value repeats the presenter's addGoods with the same
     * arguments. listNo must not be null.
     */
    @Override
    public void addGoods(String listNo, String storeNo, String dutyType, String goodsNo)
    {
        if(listNo.equals(""))
        {
            Intent intent = new Intent(this, LocationSearchActivity.class);
            intent.putExtra("huowei", goodsNo);
            intent.putExtra("from", 2);
            startActivityForResult(intent, GETHUOWEIPARTS);
        }
        else
        {
            newsSalePre.addGoods(listNo, storeNo, dutyType, goodsNo);
        }
    }

    /**
     * Keeps the full response for printing and replaces every row.
     */
    @Override
    public void getGoodsMake(List<GoodsmakeResp.DataBean.AppBean.InfoBean> appBeans, GoodsmakeResp msg)
    {
        goodsmakeResp = msg;
        mAdapter.clearAll();
        mAdapter.replaceData(appBeans);
    }


    /*
     * 修改页面  编辑信息的跳转
     */
    @Override
    public void getsaleMain(SaleMainResp.DataBean.AppBean.InfoBean bean, int it)
    {
        mainBean = bean;
        goodsBean.setList_no(bean.getList_no());
        goodsBean.setList_date(bean.getList_date());
        goodsBean.setDuty_type(bean.getDuty_type());
        goodsBean.setSt_no(bean.getSt_no());
        goodsBean.setList_date(bean.getList_date());
        goodsBean.setLo_id(bean.getLo_id());
        newssaleDanhao.setText(bean.getList_no());
        newssaleRiqi.setText(bean.getList_date());
        mingcheng.setText(bean.getCl_name());
        clNo.setText(bean.getCl_no());
        // The debt lookup is wrapped so that an exception here does not stop the rest of the
        // header from filling.
        try
        {
            newsSalePre.GetKeHuQianKuan(clNo.getText().toString());
        }
        catch(Exception e)
        {

        }
        lianxiren.setText(bean.getCl_contact());
        newssaleDianhua.setText(bean.getCl_phone());
        cangku.setText(bean.getSt_name());
        fapiao.setText(bean.getDuty_type());
        bumen.setText(bean.getDepartment());
        jingbanren.setText(bean.getWk_name());
        beizhu.setText(bean.getRemark());
        newssaleBeizhu1.setText(bean.getRemark());
        jine.setText(bean.getMoney_duty());
        tvDianhua.setText(bean.getCl_phone());        //电话
        tvWuliu.setText(bean.getLo_name());           //物流公司
        newsaleWuliu.setText(bean.getLo_name());
        wuliuDianhua.setText(bean.getLo_phone());
        wuliuDizhi.setText(bean.getLo_address());
        // it is the mIt code sent with the save. For example, after tapping scan, it is 2 and the
        // barcode scanner opens with REQUEST_CODE_SCAN; 0 falls through and opens nothing.
        switch(it)
        {
            case 1:
                goodsBean.setLs_no("1202");
                Intent intent = new Intent(this, PartsActivity.class);
                intent.putExtra("goodsBean", goodsBean);
                intent.putExtra("cl_no", clNo.getText().toString().trim());
                startActivity(intent);
                break;
            case 2:
                Intent intent1 = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_SCAN);
                break;
            case 3:
                Intent intent2 = new Intent(this, KnitActivity.class);
                intent2.putExtra("mainBean", mainBean);
                intent2.putExtra("saleBean", saleBean);
                intent2.putExtra("goodsBean", goodsBean);
                startActivity(intent2);
                break;
            case 4:
                Intent intent3 = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent3, REQUEST_CODE_HUOWEI);
                break;
        }
        // With no warehouse on the slip, the presenter is asked for the warehouse list, passing
        // false where the header tap passes true.
        if(TextUtils.isEmpty(cangku.getText()))
        {
            newsSalePre.cangkuDialog(CANGKU, false);
        }
    }

    @Override
    public void getCangku(List<CompanyResp.DataBean.AppBean.InfoBean> appBeans)
    {
        // Takes the first warehouse as the default; an empty list leaves the warehouse unset.
        if(appBeans.size() > 0)
        {
            cangku.setText(appBeans.get(0).getText());
            goodsBean.setSt_no(appBeans.get(0).getValue());
        }
    }

    @Override
    protected int getContentLayoutId()
    {
        return R.layout.act_news_sale;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Leaves the shared static list so it does not keep holding this finished screen.
     */
    @Override
    protected void onDestroy()
    {
        activities.remove(this);
        super.onDestroy();
    }
}
