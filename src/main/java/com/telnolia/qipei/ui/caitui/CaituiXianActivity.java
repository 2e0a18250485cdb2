/*
 * Shows one purchase-return document, picked by the "list_no" string extra. initData reads that
 * number and calls chaseMain, which shows the loading dialog, fetches the document header and
 * copies its fields into the text views. chaseMain's onFinish always calls goodsMake, which
 * fetches the line items into the CaituiAdp list and then hides the dialog. The two requests
 * therefore run one after the other, and the dialog covers both. Tapping the customer row expands
 * or collapses the detail block, and tapping an item's picture opens GoodsPicActivity for that
 * item's gs_no.
 */
package com.telnolia.qipei.ui.caitui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.caitui.adapter.CaituiAdp;
import com.telnolia.qipei.ui.caitui.bean.CaituiItemResp;
import com.telnolia.qipei.ui.caitui.bean.CaituiMainResp;
import com.telnolia.qipei.ui.query.GoodsPicActivity;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.view.RepairTextViews;
import com.telnolia.qipei.widget.RecycleViewDivider;

/**
 * 采购（退货）单再现
 */

public class CaituiXianActivity extends BaseActivity {


    /**
     * Assigned by CaituiXianActivity_ViewBinding when ButterKnife.bind runs in onCreate, and reset
     * to null by its unbind.
     */
    TextView toolbarTitleTxt;
    RelativeLayout toolbarBackTxt;
    Toolbar toolbar;
    TextView caituiDanhao;
    TextView caituiRiqi;
    ImageView caituiZhankai;
    RelativeLayout caituiKehuRl;
    RepairTextViews caituiMingcheng;
    RepairTextViews caituiBianma;
    RepairTextViews caituiLianxiren;
    RepairTextViews caituiDianhua;
    RepairTextViews caituiGongsi;
    RepairTextViews caituiBumen;
    RepairTextViews caituiJingbanren;
    RepairTextViews caituiBeizhu;
    LinearLayout bujuLl;
    RecyclerView detailsRv;
    TextView caituiYingtui;
    TextView caituiShitui;
    TextView caituiYouhui;
    TextView caituiDaidian;
    TextView caituiZhaiyao;
    NestedScrollView scrollvew;


    /**
     * Document number from the starting intent; both requests send it as list_no.
     */
    private String listNo;
    /**
     * Tracks whether bujuLl is showing; it starts false, so the first tap expands the block.
     */
    private boolean isZhankai;
    /**
     * Created in initRecyclerView; goodsMake swaps in its data and the item click handler reads
     * items back from it.
     */
    private CaituiAdp adapter;


