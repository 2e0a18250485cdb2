/*
 * Fetches reference prices for one goods item and passes the returned rows to IJiaGeView.
 * PriceRefer posts the company id from AppCache together with gs_no, st_no and cl_no exactly as
 * the caller gives them. When the server reports failure it shows the server's message as a toast.
 * The loading indicator is cleared in onFinish, which OkGo runs after success or error.
 */
package com.telnolia.qipei.ui.sale.presenter;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.sale.JiaGeActivity;
import com.telnolia.qipei.ui.sale.bean.JiaGeResp;
import com.telnolia.qipei.ui.sale.view.IJiaGeView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

public class JiaGePre extends BasePresenter<IJiaGeView> {

    private JiaGeActivity mActivity;

    public JiaGePre(JiaGeActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 获取商品的参考价格
     */

    public void PriceRefer(String gs_no,String st_no,String cl_no) {
        iView.showLoading();
        PostRequest post = OkGo.post("http://erp.example:8080/appapi/PriceRefer")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("gs_no", gs_no)
                .params("st_no", st_no)
                .params("cl_no", cl_no);
        post.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogHelper.d(body);
                JiaGeResp resp = new Gson().fromJson(body, JiaGeResp.class);

                if (resp.isSuccess()) {
                    // Only the info list under data.app reaches the view; an empty list is handed
                    // over as it is, with no message shown.
                    iView.getPriceRefer(resp.getData().getApp().getInfo());
                } else {
                    ToastUtil.makeText( resp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                iView.hideLoading();
            }
        });
    }



}
