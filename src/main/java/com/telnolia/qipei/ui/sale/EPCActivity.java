/*
 * Screen that looks up a vehicle by chassis number and pinpai, then lists matching parts page by
 * page. A pinpai is picked from a list that setDict fetches and shows in a dialog. The pick comes
 * back through onNewscarEvent, which fills the pinpai and pinpaiCode views. A query runs from the
 * chaxun button through getPanDuan to autoRefresh and onRefresh, which resets page to 1 and calls
 * setVinNum. Its onFinish always chains into setBomData, whose onFinish closes the refresh or
 * load-more indicator. Both requests read the shared page and comCode fields, and setComCode may
 * replace comCode when data is initialised.
 */
package com.telnolia.qipei.ui.sale;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.sale.adapter.EPCAdp;
import com.telnolia.qipei.ui.sale.bean.EPCBomResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.NewsCarDialog;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.util.spinner.BrandResp;
import com.telnolia.qipei.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class EPCActivity extends BaseActivity {
    @BindView(R.id.toolbar_title_txt)
    TextView toolbarTitleTxt;
    @BindView(R.id.toolbar_back_txt)
    RelativeLayout toolbarBackTxt;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dipan_edt)
    EditText dipanEdt;
    @BindView(R.id.peijian_edt)
    EditText peijianEdt;
    @BindView(R.id.chaxun)
    TextView chaxun;
    @BindView(R.id.chexing_txt)
    TextView chexingTxt;
    @BindView(R.id.changjia_txt)
    TextView changjiaTxt;
    @BindView(R.id.epc_info_rv)
    RecyclerView epcInfoRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.pinpai)
    TextView pinpai;
    @BindView(R.id.pinpai_code)
    TextView pinpaiCode;
    @BindView(R.id.peijian_tuhao)
    EditText peijianTuhao;
    /**
     * Holds the part rows; page 1 replaces its contents and later pages append to them.
     */
    private EPCAdp epcAdp;
    /**
     * 1-based page index sent as pageindex by setBomData; onRefresh resets it to 1, onLoadMore
     * increments it, and a failed load-more rolls it back.
     */
    private int page = 1;
    /**
     * Sent as comcode by setVinNum and setBomData; this literal stays in use until setComCode gets
     * a non-empty body, and stays for good if that call fails or returns empty.
     */
    private String comCode = "61408655";//comcode是根据comid拿到的
    @Override
    protected void initPresenter() {
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.act_epc;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so the @BindView fields are null until this
        // line.
        ButterKnife.bind(this);
    }
    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1f);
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
        toolbarTitleTxt.setText("EPC底盘号查询系统");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A swipe can start a refresh without the chaxun button, so input is checked here
                // too; on invalid input the header must be closed here or it would stay open.
                if (!getPanDuan()) {
                    refreshLayout.finishRefresh();
                    return;
                }
                showLoading();
                // Reset before the request so setBomData replaces the list and its onFinish closes
                // the refresh header rather than the load-more footer.
                page = 1;
                setVinNum();
            }
        });

        // 加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without this finishLoadMore the footer would keep spinning after an invalid
                // input.
                if (!getPanDuan()) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Incremented before the call because setBomData sends the field itself; after two
                // load-mores page is 3.
                page++;
                setVinNum();
            }
        });

        // Touches on the list are blocked while a request runs, so rows about to be replaced can't
        // be tapped.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setHeaderInsetStart(-20);
    }

    @Override
    protected void initData() {
        super.initData();
        initRecyclerView();
        // Nothing waits for this response, so a query sent before it arrives goes out with the
        // default comCode.
        setComCode();
    }

    private void initRecyclerView() {
        epcAdp = new EPCAdp();
        epcInfoRv.setLayoutManager(new LinearLayoutManager(this));
        epcInfoRv.setHasFixedSize(true);
        epcInfoRv.setAdapter(epcAdp);

    }

    /**
     * Only chaxun validates here; onRefresh validates again, because swipes reach it directly.
     */
    @OnClick({R.id.toolbar_back_txt, R.id.chaxun,R.id.pinpai})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chaxun:
                if (!getPanDuan()) {
                    return;
                }
                // autoRefresh drives the same onRefresh path as a swipe, so loading and the header
                // state are handled in one place.
                refreshLayout.autoRefresh();
                break;
            case R.id.toolbar_back_txt:
                finish();
                break;
            case R.id.pinpai:
                setDict();
                break;
        }
    }

    //获取品牌列表
    public void setDict() {
        // The loading dialog is hidden in onFinish, which runs after success or failure.
        showLoading();
        OkGo.<String>post("http://yun.partsapp.example/app/EPCSearch/GetCustomBrandList")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogHelper.d(result);
                        BrandResp qualityResp = new Gson().fromJson(result, BrandResp.class);
                        if (qualityResp.isSuccess()) {
                            List<DigNewCarResp> list = new ArrayList<>();

                            // Each info entry becomes a DigNewCarResp with name as content and key
                            // as code; type 1 is the tag onNewscarEvent uses to accept it as a
                            // pinpai choice.
                            for (int i = 0; i < qualityResp.getData().getApp().getInfo().size(); i++) {
                                DigNewCarResp digNewCarResp = new DigNewCarResp();
                                digNewCarResp.setContent(qualityResp.getData().getApp().getInfo().get(i).getName());
                                digNewCarResp.setType(1);
                                digNewCarResp.setCode(qualityResp.getData().getApp().getInfo().get(i).getKey());
                                list.add(digNewCarResp);
                            }
                            NewsCarDialog.showDialog(EPCActivity.this, "请选择品牌", list);
                        } else {
                            ToastUtil.makeText(qualityResp.getMessage());
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }
                });
    }

    /**
     * Receives the dialog's pick as an event bus post; only type 1 is handled, other types are
     * ignored. The code written to pinpaiCode is what later goes out as brandcode.
     */
    @Subscribe
    public void onNewscarEvent(DigNewCarResp resp) {
        if (resp.getType() == 1) {
            pinpai.setText(resp.getContent());
            pinpaiCode.setText(resp.getCode());
        }

    }

    //判断
    private boolean getPanDuan() {
        // True only when pinpai is set, dipanEdt is non-empty and at least 8 characters, and
        // peijianEdt or peijianTuhao is filled. Otherwise one toast names the first failed check,
        // in the order pinpai, dipanEdt empty, both part fields empty, dipanEdt length. Length is
        // counted on untrimmed text, so a space plus 7 characters counts as 8.
        if (!TextUtils.isEmpty(pinpai.getText().toString().trim()) && !TextUtils.isEmpty(dipanEdt.getText().toString().trim()) && dipanEdt.getText().toString().length() >= 8 && (!TextUtils.isEmpty(peijianEdt.getText().toString().trim()) || !TextUtils.isEmpty(peijianTuhao.getText().toString().trim()))) {
            return true;
        } else if (TextUtils.isEmpty(pinpai.getText().toString().trim())) {
            ToastUtil.makeText("品牌不能为空");
            return false;
        } else if (TextUtils.isEmpty(dipanEdt.getText().toString().trim())) {
            ToastUtil.makeText("底盘号不能为空");
            return false;
        } else if (TextUtils.isEmpty(peijianEdt.getText().toString().trim()) && TextUtils.isEmpty(peijianTuhao.getText().toString().trim())) {
            ToastUtil.makeText("配件名称和图号不能同时为空");
            return false;
        } else if (dipanEdt.getText().toString().length() < 8) {
            ToastUtil.makeText("底盘号不能少于8位");
            return false;
        }

        return false;
    }

    //根据comid获取comcode
    private void setComCode() {
        // The raw response body is taken as the code without parsing; an empty body keeps the
        // current comCode.
        OkGo.<String>post("http://yun.demo.partsapp.example:8080/appapi/getcomcode")
                .params("comid", AppCache.getString(Constants.COMID))
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogHelper.d(result);
                        if (!TextUtils.isEmpty(result)) {
                            comCode = result;
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }
                });
    }

    //通过底盘号获取车型、厂家
    private void setVinNum() {
        // Fills the model and factory labels from the dipanEdt lookup. Each nested level (data,
        // app, info) is read as a string and parsed again, so each must hold JSON object text. A
        // JSONException is only printed, and the labels keep their old text.
        OkGo.<String>post("http://yun.partsapp.example/app/EPCSearch/SearchCarsInfoByVinNum")
                .params("comcode", comCode)
                .params("vin", dipanEdt.getText().toString().trim())
                .params("brandcode", pinpaiCode.getText().toString().trim())
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        LogHelper.d(response.body());
                        try {
                            JSONObject resp = new JSONObject(response.body());
                            String data = resp.getString("data");
                            JSONObject dataObject = new JSONObject(data);
                            String app = dataObject.getString("app");
                            JSONObject appObject = new JSONObject(app);
                            //查询到了结果
                            if (appObject.getBoolean("isanyvalue")) {
                                String info = appObject.getString("info");
                                JSONObject infoObject = new JSONObject(info);
                                chexingTxt.setText("车型名称：" + infoObject.getString("modelName"));
                                changjiaTxt.setText("生产厂家：" + infoObject.getString("factory"));
                            } else {
                                ToastUtil.makeText("没有查询到结果");
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success, parse failure or network error alike, so the parts
                        // request always follows the model lookup and never runs alongside it; the
                        // lookup result doesn't gate it.
                        setBomData();
                    }
                });

    }

    /**
     * Loads one page of parts for the current page. itemid and itemname come from peijianTuhao and
     * peijianEdt, and either may be empty.
     */
    private void setBomData() {
        OkGo.<String>post("http://yun.partsapp.example/app/EPCSearch/GetBomDataList")
                .params("comcode", comCode)
                .params("vin", dipanEdt.getText().toString().trim())
                .params("itemid", peijianTuhao.getText().toString().trim())
                .params("itemname", peijianEdt.getText().toString().trim())
                .params("brandcode", pinpaiCode.getText().toString().trim())
                .params("pageindex", page)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogHelper.d(result);
                        try {
                            // The body is parsed once with org.json to read isanyvalue, then again
                            // with Gson into EPCBomResp for the rows.
                            JSONObject resp = new JSONObject(response.body());
                            String data = resp.getString("data");
                            JSONObject dataObject = new JSONObject(data);
                            String app = dataObject.getString("app");
                            JSONObject appObject = new JSONObject(app);
                            //查询到了结果
                            if (appObject.getBoolean("isanyvalue")) {
                                EPCBomResp packageResp = new Gson().fromJson(result, EPCBomResp.class);
                                if (packageResp.isSuccess()) {
                                    if (page == 1) {
                                        // Page 1 turns load-more back on, since an earlier empty
                                        // result may have switched it off.
                                        refreshLayout.setEnableLoadMore(true);
                                        epcAdp.replaceData(packageResp.getData().getApp().getInfo());
                                    } else {
                                        epcAdp.addData(packageResp.getData().getApp().getInfo());
                                        // Fewer than 20 rows marks the last page: 7 rows on page 3
                                        // stops further loads, while a full 20 leaves load-more
                                        // on. Only pages after the first are checked.
                                        if(packageResp.getData().getApp().getInfo().size() < 20){
                                            refreshLayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                } else {
                                    ToastUtil.makeText(packageResp.getMessage());
                                }

                            } else {
                                // An empty page 1 clears old rows, shows the empty view and
                                // disables load-more; an empty later page only marks the end.
                                if (page == 1) {
                                    epcAdp.clearData();
                                    epcAdp.setEmptyView(EmptyView.Empty(EPCActivity.this, epcInfoRv));
                                    refreshLayout.setEnableLoadMore(false);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                ToastUtil.makeText("没有查询到结果");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.makeText("查询失败，请稍后重试");
                            // A failed load-more rolls page back, so the next pull retries the
                            // same page. finishLoadMore is called here because once page drops
                            // back to 1, onFinish would close the refresh header instead. For
                            // example, failing on page 2 leaves page at 1.
                            if (page > 1) {
                                page--;
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                        // page decides which indicator to close: 1 means the request came from a
                        // refresh.
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }
}
