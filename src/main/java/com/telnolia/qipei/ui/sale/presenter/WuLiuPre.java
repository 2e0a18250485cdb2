/*
 * Presenter behind the IWuLiuView screen that makes two OkGo form posts, each carrying the company
 * id cached in AppCache. wuliuList fetches text/value pairs and passes them to NewsCarDialog on
 * the held activity as DigNewCarResp entries. saveSaleMain sends the fields of a SaveSaleBean and
 * reports the outcome in a toast. Both show the view's loading indicator before sending and hide
 * it in onFinish, which OkGo runs after success or error, so the indicator clears on failure too.
 * The inherited iView must be attached before either method is called, because both use it at
 * once.
 */
package com.telnolia.qipei.ui.sale.presenter;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.base.bean.EmptyResp;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.ui.repair.bean.SaveSaleBean;
import com.telnolia.qipei.ui.sale.WuLiuActivity;
import com.telnolia.qipei.ui.sale.view.IWuLiuView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.NewsCarDialog;
import com.telnolia.qipei.util.log.LogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流
 */

public class WuLiuPre extends BasePresenter<IWuLiuView>{

    /**
     * The concrete activity is kept beside iView because NewsCarDialog needs it to host the picker
     * dialog.
     */
    private WuLiuActivity activity;

    public WuLiuPre(WuLiuActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads the choice list and opens a picker. Nothing is returned; the result reaches the user
     * only through the dialog or a toast.
     */
    public void wuliuList(){
        iView.showLoading();
        OkGo.<String>post("http://app.example:8080/appapi/GetLogisticsList")
                .params("comid", AppCache.getString(Constants.COMID))
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Logs the URL and form parameters before the request goes out, so they
                        // can be matched against the response body logged in onSuccess.
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        LogHelper.d(s);
                        // The body is parsed as CompanyResp, and its isSuccess flag decides
                        // between opening the dialog and toasting the server's message.
                        CompanyResp resp = new Gson().fromJson(s, CompanyResp.class);
                        if (resp.isSuccess()){
                            List<DigNewCarResp> list=new ArrayList<>();
                            // Each info row becomes one DigNewCarResp, with its text as content
                            // and its value as code. Three rows give a three-entry list in server
                            // order.
                            for (int i=0;i<resp.getData().getApp().getInfo().size();i++){
                                DigNewCarResp digNewCarResp = new DigNewCarResp();
                                digNewCarResp.setContent(resp.getData().getApp().getInfo().get(i).getText());
                                // Every entry built here gets type 5.
                                digNewCarResp.setType(5);
                                digNewCarResp.setCode(resp.getData().getApp().getInfo().get(i).getValue());
                                list.add(digNewCarResp);
                            }
                            // The dialog opens even when the server returned zero rows; in that
                            // case the list is empty.
                            NewsCarDialog.showDialog(activity, "请选择物流公司", list);
                        }else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after onSuccess or after an error, so a failed request still
                        // removes the loading indicator.
                        iView.hideLoading();
                    }
                });
    }

    /**
     * Posts comid plus list_no, lo_name, lo_id, lo_phone and remark read from saleBean. saleBean
     * must be non-null, since each getter runs while the request is built.
     */
    public void saveSaleMain(SaveSaleBean saleBean,boolean mark){
        iView.showLoading();
        OkGo.<String>post("http://app.example:8080/appapi/SaveSaleWuLiuShow")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", saleBean.getList_no())
                .params("lo_name", saleBean.getLo_name())
                .params("lo_id", saleBean.getLo_id())
                .params("lo_phone", saleBean.getLo_phone())
                .params("remark", saleBean.getRemark())
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // hideLoading is reached here and again in onFinish for the same request,
                        // so the view's implementation has to tolerate repeated calls.
                        iView.hideLoading();
                        String s = response.body();
                        LogHelper.d(s);
                        EmptyResp resp = new Gson().fromJson(s, EmptyResp.class);
                        if (resp.isSuccess()){
                            // Success only shows a toast; the view itself is not called, so the
                            // screen keeps what it already shows.
                            ToastUtil.makeText("保存成功");
                        }else {
                            iView.hideLoading();
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Clears the indicator on the error path as well, where onSuccess never
                        // runs.
                        iView.hideLoading();
                    }
                });
    }
}
