/*
 * Loads one record named by the "list_no" intent extra and shows it as a header plus a detail
 * list. initData reads the number and calls chaseMain, which posts the header request and fills
 * the text views from the first returned entry. Its onFinish then calls goodsMake, which posts the
 * detail request and replaces the RecyclerView's rows. The loading dialog is opened before the
 * first request and closed only after the second one finishes, so the two requests must run in
 * this order. The view fields are assigned by the generated binding class, and tapping a row's
 * picture view opens GoodsPicActivity for that row's gs_no.
 */
package com.telnolia.qipei.ui.caitui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.telnolia.qipei.ui.caitui.adapter.ChaxieAdp;
import com.telnolia.qipei.ui.caitui.bean.ChaixieItemResp;
import com.telnolia.qipei.ui.caitui.bean.ChaixieMainResp;
import com.telnolia.qipei.ui.query.GoodsPicActivity;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.widget.RecycleViewDivider;

public class ChaixieXianActivity extends BaseActivity {
    /**
     * Created once in initRecyclerView; goodsMake replaces its rows and the row click handler
     * reads items back from it by position.
     */
    private ChaxieAdp adapter;
    /**
     * Read from the intent in initData and sent as "list_no" by both requests, so it must be set
     * before chaseMain runs.
     */
    private String listNo;
    TextView toolbarTitleTxt;
    RelativeLayout toolbarBackTxt;
    Toolbar toolbar;
    TextView chaixieDanhao;
    TextView chaixieRiqi;
    TextView chaixieBianma;
    TextView chaixieMingcheng;
    TextView chaixieShuliang;
    TextView chaixieCangku;
    RecyclerView detailsRv;
    TextView chaixieJine;
    TextView chaixieCaozuo;
    TextView chaixieJingban;
    NestedScrollView scrollvew;
    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("拆卸单再现");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);
    }
        /**
         * The binding class calls this through a debounced click listener on the back view; the id
         * check means only that view closes the screen.
         */
        public void onToolBarClick(View view) {
                if (view.getId() == R.id.toolbar_back_txt) {
                            finish();
                        }
            }
    @Override
    public void showLoading() {
        // The base behaviour runs first, then the shared UIHelper dialog is shown; chaseMain opens
        // it and goodsMake's onFinish closes it.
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
        // The launching Intent must carry extras with "list_no"; if there are no extras,
        // getExtras() returns null and this line throws before any request is sent.
        listNo = getIntent().getExtras().getString("list_no");
        // Starts the request chain: chaseMain's onFinish calls goodsMake, which in turn hides the
        // loading dialog.
        chaseMain();
    }

    @Override
    protected void initPresenter() {

    }
    /**
     * The adapter must exist before the detail response arrives, because goodsMake's onSuccess
     * writes straight into it.
     */
    private void initRecyclerView() {
        adapter = new ChaxieAdp();
        detailsRv.setLayoutManager(new LinearLayoutManager(this));
        detailsRv.setHasFixedSize(true);
        detailsRv.setAdapter(adapter);
        detailsRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.color.divider_hui));
        // Child clicks only reach this listener for views the adapter registers as clickable; the
        // id check below limits the action to the picture view.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is used rather than the callback parameter; both refer
                // to the same instance, so the position maps to the same row.
                ChaixieItemResp.DataBean.AppBean.InfoBean entity = (ChaixieItemResp.DataBean.AppBean.InfoBean) ChaixieXianActivity.this.adapter.getItem(position);
                if (view.getId() == R.id.details_tupian) {
                    Intent intent = new Intent(ChaixieXianActivity.this,GoodsPicActivity.class);
                    intent.putExtra("gs_no",entity.getGs_no());
                    startActivity(intent);
                }
            }
        });
    }
    public void chaseMain() {
        // The dialog stays open across both requests; it is hidden in goodsMake's onFinish, not
        // here.
        showLoading();
        PostRequest<String> request = OkGo.<String>post("http://demo.example:8080/appapi/GetDisAssembleMain")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", listNo)
                .params("state", "1");
        // OkGo delivers these callbacks on the main thread, so the text views can be updated
        // directly inside them.
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // Logs the URL and the posted form fields before the request is sent.
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String res = response.body();
                LogHelper.d(res);
                // The body is parsed in a single pass into the nested response bean; when
                // isSuccess is false, only the message is used.
                ChaixieMainResp resp = new Gson().fromJson(res, ChaixieMainResp.class);
                if (resp.isSuccess()) {
                    // Only the first entry of the info list is shown; if the list comes back
                    // empty, get(0) throws.
                    ChaixieMainResp.DataBean.AppBean.InfoBean entity = resp.getData().getApp().getInfo().get(0);
                    chaixieDanhao.setText(entity.getList_no());
                    chaixieRiqi.setText(entity.getList_date());
                    chaixieBianma.setText("拆卸件编码："+entity.getGs_no());
                    chaixieMingcheng.setText("拆卸件名称："+entity.getGs_name());
                    chaixieShuliang.setText("装配数量："+ entity.getNumber_num());
                    chaixieCangku.setText("仓库：" + entity.getSt_name());
                    chaixieJine.setText(entity.getMoney_all());
                    chaixieCaozuo.setText("操作员：" + entity.getUs_name());
                    chaixieJingban.setText("经办人：" + entity.getWk_name());
                } else {
                    // On failure the header views keep their layout defaults and the server
                    // message is shown as a toast.
                    ToastUtil.makeText(resp.getMessage());
                }
            }

            // OkGo calls onFinish after both success and error, so the detail request is sent even
            // when the header request failed.
            @Override
            public void onFinish() {
                super.onFinish();
                goodsMake();
            }
        });
    }
    public void goodsMake() {
        PostRequest<String> request = OkGo.<String>post("http://demo.example:8080/appapi/GetDisAssembleGoodsDetailMake")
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
                ChaixieItemResp resp = new Gson().fromJson(res, ChaixieItemResp.class);
                if (resp.isSuccess()) {
                    // replaceData swaps the adapter's whole list for the new one, so running this
                    // again shows the latest rows instead of adding to the old ones.
                    adapter.replaceData(resp.getData().getApp().getInfo());
                } else {
                    ToastUtil.makeText(resp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This is the only place the dialog opened in chaseMain is closed, and it also
                // runs after an error.
                hideLoading();
            }
        });
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.act_chaixie_xian;
    }
}
