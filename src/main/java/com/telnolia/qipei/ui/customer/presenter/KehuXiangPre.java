/*
 * Presenter for the detail screen of a single client or supplier. setKehuLie reuses the list
 * search, filtered by cl_no with an empty condition and sort on page 1, and hands just the first
 * returned record to getKehuXiang. GetKeHuQianKuan and GetKeHuYingFu each fetch a balance summary
 * for a code from different endpoints. Both parse the body with KeHuQianKuanResp and pass its app
 * data to separate view callbacks. Each call shows loading first and hides it again from its
 * callbacks.
 */
package com.telnolia.qipei.ui.customer.presenter;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.customer.bean.KehuLieResp;
import com.telnolia.qipei.ui.customer.view.IKehuXiangView;
import com.telnolia.qipei.ui.invo.bean.KeHuQianKuanResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

public class KehuXiangPre extends BasePresenter<IKehuXiangView> {
    /**
     * A type of 1 searches suppliers, and any other value searches clients.
     */
    public void setKehuLie(String clNo,int type) {
        iView.showLoading();
        // The cl_no filter narrows the search to one record. The empty condition and sort plus
        // page 1 keep the other filters neutral.
        OkGo.<String>post(type == 1 ? "http://app.backend.example:8080/appapi/GetSupplierSearchList" : "http://app.backend.example:8080/appapi/GetClientSearchList")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("cl_no", clNo)
                .params("condition", "")
                .params("sort", "")
                .params("pageindex", "1")
                .params("pagesize", Constants.PAGE_SIZE)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), request.getParams() + "");
                    }
                    @Override
                    public void onSuccess(Response<String> response) {

                        String info = response.body();
                        LogHelper.d(info);
                        KehuLieResp kehuLieResp = new Gson().fromJson(info, KehuLieResp.class);
                        if (kehuLieResp.isSuccess()) {
                            // An empty info list means no match, and the view then receives
                            // nothing. With several rows, only the first is used.
                            if (!kehuLieResp.getData().getApp().getInfo().isEmpty()) {
                                iView.getKehuXiang(kehuLieResp.getData().getApp().getInfo().get(0));
                            }
                        }else {
                            // On a server-side failure the message is toasted. onFinish still
                            // hides loading.
                            ToastUtil.makeText(kehuLieResp.getMessage());
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();

                    }
                });
    }

    /**
     * Here hideLoading is called from both onSuccess and onError rather than onFinish. Any new
     * exit path must clear the spinner itself.
     */
    public void GetKeHuQianKuan(String clNo) {
        iView.showLoading();
        OkGo.<String>post("http://app.backend.example:8080/appapi/GetKeHuQianKuan")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("cl_no", clNo)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), request.getParams() + "");
                    }
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinner is hidden first, before the body is parsed or checked.
                        iView.hideLoading();
                        String info = response.body();
                        LogHelper.d(info);
                        KeHuQianKuanResp keHuQianKuanResp = new Gson().fromJson(info, KeHuQianKuanResp.class);
                        if (keHuQianKuanResp.isSuccess()) {
                            // Only the app section of the response is passed to the view.
                            iView.GetKeHuQianKuan(keHuQianKuanResp.getData().getApp());
                        }else {
                            ToastUtil.makeText(keHuQianKuanResp.getMessage());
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
     * Follows the same flow as GetKeHuQianKuan but calls a different endpoint and reports to
     * iView.GetKeHuYingFu. Its body is parsed with the same KeHuQianKuanResp class, so both
     * responses must share that shape.
     */
    public void GetKeHuYingFu(String clNo) {
        iView.showLoading();
        OkGo.<String>post("http://app.backend.example:8080/appapi/GetGYSQianKuan")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("cl_no", clNo)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), request.getParams() + "");
                    }
                    @Override
                    public void onSuccess(Response<String> response) {
                        iView.hideLoading();
                        String info = response.body();
                        LogHelper.d(info);
                        KeHuQianKuanResp keHuQianKuanResp = new Gson().fromJson(info, KeHuQianKuanResp.class);
                        if (keHuQianKuanResp.isSuccess()) {
                            // On success the parsed app data goes to GetKeHuYingFu. A failure
                            // shows the server message instead.
                            iView.GetKeHuYingFu(keHuQianKuanResp.getData().getApp());
                        }else {
                            ToastUtil.makeText(keHuQianKuanResp.getMessage());
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iView.hideLoading();
                    }

                });
    }
}
