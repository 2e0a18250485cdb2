/*
 * Runs one purchase document screen: a header of supplier, warehouse, invoice, department and
 * handler fields, a list of goods rows, and a bottom bar with save, settle and void actions.
 * initData either loads an existing document by its list number or asks the presenter for a new
 * number, then getChaseMain copies the header into goodsBean and the views. Most actions first
 * rebuild saleBean in setSaveEvnet and save the header through the presenter with an action code
 * in mIt; the same codes 1, 2 and 3 in getChaseMain open parts, the scanner or settlement. Choices
 * from pickers arrive as EventBus events, and confirm dialogs report back through onDialogEvent,
 * where digTag picks what gets deleted. mPosition carries the touched row index from a row click
 * to the later event or activity result.
 */
package com.telnolia.qipei.ui.chase;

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
import android.view.View;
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
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.chase.adapter.NewsChaseAdp;
import com.telnolia.qipei.ui.chase.bean.ChaseInfoResp;
import com.telnolia.qipei.ui.chase.bean.ChaseListResp;
import com.telnolia.qipei.ui.chase.bean.ChaseMainResp;
import com.telnolia.qipei.ui.chase.presenter.NewsChasePre;
import com.telnolia.qipei.ui.chase.view.INewsChaseView;
import com.telnolia.qipei.ui.customer.ClientActivity;
import com.telnolia.qipei.ui.customer.bean.CustomerInfoResp;
import com.telnolia.qipei.ui.invo.GsLocationActivity;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.ui.invo.bean.KeHuQianKuanResp;
import com.telnolia.qipei.ui.query.GoodsPicActivity;
import com.telnolia.qipei.ui.query.NewsPurchaseActivity;
import com.telnolia.qipei.ui.query.QueryInfoActivity;
import com.telnolia.qipei.ui.repair.PartsActivity;
import com.telnolia.qipei.ui.repair.bean.GoodsBean;
import com.telnolia.qipei.ui.repair.bean.GoodsmakeResp;
import com.telnolia.qipei.ui.repair.bean.SaveSaleBean;
import com.telnolia.qipei.ui.sale.JiaGeActivity;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ScreenshotUtil;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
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

/**
 * "进货"单据
 *
 */
public class NewsChaseActivity extends BaseActivity implements INewsChaseView {
    /**
     * Request code for the barcode scanner; onActivityResult matches it to read the scanned text.
     */
    private static final int REQUEST_CODE_SCAN = 1;
    /**
     * Request code for GsLocationActivity; it differs from SELECTKEHU and REQUEST_CODE_SCAN so
     * onActivityResult can tell the three results apart.
     */
    private static final int HUOWEI = 3;
    private NewsChasePre newsChasePre;
    TextView toolbarTitleTxt;
    //单头
    TextView newssaleDanhao, newssaleQiankuan, newssaleRiqi, mingcheng, lianxiren, dianhua, cangku, fapiao, jingbanren, bumen, jiesuan;
    EditText beizhu;
    ImageView saomiao, tianjia;
    /**
     * Chooses what a confirmed dialog deletes: true removes the goods row at mPosition, false
     * voids the whole document. Each path that opens a confirm dialog sets it just before, because
     * the flag is shared by every dialog.
     */
    public boolean digTag;
    //底部
    LinearLayout dibuLLl, zuofei;
    TextView baocun, jine;
    //折叠
    ImageView saleZhankai, saleChangekehu;
    RelativeLayout saleKehuMc, saleKehuRl;
    TextView saleXinxi, clNo, newssaleBeizhu1, tvRemark;
    LinearLayout bujuLl;
    //手势容器
    NestedScrollView scrollvew;
    SwipeRecyclerView detailsRv;
    //表头linear
    LinearLayout newssaleRl;
    //更多信息
    LinearLayout saleGengduo;

    private NewsChaseAdp mAdapter;

