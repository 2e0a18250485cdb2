/*
 * Drives a sale-settlement screen: each public method posts a form request through OkGo with the
 * company id from AppCache, parses the JSON reply with Gson, and passes the result to the
 * IKnitView or shows it as a toast. setDict turns a data dictionary into a picker dialog.
 * saveSaleMain saves the sale header, then either settles it through makeSaleMain or reloads it
 * through saleMain. A successful settlement finishes every activity in
 * NewsSaleActivity.activities. saleMain caches the precision settings that accountList reads
 * later, so accountList depends on a successful saleMain having run first.
 */
package com.telnolia.qipei.ui.sale.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.base.bean.EmptyResp;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.repair.bean.SaveSaleBean;
import com.telnolia.qipei.ui.sale.KnitActivity;
import com.telnolia.qipei.ui.sale.NewsSaleActivity;
import com.telnolia.qipei.ui.sale.bean.KnitResp;
import com.telnolia.qipei.ui.sale.bean.SaleMainResp;
import com.telnolia.qipei.ui.sale.view.IKnitView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.util.dialog.NewsCarDialog;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.util.spinner.SpinnerResp;

import java.util.ArrayList;
import java.util.List;

public class KnitPre extends BasePresenter<IKnitView> {
    /**
     * Host for the dialog opened in setDict; set once by the constructor.
     */
    private KnitActivity activity;

    public KnitPre(KnitActivity activity) {
        this.activity = activity;
    }

