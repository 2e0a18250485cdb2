/*
 * Screen that loads the location rows for one stock item and lets the user edit and save them.
 * initData reads the item from the intent and requests its rows, and the reply fills the HuoweiAdp
 * list. The save button turns the adapter's current rows into a JSON array and posts it, and the
 * screen closes only if the server reports success. A keyboard listener hides the bottom button
 * bar while the soft keyboard is open and shows it again after a short delay. Every request shows
 * the loading dialog, and the OkGo onFinish callback hides it again.
 */
package com.telnolia.qipei.ui.invo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.bean.EmptyResp;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.invo.bean.StockInfoResp;
import com.telnolia.qipei.ui.sale.adapter.HuoweiAdp;
import com.telnolia.qipei.ui.sale.bean.HuoweiResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.util.listener.KeyboardChangeListener;
import com.telnolia.qipei.util.log.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HuoweiActivity extends BaseActivity {
    TextView toolbarTitleTxt;
    RelativeLayout toolbarBackTxt;
    Toolbar toolbar;
    RecyclerView huoweiRv;
    TextView baocun;
    TextView quxiao;
    LinearLayout dibuLl;
    /**
     * Item handed in under the "mainBean" extra. Its gs_no is the key both for loading the rows
     * and for every row that is saved.
     */
    StockInfoResp.DataBean.AppBean.InfoBean infoBean;
    private HuoweiAdp huoweiAdp;
    /**
     * This handler is created on the main thread, so its messages are handled there. Any message,
     * whatever its what value, just shows the bottom bar.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dibuLl.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_huowei;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0F);
    }

    @Override
    protected void initData() {
        super.initData();
        // The cast only works if the starting screen put an object of this exact nested type under
        // "mainBean".
        infoBean = (StockInfoResp.DataBean.AppBean.InfoBean) getIntent().getExtras().getSerializable("mainBean");
        toolbarTitleTxt.setText("变更货位");
        setClassInfo(infoBean.getGs_no());
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        // The bar is hidden while the keyboard is shown, likely so it is not pushed up over the
        // list while text is being typed.
        KeyboardChangeListener keyboardChangeListener = new KeyboardChangeListener(this);
        keyboardChangeListener.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                if (isShow) {
                    dibuLl.setVisibility(View.GONE);
                } else {
                    // show the bottom bar again shortly after the keyboard closes
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(200);
                                // The sleep runs on a worker thread, so the visibility change is
                                // sent back through the handler, because views may only be touched
                                // on the main thread.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
            // Each adapter row becomes one map. For example, two rows give a JSON array of two
            // objects, each with ep_code empty, the row's own gs_location and st_no, and the same
            // gs_no taken from the incoming item.
            case R.id.baocun:
                List<Map<String, String>> saveList = new ArrayList<>();
                for (HuoweiResp.DataBean.AppBean.InfoBean infoBean : huoweiAdp.getData()) {
                    Map<String, String> detailMap = new HashMap<>();
                    detailMap.put("ep_code", "");
                    detailMap.put("gs_location", infoBean.getGs_location());
                    // The loop variable shadows the infoBean field, so this.infoBean is needed to
                    // reach the incoming item rather than the current row.
                    detailMap.put("gs_no", this.infoBean.getGs_no());
                    detailMap.put("st_no", infoBean.getSt_no());
                    saveList.add(detailMap);
                }
                String saveJson = "";
                // With zero rows, saveJson stays the empty string rather than becoming an empty
                // JSON array, and that value is what gets posted.
                if (saveList.size() != 0) {
                    saveJson = new Gson().toJson(saveList);
                }
                saveHuoWei(saveJson);
                break;
            case R.id.quxiao:
                finish();
                break;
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

    private void initRecyclerView() {
        // The adapter is built here, before initData's request, so the reply always has a target
        // for replaceData.
        huoweiAdp = new HuoweiAdp();
        huoweiRv.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize tells the RecyclerView that content changes do not alter its own size,
        // which lets it skip some layout passes.
        huoweiRv.setHasFixedSize(true);
        huoweiRv.setAdapter(huoweiAdp);
    }

    //保存货位变更
    private void saveHuoWei(String saveJson) {
        // This call is matched by hideLoading in onFinish, which OkGo calls after the request ends
        // either way.
        showLoading();
        ((PostRequest) ((PostRequest) OkGo.post("http://app.example:8080/appapi/SaveHuoWei")
                .params("comid", AppCache.getString(Constants.COMID)))
                .params("detail", saveJson)).execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                LogHelper.d(json);
                // Only the success flag and the message are read from the reply; no data comes
                // back from a save.
                EmptyResp bean = new Gson().fromJson(json, EmptyResp.class);
                if (bean.isSuccess()) {
                    // The screen closes only on success. On failure it stays open with the edits,
                    // so the user can retry.
                    finish();
                } else {
                    ToastUtil.makeText(bean.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoading();
            }
        });
    }

    //货位变更接口
    private void setClassInfo(String gs_no) {
        // Called once from initData with the incoming item's gs_no. The rows shown come only from
        // this reply.
        showLoading();
        ((PostRequest) ((PostRequest) OkGo.post("http://app.example:8080/appapi/GetStockClassInfo")
                .params("comid", AppCache.getString(Constants.COMID)))
                .params("gs_no", gs_no)).execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                LogHelper.d(json);
                HuoweiResp bean = new Gson().fromJson(json, HuoweiResp.class);
                if (bean.isSuccess()) {
                    // replaceData swaps in the whole list the server returned, so any rows already
                    // in the adapter are dropped.
                    huoweiAdp.replaceData(bean.getData().getApp().getInfo());
                } else {
                    ToastUtil.makeText(bean.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoading();
            }
        });
    }
}
