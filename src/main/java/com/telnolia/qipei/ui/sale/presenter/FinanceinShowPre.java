/*
 * Loads a saved receipt document for display, always sending state "1". saleMain fetches the
 * header, hands it to IFinanceinShowView and caches three precision settings in AppCache, and its
 * onFinish then starts goodsMake for the detail rows. The loading indicator that saleMain shows
 * stays up across both requests and is cleared in goodsMake's onFinish. accountList is called
 * separately. It totals each account row's money_pay and formats the sum with the sss_money_tax
 * value from AppCache, which saleMain stores.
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
import com.telnolia.qipei.ui.sale.FinanceinShowActivity;
import com.telnolia.qipei.ui.sale.bean.FinanceinDetailsResp;
import com.telnolia.qipei.ui.sale.bean.FinanceinShowResp;
import com.telnolia.qipei.ui.sale.bean.KnitResp;
import com.telnolia.qipei.ui.sale.view.IFinanceinShowView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.util.log.LogHelper;

public class FinanceinShowPre extends BasePresenter<IFinanceinShowView> {

    private FinanceinShowActivity mActivity;

    public FinanceinShowPre(FinanceinShowActivity mActivity) {
        this.mActivity = mActivity;
    }

    //收款单主表
    public void saleMain(String list_no, int tag) {
        iView.showLoading();
        PostRequest post = OkGo.post("http://erp.example:8080/appapi/GetFinanceInMain")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("state", "1");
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
                FinanceinShowResp resp = new Gson().fromJson(body, FinanceinShowResp.class);
                if (resp.isSuccess()) {
                    // The settings are cached after the view has the header; accountList here and
                    // FinanceOutPre.accountList both read sss_money_tax back from AppCache.
                    iView.getsaleMain(resp.getData());
                    AppCache.save("sss_price_tax", resp.getData().getSss_price_tax());
                    AppCache.save("sss_money_tax", resp.getData().getSss_money_tax());
                    AppCache.save("sss_number", resp.getData().getSss_number());
                } else {
                    ToastUtil.makeText( resp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // goodsMake is started from onFinish, so the detail request goes out whether the
                // header call succeeded, failed or returned a server error message.
                goodsMake(list_no);

            }
        });
    }

    //收款单子表
    public void goodsMake(String list_no) {
        // No showLoading here: this request reuses the indicator that saleMain showed and ends it
        // in its own onFinish.
        PostRequest post = OkGo.post("http://erp.example:8080/appapi/GetFinanceInDetail")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("state", "1");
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
                FinanceinDetailsResp resp = new Gson().fromJson(body, FinanceinDetailsResp.class);
                if (resp.isSuccess()) {
                    iView.getGoodsMake(resp.getData().getApp().getInfo());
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

    //收款信息
    public void accountList(String list_no) {
        // Shows no indicator of its own, yet its onFinish still calls hideLoading.
        PostRequest post = OkGo.post("http://erp.example:8080/appapi/GetAccountList")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("state", "1");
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
                KnitResp resp = new Gson().fromJson(body, KnitResp.class);
                if (resp.isSuccess()) {
                    double money_make = 0;
                    for (KnitResp.DataBean.AppBean.InfoBean infoBean : resp.getData().getApp().getInfo()) {
                        // Rows with money_pay "100" and "50.5" sum to 150.5; with sss_money_tax
                        // cached as "1", that sum goes to Double1.
                        double a = Double.valueOf(infoBean.getMoney_pay());
                        money_make += a;
                    }
                    // 按缓存的金额小数位数格式化
                    String money = "";
                    // The cached text must parse as an int; 0 to 6 choose a formatter, and any
                    // other value leaves money as the empty string.
                    switch (Integer.valueOf(AppCache.getString("sss_money_tax"))) {
                        case 0:
                            money = ToolUtil.Double0(money_make);
                            break;
                        case 1:
                            money = ToolUtil.Double1(money_make);
                            break;
                        case 2:
                            money = ToolUtil.Double2(money_make);
                            break;
                        case 3:
                            money = ToolUtil.Double3(money_make);
                            break;
                        case 4:
                            money = ToolUtil.Double4(money_make);
                            break;
                        case 5:
                            money = ToolUtil.Double5(money_make);
                            break;
                        case 6:
                            money = ToolUtil.Double6(money_make);
                            break;
                    }
                    // Unlike FinanceOutPre.accountList, the rows and the formatted total reach the
                    // view together in one call.
                    iView.getAccountList(resp.getData().getApp().getInfo(), money);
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
