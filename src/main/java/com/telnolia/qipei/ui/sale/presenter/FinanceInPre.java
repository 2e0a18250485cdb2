/*
 * Drives the finance-in screen by posting form parameters to ERP app-API endpoints with OkGo,
 * parsing each JSON reply with Gson and handing the data to IFinanceInView, or toasting the server
 * message when the reply reports failure. Every request sends the company id from AppCache and
 * shows the loading indicator until its callback ends. saveMain is the save entry point; on
 * success it chains to Balance or FinanceInBlend according to its tag. FinanceInBlend then reloads
 * the detail rows through geFiananceInMx, while Balance finishes every activity held in
 * FinanceInActivity.activities. setDict turns dictionary entries into choice items and opens a
 * NewsCarDialog on the held activity.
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
import com.telnolia.qipei.ui.sale.FinanceInActivity;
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

public class FinanceInPre extends BasePresenter<IFinanceInView> {

    /**
     * Only setDict reads this, because NewsCarDialog needs an Activity to attach to; clearAct uses
     * the static activity list instead.
     */
    private FinanceInActivity activity;

    public FinanceInPre(FinanceInActivity my) {
        activity = my;
    }

    /**
     * Requests a new list number for the given cl_no and passes it to financeInListNo; hideLoading
     * is called in both onSuccess and onError rather than onFinish.
     */
    public void GetNewFinanceInListNo(String cl_no) {
        iView.showLoading();
        PostRequest<String> request = OkGo.<String>post("http://erp.example:8080/appapi/GetNewFinanceInListNo")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("cl_no", cl_no);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // Each request logs its URL and parameter map before sending, and every onStart
                // below does the same.
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                iView.hideLoading();
                String loginResult = response.body();
                LogHelper.d(loginResult);
                // The reply's isSuccess flag decides between delivering data to the view and
                // toasting the server's message; the same pattern repeats in every callback.
                FinanceInListResp loginResp = new Gson().fromJson(loginResult, FinanceInListResp.class);
                if (loginResp.isSuccess()) {
                    iView.financeInListNo(loginResp.getData().getApp());
                } else {
                    ToastUtil.makeText(loginResp.getMessage());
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
     * Loads the header of list_no, with tag sent as the state parameter.
     */
    public void getFinanceInMain(String list_no, String tag) {
        iView.showLoading();
        PostRequest<String> request = OkGo.<String>post("http://erp.example:8080/appapi/GetFinanceInMain")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("state", tag);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String loginResult = response.body();
                LogHelper.d(loginResult);
                FinanceinMainResp loginResp = new Gson().fromJson(loginResult, FinanceinMainResp.class);
                if (loginResp.isSuccess()) {
                    // Only the first info entry is delivered, so an empty info list makes get(0)
                    // throw and nothing reaches the view.
                    iView.getFinanceInMain(loginResp.getData().getApp().getInfo().get(0));
                } else {
                    ToastUtil.makeText(loginResp.getMessage());
                }
            }

            // OkGo calls onFinish after either success or error, so the loading indicator is
            // cleared on both paths here.
            @Override
            public void onFinish() {
                super.onFinish();
                iView.hideLoading();
            }
        });
    }

    /**
     * Loads the account rows for the list number passed in as tag, with ls_no sent as the same
     * fixed value saveMain uses and state fixed to "0".
     */
    public void accountList(String tag) {
        iView.showLoading();
        PostRequest<String> request = OkGo.<String>post("http://erp.example:8080/appapi/GetAccountListNew")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", tag)
                .params("ls_no", "1702")
                .params("state","0");
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String loginResult = response.body();
                LogHelper.d(loginResult);
                Gson gson = new Gson();
                FinanceInResp loginResp = gson.fromJson(loginResult, FinanceInResp.class);
                if (loginResp.isSuccess()) {
                    // The view receives the raw rows first, then the formatted total from
                    // getmoneyAll below.
                    iView.getAccountList(loginResp.getData().getApp().getInfo());
                    // Sums money_pay across rows by parsing each string with Double.valueOf, so a
                    // null or non-numeric amount throws; for example rows "10.5" and "2" give m =
                    // 12.5.
                    double m = 0;
                    for (FinanceInResp.DataBean.AppBean.InfoBean resp : loginResp.getData().getApp().getInfo()) {
                        m =m+Double.valueOf(resp.getMoney_pay());
                    }
                    String monyey = "";
                    // The cached "sss_money_tax" value is parsed as an integer to pick a ToolUtil
                    // formatter; with "2" and m = 12.5 the call is ToolUtil.Double2(12.5), and any
                    // value outside 0 to 6 leaves the total as an empty string.
                    String mo =AppCache.getString("sss_money_tax");
                    switch (Integer.valueOf(mo)){
                        case 0:monyey =ToolUtil.Double0(m); break;
                        case 1:monyey =ToolUtil.Double1(m); break;
                        case 2:monyey =ToolUtil.Double2(m); break;
                        case 3:monyey =ToolUtil.Double3(m); break;
                        case 4:monyey =ToolUtil.Double4(m); break;
                        case 5:monyey =ToolUtil.Double5(m); break;
                        case 6:monyey =ToolUtil.Double6(m); break;
                    }
                    // The rows are serialized back to JSON with the same Gson instance and passed
                    // along with the total as a string.
                    iView.getmoneyAll(monyey,gson.toJson(loginResp.getData().getApp().getInfo()));
                } else {
                    ToastUtil.makeText(loginResp.getMessage());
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
     * Fetches dictionary entries of kind tag and shows them as a choice dialog; tag is both the
     * im_type parameter and the text appended to the dialog title, and type is copied unchanged
     * onto every item.
     */
    public void setDict(String tag, int type) {
        iView.showLoading();
        PostRequest<String> request = OkGo.<String>post("http://erp.example:8080/appapi/GetDataDict")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("im_type", tag);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String loginResult = response.body();
                LogHelper.d(loginResult);
                SpinnerResp loginResp = new Gson().fromJson(loginResult, SpinnerResp.class);
                if (loginResp.isSuccess()) {
                    List<DigNewCarResp> digNewCarResps = new ArrayList<>();
                    // Each entry's im_name becomes the item's display content and its im_value
                    // becomes the item's code, keeping the server order.
                    for (int i = 0; i < loginResp.getData().getApp().getInfo().size(); i++) {
                        DigNewCarResp carResp = new DigNewCarResp();
                        carResp.setContent(loginResp.getData().getApp().getInfo().get(i).getIm_name());
                        carResp.setType(type);
                        carResp.setCode(loginResp.getData().getApp().getInfo().get(i).getIm_value());
                        digNewCarResps.add(carResp);
                    }
                    // The dialog opens even when no entries came back, in which case it has no
                    // items.
                    NewsCarDialog.showDialog(activity,"请选择"+tag, digNewCarResps);
                } else {
                    ToastUtil.makeText(loginResp.getMessage());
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
     * Loads the detail rows of list_no with type sent as state; FinanceInBlend also calls this
     * with "0" to refresh after a blend.
     */
    public void geFiananceInMx(String list_no, String type) {
        iView.showLoading();
        PostRequest<String> request = OkGo.<String>post("http://erp.example:8080/appapi/GetFinanceInDetail")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("state", type);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String loginResult = response.body();
                LogHelper.d(loginResult);
                FinanceInMxResp loginResp = new Gson().fromJson(loginResult, FinanceInMxResp.class);
                if (loginResp.isSuccess()) {
                    iView.geFiananceInMx(loginResp.getData().getApp().getInfo());
                } else {
                    ToastUtil.makeText(loginResp.getMessage());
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
     * Posts the header fields of the bean plus its accounts and detail values to SaveFinanceIn;
     * tag selects the follow-up step once the save succeeds.
     */
    public void saveMain(SaveFinanceInBean financeInBean, String tag){
        iView.showLoading();
        PostRequest<String> request = OkGo.<String>post("http://erp.example:8080/appapi/SaveFinanceIn")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", financeInBean.getList_no())
                .params("ls_no","1702")
                .params("remark",financeInBean.getRemark())
                .params("money_uncount",financeInBean.getMoney_uncount())
                .params("balance",financeInBean.getBalance())
                .params("accounts",financeInBean.getAccounts())
                .params("detail",financeInBean.getDetail());
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                // The indicator is hidden before chaining, and whichever follow-up request starts
                // next shows it again.
                iView.hideLoading();
                String loginResult = response.body();
                LogHelper.d(loginResult);
                EmptyResp loginResp = new Gson().fromJson(loginResult, EmptyResp.class);
                if (loginResp.isSuccess()) {
                    // "1" chains to Balance and "2" to FinanceInBlend; any other tag ends after
                    // the save with no message, and a null tag throws here.
                    if (tag.equals("1")){
                        Balance(financeInBean);
                    }else if (tag.equals("2")){
                        FinanceInBlend(financeInBean);
                    }
                } else {
                    ToastUtil.makeText(loginResp.getMessage());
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
     * Sends list_no and cl_no to FinanceInBlend, then on success reloads the detail rows with
     * state "0" so the view reflects the blended result.
     */
    public void FinanceInBlend(SaveFinanceInBean financeInBean){
        iView.showLoading();
        PostRequest<String> request = OkGo.<String>post("http://erp.example:8080/appapi/FinanceInBlend")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", financeInBean.getList_no())
                .params("cl_no",financeInBean.getCl_no());
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                // The indicator is hidden before geFiananceInMx shows it again for the reload.
                iView.hideLoading();
                String loginResult = response.body();
                LogHelper.d(loginResult);
                EmptyResp loginResp = new Gson().fromJson(loginResult, EmptyResp.class);
                if (loginResp.isSuccess()) {
                    geFiananceInMx(financeInBean.getList_no(),"0");
                } else {
                    ToastUtil.makeText(loginResp.getMessage());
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
     * Settles list_no; on success closes the whole finance-in activity stack and then toasts a
     * success message.
     */
    public void Balance(SaveFinanceInBean financeInBean){
        iView.showLoading();
        PostRequest<String> request = OkGo.<String>post("http://erp.example:8080/appapi/BalanceFinanceIn")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", financeInBean.getList_no());
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {

                String loginResult = response.body();
                LogHelper.d(loginResult);
                EmptyResp loginResp = new Gson().fromJson(loginResult, EmptyResp.class);
                if (loginResp.isSuccess()) {
                    // Closing the activities comes before the toast, so the toast appears as the
                    // screens are finishing.
                    clearAct();
                    ToastUtil.makeText("结算成功");
                } else {
                    ToastUtil.makeText(loginResp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Cleared in onFinish so the indicator goes away whether the settlement succeeded,
                // was refused or failed to reach the server.
                iView.hideLoading();
            }
        });
    }


    /**
     * Calls finish on each activity in the static FinanceInActivity.activities list; the list
     * itself is not emptied here.
     */
    private void clearAct() {
        for (Activity ac : FinanceInActivity.activities) {
            ac.finish();
        }
    }

}
