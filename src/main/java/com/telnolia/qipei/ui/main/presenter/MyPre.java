/*
 * Backs the "my" page with two server calls. getVersion shows loading, posts the cached company
 * id, and if the success flag is set compares the returned version with the fixed string "1.5.1".
 * A different value goes to getVersionData and an equal one to getNewest, and onFinish hides the
 * loading indicator whatever the outcome. loginOff posts the company id and code, then reports
 * back through getLoginOff in onFinish.
 */
package com.telnolia.qipei.ui.main.presenter;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.main.bean.VersionResp;
import com.telnolia.qipei.ui.main.view.IMyView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

public class MyPre extends BasePresenter<IMyView> {

    public void getVersion() {
        iView.showLoading();
        OkGo.<String>post("http://yun.demo.example:8080/appapi/GetVersion")
                .params("comid", AppCache.getString(Constants.COMID))
                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        LogHelper.d(data);

                        VersionResp respData = new Gson().fromJson(data, VersionResp.class);
                        if (respData.isSuccess()) {
                            // This is an exact string match, so any other version text, older or
                            // newer, is treated as an update.
                            if (!"1.5.1".equals(respData.getData().getApp().getVersion())) { // 进版本
                                iView.getVersionData(respData.getData().getApp());
                            } else {
                                iView.getNewest();
                            }
                        } else {
                            ToastUtil.makeText(respData.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success or error, so the indicator is not left
                        // showing when the request fails.
                        iView.hideLoading();
                    }
                });
    }

    public void loginOff(int type) {
        OkGo.<String>post("http://yun.demo.example:8080/appapi/LoginOff")
                .params("comid",AppCache.getString(Constants.COMID))
                .params("comcode",AppCache.getString(Constants.COMCODE))
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The response body is only logged; its content has no effect on what
                        // happens next.
                        LogHelper.d(response.body());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs even when the request fails and passes type through unchanged, so
                        // the view's logout step does not depend on the server's answer.
                        iView.getLoginOff(type);
                    }
                });
    }
}
