/*
 * Presenter for a sale-document detail screen. Each public method posts the company id from
 * AppCache and a list_no to one server endpoint with OkGo. It parses the response body with Gson
 * into a response bean, then either passes data to the ISaleDetailsView or shows the server
 * message as a toast. saleMain starts goodsMake from its onFinish, so one loading indicator spans
 * both requests and only goodsMake closes it. saleMain also caches three sss_ settings in
 * AppCache, and accountList later reads sss_money_tax back from there, so accountList depends on a
 * GetSaleMain success having stored that value first.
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
import com.telnolia.qipei.ui.repair.bean.GoodsmakeResp;
import com.telnolia.qipei.ui.sale.SaleDetailsActivity;
import com.telnolia.qipei.ui.sale.bean.KnitResp;
import com.telnolia.qipei.ui.sale.bean.SaleMainResp;
import com.telnolia.qipei.ui.sale.bean.WeixinTzResp;
import com.telnolia.qipei.ui.sale.view.ISaleDetailsView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.util.TypeConverter;
import com.telnolia.qipei.util.dialog.ErweimaDialog;
import com.telnolia.qipei.util.log.LogHelper;

public class SaleDetailsPre extends BasePresenter<ISaleDetailsView> {

    /**
     * Activity given to the constructor; only getErweima uses it, as the host for ErweimaDialog.
     */
    private SaleDetailsActivity mActivity;

    public SaleDetailsPre(SaleDetailsActivity sda) {

        mActivity = sda;

    }

    public void saleMain(String list_no, int state) {

        // This indicator is not closed in this method's callbacks; goodsMake's onFinish hides it
        // after the second request ends.
        iView.showLoading();

        // state is sent as the caller's int here, while every other method in this class sends the
        // fixed string "1".
        OkGo.<String>post("http://erp.example:8080/appapi/GetSaleMain")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("state", state)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Logs the URL and parameters before the request goes out; each callback
                        // in both presenters does the same.
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String _result = response.body();
                        LogHelper.d(_result);

                        Gson _gson = new Gson();

                        // The whole body is mapped onto SaleMainResp; isSuccess and the nested
                        // data path below are read from that bean.
                        SaleMainResp _resp = _gson.fromJson(_result,SaleMainResp.class);

                        if (_resp.isSuccess()){
                            // Only the first entry of the info list reaches the view; an empty
                            // list shows a toast instead, and getsaleMain is not called.
                            if (_resp.getData().getApp().getInfo().isEmpty()){
                                ToastUtil.makeText("暂无数据");
                            }else {
                                iView.getsaleMain(_resp.getData().getApp().getInfo().get(0));
                            }
                            // These three values are cached on every successful response, even
                            // when the info list is empty; accountList later parses sss_money_tax
                            // from this cache to pick its number format.
                            AppCache.save("sss_price_tax",_resp.getData().getSss_price_tax());
                            AppCache.save("sss_money_tax",_resp.getData().getSss_money_tax());
                            AppCache.save("sss_number",_resp.getData().getSss_number());
                        }else {
                            // A failed response shows the server's message and leaves the cached
                            // sss_ values unchanged.
                            ToastUtil.makeText(_resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after both success and failure, so the goods request
                        // always follows the main request, even when GetSaleMain failed.
                        goodsMake(list_no);
                    }
                });



    }

    /**
     * Never calls showLoading itself; it relies on the indicator opened by saleMain, which calls
     * it from its onFinish.
     */
    public void goodsMake(String list_no){

        OkGo.<String>post("http://erp.example:8080/appapi/GetSaleGoodsDetailMake")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("state", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String _result = response.body();
                        LogHelper.d(_result);

                        Gson _gson = new Gson();

                        GoodsmakeResp _resp = _gson.fromJson(_result , GoodsmakeResp.class);

                        if (_resp.isSuccess()){
                            // Passes both the info list and the whole response, so the view can
                            // read fields beyond the list.
                            iView.getGoodsMake(_resp.getData().getApp().getInfo(),_resp);
                        }else {
                            ToastUtil.makeText(_resp.getMessage());
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the indicator that saleMain opened, ending the two-request
                        // sequence.
                        iView.hideLoading();
                    }
                });

    }

    /**
     * Asks the server to send a notice for list_no; the result code decides between a success
     * toast and a dialog built from the returned data.
     */
    public void getErweima(String list_no){

        iView.showLoading();

        OkGo.<String>post("http://erp.example:8080/appapi/WxSend")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("state", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String _result = response.body();
                        LogHelper.d(_result);

                        Gson _gson = new Gson();

                        WeixinTzResp _resp = _gson.fromJson(_result,WeixinTzResp.class);

                        if (_resp.isSuccess()){
                            // Only codes 0 and 10 are handled; any other code on a successful
                            // response gives the user no feedback.
                            int _code = _resp.getCode();
                            if (_code == 0){
                                ToastUtil.makeText("发送成功");
                            }else if (_code == 10){
                                // comcode, id and cl_name are each made into strings and
                                // URL-encoded by TypeConverter, so characters such as spaces or &
                                // in a name cannot break the query string.
                                String url = "http://erp.example:8080/WxNotice/Index?comcode=" + TypeConverter.getURLEncoderString(String.valueOf(_resp.getData().getApp().getComcode()))
                                        + "&id=" + TypeConverter.getURLEncoderString(String.valueOf(_resp.getData().getApp().getId())) + "&clname="
                                        + TypeConverter.getURLEncoderString(String.valueOf(_resp.getData().getApp().getCl_name()));

                                // Shows the built URL in ErweimaDialog, hosted by the activity
                                // kept in mActivity.
                                ErweimaDialog.showDialog(mActivity,url);

                            }
                        }else {
                            ToastUtil.makeText(_resp.getMessage());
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
     * Loads the account rows for list_no, sums their money_pay values and formats the total by the
     * cached sss_money_tax setting. It shows no indicator of its own but hides one on finish.
     */
    public void accountList(String list_no){

        OkGo.<String>post("http://erp.example:8080/appapi/GetAccountList")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("state", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String _result = response.body();
                        LogHelper.d(_result);

                        Gson _gson = new Gson();

                        KnitResp _resp = _gson.fromJson(_result , KnitResp.class);

                        if (_resp.isSuccess()){
                            // Boxed Double accumulator; each money_pay string is parsed with
                            // Double.valueOf, which throws NumberFormatException on an empty or
                            // non-numeric value. For example, "12.5" and "7.25" give 19.75.
                            Double sumPrice = 0.00d;
                            for (KnitResp.DataBean.AppBean.InfoBean listbean : _resp.getData().getApp().getInfo()){
                                sumPrice += Double.valueOf(listbean.getMoney_pay());
                            }

                            String result = "";

                            // Integer.valueOf parses the cached setting, and case N calls
                            // ToolUtil.DoubleN. For example, a stored "2" sends 19.75 to Double2.
                            // A value outside 0..6 matches no case and leaves result as "", and a
                            // non-numeric value throws NumberFormatException.
                            switch (Integer.valueOf(AppCache.getString("sss_money_tax"))){
                                case 0:
                                    result = ToolUtil.Double0(sumPrice);
                                    break;

                                case 1:
                                    result = ToolUtil.Double1(sumPrice);
                                    break;

                                case 2:
                                    result = ToolUtil.Double2(sumPrice);
                                    break;

                                case 3:
                                    result = ToolUtil.Double3(sumPrice);
                                    break;

                                case 4:
                                    result = ToolUtil.Double4(sumPrice);
                                    break;

                                case 5:
                                    result = ToolUtil.Double5(sumPrice);
                                    break;

                                case 6:
                                    result = ToolUtil.Double6(sumPrice);
                                    break;
                            }

                            // The view receives the full row list together with the formatted
                            // total string.
                            iView.getAccountList(_resp.getData().getApp().getInfo(),result);

                        }else {
                            ToastUtil.makeText(_resp.getMessage());
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Hides the loading indicator although this method never showed one; this
                        // keeps the indicator closed when accountList is called after another
                        // request.
                        iView.hideLoading();
                    }
                });

    }

    /**
     * Submits list_no to the Print endpoint; only a toast reports the outcome, success or the
     * server message.
     */
    public void Print(String list_no){

        iView.showLoading();

        OkGo.<String>post("http://erp.example:8080/appapi/Print")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("state", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String _result = response.body();
                        LogHelper.d(_result);

                        Gson _gson = new Gson();

                        EmptyResp _resp = _gson.fromJson(_result,EmptyResp.class);

                        if (_resp.isSuccess()){
                            ToastUtil.makeText("已提交打印");
                        }else {
                            ToastUtil.makeText(_resp.getMessage());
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
     * Sends the notice through the WxSendNew endpoint. On failure, two specific message strings
     * are handed to the view instead of being shown as a toast.
     */
    public void WxSendNew(String list_no){

        iView.showLoading();

        OkGo.<String>post("http://erp.example:8080/appapi/WxSendNew")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("state", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String _result = response.body();
                        LogHelper.d(_result);

                        Gson _gson = new Gson();

                        WeixinTzResp _resp = _gson.fromJson(_result,WeixinTzResp.class);

                        if (_resp.isSuccess()){

                            ToastUtil.makeText("发送成功");

                        }else {
                            // The comparison is exact and case-sensitive; "nobindmob" and "nobind"
                            // each go to wxsendprocess with the same string, and any other message
                            // is shown as a toast.
                            if (_resp.getMessage().equals("nobindmob")){
                                iView.wxsendprocess("nobindmob");
                            }else if(_resp.getMessage().equals("nobind")){
                                iView.wxsendprocess("nobind");
                            }else {
                                ToastUtil.makeText(_resp.getMessage());
                            }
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
     * Same as WxSendNew, but with an extra mobile parameter. Only the "nobind" failure is routed
     * to the view; "nobindmob" is shown as an ordinary toast here.
     */
    public void savemobile(String list_no,String mobile){

        iView.showLoading();

        OkGo.<String>post("http://erp.example:8080/appapi/savemobile")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("state", "1")
                .params("mobile", mobile)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String _result = response.body();
                        LogHelper.d(_result);

                        Gson _gson = new Gson();

                        WeixinTzResp _resp = _gson.fromJson(_result,WeixinTzResp.class);

                        if (_resp.isSuccess()){
                            ToastUtil.makeText("发送成功");
                        }else {
                            if (_resp.getMessage().equals("nobind")){
                                iView.wxsendprocess("nobind");
                            }else {
                                ToastUtil.makeText(_resp.getMessage());
                            }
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
