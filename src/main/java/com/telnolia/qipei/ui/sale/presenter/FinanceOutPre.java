/*
 * Drives a finance-out document screen by posting form requests through OkGo and passing parsed
 * results to the attached IFinanceInView. Each public method shows the loading indicator and sends
 * the company id from AppCache along with its own parameters. It then parses the JSON body with
 * Gson into a response bean and either hands the data to the view or toasts the server's message.
 * Saving chains further requests: after saveMain succeeds it either settles the document through
 * Balance, which then finishes the screens in FinanceOutActivity.activities, or merges it through
 * FinanceInBlend, which then reloads the detail rows through geFiananceInMx. accountList also
 * totals the account amounts and formats the sum with a decimal setting read from AppCache.
 */
package com.telnolia.qipei.ui.sale.presenter;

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
import com.telnolia.qipei.ui.repair.bean.SaveFinanceInBean;
import com.telnolia.qipei.ui.sale.FinanceOutActivity;
import com.telnolia.qipei.ui.sale.bean.FinanceInListResp;
import com.telnolia.qipei.ui.sale.bean.FinanceInMxResp;
import com.telnolia.qipei.ui.sale.bean.FinanceInResp;
import com.telnolia.qipei.ui.sale.bean.FinanceinMainResp;
import com.telnolia.qipei.ui.sale.view.IFinanceInView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.util.dialog.NewsCarDialog;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.util.spinner.SpinnerResp;

import java.util.ArrayList;
import java.util.List;

public class FinanceOutPre extends BasePresenter<IFinanceInView> {

    /**
     * Used by setDict as the host for the selection dialog; clearAct does not use it, because its
     * loop variable of the same name shadows this field.
     */
    private FinanceOutActivity activity;

    public FinanceOutPre(FinanceOutActivity activity) {
        this.activity = activity;
    }