    /**
     * Fetches the dictionary entries of kind name and shows them in a NewsCarDialog whose title is
     * a fixed prefix plus name. Every row gets the same type, so all entries in one dialog carry
     * the caller's tag. An empty info list still reaches NewsCarDialog.showDialog, with no rows.
     */
    public void setDict(final String name, final int type) {
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/GetDataDict")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("im_type", name)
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
                        SpinnerResp resp = new Gson().fromJson(body, SpinnerResp.class);
                        if (resp.isSuccess()) {
                            // Each entry's im_name becomes the row content and its im_value
                            // becomes the code; for example, an entry with im_name A and im_value
                            // 3 becomes a row showing A with code 3.
                            List<DigNewCarResp> list = new ArrayList<>();
                            int size = resp.getData().getApp().getInfo().size();
                            for (int i = 0; i < size; i++) {
                                DigNewCarResp bean = new DigNewCarResp();
                                bean.setContent(resp.getData().getApp().getInfo().get(i).getIm_name());
                                bean.setType(type);
                                bean.setCode(resp.getData().getApp().getInfo().get(i).getIm_value());
                                list.add(bean);
                            }
                            NewsCarDialog.showDialog(activity, "请选择" + name, list);
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Hiding in onFinish covers both success and failure, because OkGo calls
                        // onFinish after either one.
                        iView.hideLoading();
                    }
                });
    }

    /**
     * Posts the header fields of saleBean. isTag picks what follows a successful save: true chains
     * into makeSaleMain to settle the same list, and false reloads the header through saleMain and
     * shows a toast. A failed save only shows the server message.
     */
    public void saveSaleMain(SaveSaleBean saleBean, boolean isTag) {
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/SaveSaleMain")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", saleBean.getList_no())
                .params("list_no", saleBean.getList_no())
                .params("st_no", saleBean.getSt_no())
                .params("duty_type", saleBean.getDuty_type())
                .params("lo_id", saleBean.getLo_id())
                .params("lo_phone", saleBean.getLo_phone())
                .params("lo_address", saleBean.getLo_address())
                .params("department", saleBean.getDepartment())
                .params("wk_name", saleBean.getWk_name())
                .params("remark", saleBean.getRemark())
                .params("money_agent", saleBean.getMoney_agent())
                .params("money_agent_remark", saleBean.getMoney_agent_remark())
                .params("money_uncount", saleBean.getMoney_uncount())
                .params("balance", saleBean.getBalance())
                .params("accounts", saleBean.getAccounts())
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Loading is hidden here and not in onFinish. The chained makeSaleMain or
                        // saleMain shows loading again while this method is still running, and a
                        // hide in onFinish, which runs after this returns, would clear that new
                        // indicator.
                        iView.hideLoading();
                        String body = response.body();
                        LogHelper.d(body);
                        EmptyResp resp = new Gson().fromJson(body, EmptyResp.class);
                        if (resp.isSuccess()) {
                            if (isTag) {
                                makeSaleMain(saleBean);
                            } else {
                                saleMain(saleBean.getList_no());
                                ToastUtil.makeText("保存销售单成功");
                            }
                        } else {
                            iView.hideLoading();
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iView.hideLoading();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Settles list_no using the three vw_ckb_* values from bean. On success it finishes every
     * activity in NewsSaleActivity.activities, then shows a toast. On failure the screen stays
     * open and shows the server message.
     */
    public void makeSaleMain(SaveSaleBean bean) {
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/BalanceAccountsSaleMakeAndroid")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", bean.getList_no())
                .params("vw_ckb_store", bean.getVw_ckb_store())
                .params("vw_ckb_money", bean.getVw_ckb_money())
                .params("vw_ckb_duty", bean.getVw_ckb_duty())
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
                        EmptyResp resp = new Gson().fromJson(body, EmptyResp.class);
                        if (resp.isSuccess()) {
                            clearAct();
                            ToastUtil.makeText("结算销售单成功");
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
     * Loads the account rows of listNo with state "0" and hands them to the view. It then sums
     * their money_pay values and reports the total, formatted by the cached precision, together
     * with the same rows serialised back to JSON.
     */
    public void accountList(String listNo) {
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/GetAccountList")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", listNo)
                .params("state", "0")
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
                        Gson gson = new Gson();
                        KnitResp resp = gson.fromJson(body, KnitResp.class);
                        if (resp.isSuccess()) {
                            iView.getAccountList(resp.getData().getApp().getInfo());
                            // Each money_pay is a string parsed with Double.valueOf, so a null or
                            // non-numeric value throws and ends the callback. For example, rows of
                            // 12.5 and 7.5 sum to 20.0.
                            double money = 0;
                            for (KnitResp.DataBean.AppBean.InfoBean bean : resp.getData().getApp().getInfo()) {
                                money += Double.valueOf(bean.getMoney_pay());
                            }
                            String moneyAll = "";
                            // sss_money_tax is cached by saleMain and must parse as an integer.
                            // Values 0 to 6 select ToolUtil.Double0 to Double6; for example, 2
                            // sends 20.0 to Double2. Any other value leaves moneyAll as the empty
                            // string.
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
                            // Sends the total along with the same rows again as a JSON string
                            // built from the Gson instance used for parsing.
                            iView.getmoneyAll(moneyAll, gson.toJson(resp.getData().getApp().getInfo()));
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
     * Loads the header of list listNo with state "0" and shows its first row; a success without
     * rows shows "暂无数据". Also caches the three precision settings that accountList reads.
     */
    public void saleMain(String listNo) {
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/GetSaleMain")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", listNo)
                .params("state", "0")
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
                        SaleMainResp resp = new Gson().fromJson(body, SaleMainResp.class);
                        if (resp.isSuccess()) {
                            // A success with an empty info list still reaches the caching below,
                            // so the settings are refreshed even when there is no header to show.
                            if (resp.getData().getApp().getInfo().isEmpty()) {
                                ToastUtil.makeText("暂无数据");
                            } else {
                                iView.getsaleMain(resp.getData().getApp().getInfo().get(0));
                            }
                            // accountList reads sss_money_tax back from AppCache to choose its
                            // formatter. All three values are overwritten on every successful
                            // load.
                            AppCache.save("sss_price_tax", resp.getData().getSss_price_tax());
                            AppCache.save("sss_money_tax", resp.getData().getSss_money_tax());
                            AppCache.save("sss_number", resp.getData().getSss_number());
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
     * Finishes each activity held in the static NewsSaleActivity.activities list. The list itself
     * is not changed here.
     */
    private void clearAct() {
        for (Activity activity : NewsSaleActivity.activities) {
            activity.finish();
        }
    }
}
