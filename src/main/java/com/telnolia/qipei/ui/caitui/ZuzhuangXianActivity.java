/*
 * Shows one record, identified by the list_no intent extra, as a header of labelled fields above a
 * list of detail lines. initData reads the number and calls chaseMain, which posts it with the
 * company id from AppCache and fills the header views from the first info entry. Its onFinish then
 * calls goodsMake, which fetches the detail lines into ZuzhuangAdp, so the two requests run one
 * after the other. The loading dialog opened by chaseMain stays up until goodsMake finishes.
 * Tapping a line's picture control opens GoodsPicActivity for that line's goods number.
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

import java.util.List;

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
import com.telnolia.qipei.ui.caitui.adapter.ZuzhuangAdp;
import com.telnolia.qipei.ui.caitui.bean.ZuzhuangItemResp;
import com.telnolia.qipei.ui.caitui.bean.ZuzhuangMainResp;
import com.telnolia.qipei.ui.query.GoodsPicActivity;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.widget.RecycleViewDivider;

//组装详情
public class ZuzhuangXianActivity extends BaseActivity {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate through
     * ZuzhuangXianActivity_ViewBinding, which looks each one up by id; they are null before
     * binding and after unbind.
     */
    TextView toolbarTitleTxt;
    RelativeLayout toolbarBackTxt;
    Toolbar toolbar;
    TextView zuzhuangDanhao;
    TextView zuzhuangRiqi;
    TextView zuzhuangBianma;
    TextView zuzhuangMingcheng;
    TextView zuzhuangShuliang;
    TextView zuzhuangCangku;
    RecyclerView detailsRv;
    TextView zuzhuangJine;
    TextView zuzhuangCaozuo;
    TextView zuzhuangJingban;
    NestedScrollView scrollvew;

    /**
     * Record number read from the list_no extra in initData and sent as list_no with both
     * requests.
     */
    private String listNo;
    /**
     * Adapter for detailsRv; created in initRecyclerView and refilled wholesale by goodsMake.
     */
    private ZuzhuangAdp adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_zuzhuang_xian;
    }

    @Override
    protected void initToolbar() {
        // Sets the screen title and tints the status bar with icon_main_blue.
        toolbarTitleTxt.setText("组装单再现");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void showLoading() {
        // Keeps BaseActivity's own loading handling and adds the UIHelper dialog; hideLoading
        // mirrors this, so the two calls are meant to be paired.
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
        // goodsMake later calls replaceData on the adapter created here, so it has to exist by the
        // time that response arrives.
        initRecyclerView();
    }

    @Override
    protected void initData() {
        super.initData();
        // getExtras() is read directly, so the starting Intent is expected to carry the list_no
        // extra.
        listNo = getIntent().getExtras().getString("list_no");
        // Starts the chain: chaseMain loads the header, and its onFinish starts goodsMake for the
        // lines.
        chaseMain();
    }

    public void onToolBarClick(View view) {
        // Only the back control is wired to this method, through the binding class; tapping it
        // closes the screen.
        if (view.getId() == R.id.toolbar_back_txt) {
            finish();
        }
    }

    private void initRecyclerView() {
        adapter = new ZuzhuangAdp();
        detailsRv.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that item changes don't alter its own size, so it can skip
        // re-measuring itself.
        detailsRv.setHasFixedSize(true);
        detailsRv.setAdapter(adapter);
        detailsRv.addItemDecoration(new RecycleViewDivider(ZuzhuangXianActivity.this, 0, R.color.divider_hui));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback parameter shadows the field, so the activity's adapter is named
                // explicitly; its items are the InfoBean entries handed to replaceData.
                ZuzhuangItemResp.DataBean.AppBean.InfoBean infoBean = (ZuzhuangItemResp.DataBean.AppBean.InfoBean) ZuzhuangXianActivity.this.adapter.getItem(position);
                // Only the picture control reacts; clicks on other child views are ignored.
                if (view.getId() == R.id.details_tupian) {
                    Intent intent = new Intent(ZuzhuangXianActivity.this, GoodsPicActivity.class);
                    intent.putExtra("gs_no", infoBean.getGs_no());
                    startActivity(intent);
                }
            }
        });

    }

    public void chaseMain() {
        // Opened here but closed only in goodsMake's onFinish, so one dialog covers both requests.
        showLoading();
        PostRequest post = OkGo.post("http://yun.demo.example:8080/appapi/GetAssembleMain");
        // comid comes from AppCache and list_no from the intent; state is sent as "1" to both
        // endpoints.
        post.params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", listNo)
                .params("state", "1")
                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Logs the URL and parameters before the request goes out.
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }


                    @Override
                    public void onSuccess(Response<String> response) {
                        String res = response.body();
                        LogHelper.d(res);
                        Gson gson = new Gson();
                        // The body is parsed into ZuzhuangMainResp; isSuccess chooses between
                        // filling the header and showing the server's message.
                        ZuzhuangMainResp resp = gson.fromJson(res, ZuzhuangMainResp.class);
                        if (resp.isSuccess()) {
                            // Only the first info entry is used; if the server returned two
                            // entries, the second would never be shown.
                            ZuzhuangMainResp.DataBean.AppBean.InfoBean bean = resp.getData().getApp().getInfo().get(0);
                            zuzhuangDanhao.setText(bean.getList_no());
                            zuzhuangRiqi.setText(bean.getList_date());
                            // Most header fields get a fixed label prefix; list number, date and
                            // money total are shown bare.
                            zuzhuangBianma.setText("组装件编码：" + bean.getGs_no());
                            zuzhuangMingcheng.setText("组装件名称：" + bean.getGs_name());
                            zuzhuangShuliang.setText("装配数量：" + bean.getNumber_num());
                            zuzhuangCangku.setText("仓库：" + bean.getSt_name());
                            zuzhuangJine.setText(bean.getMoney_all());
                            zuzhuangCaozuo.setText("操作员：" + bean.getUs_name());
                            zuzhuangJingban.setText("经办人：" + bean.getWk_name());
                        } else {
                            // On failure the header views keep whatever text the layout gave them.
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs whether the request succeeded or failed, so the detail
                        // lines are still requested when the header request fails.
                        goodsMake();
                    }
                });
    }

    public void goodsMake() {
        // Same comid, list_no and state as chaseMain, so both responses describe the same record.
        PostRequest post = OkGo.post("http://yun.demo.example:8080/appapi/GetAssembleGoodsDetailMake");
        post.params("comid", AppCache.getString(Constants.COMID))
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
                        String res = response.body();
                        LogHelper.d(res);
                        Gson gson = new Gson();
                        ZuzhuangItemResp resp = gson.fromJson(res, ZuzhuangItemResp.class);
                        if (resp.isSuccess()) {
                            List<ZuzhuangItemResp.DataBean.AppBean.InfoBean> beans = resp.getData().getApp().getInfo();
                            // replaceData swaps the whole list, so a repeated load replaces the
                            // lines instead of appending duplicates.
                            adapter.replaceData(beans);
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the dialog opened in chaseMain, on success or failure.
                        hideLoading();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and builds ZuzhuangXianActivity_ViewBinding against
        // the window's decor view.
        ButterKnife.bind(this);
    }
}
