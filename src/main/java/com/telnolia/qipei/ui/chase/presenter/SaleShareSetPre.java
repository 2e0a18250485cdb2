/*
 * Loads and saves the company's sale-share layout, sending the company id from AppCache with each
 * POST. goodsMake fetches the layout list and passes it to ISaleShareSetView. saveChaseMain writes
 * the title and detail taken from a SaveSaleBean and, on success, calls goodsMake to reload, so
 * the view always shows what the server stored. The loading indicator shown by the save is hidden
 * both by the save's own callbacks and by the reload's onFinish.
 */
package com.telnolia.qipei.ui.chase.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.base.bean.EmptyResp;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.chase.SaleShareSetActivity;
import com.telnolia.qipei.ui.chase.view.ISaleShareSetView;
import com.telnolia.qipei.ui.repair.bean.SaleShareLayoutResp;
import com.telnolia.qipei.ui.repair.bean.SaveSaleBean;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

/**
 * Presenter for SaleShareSetActivity that reports through iView, inherited from BasePresenter.
 */
public class SaleShareSetPre extends BasePresenter<ISaleShareSetView> {
    private SaleShareSetActivity mActivity;

    public SaleShareSetPre(SaleShareSetActivity mActivity) {
        this.mActivity = mActivity;
    }

    /***
     * 获取销售分享模板
     *
     */
    public void goodsMake() {
        // Shows no indicator itself but hides one in onFinish, which covers the reload started
        // after a save.
        OkGo.<String>post("http://erp-cloud.example:8080/appapi/GetSaleShareLayout")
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
                        SaleShareLayoutResp goodsMakeResp = new Gson().fromJson(result, SaleShareLayoutResp.class);
                        if (goodsMakeResp.isSuccess()) {
                            iView.getGoodsMake(goodsMakeResp.getData().getApp().getInfo());
                        } else {
                            ToastUtil.makeText(goodsMakeResp.getMessage());
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }

    /***
     * 更新模板
     */
    public void saveChaseMain(SaveSaleBean saleBean, final boolean isTag, int index) {
        // Reuses SaveSaleBean: its remark is sent as sale_share_title and its detail as detail.
        // isTag only controls the success toast.
        iView.showLoading();
        OkGo.<String>post("http://erp-cloud.example:8080/appapi/SaveSaleShareLayout")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("sale_share_title", saleBean.getRemark())
                .params("detail", saleBean.getDetail())
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Hidden before parsing, so the indicator closes even if the reply cannot
                        // be parsed.
                        iView.hideLoading();
                        String result = response.body();
                        LogHelper.d(result);
                        EmptyResp resp = new Gson().fromJson(result, EmptyResp.class);
                        if (resp.isSuccess()) {
                            if (isTag)
                                ToastUtil.makeText("重新登陆后生效");
                            // Reloads the layout after a successful save so the view reflects the
                            // stored version.
                            goodsMake();
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iView.hideLoading();
                    }
                });
    }


    /**
     * 关闭没有用的Activity
     */
    private void clearAct() {
        // Finishes every activity held in the static SaleShareSetActivity.activities list without
        // emptying it.
        for (Activity activity : SaleShareSetActivity.activities) {
            activity.finish();
        }
    }
}
