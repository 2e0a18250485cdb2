/*
 * Drives the purchase-order screen by posting form-encoded requests to the ERP app API, parsing
 * each JSON reply with Gson and pushing the results to the attached view. Every request sends the
 * company id from AppCache and shows the view's loading state while it runs. chaseMain loads the
 * order header and caches the three precision settings that accountList later reads to round its
 * payment total. saveChaseMain either reloads the header or chains straight into makeChaseMain. A
 * successful settlement closes every activity in NewsChaseActivity.activities.
 */
package com.telnolia.qipei.ui.chase.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.base.bean.EmptyResp;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.chase.ChaseKnitActivity;
import com.telnolia.qipei.ui.chase.NewsChaseActivity;
import com.telnolia.qipei.ui.chase.bean.ChaseKnitResp;
import com.telnolia.qipei.ui.chase.bean.ChaseMainResp;
import com.telnolia.qipei.ui.chase.view.IChaseKnitView;
import com.telnolia.qipei.ui.repair.bean.SaveSaleBean;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.util.dialog.NewsCarDialog;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.util.spinner.SpinnerResp;

import java.util.ArrayList;
import java.util.List;

public class ChaseKnitPre extends BasePresenter<IChaseKnitView> {

    /**
     * Host activity for the option dialog that setDict opens; it is set once by the constructor.
     */
    private ChaseKnitActivity activity;