    /**
     * Expanded state shared by the sale_kehu_rl and sale_gengduo toggles, so tapping either one
     * flips the same panel.
     */
    private boolean isZhankai;
    private static final int SELECTKEHU = 2;                       //选择客户
    /**
     * Created without a Looper argument, so it is bound to the thread that builds the activity,
     * which is the main thread; handleMessage may therefore touch views. It ignores the message
     * content and only shows the bottom bar again.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dibuLLl.setVisibility(View.VISIBLE);
        }
    };

    //1,仓库，2,发票,3,部门,4,经办人,5,物流,6,明细仓库
    public static final int CANGKU = 1;
    public static final int FAPIAO = 2;
    public static final int BUMEN = 3;
    public static final int JINGBANREN = 4;
    public static final int WULIU = 5;
    /**
     * These values are compared with DigNewCarResp.getType() in onNewscarEvent; CANGKU and
     * CANGKU_LIE are also the first argument to cangkuDialog, so the result goes to the header
     * warehouse or to one row's warehouse.
     */
    public static final int CANGKU_LIE = 6;


    /**
     * This static list keeps every instance added in initPresenter until its onDestroy.
     */
    public static List<Activity> activities = new ArrayList();

    /**
     * Action to run after the header save: 0 saves only, 1 opens parts, 2 starts the scanner, 3
     * opens settlement. The numbers match the cases in getChaseMain, and mIt is also handed to
     * chaseMain and saveChaseMain.
     */
    private int mIt = 0;
    private String detail = "";
    /**
     * Last header loaded by getChaseMain; the row menu reads its cl_no for price and history
     * screens, and settlement receives it whole.
     */
    private ChaseMainResp.DataBean.AppBean.InfoBean mainBean;
    /**
     * Set only when the screen is opened to create a new document (type other than 0); its cl_no
     * is used to request a new list number.
     */
    private CustomerInfoResp.DataBean.AppBean.InfoBean kehuBean;

