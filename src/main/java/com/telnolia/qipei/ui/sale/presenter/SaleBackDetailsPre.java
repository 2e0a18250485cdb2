/*
 * Loads one order's header, goods rows and account rows for the ISaleBackDetailsView. The onFinish
 * of saleMain always chains goodsMake, so a single loading indicator, shown by saleMain and hidden
 * by goodsMake, spans both requests. accountList separately fetches the account rows with state
 * "1", sums their amounts, and formats the total using the precision that saleMain cached in
 * AppCache. Every request carries the company id from AppCache and shows server failures as
 * toasts.
 */
package com.telnolia.qipei.ui.sale.presenter;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.sale.SaleBackDetailsActivity;
import com.telnolia.qipei.ui.sale.bean.KnitResp;
import com.telnolia.qipei.ui.sale.bean.SaleBackDetailsResp;
import com.telnolia.qipei.ui.sale.bean.SaleBackMainResp;
import com.telnolia.qipei.ui.sale.view.ISaleBackDetailsView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.util.log.LogHelper;

public class SaleBackDetailsPre extends BasePresenter<ISaleBackDetailsView> {
    private SaleBackDetailsActivity mActivity;

    public SaleBackDetailsPre(SaleBackDetailsActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * state is sent as given, while goodsMake and accountList fix theirs to "1". The header and
     * the three precision settings are taken only when the page total is above 0. Otherwise a
     * toast is shown and nothing is cached, so accountList keeps reading whatever settings were
     * cached earlier.
     */
    public void saleMain(final String list_no, int state) {
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/GetSaleBackMain")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("state", state)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogHelper.d(body);
                        SaleBackMainResp resp = new Gson().fromJson(body, SaleBackMainResp.class);
                        if (resp.isSuccess()) {
                            if (resp.getData().getApp().getPage().getTotal() > 0) {
                                // Only the first info row is passed to the view as the header.
                                iView.getsaleMain(resp.getData().getApp().getInfo().get(0));
                                AppCache.save("sss_price_tax", resp.getData().getSss_price_tax());
                                AppCache.save("sss_money_tax", resp.getData().getSss_money_tax());
                                AppCache.save("sss_number", resp.getData().getSss_number());
                            } else {
                                ToastUtil.makeText("无数据");
                            }
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success or failure, so the goods rows load even when
                        // the header did not. Loading stays visible until goodsMake finishes,
                        // because nothing hides it here.
                        goodsMake(list_no);
                    }
                });
    }

    /**
     * Fetches the goods rows of listNo with state "1" and passes the whole info list to the view.
     * It does not show loading itself, but it hides loading when done, which ends the indicator
     * that saleMain started.
     */
    public void goodsMake(String listNo) {
        OkGo.<String>post("http://api.example:8080/appapi/GetSaleBackGoodsDetailMake")
                .params("comid", AppCache.getString(Constants.COMID))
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
                        String body = response.body();
                        LogHelper.d(body);
                        SaleBackDetailsResp resp = new Gson().fromJson(body, SaleBackDetailsResp.class);
                        if (resp.isSuccess()) {
                            iView.getGoodsMake(resp.getData().getApp().getInfo());
                        } else {
                            ToastUtil.makeText(resp.getMessage());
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
     * Fetches the account rows of listNo with state "1" without showing loading first. It sums and
     * formats their amounts, then makes a single view call that carries both the rows and the
     * formatted total.
     */
    public void accountList(String listNo) {
        OkGo.<String>post("http://api.example:8080/appapi/GetAccountList")
                .params("comid", AppCache.getString(Constants.COMID))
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
                        String body = response.body();
                        LogHelper.d(body);
                        KnitResp resp = new Gson().fromJson(body, KnitResp.class);
                        if (resp.isSuccess()) {
                            // Each money_pay string is parsed with Double.valueOf, so a null or
                            // non-numeric value throws. For example, 30 and 15.25 sum to 45.25.
                            double money = 0;
                            for (KnitResp.DataBean.AppBean.InfoBean bean : resp.getData().getApp().getInfo()) {
                                money += Double.valueOf(bean.getMoney_pay());
                            }
                            String moneyAll = "";
                            // Depends on sss_money_tax cached by saleMain, which must parse as an
                            // integer. Values 0 to 6 select ToolUtil.Double0 to Double6; for
                            // example, 4 sends 45.25 to Double4. Any other value leaves the total
                            // as the empty string.
                            switch (Integer.valueOf(AppCache.getString("sss_money_tax"))) {
                                case 0:
                                    moneyAll = ToolUtil.Double0(money);
                                    break;
                                case 1:
                                    moneyAll = ToolUtil.Double1(money);
                                    break;
                                case 2:
                                    moneyAll = ToolUtil.Double2(money);
                                    break;
                                case 3:
                                    moneyAll = ToolUtil.Double3(money);
                                    break;
                                case 4:
                                    moneyAll = ToolUtil.Double4(money);
                                    break;
                                case 5:
                                    moneyAll = ToolUtil.Double5(money);
                                    break;
                                case 6:
                                    moneyAll = ToolUtil.Double6(money);
                                    break;
                            }
                            iView.getAccountList(resp.getData().getApp().getInfo(), moneyAll);
                        } else {
                            ToastUtil.makeText(resp.getMessage());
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