    @Override
    protected int getContentLayoutId() {
        return R.layout.act_caitui_xian;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding searches the window's decor view, so the content layout must already be in
        // place when this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Paired with hideLoading, which goodsMake calls in its onFinish, not chaseMain.
        UIHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        UIHelper.hideLoading();
    }


    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("采购（退货）单再现");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1f);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
    }

    @Override
    protected void initData() {
        super.initData();
        // The starting intent must carry extras containing a "list_no" string.
        listNo = getIntent().getExtras().getString("list_no");
        // Starts the header-then-items request chain.
        chaseMain();
    }

    public void onTextViewsClick(View view) {
        switch (view.getId()) {
            // Each tap on the customer row flips isZhankai and the visibility of the detail block
            // together.
            case R.id.caitui_kehu_rl:
                if (isZhankai) {
                    isZhankai = false;
                    bujuLl.setVisibility(View.GONE);
                    // Collapsing restores the unrotated arrow from the resource.
                    caituiZhankai.setImageResource(R.mipmap.sale_fanhui);
                } else {
                    isZhankai = true;
                    //Matrix 翻转（旋转）
                    Matrix matrix = new Matrix();
                    // The cast requires the mipmap to be a bitmap drawable. Rotating by 90 degrees
                    // swaps width and height, so a 20x40 arrow becomes a 40x20 bitmap pointing the
                    // other way.
                    Bitmap bmp = ((BitmapDrawable) (getResources().getDrawable(R.mipmap.sale_fanhui))).getBitmap();
                    matrix.setRotate(90);
                    // A new bitmap is built on every expand; the source drawable itself is not
                    // rotated.
                    Bitmap bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                    caituiZhankai.setImageBitmap(bitmap);
                    bujuLl.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public void onToolBarClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
        }
    }

    private void initRecyclerView() {
        adapter = new CaituiAdp();
        detailsRv.setLayoutManager(new LinearLayoutManager(this));
        detailsRv.setHasFixedSize(true);
        detailsRv.setAdapter(adapter);
        // The divider uses the divider_hui colour.
        detailsRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.color.divider_hui));

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the activity's own adapter field at the clicked position
                // and cast to the line-item bean type that goodsMake loads.
                CaituiItemResp.DataBean.AppBean.InfoBean infoBean = (CaituiItemResp.DataBean.AppBean.InfoBean) CaituiXianActivity.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.details_tupian:
                        Intent intent = new Intent(CaituiXianActivity.this, GoodsPicActivity.class);
                        // The picture screen receives only the item's gs_no.
                        intent.putExtra("gs_no", infoBean.getGs_no());
                        startActivity(intent);
                        break;
                }
            }
        });
    }


    public void chaseMain() {
        // Stays visible until goodsMake finishes, because this chain is the only place that hides
        // it.
        showLoading();
        // Sends the same comid, list_no and state values as goodsMake.
        OkGo.<String>post("http://cloud-api.example:8080/appapi/GetBuyBackMain")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", listNo)
                .params("state", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String resultInfo = response.body();
                        LogHelper.d(resultInfo);
                        // A body that is not valid JSON makes Gson throw here, before the success
                        // check.
                        CaituiMainResp resp = new Gson().fromJson(resultInfo, CaituiMainResp.class);
                        if (resp.isSuccess()) {
                            // These three values are stored in AppCache under the sss_ keys; this
                            // class never reads them back.
                            AppCache.save("sss_price_tax", resp.getData().getSss_price_tax());
                            AppCache.save("sss_money_tax", resp.getData().getSss_money_tax());
                            AppCache.save("sss_number", resp.getData().getSss_number());
                            // Only the first header entry is displayed; the code expects the info
                            // list to hold at least one entry.
                            CaituiMainResp.DataBean.AppBean.InfoBean infoBean = resp.getData().getApp().getInfo().get(0);
                            caituiDanhao.setText(infoBean.getList_no());
                            caituiRiqi.setText(infoBean.getList_date());
                            caituiBianma.setText(infoBean.getCl_no());
                            caituiMingcheng.setText(infoBean.getCl_name());
                            caituiLianxiren.setText(infoBean.getCl_contact());
                            caituiDianhua.setText(infoBean.getCl_phone());
                            caituiGongsi.setText(infoBean.getCp_name());
                            caituiBumen.setText(infoBean.getDepartment());
                            caituiJingbanren.setText(infoBean.getWk_name());
                            caituiBeizhu.setText(infoBean.getRemark());
                            // Appending "" hands the value to setText as text, whatever its type.
                            caituiYingtui.setText(infoBean.getMoney_all() + "");
                            caituiShitui.setText(infoBean.getMoney_pay() + "");
                            caituiYouhui.setText(infoBean.getMoney_uncount());
                            caituiDaidian.setText(infoBean.getMoney_agent());
                            caituiZhaiyao.setText(infoBean.getMoney_agent_remark());
                        } else {
                            // On a server-side failure, the server's message is shown and the
                            // views keep their previous text.
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success or error, so the item list is requested even
                        // when the header failed.
                        goodsMake();
                    }
                });
    }


    public void goodsMake() {
        OkGo.<String>post("http://cloud-api.example:8080/appapi/GetBuyBackGoodsDetailMake")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", listNo)
                .params("state", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String resultInfo = response.body();
                        LogHelper.d(resultInfo);
                        CaituiItemResp resp = new Gson().fromJson(resultInfo, CaituiItemResp.class);
                        if (resp.isSuccess()) {
                            List<CaituiItemResp.DataBean.AppBean.InfoBean> info = resp.getData().getApp().getInfo();
                            // replaceData replaces the whole list rather than appending, so
                            // reloading does not duplicate rows.
                            adapter.replaceData(info);
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the dialog opened at the start of chaseMain, after success or
                        // error.
                        hideLoading();
                    }
                });
    }

}