    /**
     * 获取新的单号
     */
    public void GetNewFinanceInListNo(String cl_no) {
        // Every method calls iView at once, so the view has to be attached to the presenter before
        // any request is made.
        iView.showLoading();
        // Here the indicator is cleared in both onSuccess and onError rather than in onFinish, so
        // it closes whether the server answers or the request itself fails.
        PostRequest post = OkGo.post("http://erp.example:8080/appapi/GetNewFinanceOutListNo")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("cl_no", cl_no);
        post.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The URL and parameter map are logged before sending so each request can be
                // matched with the response body that onSuccess logs.
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                iView.hideLoading();
                String body = response.body();
                LogHelper.d(body);
                FinanceInListResp resp = new Gson().fromJson(body, FinanceInListResp.class);
                if (resp.isSuccess()) {
                    // The view receives the app object from data unchanged; picking the number out
                    // of it is left to the view.
                    iView.financeInListNo(resp.getData().getApp());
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
     * 获取主单信息
     */
    public void getFinanceInMain(String list_no, String state) {
        iView.showLoading();
        // Unlike accountList, the caller chooses state here, so the same method can load the
        // header in whichever state the screen needs.
        PostRequest post = OkGo.post("http://erp.example:8080/appapi/GetFinanceOutMain")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("state", state);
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
                FinanceinMainResp resp = new Gson().fromJson(body, FinanceinMainResp.class);
                if (resp.isSuccess()) {
                    // Only the first info row is shown, so the server must return at least one
                    // row, because get(0) on an empty list throws IndexOutOfBoundsException.
                    iView.getFinanceInMain(resp.getData().getApp().getInfo().get(0));
                } else {
                    ToastUtil.makeText(resp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // OkGo calls onFinish after both onSuccess and onError, so hiding the indicator
                // here covers every outcome.
                iView.hideLoading();
            }
        });
    }

    /**
     * 获取账户信息并汇总金额
     */
    public void accountList(String list_no) {
        iView.showLoading();
        // ls_no and state are fixed for this call; only list_no varies with the caller.
        PostRequest post = OkGo.post("http://erp.example:8080/appapi/GetAccountListNew")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("ls_no", "1602")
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
                FinanceInResp resp = gson.fromJson(body, FinanceInResp.class);
                if (resp.isSuccess()) {
                    // The rows go to the view first, and the total follows in a separate
                    // getmoneyAll call once it has been summed.
                    iView.getAccountList(resp.getData().getApp().getInfo());
                    double money_pay = 0;
                    for (FinanceInResp.DataBean.AppBean.InfoBean bean : resp.getData().getApp().getInfo()) {
                        // Each money_pay string is parsed with Double.valueOf, which throws for
                        // text that is not a number; rows "10.5" and "2.25" give a sum of 12.75.
                        double a = Double.valueOf(bean.getMoney_pay());
                        money_pay += a;
                    }
                    // 按缓存的金额小数位数格式化
                    String money = "";
                    // The cached sss_money_tax text must parse as an int, otherwise
                    // Integer.valueOf throws. Values 0 to 6 select the matching ToolUtil
                    // formatter, so "2" passes 12.75 to Double2, and any other value leaves money
                    // as the empty string. FinanceinShowPre.saleMain is one place that stores this
                    // key.
                    switch (Integer.valueOf(AppCache.getString("sss_money_tax"))) {
                        case 0:
                            money = ToolUtil.Double0(money_pay);
                            break;
                        case 1:
                            money = ToolUtil.Double1(money_pay);
                            break;
                        case 2:
                            money = ToolUtil.Double2(money_pay);
                            break;
                        case 3:
                            money = ToolUtil.Double3(money_pay);
                            break;
                        case 4:
                            money = ToolUtil.Double4(money_pay);
                            break;
                        case 5:
                            money = ToolUtil.Double5(money_pay);
                            break;
                        case 6:
                            money = ToolUtil.Double6(money_pay);
                            break;
                    }
                    // Besides the formatted total, the view gets the same rows serialised back to
                    // a JSON string with the Gson instance that parsed them.
                    iView.getmoneyAll(money, gson.toJson(resp.getData().getApp().getInfo()));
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
     * 获取字典并弹出选择框
     */
    public void setDict(String dictName, int type) {
        iView.showLoading();
        // dictName is sent as im_type and reused in the dialog title, so it must be the
        // dictionary's display name as the server knows it.
        PostRequest post = OkGo.post("http://erp.example:8080/appapi/GetDataDict")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("im_type", dictName);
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
                SpinnerResp resp = new Gson().fromJson(body, SpinnerResp.class);
                if (resp.isSuccess()) {
                    List<DigNewCarResp> NewsCars = new ArrayList<>();
                    // Each dictionary entry becomes one dialog item, with im_name as the shown
                    // content and im_value as the code. Every item carries the same type passed by
                    // the caller.
                    for (int i = 0; i < resp.getData().getApp().getInfo().size(); i++) {
                        DigNewCarResp digNewCarResp = new DigNewCarResp();
                        digNewCarResp.setContent(resp.getData().getApp().getInfo().get(i).getIm_name());
                        digNewCarResp.setType(type);
                        digNewCarResp.setCode(resp.getData().getApp().getInfo().get(i).getIm_value());
                        NewsCars.add(digNewCarResp);
                    }
                    // An empty dictionary still opens the dialog, just with no items to choose.
                    NewsCarDialog.showDialog(activity, "请选择" + dictName, NewsCars);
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
     * 获取单据的明细
     */
    public void geFiananceInMx(String list_no, String state) {
        iView.showLoading();
        // FinanceInBlend also calls this, with state "0", to refresh the rows after a merge; that
        // call starts its own loading cycle.
        PostRequest post = OkGo.post("http://erp.example:8080/appapi/GetFinanceOutDetail")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("state", state);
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
                FinanceInMxResp resp = new Gson().fromJson(body, FinanceInMxResp.class);
                if (resp.isSuccess()) {
                    iView.geFiananceInMx(resp.getData().getApp().getInfo());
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
     * 保存主单，tag 为 "1" 时随后结算，为 "2" 时随后汇总
     */
    public void saveMain(SaveFinanceInBean saleBean, String tag) {
        iView.showLoading();
        // The bean's getters supply list_no, remark, money_uncount, balance, accounts and detail
        // as they are; ls_no uses the same fixed value as accountList.
        PostRequest post = OkGo.post("http://erp.example:8080/appapi/SaveFinanceOut")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", saleBean.getList_no())
                .params("ls_no", "1602")
                .params("remark", saleBean.getRemark())
                .params("money_uncount", saleBean.getMoney_uncount())
                .params("balance", saleBean.getBalance())
                .params("accounts", saleBean.getAccounts())
                .params("detail", saleBean.getDetail());
        post.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                // The indicator is hidden before the follow-up request because Balance and
                // FinanceInBlend each show it again for their own call.
                iView.hideLoading();
                String body = response.body();
                LogHelper.d(body);
                EmptyResp resp = new Gson().fromJson(body, EmptyResp.class);
                if (resp.isSuccess()) {
                    // tag must not be null, since equals is called on it. Any value other than "1"
                    // or "2" ends the flow after the save without a message.
                    if (tag.equals("1")) {
                        Balance(saleBean);
                    } else if (tag.equals("2")) {
                        FinanceInBlend(saleBean);
                    }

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
     * 汇总
     */
    public void FinanceInBlend(SaveFinanceInBean saleBean) {
        iView.showLoading();
        // cl_no is read from the same bean that was saved, so a caller of saveMain with tag "2"
        // needs to have set it on the bean.
        PostRequest post = OkGo.post("http://erp.example:8080/appapi/FinanceOutBlend")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", saleBean.getList_no())
                .params("cl_no", saleBean.getCl_no());
        post.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                iView.hideLoading();
                String body = response.body();
                LogHelper.d(body);
                EmptyResp resp = new Gson().fromJson(body, EmptyResp.class);
                if (resp.isSuccess()) {
                    // After a successful merge the detail rows are reloaded with state "0" so the
                    // view shows the merged result.
                    geFiananceInMx(saleBean.getList_no(), "0");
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
     * 结算
     */
    public void Balance(SaveFinanceInBean bean) {
        iView.showLoading();
        // Only list_no is sent, so the document must already be stored; saveMain calls this only
        // after its own save has succeeded.
        PostRequest post = OkGo.post("http://erp.example:8080/appapi/BalanceFinanceOut")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", bean.getList_no());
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
                EmptyResp resp = new Gson().fromJson(body, EmptyResp.class);
                if (resp.isSuccess()) {
                    // On success every FinanceOutActivity screen is closed first, and then the
                    // success toast is shown.
                    clearAct();
                    ToastUtil.makeText("结算成功");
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
     * Calls finish on each activity held in the static FinanceOutActivity.activities collection;
     * the collection itself is left as it is here.
     */
    private void clearAct() {
        for (Activity activity : FinanceOutActivity.activities) {
            activity.finish();
        }
    }
}
