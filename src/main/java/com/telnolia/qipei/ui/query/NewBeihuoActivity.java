/*
 * Shows and edits one outbound stock document, with header fields, a list of goods rows, and
 * actions to save, settle or void it. initData reads a serialized bean from the intent extra
 * "bean" and asks NewsBeihuoPre to load the document by list number. The view callbacks getBeiMain
 * and getGoodsMake fill the header and the rows. Picker taps go to the presenter, and the chosen
 * values come back as DigNewCarResp events sorted by type code. Confirmed dialogs come back as
 * DialogEvent, and digTag decides what is deleted. Saving rebuilds the shared jsonMap in
 * setSaveEvnet before each saveSaleMain call.
 */
package com.telnolia.qipei.ui.query;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.DialogEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.query.adapter.NewsBeiAdp;
import com.telnolia.qipei.ui.query.bean.BeiZhuResp;
import com.telnolia.qipei.ui.query.bean.BeihuoInfoResp;
import com.telnolia.qipei.ui.query.bean.NewsBeiResp;
import com.telnolia.qipei.ui.query.presenter.NewsBeihuoPre;
import com.telnolia.qipei.ui.query.view.INewsBeiView;
import com.telnolia.qipei.ui.sale.SaleFujianActivity;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.util.dialog.DialogUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.util.listener.KeyboardChangeListener;
import com.telnolia.qipei.view.RepairEditViews;
import com.telnolia.qipei.view.RepairTextViews;
import com.telnolia.qipei.widget.RecycleViewDivider;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class NewBeihuoActivity extends BaseActivity implements INewsBeiView {

    /**
     * Type codes matching the cases in onNewscarEvent; setDict and cangkuDialog are passed the
     * same numbers 2 and 1 as literals.
     */
    public static final int BUMEN = 2;
    public static final int CANGKU = 1;
    public static final int JINGBANREN = 3;
    public static final int WULIU = 5;

    @BindView(R.id.toolbar_title_txt)
    TextView toolbarTitleTxt;
    @BindView(R.id.newsbei_cangku)
    RepairTextViews newsbeiCangku;
    @BindView(R.id.newsbei_chuku)
    TextView newsbeiChuku;
    @BindView(R.id.newsbei_danhao)
    TextView newsbeiDanhao;
    @BindView(R.id.newsbei_riqi)
    TextView newsbeiRiqi;
    @BindView(R.id.newsmei_kehu)
    TextView newsmeiKehu;
    @BindView(R.id.newsbei_dianhua)
    TextView newsbeiDianhua;
    @BindView(R.id.newsbei_beizhu1)
    TextView newsbeiBeizhu1;
    @BindView(R.id.newsbei_lianxiren)
    RepairEditViews newsbeiLianxiren;
    @BindView(R.id.newsbei_bumen)
    TextView newsbeiBumen;
    @BindView(R.id.newsbei_jingbanren)
    TextView newsbeiJingbanren;
    @BindView(R.id.newsbei_wuliu)
    TextView newsbeiWuliu;
    @BindView(R.id.newsbei_beizhu)
    EditText newsbeiBeizhu;
    @BindView(R.id.newsbei_rv)
    SwipeRecyclerView newsbeiRv;
    @BindView(R.id.newsbei_baocun)
    TextView newsbeiBaocun;
    @BindView(R.id.newsbei_zuofei)
    LinearLayout newsbeiZuofei;
    @BindView(R.id.zhankai_img)
    ImageView saleZhankai;
    @BindView(R.id.bujuLl)
    LinearLayout bujuLl;
    @BindView(R.id.newssale_rl)
    LinearLayout newssaleRl;
    @BindView(R.id.dibu_ll)
    LinearLayout dibuLl;
    @BindView(R.id.bei_kehu_rl)
    RelativeLayout beiKehuRl;


    /**
     * True while bujuLl is shown; flipped on every tap of bei_kehu_rl.
     */
    private boolean isZhankai;
    private NewsBeihuoPre newsBeihuoPre;
    private NewsBeiAdp newsBeiAdp;
    /**
     * mPosition and digTag are set just before a confirmation dialog opens and read in
     * onDialogEvent after the user confirms: true deletes the row at mPosition, false voids the
     * whole document.
     */
    private int mPosition;
    public boolean digTag;
    /**
     * Created during field initialization on the main thread, so handleMessage runs on the UI
     * thread and may touch dibuLl; the delay thread in initViews posts here instead of changing
     * the view itself.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dibuLl.setVisibility(View.VISIBLE);
        }
    };

    /**
     * listNo starts as the intent's list number and is replaced by the server's value in
     * getBeiMain; xiao_no keeps the intent value and is used for attachments and saveSaleWuLiu;
     * lo_id comes from the intent or a type 5 event; stNo from a type 1 event or getBeiMain.
     */
    private String listNo;
    private String xiao_no;
    private String lo_id;
    private String stNo;
    /**
     * Request body for saveSaleMain, cleared and refilled by setSaveEvnet before each save so no
     * keys from an earlier save remain.
     */
    Map<String, Object> jsonMap = new HashMap<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_new_beihuo;
    }

    @Override
    protected void initPresenter() {
        newsBeihuoPre = new NewsBeihuoPre(this);
        presenter = newsBeihuoPre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("出库单");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        // Hides the bottom bar while the soft keyboard is up; on close, a worker thread waits 200
        // ms and then signals the handler, which shows the bar again on the UI thread.
        new KeyboardChangeListener(this).setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                if (isShow) {//软键盘弹出
                    dibuLl.setVisibility(View.GONE);
                } else {//软件盘收起
                    new Thread(new Runnable() {
                        @Override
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

    @Override
    protected void initData() {
        super.initData();
        // getExtras() returns null when the intent has no extras, so this needs an intent that
        // carries a serialized InfoBean under "bean".
        BeihuoInfoResp.DataBean.AppBean.InfoBean deInfo = (BeihuoInfoResp.DataBean.AppBean.InfoBean) getIntent().getExtras().getSerializable("bean");
        xiao_no = deInfo.getList_no();
        listNo = xiao_no;
        lo_id = deInfo.getLo_id();
        newsbeiWuliu.setText(deInfo.getLo_name());
        newsbeiBeizhu1.setText(deInfo.getRemark());
        // Loads the document by the intent's list number; the header and rows are filled only when
        // the presenter calls getBeiMain and getGoodsMake.
        newsBeihuoPre.createStockOutList(listNo);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        UIHelper.showLoading(NewBeihuoActivity.this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        UIHelper.hideLoading();
    }

    @OnClick(R.id.toolbar_back_txt)
    public void onToolBarClick(View view) {
        if (view.getId() == R.id.toolbar_back_txt) {
            finish();
        }
    }

    private void initRecyclerView() {
        newsBeiAdp = new NewsBeiAdp();
        newsbeiRv.setLayoutManager(new LinearLayoutManager(this));
        newsbeiRv.setHasFixedSize(true);
        newsbeiRv.setAdapter(newsBeiAdp);
        newsbeiRv.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.HORIZONTAL, R.color.divider_hui));
        newsBeiAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looked up on every child click but used only by the picture case.
                NewsBeiResp.DataBean.AppBean.InfoBean entity = (NewsBeiResp.DataBean.AppBean.InfoBean) newsBeiAdp.getItem(position);
                switch (view.getId()) {
                    case R.id.adp_newsbei_shanchu:
                        // Remembers the row and marks the dialog as a row delete, so
                        // HANDLE_CONFIRM in onDialogEvent removes the right goods line.
                        mPosition = position;
                        digTag = true;
                        DialogUtil.plainStyle(NewBeihuoActivity.this, "是否要删除该商品");
                        break;
                    case R.id.adp_newsbei_tupian:
                        Intent intent = new Intent(NewBeihuoActivity.this, GoodsPicActivity.class);
                        intent.putExtra("gs_no", entity.getGs_no());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.bei_kehu_rl, R.id.newssale_fujian, R.id.newsbei_bumen, R.id.newsbei_jingbanren, R.id.newsbei_cangku, R.id.newsbei_wuliu, R.id.saoma})
    public void onTextViewsClick(View view) {
        switch (view.getId()) {
            case R.id.bei_kehu_rl:
                // Collapsing restores the arrow resource; expanding rotates that bitmap 90 degrees
                // into a new Bitmap, so a 20x40 image becomes 40x20. The cast needs the drawable
                // to be a BitmapDrawable.
                if (isZhankai) {
                    isZhankai = false;
                    bujuLl.setVisibility(View.GONE);
                    saleZhankai.setImageResource(R.mipmap.sale_fanhui);
                } else {
                    isZhankai = true;
                    Matrix m = new Matrix();
                    Drawable jiaoDrawable = getResources().getDrawable(R.mipmap.sale_fanhui);
                    Bitmap bitmap = ((BitmapDrawable) jiaoDrawable).getBitmap();
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    m.setRotate(90);
                    Bitmap bitmapAt = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);

                    saleZhankai.setImageBitmap(bitmapAt);
                    bujuLl.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.newssale_fujian:
                Intent intent = new Intent(this, SaleFujianActivity.class);
                intent.putExtra("list_no", xiao_no);
                startActivity(intent);
                break;
            case R.id.newsbei_bumen:
                newsBeihuoPre.setDict("部门", 2);
                break;
            case R.id.newsbei_jingbanren:
                // Sends the trimmed department text now on screen, which is empty until a
                // department has been picked.
                newsBeihuoPre.workerList(newsbeiBumen.getText().toString().trim());
                break;
            case R.id.newsbei_cangku:
                newsBeihuoPre.cangkuDialog(1);
                break;
            case R.id.newsbei_wuliu:
                newsBeihuoPre.wuliuList();
                break;
            case R.id.saoma:
                // The result comes back in onActivityResult under the same request code.
                startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_CODE_SCAN);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.newsbei_baocun, R.id.newsbei_chuku, R.id.newsbei_zuofei})
    public void onCommitClick(View view) {
        switch (view.getId()) {
            case R.id.newsbei_baocun:
                // Saving needs a non-empty warehouse; settling skips this check but needs the code
                // 32202 in the cached "quanxian" string.
                if (TextUtils.isEmpty(newsbeiCangku.getText().toString().trim())) {
                    showToast("请选择仓库");
                    return;
                }
                // setSaveEvnet must run first because saveSaleMain sends jsonMap; the logistics
                // save goes out with the current logistics text, lo_id and remark, and the flag is
                // true here and false for settling.
                setSaveEvnet();
                newsBeihuoPre.saveSaleWuLiu(xiao_no, newsbeiWuliu.getText().toString(), lo_id, newsbeiBeizhu.getText().toString());
                newsBeihuoPre.saveSaleMain(jsonMap,true);
                break;
            case R.id.newsbei_chuku:
                if (!AppCache.getString("quanxian").contains("32202")) {
                    ToastUtil.makeText("您没有出库单结算权限！");
                    return;
                }
                setSaveEvnet();
                newsBeihuoPre.saveSaleWuLiu(xiao_no, newsbeiWuliu.getText().toString(), lo_id, newsbeiBeizhu.getText().toString());
                newsBeihuoPre.saveSaleMain(jsonMap,false);
                break;
            case R.id.newsbei_zuofei:
                if (!AppCache.getString("quanxian").contains("32201")) {
                    ToastUtil.makeText("您没有出库单作废权限！");
                    return;
                }
                // Marks the dialog as a whole-document void, so onDialogEvent calls delSale
                // instead of deleting a row.
                digTag = false;
                DialogUtil.plainStyle(NewBeihuoActivity.this, "您确定要作废此出库单吗？");
                break;
        }
    }

    /**
     * Builds one six-field map per adapter row and stores the list as a Gson JSON string under
     * "detail", beside the header fields. For example, two rows give a JSON array string of two
     * objects. With no rows, "detail" is an empty string rather than "[]".
     */
    public void setSaveEvnet() {
        List<Map<String, Object>> mapList = new ArrayList<>();
        List<NewsBeiResp.DataBean.AppBean.InfoBean> list = newsBeiAdp.getData();
        for (NewsBeiResp.DataBean.AppBean.InfoBean infoBean : list) {
            Map<String, Object> childMap = new HashMap<>();
            childMap.put("id", infoBean.getId());
            childMap.put("gs_no", infoBean.getGs_no());
            childMap.put("number_num", infoBean.getNumber_num());
            childMap.put("price_duty", infoBean.getPrice_duty());
            childMap.put("duty_rate", infoBean.getDuty_rate());
            childMap.put("st_no", infoBean.getSt_no());
            mapList.add(childMap);
        }
        jsonMap.clear();
        jsonMap.put("list_no", listNo);
        jsonMap.put("department", newsbeiBumen.getText().toString());
        jsonMap.put("wk_name", newsbeiJingbanren.getText().toString());
        jsonMap.put("remark", newsbeiBeizhu.getText().toString());
        if (mapList.size() == 0) {
            jsonMap.put("detail", "");
        } else {
            jsonMap.put("detail", new Gson().toJson(mapList));
        }
    }

    @Subscribe
    public void onNewscarEvent(DigNewCarResp event) {
        // Only types 1, 2, 3 and 5 are handled; types 1 and 5 also keep the returned code in stNo
        // or lo_id, and any other type is ignored.
        switch (event.getType()) {
            case 1:
                newsbeiCangku.setText(event.getContent());
                stNo = event.getCode();
                break;
            case 2:
                newsbeiBumen.setText(event.getContent());
                break;
            case 3:
                newsbeiJingbanren.setText(event.getContent());
                break;
            case 5:
                newsbeiWuliu.setText(event.getContent());
                lo_id = event.getCode();
                break;
        }
    }

    @Subscribe
    public void onDialogEvent(DialogEvent event) {
        // Only HANDLE_CONFIRM acts. The row id is read from the adapter at the moment of
        // confirmation, using the position saved when the dialog opened.
        switch (event) {
            case HANDLE_CONFIRM:
                if (digTag) {
                    newsBeihuoPre.delGoodsMake(listNo, newsBeiAdp.getItem(mPosition).getId());
                } else {
                    newsBeihuoPre.delSale(listNo);
                }
                break;
        }
    }


    @Override
    public void getBeiMain(BeiZhuResp.DataBean.AppBean.InfoBean info) {
        // Later saves, deletes and voids send this server list number instead of the one from the
        // intent.
        listNo = info.getList_no();
        newsbeiDanhao.setText(info.getList_no());
        newsbeiRiqi.setText(info.getList_date());
        newsmeiKehu.setText(info.getCl_name());
        newsbeiDianhua.setText(info.getCl_phone());
        newsbeiBeizhu1.setText(info.getRemark());
        newsbeiCangku.setText(info.getSt_name());
        stNo = info.getSt_no();
        newsbeiLianxiren.setEdtText(info.getCl_contact());
        newsbeiBumen.setText(info.getDepartment());
        newsbeiJingbanren.setText(info.getWk_name());
        newsbeiBeizhu.setText(info.getRemark());
    }

    @Override
    public void getGoodsMake(List<NewsBeiResp.DataBean.AppBean.InfoBean> list) {
        // Empties the adapter before putting in the new rows, so a reload never stacks rows onto
        // the old list.
        newsBeiAdp.clearAllData();
        newsBeiAdp.replaceData(list);
    }

    /**
     * Request code for the scanner activity, checked in onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN = 0x0001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a scan that returned RESULT_OK with data; the "codedContent" extra goes to
        // GetLocationSelect together with the document number shown in newsbeiDanhao.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                ToolUtil.playScanSound(this);
                String content = data.getStringExtra("codedContent");
                ToastUtil.makeText("扫码货位号：" + content);
                newsBeihuoPre.GetLocationSelect(newsbeiDanhao.getText().toString(), content);
            }
        }
    }


}
