/*
 * Posts a paged client search for ClientActivity and passes the rows to the attached view. The
 * caller's map supplies pageindex, condition and kind, and the company id from AppCache and the
 * fixed page size are added. The reply is read through the same data, app, page and info path as
 * the other query presenters. When the request ends, an EventBus event stops refresh for page 1 or
 * load-more for later pages.
 */
package com.telnolia.qipei.ui.customer.presenter;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.customer.ClientActivity;
import com.telnolia.qipei.ui.customer.bean.CustomerInfoResp;
import com.telnolia.qipei.ui.customer.view.IClientView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ClientPre extends BasePresenter<IClientView> {

    private ClientActivity mActivity;
    public ClientPre(ClientActivity clientActivity) {
        mActivity = clientActivity;
    }

    public void setClientList(final Map<String, Object> paramsLogin) {

        // The cast needs an Integer under pageindex; a missing key fails on unboxing before the
        // request is built.
        final int page = (int) paramsLogin.get("pageindex");

        OkGo.<String>post("http://api.example:8080/appapi/GetClientSearch")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("condition", (String) paramsLogin.get("condition"))
                .params("kind", (String) paramsLogin.get("kind"))
                .params("pageindex", page)
                .params("pagesize",Constants.PAGE_SIZE)

                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));

                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        String json = response.body();

                        LogHelper.d(json);

                        CustomerInfoResp resp = new Gson().fromJson(json, CustomerInfoResp.class);
                        if (resp.isSuccess()) {

                            // A total of zero means onEmpty on any page. Otherwise only the info
                            // rows and a flag that is true just for page 1 go to the view, without
                            // total or summoney.
                            if (resp.getData().getApp().getPage().getTotal() == 0) {
                                iView.onEmpty();
                            } else {
                                if (page == 1) {
                                    iView.getClientList(resp.getData().getApp().getInfo(), true);
                                } else {
                                    iView.getClientList(resp.getData().getApp().getInfo(), false);
                                }
                            }
                        } else {
                            // A failure reply shows only the server message as a toast, with no
                            // view callback.
                            ToastUtil.makeText(resp.getMessage());
                        }

                    }

                    // Here onFinish only posts the stop event; it does not call hideLoading.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (page == 1) {
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        } else {
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                    }
                });
    }
}
