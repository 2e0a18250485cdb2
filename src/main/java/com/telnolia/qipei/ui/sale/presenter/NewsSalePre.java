/*
 * Presenter for a sales-order screen. It sends POST requests to the sales API, parses each
 * response body with Gson into a response bean, and passes the data to the view (iView) or opens a
 * selection or QR dialog on the held activity. Most requests follow one pattern: show loading, log
 * the URL and params in onStart, log the body in onSuccess, and hide loading in onFinish. Some
 * calls chain. Saving the order header reloads it through saleMain, whose onFinish reloads the
 * goods list, and deleting a goods row reloads the goods list. Shared state lives in AppCache:
 * comid is read for every request, and the sss_price_tax, sss_money_tax and sss_number keys are
 * written by both newSaleListNo and saleMain.
 */
package com.telnolia.qipei.ui.sale.presenter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.bean.EmptyResp;
import com.telnolia.qipei.base.event.EmptyEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.ui.invo.bean.KeHuQianKuanResp;
import com.telnolia.qipei.ui.invo.bean.StockInfoResp;
import com.telnolia.qipei.ui.repair.bean.GoodsmakeResp;
import com.telnolia.qipei.ui.repair.bean.SaveSaleBean;
import com.telnolia.qipei.ui.sale.NewsSaleActivity;
import com.telnolia.qipei.ui.sale.adapter.NewsSaleAdapter;
import com.telnolia.qipei.ui.sale.bean.SaleListResp;
import com.telnolia.qipei.ui.sale.bean.SaleMainResp;
import com.telnolia.qipei.ui.sale.bean.WeixinTzResp;
import com.telnolia.qipei.ui.sale.view.INewsSaleView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.TypeConverter;
import com.telnolia.qipei.util.dialog.ErweimaDialog;
import com.telnolia.qipei.util.dialog.NewsCarDialog;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.util.spinner.SpinnerResp;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * iView is not declared here, so it comes from BasePresenter. Every request method calls it, so
 * the view must be available before any of them runs.
 */
public class NewsSalePre extends BasePresenter<INewsSaleView> {

    /**
     * Used as the Context for the selection and QR dialogs, as the resource source for the swipe
     * menu, and as the source of the current list number when a goods row is deleted.
     */
    private NewsSaleActivity mActivity;

    /**
     * Only keeps the activity. No request is sent until one of the public methods is called.
     */
    public NewsSalePre(NewsSaleActivity activity) {
        this.mActivity = activity;
    }

