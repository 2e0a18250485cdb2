/*
 * Loads one record chosen by the "list_no" intent extra, then shows its header fields and its
 * detail rows. initData stores the number and calls chaseMain, which posts the header request and
 * writes the first info entry into the text views. That request's onFinish calls goodsMake, which
 * posts the detail request and replaces the adapter's rows. The loading dialog opens before the
 * first request and closes when the second finishes. onCreate binds the view fields through
 * ButterKnife, and tapping a row's picture view opens GoodsPicActivity with that row's gs_no.
 */
package com.telnolia.qipei.ui.caitui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.caitui.adapter.DiaoboAdp;
import com.telnolia.qipei.ui.caitui.bean.DiaoboItemResp;
import com.telnolia.qipei.ui.caitui.bean.DiaoboMainResp;
import com.telnolia.qipei.ui.query.GoodsPicActivity;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.widget.RecycleViewDivider;

public class DiaoboXianActivity extends BaseActivity {
    /**
     * Created by initRecyclerView and later refilled by goodsMake; the click listener looks rows
     * up in it by position.
     */
    private DiaoboAdp adapter;
    /**
     * Set once from the intent and posted as "list_no" by both requests.
     */
    private String listNo;
    TextView toolbarTitleTxt;
    RelativeLayout toolbarBackTxt;
    Toolbar toolbar;
    TextView diaoboDanhao;
    TextView diaoboRiqi;
    TextView diaoboDiaochu;
    TextView diaoboDiaochuriqi;
    TextView diaoboDiaoru;
    TextView diaoboDiaoruriqi;
    RecyclerView detailsRv;
    TextView diaoboJine;
    NestedScrollView scrollvew;
    TextView diaoboCaozuo;
    TextView diaoboJingban;
    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("调拨单再现");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);
    }
        /**
         * Reached through the binding's debounced listener on the back view; only that view's id
         * finishes the activity.
         */
        public void onToolBarClick(View view) {
                if (view.getId() == R.id.toolbar_back_txt) {
                            finish();
                        }
            }
    @Override
    public void showLoading() {
        // Paired with hideLoading, which goodsMake's onFinish calls after the second request
        // completes.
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
        // The intent must have extras holding "list_no"; if getExtras() returns null, this throws
        // and no request is sent.
        listNo = getIntent().getExtras().getString("list_no");
        // chaseMain sends the header request, and goodsMake follows from its onFinish.
        chaseMain();
    }

    @Override
    protected void initPresenter() {

    }
    /**
     * goodsMake's onSuccess writes into the adapter created here, so this must run before that
     * response arrives.
     */
    private void initRecyclerView() {
        adapter = new DiaoboAdp();
        detailsRv.setLayoutManager(new LinearLayoutManager(this));
        detailsRv.setHasFixedSize(true);
        detailsRv.setAdapter(adapter);
        detailsRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.color.divider_hui));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the outer adapter field, which is the same instance passed
                // to the callback.
                DiaoboItemResp.DataBean.AppBean.InfoBean entity = (DiaoboItemResp.DataBean.AppBean.InfoBean) DiaoboXianActivity.this.adapter.getItem(position);
                if (view.getId() == R.id.details_tupian) {
                    Intent intent = new Intent(DiaoboXianActivity.this,GoodsPicActivity.class);
                    intent.putExtra("gs_no",entity.getGs_no());
                    startActivity(intent);
                }
            }
        });
    }
    public void chaseMain() {
        // The dialog opened here spans both requests and is closed in goodsMake's onFinish.
        showLoading();
        PostRequest<String> request = OkGo.<String>post("http://demo.example:8080/appapi/GetTransferMain")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", listNo)
                .params("state", "1");
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // Logs the target URL and the form parameters (comid, list_no, state) before
                // sending.
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String res = response.body();
                LogHelper.d(res);
                DiaoboMainResp resp = new Gson().fromJson(res, DiaoboMainResp.class);
                if (resp.isSuccess()) {
                    // Only the first info entry is displayed; an empty list makes get(0) throw.
                    DiaoboMainResp.DataBean.AppBean.InfoBean entity = resp.getData().getApp().getInfo().get(0);
                    diaoboDanhao.setText(entity.getList_no());
                    diaoboRiqi.setText(entity.getList_date());
                    diaoboDiaochu.setText("调出仓库："+entity.getSt_name());
                    // The out date field receives the same list_date shown in the header date
                    // field, while the in date field below takes date_other.
                    diaoboDiaochuriqi.setText(entity.getList_date());
                    diaoboDiaoru.setText("调入仓库："+entity.getSt_name_other());
                    diaoboDiaoruriqi.setText(entity.getDate_other());
                    diaoboCaozuo.setText("操作员：" + entity.getUs_name());
                    diaoboJingban.setText("经办人：" + entity.getWk_name());
                    diaoboJine.setText(entity.getMoney_all());
                } else {
                    // When the server reports failure, its message is shown as a toast and the
                    // header views keep their layout text.
                    ToastUtil.makeText(resp.getMessage());
                }
            }

            // onFinish follows both success and error in OkGo, so goodsMake always runs once this
            // request ends.
            @Override
            public void onFinish() {
                super.onFinish();
                goodsMake();
            }
        });
    }
    public void goodsMake() {
        PostRequest<String> request = OkGo.<String>post("http://demo.example:8080/appapi/GetTransferGoodsDetailMake")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", listNo)
                .params("state", "1");
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String res = response.body();
                LogHelper.d(res);
                DiaoboItemResp resp = new Gson().fromJson(res, DiaoboItemResp.class);
                if (resp.isSuccess()) {
                    // replaceData discards the adapter's previous rows and shows the returned list
                    // as is.
                    adapter.replaceData(resp.getData().getApp().getInfo());
                } else {
                    ToastUtil.makeText(resp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the dialog that chaseMain opened; this also runs when the detail request
                // fails.
                hideLoading();
            }
        });
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.act_diaobo_xian;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