    /**
     * Adds this instance to the static activities list before creating the presenter; onDestroy
     * removes it again. The presenter is stored both in its own field and in the inherited
     * presenter field, then attached to this view.
     */
    @Override
    protected void initPresenter() {
        activities.add(this);
        newsChasePre = new NewsChasePre(this);
        presenter = newsChasePre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("采购单");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1);
    }

    /**
     * Builds the goods list, then hides the bottom bar while the soft keyboard is open so it does
     * not cover input fields.
     */
    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        // 监听键盘
        KeyboardChangeListener keyboardChangeListener = new KeyboardChangeListener(this);
        keyboardChangeListener.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                if (isShow) {
                    dibuLLl.setVisibility(View.GONE);
                } else {
                    // The 200 ms wait runs on a background thread so the main thread is not
                    // blocked; the handler then brings the work back to the main thread, where
                    // views may be changed.
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                Thread.sleep(200);
                                handler.sendEmptyMessage(1);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }
        });
    }

    /**
     * 0 means open an existing document; any other value, including the default 1 when the extra
     * is missing, means create a new one for the chosen client.
     */
    private int type;

    @Override
    protected void initData() {
        super.initData();
        type = getIntent().getExtras().getInt("type", 1);
        if (type==0){
            ChaseInfoResp.DataBean.AppBean.InfoBean infoBean= (ChaseInfoResp.DataBean.AppBean.InfoBean) getIntent().getExtras().getSerializable("mainBean");
            // Loads the header of the passed document with the current mIt, which is still 0 here,
            // so getChaseMain only fills the views.
            newsChasePre.chaseMain(infoBean.getList_no(), type, true,mIt);
        }else{
            kehuBean = (CustomerInfoResp.DataBean.AppBean.InfoBean) getIntent().getExtras().getSerializable("kehuBean");
            newsChasePre.newChaseListNo(kehuBean.getCl_no());
        }
        //加载仓库
        if (TextUtils.isEmpty(cangku.getText())) {
            newsChasePre.cangkuDialog(1, false);
        }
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


    /**
     * Toolbar back asks before closing when the supplier name is blank and sets breturn so that
     * cancelling the dialog also closes. Share stitches three bitmaps, the header strip, the
     * scrolling content and the bottom bar, into one and toasts only when the merge returned a
     * bitmap.
     */
    public void onToolBarClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_txt:
                if (mingcheng.getText().toString().trim().equals("")) {
                    digTag = false;
                    breturn = true;
                    DialogUtil.plainStyle(this, "往来单位为空，是否作废？");
                } else {
                    finish();
                }
                break;
            case R.id.toolbar_share_txt:
                //合并三个
                Bitmap bitmap1 = ScreenshotUtil.getLinearLayoutBitmap(newssaleRl);
                Bitmap bitmap2 = ScreenshotUtil.getBitmapByView(scrollvew);
                Bitmap bitmap3 = ScreenshotUtil.getLinearLayoutBitmap(dibuLLl);
                Bitmap bitmap = ScreenshotUtil.mergeBitmap(bitmap1, bitmap2, bitmap3);
                if (bitmap != null) {
                    showToast("截图成功，请到相册查看！");
                }
                break;

        }
    }

    /**
     * Handles header taps: two panel toggles, three views that all open ClientActivity with kehu 6
     * under SELECTKEHU, and pickers for warehouse, invoice, department and handler.
     */
    public void onTextViewsClick(View view) {
        switch (view.getId()) {
            case R.id.sale_kehu_rl:
                // Collapsing shows the unrotated icon and expanding shows it turned 90 degrees.
                if (isZhankai) {
                    isZhankai = false;
                    bujuLl.setVisibility(View.GONE);
                    saleZhankai.setImageResource(R.mipmap.sale_fanhui);
                } else {
                    isZhankai = true;
                    //旋转90
                    Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.sale_fanhui)).getBitmap();
                    Matrix matrix = new Matrix();
                    matrix.setRotate(90);
                    // Makes a rotated copy of the drawable's bitmap, with filtering on; the
                    // drawable itself stays unrotated, so each tap starts again from the same
                    // upright image.
                    Bitmap bm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    saleZhankai.setImageBitmap(bm);
                    bujuLl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.sale_gengduo:
                // This toggle uses other angles: collapsing shows the icon at 90 degrees and
                // expanding at -90, and it also switches the label text.
                if (isZhankai) {
                    isZhankai = false;
                    bujuLl.setVisibility(View.GONE);
                    //旋转90
                    Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.sale_fanhui)).getBitmap();
                    Matrix matrix = new Matrix();
                    matrix.setRotate(90);
                    Bitmap bm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    saleZhankai.setImageBitmap(bm);
                    saleXinxi.setText("更多信息");
                } else {
                    isZhankai = true;
                    //旋转-90
                    Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.sale_fanhui)).getBitmap();
                    Matrix matrix = new Matrix();
                    matrix.setRotate(-90);
                    Bitmap bm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    saleZhankai.setImageBitmap(bm);
                    bujuLl.setVisibility(View.VISIBLE);
                    saleXinxi.setText("收起信息");
                }
                break;
            case R.id.sale_kehu_mc:
                Intent intent1 = new Intent(this, ClientActivity.class);
                intent1.putExtra("kehu", 6);
                startActivityForResult(intent1, SELECTKEHU);
                break;
            case R.id.newssale_cangku:
                newsChasePre.cangkuDialog(1, true);
                break;
            case R.id.dom_car_edt:
                Intent intent = new Intent(this, ClientActivity.class);
                intent.putExtra("kehu", 6);
                startActivityForResult(intent, SELECTKEHU);
                break;
            case R.id.newssale_fapiao:
                // The numbers 2 and 3 equal FAPIAO and BUMEN, the types onNewscarEvent routes to
                // the invoice and department fields.
                newsChasePre.setDict("发票", 2);
                break;
            case R.id.newssale_bumen:
                newsChasePre.setDict("部门", 3);
                break;
            case R.id.newssale_jingbanren:
                // Passes the current department text, so the handler list is requested for
                // whatever department is shown at that moment, possibly blank.
                newsChasePre.workerList(bumen.getText().toString().trim());
                break;
            case R.id.newssale_mingcheng:
                Intent intent3 = new Intent(this, ClientActivity.class);
                intent3.putExtra("kehu", 6);
                startActivityForResult(intent3, SELECTKEHU);
                break;
        }

    }

    /**
     * Adding goods and scanning both need a warehouse first, then save the header with mIt 1 or 2;
     * the matching case in getChaseMain opens PartsActivity or the scanner once the save returns.
     */
    public void onPeijianClick(View view) {
        switch (view.getId()) {
            case R.id.tv_xzpj://添加配件
            case R.id.news_sale_tianjia://添加配件
                if (TextUtils.isEmpty(goodsBean.getSt_no())) {
                    showToast("请选择仓库");
                    return;
                }
                mIt = 1;
                //转换实体类，保存进货单主数据
                if (!setSaveEvnet()) return;
                newsChasePre.saveChaseMain(saleBean, false,mIt);
                break;
            case R.id.newssale_saomiao:
                if (TextUtils.isEmpty(goodsBean.getSt_no())) {
                    showToast("请选择仓库");
                    return;
                }
                mIt = 2;
                //转换实体类，保存进货单主数据
                if (!setSaveEvnet()) return;
                newsChasePre.saveChaseMain(saleBean, false,mIt);
                break;
        }
    }

    /**
     * Save uses mIt 0, so getChaseMain takes no branch afterwards. Void and settle first test
     * whether the cached permission string contains the codes 31101 or 31102.
     */
    public void onCommitClick(View view) {
        switch (view.getId()) {
            case R.id.newssale_baocun:
                if (TextUtils.isEmpty(goodsBean.getSt_no())) {
                    showToast("请选择仓库");
                    return;
                }
                //保存配件
                mIt = 0;
                //转换实体类，保存进货单主数据
                if (!setSaveEvnet()) return;
                newsChasePre.saveChaseMain(saleBean, true,mIt);
                break;
            case R.id.newssale_zuofei:
                if (AppCache.getString("quanxian").contains("31101")) {
                    // digTag false makes a confirm void the document; breturn is left as it is.
                    digTag = false;
                    DialogUtil.plainStyle(this, "您确定要作废此采购单吗？");
                } else {
                    ToastUtil.makeText("您没有“进货作废”权限！");
                }
                break;
            case R.id.newssale_jiesuan:
                if (AppCache.getString("quanxian").contains("31102")) {
                    // Settlement saves the header first with mIt 3, so ChaseKnitActivity is opened
                    // from getChaseMain with the saved data.
                    mIt = 3;
                    //转换实体类，保存进货单主数据
                    if (!setSaveEvnet()) return;
                    newsChasePre.saveChaseMain(saleBean, false,mIt);
                } else {
                    ToastUtil.makeText("您没有“进货结算”权限！");
                }
                break;
        }
    }

    /**
     * Request body for saving the header; setSaveEvnet refills it before each save, and a
     * SaveSaleBean event replaces it entirely. Settlement receives whatever it holds at that time.
     */
    private SaveSaleBean saleBean = new SaveSaleBean();

    /**
     * Builds saleBean from goodsBean and the current header text, plus one map per row with seven
     * keys. Example: rows with number_num "2", price_duty "10.5" and number_num "1", price_duty
     * "3" give detail as a JSON array of two maps; a row with "-1" stops at the toast and returns
     * false.
     */
    public boolean setSaveEvnet() {
        List<Map<String, String>> maps = new ArrayList<>();
        for (GoodsmakeResp.DataBean.AppBean.InfoBean infoBean : mAdapter.getData()) {
            // Each row must have number_num and price_duty that parse as doubles, since
            // Double.valueOf throws on text it cannot parse. The first row with a negative
            // quantity or price shows a toast and returns false, so saleBean is left as it was and
            // the caller does not save.
            if (!(Double.valueOf(infoBean.getNumber_num()) < 0) && !(Double.valueOf(infoBean.getPrice_duty()) < 0)) {
                Map<String, String> map = new HashMap<>();
                map.put("id", infoBean.getId());
                map.put("gs_no", infoBean.getGs_no());
                map.put("number_num", infoBean.getNumber_num());
                map.put("gs_location", infoBean.getGs_location());
                map.put("price_duty", infoBean.getPrice_duty());
                map.put("duty_rate", infoBean.getDuty_rate());
                map.put("st_no", infoBean.getSt_no());

                maps.add(map);
            } else {
                showToast("商品单价或数量不能小于0");
                return false;
            }
        }
        // Warehouse, invoice type and list number come from goodsBean, not from the visible text,
        // so they reflect the last header load or picker choice.
        saleBean.setList_no(goodsBean.getList_no());
        saleBean.setSt_no(goodsBean.getSt_no());
        saleBean.setDuty_type(goodsBean.getDuty_type());
        saleBean.setDepartment(bumen.getText().toString().trim());
        saleBean.setWk_name(jingbanren.getText().toString().trim());
        saleBean.setRemark(beizhu.getText().toString().trim());
        saleBean.setCl_no(clNo.getText().toString().trim());
        // With no rows detail becomes an empty string rather than an empty JSON array.
        if (maps.size() == 0) {
            saleBean.setDetail("");
        } else {
            saleBean.setDetail(new Gson().toJson(maps));
        }
        return true;
    }


    //按照类型选择
    private GoodsBean goodsBean = new GoodsBean();

    /**
     * Routes picker results by type. CANGKU updates both the label and goodsBean's st_no; FAPIAO
     * stores the chosen text as duty_type; BUMEN and JINGBANREN change only the text, which
     * setSaveEvnet reads back later.
     */
    @Subscribe
    public void onNewscarEvent(DigNewCarResp dropdownlistResp) {
        switch (dropdownlistResp.getType()) {
            case CANGKU:
                cangku.setText(dropdownlistResp.getContent());
                goodsBean.setSt_no(dropdownlistResp.getCode());
                break;
            case FAPIAO:
                fapiao.setText(dropdownlistResp.getContent());
                goodsBean.setDuty_type(dropdownlistResp.getContent());
                break;
            case BUMEN:
                bumen.setText(dropdownlistResp.getContent());
                break;
            case JINGBANREN:
                jingbanren.setText(dropdownlistResp.getContent());
                break;
            case CANGKU_LIE:
                // Applies to the row saved in mPosition when the row warehouse picker was opened;
                // the row's visible label and its data item are both updated, so the next save
                // sends the new st_no.
                TextView txt_cangku = (TextView) mAdapter.getViewByPosition(detailsRv, mPosition, R.id.adp_newssale_cangku);
                txt_cangku.setText("仓库：" + dropdownlistResp.getContent());

                GoodsmakeResp.DataBean.AppBean.InfoBean infoBean = mAdapter.getItem(mPosition);
                infoBean.setSt_no(dropdownlistResp.getCode());
                infoBean.setSt_name(dropdownlistResp.getContent());
                mAdapter.getData().set(mPosition, infoBean);

                break;
        }
    }

    /**
     * Any EmptyEvent reloads all goods rows for the current list number.
     */
    @Subscribe
    public void onStockEvent(EmptyEvent emptyEvent) {
        newsChasePre.goodsMake(goodsBean.getList_no());
    }

    @Subscribe
    public void onSaveEvent(SaveSaleBean saveSaleBean) {
        saleBean = saveSaleBean;
    }

    /**
     * Index of the row whose action is waiting for a result: set before the delete dialog, the row
     * warehouse picker or the location picker, and read when that result arrives.
     */
    private int mPosition;

    /**
     * Confirm deletes the row at mPosition or voids the document, depending on digTag; cancel
     * closes the screen only when breturn is true.
     */
    @Subscribe
    public void onDialogEvent(DialogEvent of) {
        switch (of) {
            case HANDLE_CONFIRM:
                if (digTag) {
                    newsChasePre.delGoodsMake(goodsBean.getList_no(), mAdapter.getItem(mPosition).getId());
                } else {
                    newsChasePre.delChase(goodsBean.getList_no());
                }
                break;
            case HANDLE_CANCEL:
                if (breturn) {
                    finish();
                }
                break;
        }
    }

    //取消作废对话框后是否直接退出
    public boolean breturn = false;

    /**
     * After the prompt, breturn true makes cancel close the screen as well; a filled name skips
     * the dialog and finishes right away.
     */
    @Override
    public void onBackPressedSupport() {
        // Back from the system button prompts when the name is empty or still reads 供应商. The
        // toolbar back button prompts only when the name is empty.
        if (mingcheng.getText().toString().trim().equals("") || mingcheng.getText().toString().trim().equals("供应商")) {
            digTag = false;
            breturn = true;
            DialogUtil.plainStyle(this, "往来单位为空，是否作废？");
        } else {
            super.onBackPressedSupport();
            finish();
        }
    }

    /**
     * Handles three results: scanned codes add goods to this document, a chosen client fills the
     * supplier header and refreshes its debt, and a chosen location updates the row at mPosition.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫码数据返回
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String codedContent = data.getStringExtra("codedContent");
                // The scanned text is sent with the current list number, warehouse and invoice
                // type, so a warehouse must already be set, which onPeijianClick checks before
                // scanning.
                newsChasePre.addGoods(goodsBean.getList_no(), goodsBean.getSt_no(), goodsBean.getDuty_type(), codedContent);
            }
        } else if (requestCode == SELECTKEHU && resultCode == RESULT_OK) {
            //客户信息(单头数据)
            Bundle extras = data.getExtras();
            clNo.setText(extras.getString("cl_no"));
            mingcheng.setText("" + extras.getString("cl_name"));
            lianxiren.setText(extras.getString("cl_contact"));
            dianhua.setText(extras.getString("cl_phone"));

            //查询客户欠款
            try {
                // The debt query uses the cl_no just written to clNo; exceptions from the call are
                // caught and ignored.
                newsChasePre.GetKeHuQianKuan(clNo.getText().toString());
            } catch (Exception e) {
            }
        } else if (requestCode == HUOWEI && resultCode == RESULT_OK) {  //货位
            // Updates both the EditText shown in the row and the data item, so the chosen location
            // is also sent by the next setSaveEvnet.
            EditText txt_huowei = (EditText) mAdapter.getViewByPosition(detailsRv, mPosition, R.id.adp_huowei);
            Bundle extras = data.getExtras();
            txt_huowei.setText("" + extras.getString("gs_location"));

            GoodsmakeResp.DataBean.AppBean.InfoBean infoBean = mAdapter.getItem(mPosition);
            infoBean.setGs_location(extras.getString("gs_location"));
            mAdapter.getData().set(mPosition, infoBean);
        }
    }

    /**
     * Sets up the goods list and its row button handling. The first switch collapses the row's
     * button bar for the listed ids, clearing zhankaiType and resetting the icon; the second
     * switch runs the action.
     */
    private void initRecyclerView() {
        mAdapter = new NewsChaseAdp();
        detailsRv.setLayoutManager(new LinearLayoutManager(this));
        detailsRv.setHasFixedSize(true);
        detailsRv.setAdapter(mAdapter);
        detailsRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.color.divider_hui));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsmakeResp.DataBean.AppBean.InfoBean infoBean = mAdapter.getItem(position);
                LinearLayout viewByPosition = (LinearLayout) adapter.getViewByPosition(detailsRv, position, R.id.ll_gongneng);
                Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.sale_fanhui)).getBitmap();
                ImageView imageView = (ImageView) adapter.getViewByPosition(detailsRv, position, R.id.adp_newssale_chanpin);
                Intent intent = null;
                //收起功能栏
                switch (view.getId()) {
                    case R.id.btn_shanchu:
                    case R.id.adp_newssale_baocun:
                    case R.id.btn_tupian:
                    case R.id.btn_fanhui:
                    case R.id.ll_mingcheng:
                    case R.id.adp_newssale_chanpin:
                        viewByPosition.setVisibility(View.GONE);
                        infoBean.setZhankaiType(false);
                        mAdapter.setData(position, infoBean);
                        mAdapter.notifyDataSetChanged();
                        imageView.setImageBitmap(bitmap);
                        break;
                }
                switch (view.getId()) {
                    case R.id.btnjiage:
                    case R.id.btn_jiage:
                        // Each history or price action is gated by a permission code; without it
                        // only the toast shows and the row stays expanded.
                        if (!AppCache.getString("quanxian").contains("10172")) {
                            ToastUtil.makeText("您没有“允许查看参考价格”权限！");
                            break;
                        }
                        viewByPosition.setVisibility(View.GONE);
                        infoBean.setZhankaiType(false);
                        mAdapter.setData(position, infoBean);
                        mAdapter.notifyDataSetChanged();
                        imageView.setImageBitmap(bitmap);
                        intent = new Intent(NewsChaseActivity.this, JiaGeActivity.class);
                        intent.putExtra("gs_no", infoBean.getGs_no());
                        intent.putExtra("st_no", infoBean.getSt_no());
                        intent.putExtra("cl_no", mainBean.getCl_no());

                        startActivity(intent);
                        break;
                    case R.id.btnjinhuols:
                    case R.id.btn_jinhuo:
                        if (!AppCache.getString("quanxian").contains("10240")) {
                            ToastUtil.makeText("您没有“进货历史(右键)”权限！");
                            break;
                        }
                        viewByPosition.setVisibility(View.GONE);
                        infoBean.setZhankaiType(false);
                        mAdapter.setData(position, infoBean);
                        mAdapter.notifyDataSetChanged();
                        imageView.setImageBitmap(bitmap);
                        intent = new Intent(NewsChaseActivity.this, QueryInfoActivity.class);
                        intent.putExtra("isType", 15);
                        intent.putExtra("gs_no", infoBean.getGs_no());
                        intent.putExtra("cl_no", mainBean.getCl_no());
                        startActivity(intent);
                        break;
                    case R.id.btnxiaoshouls:
                    case R.id.btn_xiaoshou:
                        if (!AppCache.getString("quanxian").contains("10241")) {
                            ToastUtil.makeText("您没有“销售历史(右键)”权限！");
                            break;
                        }
                        viewByPosition.setVisibility(View.GONE);
                        infoBean.setZhankaiType(false);
                        mAdapter.setData(position, infoBean);
                        mAdapter.notifyDataSetChanged();
                        imageView.setImageBitmap(bitmap);
                        intent = new Intent(NewsChaseActivity.this, QueryInfoActivity.class);
                        intent.putExtra("isType", 13);
                        intent.putExtra("gs_no", infoBean.getGs_no());
                        intent.putExtra("cl_no", mainBean.getCl_no());
                        startActivity(intent);
                        break;
                    // These ids also appear in the first switch, so the bar collapses first and
                    // then the picture screen opens.
                    case R.id.btn_tupian:
                    case R.id.ll_mingcheng:
                    case R.id.adp_newssale_chanpin:
                        intent = new Intent(NewsChaseActivity.this, GoodsPicActivity.class);
                        intent.putExtra("gs_no", infoBean.getGs_no());
                        startActivity(intent);
                        break;
                    case R.id.btn_bianji:
                        if (AppCache.getString("quanxian").contains("20112")) {
                            viewByPosition.setVisibility(View.GONE);
                            infoBean.setZhankaiType(false);
                            mAdapter.setData(position, infoBean);
                            mAdapter.notifyDataSetChanged();
                            imageView.setImageBitmap(bitmap);
                            intent = new Intent(NewsChaseActivity.this, NewsPurchaseActivity.class);
                            intent.putExtra("name", "编辑");
                            intent.putExtra("gs_no", infoBean.getGs_no());
                            startActivity(intent);
                        } else {
                            ToastUtil.makeText("您没有“商品信息修改”权限！");
                        }
                        break;
                    case R.id.btn_fanhui:
                        break;
                    // Only records the row and sets digTag; deletion happens in onDialogEvent
                    // after the user confirms.
                    case R.id.btn_shanchu:
                    case R.id.adp_newssale_baocun:
                        mPosition = position;
                        digTag = true;
                        DialogUtil.plainStyle(NewsChaseActivity.this, "是否要删除该商品");
                        break;
                    case R.id.adp_newssale_cangku:
                        TextView textView = (TextView) adapter.getViewByPosition(detailsRv, position, R.id.adp_newssale_baocun);
                        // The row warehouse picker opens only while the row's adp_newssale_baocun
                        // view is visible.
                        if (textView.getVisibility() == View.VISIBLE) {
                            //初始化仓库
                            mPosition = position;
                            newsChasePre.cangkuDialog(6, true);
                        }
                        break;
                    case R.id.selecthuowei:
                        mPosition = position;
                        Intent goodIntent = new Intent(NewsChaseActivity.this, GsLocationActivity.class);
                        goodIntent.putExtra("gs_no", infoBean.getGs_no());
                        goodIntent.putExtra("gs_name", infoBean.getGs_name());
                        goodIntent.putExtra("st_no", infoBean.getSt_no());
                        goodIntent.putExtra("st_name", infoBean.getSt_name());
                        // The row's goods and warehouse go to the location picker; its result
                        // returns under HUOWEI to the row in mPosition.
                        startActivityForResult(goodIntent, HUOWEI);
                        break;  //货位
                }

            }
        });
    }

    /**
     * Current list number held in goodsBean.
     */
    public String getListNo() {
        return goodsBean.getList_no();
    }

    /**
     * Called with the new document number; loads its header with mIt, which is still 0 at start,
     * so only the views are filled.
     */
    @Override
    public void chaseListNo(ChaseListResp.DataBean.AppBean appBean) {
        newsChasePre.chaseMain(appBean.getList_no(), 0, true,mIt);
    }

    /**
     * Replaces every row with the loaded list instead of appending.
     */
    @Override
    public void getGoodsMake(List<GoodsmakeResp.DataBean.AppBean.InfoBean> infoBeanList) {
        mAdapter.clearAll();
        mAdapter.replaceData(infoBeanList);
    }

    /**
     * Stores the header in mainBean and goodsBean before anything else, so the navigation below
     * and later actions see the saved data. The header and debt query run on every save; code then
     * picks a follow-up: 1 parts, 2 scanner, 3 settlement, any other value nothing.
     */
    @Override
    public void getChaseMain(ChaseMainResp.DataBean.AppBean.InfoBean infoBean, int code) {
        mainBean = infoBean;
        //单号
        goodsBean.setList_no(infoBean.getList_no());
        goodsBean.setList_date(infoBean.getList_date());
        goodsBean.setDuty_type(infoBean.getDuty_type());
        goodsBean.setSt_no(infoBean.getSt_no());
        goodsBean.setList_date(infoBean.getList_date());
        goodsBean.setLo_id(infoBean.getLo_id());

        newssaleDanhao.setText(infoBean.getList_no());
        newssaleRiqi.setText(infoBean.getList_date());
        //客户名称
        mingcheng.setText("" + infoBean.getCl_name());
        clNo.setText(infoBean.getCl_no());  //客户编号
        lianxiren.setText(infoBean.getCl_contact());
        dianhua.setText(infoBean.getCl_phone());
        //仓库
        cangku.setText(infoBean.getSt_name());
        //发票
        fapiao.setText(infoBean.getDuty_type());
        //部门
        bumen.setText(infoBean.getDepartment());

        jingbanren.setText(infoBean.getWk_name());  //经办人
        beizhu.setText(infoBean.getRemark());   //备注
        tvRemark.setText(infoBean.getRemark());
        newssaleBeizhu1.setText(infoBean.getRemark());
        jine.setText(infoBean.getMoney_duty());

        //查询客户欠款
        try {
            newsChasePre.GetKeHuQianKuan(clNo.getText().toString());
        } catch (Exception e) {

        }

        switch (code) {
            case 1://跳转到配件
                // Sets ls_no on goodsBean before it is passed to PartsActivity.
                goodsBean.setLs_no("1102");
                Intent intentPjian = new Intent(this, PartsActivity.class);
                intentPjian.putExtra("goodsBean", goodsBean);
                intentPjian.putExtra("cl_no", clNo.getText().toString().trim());
                startActivity(intentPjian);
                break;
            case 2://启动扫描
                startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_CODE_SCAN);
                break;
            case 3://跳转到结算
                Intent intent3 = new Intent(this, ChaseKnitActivity.class);
                // Settlement receives the header just loaded, the saleBean built by setSaveEvnet
                // before the save, and goodsBean.
                intent3.putExtra("mainBean", mainBean);
                intent3.putExtra("saleBean", saleBean);
                intent3.putExtra("goodsBean", goodsBean);
                startActivity(intent3);
                break;
        }
    }

    /**
     * Picks the first warehouse as the default only when the list is not empty and no st_no is set
     * yet; otherwise a loaded or chosen warehouse is kept.
     */
    @Override
    public void getCangku(List<CompanyResp.DataBean.AppBean.InfoBean> appList) {
        if (appList.size() > 0 && TextUtils.isEmpty(goodsBean.getSt_no())) {
            cangku.setText(appList.get(0).getText());
            goodsBean.setSt_no(appList.get(0).getValue());
        }
    }

    @Override
    public void GetKeHuQianKuan(KeHuQianKuanResp.DataBean.AppBean appBean) {
        // Shows the client's debt amount after the label 欠款.
        newssaleQiankuan.setText("欠款:" + String.valueOf(appBean.getMoney()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Removes this instance from the static list, pairing with the add in initPresenter.
     */
    @Override
    protected void onDestroy() {
        activities.remove(this);
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_news_chase;
    }
}