    /**
     * 获取销售单信息
     */
    public void newSaleListNo(String cl_no) {
        // Loading is hidden both in onSuccess and again in onFinish, so on success hideLoading
        // runs twice for this one request.
        iView.showLoading();
        HttpParams params = new HttpParams();
        // Every request in this class sends the comid value cached in AppCache, so it must be
        // stored before any call.
        params.put("comid", AppCache.getString(Constants.COMID));
        params.put("cl_no", cl_no);
        // HttpParams are sent as form fields. Compare addGoods, which sends a JSON body instead.
        OkGo.<String>post("http://sales-api.example:8080/appapi/GetNewSaleListNo")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Logs the target URL and the form parameters just before the request goes
                        // out.
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        iView.hideLoading();
                        String body = response.body();
                        LogHelper.d(body);
                        // The whole body is parsed as SaleListResp. isSuccess decides between
                        // passing the data on and showing the server message.
                        SaleListResp mResp = new Gson().fromJson(body, SaleListResp.class);
                        if (mResp.isSuccess()) {
                            // These three values are cached under the same keys that saleMain
                            // writes, so whichever of the two responses arrives last wins. Here
                            // they come from the app object; in saleMain they come from the data
                            // object.
                            AppCache.save("sss_price_tax", mResp.getData().getApp().getSss_price_tax());
                            AppCache.save("sss_money_tax", mResp.getData().getApp().getSss_money_tax());
                            AppCache.save("sss_number", mResp.getData().getApp().getSss_number());
                            // Hands the parsed app object to the view, after the cache has been
                            // updated.
                            iView.saleListNo(mResp.getData().getApp());
                        } else {
                            ToastUtil.makeText(mResp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // OkGo calls onFinish after either onSuccess or onError, so a network
                        // failure still clears the loading indicator.
                        iView.hideLoading();
                    }
                });
    }

    /**
     * 获取客户欠款
     */
    public void GetKeHuQianKuan(String cl_no) {
        // Same flow as newSaleListNo, but nothing is cached: the customer-debt app object goes
        // straight to iView.GetKeHuQianKuan.
        iView.showLoading();
        HttpParams params = new HttpParams();
        params.put("comid", AppCache.getString(Constants.COMID));
        params.put("cl_no", cl_no);

        OkGo.<String>post("http://sales-api.example:8080/appapi/GetKeHuQianKuan")
                .params(params)
                .execute(new StringCallback() {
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
                        // A response that is not successful shows the server message, and the view
                        // is not called.
                        KeHuQianKuanResp kh = new Gson().fromJson(body, KeHuQianKuanResp.class);
                        if (kh.isSuccess()) {
                            iView.GetKeHuQianKuan(kh.getData().getApp());
                        } else {
                            ToastUtil.makeText(kh.getMessage());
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
     * 获取单据信息
     */
    public void saleMain(final String list_no, int state, boolean isLoading, final int position) {
        if (isLoading) {
            iView.showLoading();
        }
        HttpParams params = new HttpParams();
        params.put("comid", AppCache.getString(Constants.COMID));
        params.put("list_no", list_no);
        // state goes to the server as an int. saveSaleMain reloads with state 0.
        params.put("state", state);
        OkGo.<String>post("http://sales-api.example:8080/appapi/GetSaleMain")
                .params(params)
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
                        // The body is parsed as SaleMainResp. Only a successful response updates
                        // the view and the cache.
                        SaleMainResp mResp = new Gson().fromJson(body, SaleMainResp.class);
                        if (mResp.isSuccess()) {
                            // With an empty info list, a no-data toast is shown and the view is
                            // not called. Otherwise only the first entry, at index 0, is used.
                            if (mResp.getData().getApp().getInfo().isEmpty()) {
                                ToastUtil.makeText("暂无数据");
                            } else {
                                iView.getsaleMain(mResp.getData().getApp().getInfo().get(0), position);
                            }
                            // The tax and quantity settings are read from the data level, not from
                            // the app object as in newSaleListNo. They are written even when the
                            // info list is empty.
                            AppCache.save("sss_price_tax",mResp.getData().getSss_price_tax());
                            AppCache.save("sss_money_tax",mResp.getData().getSss_money_tax());
                            AppCache.save("sss_number",mResp.getData().getSss_number());
                        } else {
                            ToastUtil.makeText(mResp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after every completion, successful or not, so the goods list is
                        // reloaded after each header load and the goods request's onFinish closes
                        // the loading indicator.
                        goodsMake(list_no);
                    }
                });
    }

    /**
     * 获取仓库列表
     */
    public void cangkuDialog(final int type, final boolean isTag) {
        if (isTag) {
            iView.showLoading();
        }
        HttpParams params = new HttpParams();
        params.put("comid", AppCache.getString(Constants.COMID));
        OkGo.<String>post("http://sales-api.example:8080/appapi/GetStoreDoList")
                .params(params)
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
                        // The warehouse list comes back in the same CompanyResp shape that
                        // workerList and wuliuList parse.
                        CompanyResp mResp = new Gson().fromJson(body, CompanyResp.class);
                        if (mResp.isSuccess()) {
                            if (isTag) {
                                List<DigNewCarResp> mList = new ArrayList<>();
                                // Maps each entry's text to the row content and its value to the
                                // row code. Every row carries the caller's type, so the dialog's
                                // consumer can tell which field the choice belongs to.
                                for (int i = 0; i < mResp.getData().getApp().getInfo().size(); i++) {
                                    DigNewCarResp resp = new DigNewCarResp();
                                    resp.setContent(mResp.getData().getApp().getInfo().get(i).getText());
                                    resp.setType(type);
                                    resp.setCode(mResp.getData().getApp().getInfo().get(i).getValue());
                                    mList.add(resp);
                                }
                                // Opens the selection dialog titled "please choose a warehouse"
                                // over the held activity.
                                NewsCarDialog.showDialog(mActivity, "请选择仓库", mList);
                            } else {
                                iView.getCangku(mResp.getData().getApp().getInfo());
                            }
                        } else {
                            ToastUtil.makeText(mResp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Hides loading only when isTag caused it to be shown, which keeps the
                        // silent mode free of indicator calls.
                        if (isTag) {
                            iView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 获取字典
     */
    public void setDict(final String name, final int type) {
        iView.showLoading();
        HttpParams params = new HttpParams();
        params.put("comid", AppCache.getString(Constants.COMID));
        params.put("im_type", name);
        OkGo.<String>post("http://sales-api.example:8080/appapi/GetDataDict")
                .params(params)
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
                        // Dictionary entries use im_name and im_value rather than text and value,
                        // so they are parsed as SpinnerResp.
                        SpinnerResp mResp = new Gson().fromJson(body, SpinnerResp.class);
                        if (mResp.isSuccess()) {
                            List<DigNewCarResp> list = new ArrayList<>();
                            for (int i = 0; i < mResp.getData().getApp().getInfo().size(); i++) {
                                DigNewCarResp resp = new DigNewCarResp();
                                // Each row gets im_name as content, im_value as code, and the
                                // caller's type, as in the warehouse dialog.
                                resp.setContent(mResp.getData().getApp().getInfo().get(i).getIm_name());
                                resp.setType(type);
                                resp.setCode(mResp.getData().getApp().getInfo().get(i).getIm_value());
                                list.add(resp);
                            }
                            // If the dictionary is empty, a dialog with no rows is still shown.
                            NewsCarDialog.showDialog(mActivity, "请选择" + name, list);
                        } else {
                            ToastUtil.makeText(mResp.getMessage());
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
     * 提交微信通知授权，并获取二维码
     */
    public void getErweima(String listno) {
        iView.showLoading();
        HttpParams params = new HttpParams();
        params.put("comid", AppCache.getString(Constants.COMID));
        params.put("list_no", listno);
        params.put("state", "0");
        OkGo.<String>post("http://sales-api.example:8080/appapi/WxSend")
                .params(params)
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
                        WeixinTzResp mResp = new Gson().fromJson(body, WeixinTzResp.class);
                        if (mResp.isSuccess()) {
                            int code = mResp.getCode();
                            // Code 0 means the notice went out and shows a toast. Code 10 opens
                            // the QR dialog. Any other code on a successful response shows
                            // nothing, apart from hiding loading.
                            if (code == 0) {
                                ToastUtil.makeText("发送成功");
                            } else if (code == 10) {
                                // Builds the notice page URL from three response fields. Each
                                // field goes through String.valueOf and then
                                // TypeConverter.getURLEncoderString, so a null field would become
                                // the text null before encoding.
                                String weixinId = "http://sales-api.example:8080/WxNotice/Index" +
                                        "?comcode=" + TypeConverter.getURLEncoderString(String.valueOf(mResp.getData().getApp().getComcode())) +
                                        "&id=" + TypeConverter.getURLEncoderString(String.valueOf(mResp.getData().getApp().getId())) +
                                        "&clname=" + TypeConverter.getURLEncoderString(String.valueOf(mResp.getData().getApp().getCl_name()));
                                // The built URL is passed to ErweimaDialog on the held activity.
                                ErweimaDialog.showDialog(mActivity, weixinId);
                            }
                        } else {
                            ToastUtil.makeText(mResp.getMessage());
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
     * 发送微信通知
     */
    public void WxSendNew(String list_no) {
        // Same parameters as getErweima, but a different endpoint. Success is decided only by
        // isSuccess, not by a code.
        iView.showLoading();
        HttpParams params = new HttpParams();
        params.put("comid", AppCache.getString(Constants.COMID));
        params.put("list_no", list_no);
        params.put("state", "0");
        OkGo.<String>post("http://sales-api.example:8080/appapi/WxSendNew")
                .params(params)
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
                        WeixinTzResp mResp = new Gson().fromJson(body, WeixinTzResp.class);
                        if (mResp.isSuccess()) {
                            ToastUtil.makeText("发送成功");
                        } else {
                            // Two failure messages are treated as signals and forwarded to
                            // iView.wxsendprocess so the view can react: nobindmob and nobind. Any
                            // other message is shown as a toast. The message is compared with
                            // equals, so the match must be exact.
                            if (mResp.getMessage().equals("nobindmob")) {
                                iView.wxsendprocess("nobindmob");
                            } else if (mResp.getMessage().equals("nobind")) {
                                iView.wxsendprocess("nobind");
                            } else {
                                ToastUtil.makeText(mResp.getMessage());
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
     * 保存手机号
     */
    public void savemobile(String listno, String mob) {
        // Sends the mobile number along with the order number. Only the nobind failure is
        // forwarded to the view; every other failure message is shown as a toast.
        iView.showLoading();
        HttpParams params = new HttpParams();
        params.put("comid", AppCache.getString(Constants.COMID));
        params.put("list_no", listno);
        params.put("state", "0");
        params.put("mobile", mob);
        OkGo.<String>post("http://sales-api.example:8080/appapi/savemobile")
                .params(params)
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
                        WeixinTzResp mResp = new Gson().fromJson(body, WeixinTzResp.class);
                        if (mResp.isSuccess()) {
                            ToastUtil.makeText("发送成功");
                        } else {
                            if (mResp.getMessage().equals("nobind")) {
                                iView.wxsendprocess("nobind");
                            } else {
                                ToastUtil.makeText(mResp.getMessage());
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
     * 获取经办人列表
     */
    public void workerList(String department) {
        // Lists workers filtered by department, using the same CompanyResp shape as the warehouse
        // list.
        iView.showLoading();
        HttpParams params = new HttpParams();
        params.put("comid", AppCache.getString(Constants.COMID));
        params.put("department", department);
        OkGo.<String>post("http://sales-api.example:8080/appapi/GetWorkerList")
                .params(params)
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
                        CompanyResp mResp = new Gson().fromJson(body, CompanyResp.class);
                        if (mResp.isSuccess()) {
                            // Rows get the fixed type 4 and no code, so whoever handles the pick
                            // in the dialog receives only the worker's display text.
                            List<DigNewCarResp> mList = new ArrayList<>();
                            for (int i = 0; i < mResp.getData().getApp().getInfo().size(); i++) {
                                DigNewCarResp resp = new DigNewCarResp();
                                resp.setContent(mResp.getData().getApp().getInfo().get(i).getText());
                                resp.setType(4);
                                mList.add(resp);
                            }
                            NewsCarDialog.showDialog(mActivity, "请选择经办人", mList);

                        } else {
                            ToastUtil.makeText(mResp.getMessage());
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
     * 获取物流列表
     */
    public void wuliuList() {
        // Lists logistics companies for the current comid, with no other filter.
        iView.showLoading();
        HttpParams params = new HttpParams();
        params.put("comid", AppCache.getString(Constants.COMID));
        OkGo.<String>post("http://sales-api.example:8080/appapi/GetLogisticsList")
                .params(params)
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
                        CompanyResp mResp = new Gson().fromJson(body, CompanyResp.class);
                        if (mResp.isSuccess()) {
                            // Rows get the fixed type 5 and keep each value as the code, unlike
                            // the worker rows, which have no code.
                            List<DigNewCarResp> mList = new ArrayList<>();
                            for (int i = 0; i < mResp.getData().getApp().getInfo().size(); i++) {
                                DigNewCarResp resp = new DigNewCarResp();
                                resp.setContent(mResp.getData().getApp().getInfo().get(i).getText());
                                resp.setType(5);
                                resp.setCode(mResp.getData().getApp().getInfo().get(i).getValue());
                                mList.add(resp);
                            }
                            NewsCarDialog.showDialog(mActivity, "请选择物流公司", mList);

                        } else {
                            ToastUtil.makeText(mResp.getMessage());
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
     * 添加商品
     */
    public void addGoods(String list_no, String st_no, String duty_type, String gs_no) {
        // Adds one part to the order through a JSON body. showLoading is called here and again
        // just before the request goes out.
        iView.showLoading();
        List<Map<String, Object>> mList = new ArrayList<>();

        // The order-level model: the order number, a fixed ls_no of "1202", and the warehouse
        // number.
        Map<String, Object> maps = new HashMap<>();
        maps.put("list_no", list_no);
        maps.put("ls_no", "1202");
        maps.put("st_no", st_no);

        // A single goods entry with quantity "1", price 0 and an empty name. Only gs_no and
        // duty_type come from the caller.
        Map<String, Object> map = new ArrayMap<>();
        map.put("gs_no", gs_no);
        map.put("gs_name", "");
        map.put("gs_number", "1");
        map.put("gs_price", 0);
        map.put("duty_type", duty_type);

        mList.add(map);

        // The top-level body holds comid, gs_price_use "0", the order model and a one-element
        // goods list, and is serialized by Gson.
        Map<String, Object> params = new HashMap<>();
        params.put("comid", AppCache.getString(Constants.COMID));
        params.put("gs_price_use", "0");
        params.put("listModel", maps);
        params.put("goodsModelList", mList);

        // Second loading call for the same request; hideLoading is called in the failure branch
        // and again in onFinish.
        iView.showLoading();
        OkGo.<String>post("http://sales-api.example:8080/appapi/AddGoodsForListByBarCode")
                .upJson(new Gson().toJson(params))
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // The JSON body is set through upJson rather than params, so it is not
                        // part of what getParams logs.
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogHelper.d(body);
                        EmptyResp mResp = new Gson().fromJson(body, EmptyResp.class);
                        if (mResp.isSuccess()) {
                            ToastUtil.makeText("添加配件成功");
                            // On success, no reload is called here. An EmptyEvent is posted on the
                            // default EventBus, and any subscriber can refresh in response.
                            EventBus.getDefault().post(new EmptyEvent());
                        } else {
                            // On failure, loading is hidden here before the message is shown, and
                            // again in onFinish.
                            iView.hideLoading();
                            ToastUtil.makeText(mResp.getMessage());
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
     * 获取商品列表
     */
    public void goodsMake(String listno) {
        HttpParams params = new HttpParams();
        params.put("comid", AppCache.getString(Constants.COMID));
        params.put("list_no", listno);
        // The goods list is always requested with state "0".
        params.put("state", "0");
        OkGo.<String>post("http://sales-api.example:8080/appapi/GetSaleGoodsDetailMake")
                .params(params)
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
                        GoodsmakeResp mResp = new Gson().fromJson(body, GoodsmakeResp.class);
                        if (mResp.isSuccess()) {
                            // Passes both the info list and the whole parsed response, so the view
                            // can also read the fields outside the list.
                            iView.getGoodsMake(mResp.getData().getApp().getInfo(), mResp);
                        } else {
                            ToastUtil.makeText(mResp.getMessage());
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
     * 删除商品
     */
    public void delGoodsMake(final String list_no, String id) {
        // Deletes one goods row by its id within the given order.
        iView.showLoading();
        HttpParams params = new HttpParams();
        params.put("comid", AppCache.getString(Constants.COMID));
        params.put("list_no", list_no);
        params.put("id", id);
        OkGo.<String>post("http://sales-api.example:8080/appapi/DelSaleGoodsMake")
                .params(params)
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
                        EmptyResp mResp = new Gson().fromJson(body, EmptyResp.class);
                        // After a successful delete, the list is reloaded through goodsMake.
                        // Loading is hidden in this onFinish and then again in goodsMake's
                        // onFinish.
                        if (mResp.isSuccess()) {
                            ToastUtil.makeText("删除商品成功");
                            goodsMake(list_no);
                        } else {
                            ToastUtil.makeText(mResp.getMessage());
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
     * 保存商品
     */
    public void saveGoodsMake(Map<String, Object> params, final NewsSaleAdapter adapter, final SwipeRecyclerView rv, final int positions) {
        // Every value read from params is cast to String, so each entry must be a String or
        // absent; any other type throws ClassCastException before the request is sent. Only these
        // eight keys, plus comid, are sent.
        iView.showLoading();
        OkGo.<String>post("http://sales-api.example:8080/appapi/SaveSaleGoodsMake")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", (String) params.get("list_no"))
                .params("id", (String) params.get("id"))
                .params("gs_no", (String) params.get("gs_no"))
                .params("number_num", (String) params.get("number_num"))
                .params("price_duty", (String) params.get("price_duty"))
                .params("duty_rate", (String) params.get("duty_rate"))
                .params("st_no", (String) params.get("st_no"))
                .params("gs_unit", (String) params.get("gs_unit"))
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
                        EmptyResp mResp = new Gson().fromJson(body, EmptyResp.class);
                        if (mResp.isSuccess()) {
                            // Looks up the row's quantity, unit price and save views through the
                            // adapter, using the same ids that the edit menu action enables.
                            EditText numEt = (EditText) adapter.getViewByPosition(rv, positions, R.id.adp_newssale_shuliang);
                            EditText priceEt = (EditText) adapter.getViewByPosition(rv, positions, R.id.adp_newssale_danjia);
                            TextView baocunTv = (TextView) adapter.getViewByPosition(rv, positions, R.id.adp_newssale_baocun);

                            // Locks the row again after a successful save. This is the reverse of
                            // the edit action: the quantity and price fields are disabled and the
                            // save button is hidden.
                            numEt.setEnabled(false);
                            priceEt.setEnabled(false);
                            baocunTv.setVisibility(View.GONE);

                            ToastUtil.makeText("保存商品成功");
                        } else {
                            ToastUtil.makeText(mResp.getMessage());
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
     * 保存销售单
     */
    public void saveSaleMain(final SaveSaleBean mSaleBean, final boolean isTag, final int position) {
        // isTag controls only whether the success toast is shown. position is not sent; it is
        // passed on to the saleMain reload.
        iView.showLoading();
        OkGo.<String>post("http://sales-api.example:8080/appapi/SaveSaleMain")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", mSaleBean.getList_no())
                .params("st_no", mSaleBean.getSt_no())
                .params("duty_type", mSaleBean.getDuty_type())
                .params("lo_id", mSaleBean.getLo_id())
                .params("lo_name", mSaleBean.getLo_name())
                .params("lo_phone", mSaleBean.getLo_phone())
                .params("lo_address", mSaleBean.getLo_address())
                .params("department", mSaleBean.getDepartment())
                .params("wk_name", mSaleBean.getWk_name())
                .params("remark", mSaleBean.getRemark())
                .params("money_agent", mSaleBean.getMoney_agent())
                .params("money_agent_remark", mSaleBean.getMoney_agent_remark())
                .params("money_uncount", mSaleBean.getMoney_uncount())
                .params("balance", mSaleBean.getBalance())
                .params("accounts", mSaleBean.getAccounts())
                .params("detail", mSaleBean.getDetail())
                .params("cl_no", mSaleBean.getCl_no())
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Loading is hidden before the reload starts, and that reload is asked not
                        // to show it again, so the header and goods refresh with no loading
                        // indicator.
                        iView.hideLoading();
                        String body = response.body();
                        LogHelper.d(body);
                        EmptyResp resp = new Gson().fromJson(body, EmptyResp.class);
                        if (resp.isSuccess()) {
                            if (isTag) {
                                ToastUtil.makeText("保存销售单成功");
                            }

                            // Reloads the saved order with state 0 and isLoading false. Through
                            // saleMain's onFinish this also reloads the goods list.
                            saleMain(mSaleBean.getList_no(), 0, false, position);
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    // A network failure shows a fixed save-failed toast instead of a server
                    // message. onFinish still runs afterwards and hides loading.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.makeText("保存销售单失败");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }

    /**
     * 作废销售单
     */
    public void delSale(String list_no) {
        // Voids the whole order by its number.
        iView.showLoading();
        HttpParams params = new HttpParams();
        params.put("comid", AppCache.getString(Constants.COMID));
        params.put("list_no", list_no);
        OkGo.<String>post("http://sales-api.example:8080/appapi/DelSale")
                .params(params)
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
                        EmptyResp mResp = new Gson().fromJson(body, EmptyResp.class);
                        if (mResp.isSuccess()) {
                            // On success, every activity in NewsSaleActivity.activities is closed
                            // first, and then the success toast is shown.
                            clearAct();
                            ToastUtil.makeText("作废销售单成功");
                        } else {
                            ToastUtil.makeText(mResp.getMessage());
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
     * 打印单据
     */
    public void Print(String list_no) {
        // Asks the server to print the order. The app only shows whether the request was accepted.
        iView.showLoading();
        HttpParams params = new HttpParams();
        params.put("comid", AppCache.getString(Constants.COMID));
        params.put("list_no", list_no);
        OkGo.<String>post("http://sales-api.example:8080/appapi/Print")
                .params(params)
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
                        EmptyResp mResp = new Gson().fromJson(body, EmptyResp.class);
                        if (mResp.isSuccess()) {
                            ToastUtil.makeText("已提交打印");
                        } else {
                            ToastUtil.makeText(mResp.getMessage());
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
     * 关闭销售单相关页面
     */
    private void clearAct() {
        // finish only requests that each activity close, and destruction happens after this loop.
        // The static activities list is not changed here.
        for (Activity activity : NewsSaleActivity.activities) {
            activity.finish();
        }
    }

    /**
     * 商品侧滑菜单
     **/
    public SwipeMenuCreator setSwipeMenuCreator() {
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Both items use the pixel size of the dp_70 dimension resource as their width and
                // fill the row height.
                int width = mActivity.getResources().getDimensionPixelSize(R.dimen.dp_70);
                SwipeMenuItem addItem = new SwipeMenuItem(mActivity)
                        .setText("编辑")
                        .setTextColor(ContextCompat.getColor(mActivity, R.color.text_black))
                        .setBackgroundColor(ContextCompat.getColor(mActivity, R.color.back_huif8f))
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

                rightMenu.addMenuItem(addItem);

                // The delete item is added second, so it has index 1, which the click listener's
                // else branch treats as delete.
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setBackgroundColor(Color.RED)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        };
        return swipeMenuCreator;
    }

    /**
     * Turns a swipe-menu click into either row edit mode or a server-side delete. rv and adapter
     * are needed to look up views of the clicked row.
     */
    public OnItemMenuClickListener onItemMenuClickListener(final SwipeRecyclerView rv, final NewsSaleAdapter adapter) {
        return new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // Closes the swipe menu before handling the action, whichever item was tapped.
                menuBridge.closeMenu();

                menuBridge.getDirection();

                // Menu index 0 is edit. Any other index deletes the row.
                if (menuBridge.getPosition() == 0) {

                    // The adapter item must be a GoodsmakeResp InfoBean, or this cast fails.
                    GoodsmakeResp.DataBean.AppBean.InfoBean mInfoBean = (GoodsmakeResp.DataBean.AppBean.InfoBean) adapter.getItem(adapterPosition);
                    // Sets the item's view type flag to true before the views are unlocked.
                    mInfoBean.setViewType(true);
                    // Shows the save button and enables the quantity and unit-price fields.
                    // saveGoodsMake reverses these after a successful save.
                    TextView baocunTv = (TextView) adapter.getViewByPosition(rv, adapterPosition, R.id.adp_newssale_baocun);
                    baocunTv.setVisibility(View.VISIBLE);
                    final EditText numEt = (EditText) adapter.getViewByPosition(rv, adapterPosition, R.id.adp_newssale_shuliang);
                    numEt.setEnabled(true);
                    EditText priceEt = (EditText) adapter.getViewByPosition(rv, adapterPosition, R.id.adp_newssale_danjia);
                    priceEt.setEnabled(true);


                } else {
                    // Deletes using the list number held by the activity and the clicked item's
                    // id. A successful delete reloads the list.
                    delGoodsMake(mActivity.getListNo(), ((GoodsmakeResp.DataBean.AppBean.InfoBean) adapter.getItem(adapterPosition)).getId());
                }

            }
        };
    }

    /**
     * 获取配件位置信息
     */
    public void getGsLocationResult(final String list_no, final String st_no, final String Duty_type, final String gs_location) {
        HttpParams params = new HttpParams();
        params.put("comid", AppCache.getString(Constants.COMID));
        params.put("gs_location", gs_location);
        params.put("pageindex", 1);
        params.put("pagesize", Constants.PAGE_SIZE);
        OkGo.<String>post("http://sales-api.example:8080/appapi/GetLocationSearch")
                .params(params)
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
                        StockInfoResp mResp = new Gson().fromJson(body, StockInfoResp.class);
                        if (mResp.isSuccess()) {
                            // The choice rests on the page total, not on the size of the info
                            // list. With a total of exactly 1, the first match's gs_no is added to
                            // the order with the caller's list, warehouse and duty values.
                            if (mResp.getData().getApp().getPage().getTotal() == 1) {
                                iView.addGoods(list_no, st_no, Duty_type, mResp.getData().getApp().getInfo().get(0).getGs_no());
                            } else {
                                // With any other total, such as 0 or 3, the view's addGoods gets
                                // empty order, warehouse and duty values, and the raw location
                                // takes the place of the part number.
                                iView.addGoods("", "", "", gs_location);
                            }
                        } else {
                            ToastUtil.makeText(mResp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

}