    public ChaseKnitPre(ChaseKnitActivity mActivity){
        this.activity = mActivity;
    }
    /**
     * 获取数据字典并弹出选择框
     */
    public void setDict(String name, int type) {
        // Loading is shown before the request and hidden in onFinish, so it is cleared whether the
        // call succeeds or fails.
        iView.showLoading();
        PostRequest<String> post = OkGo.<String>post("http://erp.example:8080/appapi/GetDataDict")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("im_type", name);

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
                Gson gson = new Gson();
                SpinnerResp resp = gson.fromJson(body, SpinnerResp.class);
                // Each dictionary entry becomes one dialog row: im_name is the visible text,
                // im_value is the code, and the caller's type is copied onto every row so the
                // dialog's selection can tell which field was being picked.
                if (resp.isSuccess()) {
                    List<DigNewCarResp> lists = new ArrayList<>();
                    for (int i = 0; i < resp.getData().getApp().getInfo().size(); i++) {
                        DigNewCarResp carResp = new DigNewCarResp();
                        carResp.setContent(resp.getData().getApp().getInfo().get(i).getIm_name());
                        carResp.setType(type);
                        carResp.setCode(resp.getData().getApp().getInfo().get(i).getIm_value());
                        lists.add(carResp);
                    }
                    // The title is the prompt text followed by the dictionary name passed in, so
                    // the same method serves every dictionary-backed field.
                    NewsCarDialog.showDialog(activity, "请选择" + name, lists);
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
     * 保存采购单接口
     */
    public void saveChaseMain(final SaveSaleBean saleBean, final boolean isTag, final String moneyPay){
        iView.showLoading();
        PostRequest<String> post = OkGo.<String>post("http://erp.example:8080/appapi/SaveBuyMain")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", saleBean.getList_no())
                .params("list_no", saleBean.getList_no())
                .params("st_no", saleBean.getSt_no())
                .params("duty_type", saleBean.getDuty_type())
                .params("department", saleBean.getDepartment())
                .params("wk_name", saleBean.getWk_name())
                .params("remark", saleBean.getRemark())
                .params("money_agent", saleBean.getMoney_agent())
                .params("money_agent_remark", saleBean.getMoney_agent_remark())
                .params("money_uncount", saleBean.getMoney_uncount())
                .params("balance", saleBean.getBalance())
                .params("accounts", saleBean.getAccounts());
        post.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Loading is hidden here and in onError rather than in onFinish. When isTag is
                // set, makeChaseMain shows loading again and hides it in its own onFinish, so the
                // spinner covers the whole save-then-settle chain.
                iView.hideLoading();
                String body = response.body();
                LogHelper.d(body);
                Gson gson = new Gson();
                EmptyResp resp = gson.fromJson(body, EmptyResp.class);
                if (resp.isSuccess()) {
                    // The save must succeed before settlement starts, because the settle request
                    // refers to the order only by its list_no.
                    if (isTag) {
                        makeChaseMain(saleBean, moneyPay);
                    } else {
                        // Reloading the header also refreshes the cached precision settings that
                        // accountList reads.
                        chaseMain(saleBean.getList_no());
                        ToastUtil.makeText("保存采购单成功");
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
     * 结算采购单接口
     */
    public void makeChaseMain(SaveSaleBean bean, String s) {
        iView.showLoading();
        PostRequest<String> post = OkGo.<String>post("http://erp.example:8080/appapi/BalanceAccountsBuyMake")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", bean.getList_no())
                .params("money_pay",s)
                .params("vw_ckb_store", bean.getVw_ckb_store())
                .params("vw_ckb_money", bean.getVw_ckb_money())
                .params("vw_ckb_duty", bean.getVw_ckb_duty());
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
                Gson gson = new Gson();
                EmptyResp resp = gson.fromJson(body, EmptyResp.class);
                // On success every activity in the chase flow is finished, so the user leaves the
                // whole purchase-order screen stack rather than only this page.
                if (resp.isSuccess()) {
                    clearAct();
                    ToastUtil.makeText("结算采购单成功");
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
     * 采购结账单接口
     */
    public void accountList(String s) {
        iView.showLoading();
        PostRequest<String> post = OkGo.<String>post("http://erp.example:8080/appapi/GetBuyAccountList")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", s)
                .params("state", "0");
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
                Gson gson = new Gson();
                ChaseKnitResp resp = gson.fromJson(body, ChaseKnitResp.class);
                if (resp.isSuccess()) {
                    iView.getAccountList(resp.getData().getApp().getInfo());
                    double p = 0;
                    for (ChaseKnitResp.DataBean.AppBean.InfoBean bean : resp.getData().getApp().getInfo()) {
                        // Each money_pay must be a parseable number, since Double.valueOf throws
                        // NumberFormatException on anything else. An empty list leaves the total
                        // at 0.
                        p += Double.valueOf(bean.getMoney_pay());
                    }
                    String s1 = "";
                    // sss_money_tax is the value chaseMain caches, so the header must be loaded
                    // before the account list for this lookup to find it. The digit count 0 to 6
                    // picks the matching ToolUtil formatter. For example, rows "12.5" and "3.25"
                    // give p = 15.75, and a setting of 2 formats it with Double2.
                    switch (Integer.valueOf(AppCache.getString("sss_money_tax"))) {
                        case 0:
                            s1 = ToolUtil.Double0(p);
                            break;
                        case 1:
                            s1 = ToolUtil.Double1(p);
                            break;
                        case 2:
                            s1 = ToolUtil.Double2(p);
                            break;
                        case 3:
                            s1 = ToolUtil.Double3(p);
                            break;
                        case 4:
                            s1 = ToolUtil.Double4(p);
                            break;
                        case 5:
                            s1 = ToolUtil.Double5(p);
                            break;
                        case 6:
                            s1 = ToolUtil.Double6(p);
                            break;
                        // A setting outside 0 to 6 leaves s1 as the empty string, so the view gets
                        // no formatted total.
                        default:
                            break;
                    }
                    // Along with the total, the view receives the same rows serialized back to
                    // JSON, so they can be handed on as a string.
                    iView.getmoneyAll(s1, gson.toJson(resp.getData().getApp().getInfo()));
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
     * 采购单主表接口
     */
    public void chaseMain(String s) {
        iView.showLoading();
        PostRequest<String> post = OkGo.<String>post("http://erp.example:8080/appapi/GetBuyMain")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", s)
                .params("state", "0");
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
                Gson gson = new Gson();
                ChaseMainResp resp = gson.fromJson(body, ChaseMainResp.class);
                if (resp.isSuccess()) {
                    // Only the first info entry is used. An empty list throws
                    // IndexOutOfBoundsException inside this callback.
                    iView.getChaseMain(resp.getData().getApp().getInfo().get(0));
                    // These keys are shared global state. accountList reads sss_money_tax, and
                    // each header load overwrites all three values.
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
     * 结算完采购单后清除界面
     */
    private void clearAct() {
        // Finishes every activity recorded in the static NewsChaseActivity.activities list. This
        // method neither adds nor removes entries, so that list is maintained outside this class.
        for (Activity act : NewsChaseActivity.activities) {
            act.finish();
        }
    }

}
