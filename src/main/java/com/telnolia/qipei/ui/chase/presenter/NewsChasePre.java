/*
 * Drives the purchase-order screen. Each method posts to the ERP backend with the company id read
 * from AppCache and parses the reply with Gson into a response bean. On a success flag it hands
 * the data to the view or to a NewsCarDialog; otherwise it toasts the server message. Calls chain:
 * chaseMain requests goodsMake in its onFinish, saveChaseMain reloads through chaseMain, and
 * delGoodsMake reloads through goodsMake, so the loading indicator is often shown by one request
 * and hidden by the next. The price-tax, money-tax and number values are written into AppCache
 * under the same three keys by both newChaseListNo and chaseMain.
 */
package com.telnolia.qipei.ui.chase.presenter;

import android.app.Activity;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.base.bean.EmptyResp;
import com.telnolia.qipei.base.event.EmptyEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.chase.NewsChaseActivity;
import com.telnolia.qipei.ui.chase.bean.ChaseListResp;
import com.telnolia.qipei.ui.chase.bean.ChaseMainResp;
import com.telnolia.qipei.ui.chase.view.INewsChaseView;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.ui.invo.bean.KeHuQianKuanResp;
import com.telnolia.qipei.ui.repair.bean.GoodsmakeResp;
import com.telnolia.qipei.ui.repair.bean.SaveSaleBean;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.NewsCarDialog;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.util.spinner.SpinnerResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for NewsChaseActivity. It reports results through iView, inherited from BasePresenter,
 * and opens selection dialogs on the stored activity.
 */
public class NewsChasePre extends BasePresenter<INewsChaseView> {
    /**
     * Activity used as the host for every NewsCarDialog this presenter opens (warehouse,
     * dictionary and worker pickers).
     */
    private NewsChaseActivity mActivity;

    public NewsChasePre(NewsChaseActivity mActivity) {
        this.mActivity = mActivity;
    }

    /***
     * 获取商品主单list_no
     *
     * @param cl_no
     */
    public void newChaseListNo(final String cl_no) {
        // The indicator shown here is hidden in onSuccess or onError, not in onFinish.
        iView.showLoading();
        OkGo.<String>post("http://erp-cloud.example:8080/appapi/GetNewBuyListNo")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("cl_no", cl_no)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Hidden before parsing, so the indicator closes even if Gson throws on a
                        // body that is not the expected JSON.
                        iView.hideLoading();
                        String result = response.body();
                        LogHelper.d(result);
                        ChaseListResp chaseListResp = new Gson().fromJson(result, ChaseListResp.class);
                        if (chaseListResp.isSuccess()) {
                            // The three values are cached before the view is notified, so they are
                            // already in AppCache when chaseListNo runs. Here they are read from
                            // the app object; chaseMain reads the same keys from the data object.
                            AppCache.save("sss_price_tax", chaseListResp.getData().getApp().getSss_price_tax());
                            AppCache.save("sss_money_tax", chaseListResp.getData().getApp().getSss_money_tax());
                            AppCache.save("sss_number", chaseListResp.getData().getApp().getSss_number());
                            // Passes the whole app object, not a list, to the view.
                            iView.chaseListNo(chaseListResp.getData().getApp());
                        } else {
                            ToastUtil.makeText(chaseListResp.getMessage());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iView.hideLoading();
                    }
                });
    }


    /***
     * 获取采购备注
     *
     * @param list_no
     */
    public void chaseMain(final String list_no, int state, boolean isLoading, int index) {
        // When isLoading is false no indicator is shown; saveChaseMain uses false because it has
        // already managed its own indicator. chaseMain never hides the indicator itself; the
        // chained goodsMake does that in its onFinish.
        if (isLoading) iView.showLoading();
        OkGo.<String>post("http://erp-cloud.example:8080/appapi/GetBuyMain")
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
                        String result = response.body();
                        LogHelper.d(result);
                        ChaseMainResp chaseMainResp = new Gson().fromJson(result, ChaseMainResp.class);
                        if (chaseMainResp.isSuccess()) {
                            // Only the first element of info is used, so a success reply must
                            // carry at least one entry. index is passed back to the view unchanged
                            // so the caller can tell which request produced the result.
                            iView.getChaseMain(chaseMainResp.getData().getApp().getInfo().get(0), index);
                            AppCache.save("sss_price_tax", chaseMainResp.getData().getSss_price_tax());
                            AppCache.save("sss_money_tax", chaseMainResp.getData().getSss_money_tax());
                            AppCache.save("sss_number", chaseMainResp.getData().getSss_number());
                        } else {
                            ToastUtil.makeText(chaseMainResp.getMessage());
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after both success and error, so goods details are fetched
                        // even when the main info fails. goodsMake's onFinish then hides the
                        // indicator shown above.
                        goodsMake(list_no);
                    }
                });
    }


    /****
     * 获取仓库list
     *
     * @param type
     */
    public void cangkuDialog(final int type, final boolean isTag) {
        // isTag chooses both paths. When true, the indicator is shown and the result opens a
        // picker dialog. When false, no indicator is shown and the raw store list goes straight to
        // the view.
        if (isTag)
            iView.showLoading();
        OkGo.<String>post("http://erp-cloud.example:8080/appapi/GetStoreDoList")
                .params("comid", AppCache.getString(Constants.COMID))
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogHelper.d(result);
                        CompanyResp companyResp = new Gson().fromJson(result, CompanyResp.class);
                        if (companyResp.isSuccess()) {
                            if (isTag) {
                                // Converts each store entry into a dialog row: text becomes
                                // content, value becomes code, and the caller's type is copied
                                // onto every row. For example, two stores give two rows, both
                                // carrying the same type.
                                List<DigNewCarResp> list = new ArrayList<>();
                                for (int i = 0; i < companyResp.getData().getApp().getInfo().size(); i++) {
                                    DigNewCarResp digNewCarResp = new DigNewCarResp();
                                    digNewCarResp.setContent(companyResp.getData().getApp().getInfo().get(i).getText());
                                    digNewCarResp.setType(type);
                                    digNewCarResp.setCode(companyResp.getData().getApp().getInfo().get(i).getValue());
                                    list.add(digNewCarResp);
                                }
                                NewsCarDialog.showDialog(mActivity, "请选择仓库", list);
                            } else {
                                iView.getCangku(companyResp.getData().getApp().getInfo());
                            }
                        } else {
                            ToastUtil.makeText(companyResp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Mirrors the condition at the top, so the indicator is only hidden when
                        // this call showed it.
                        if (isTag)
                            iView.hideLoading();
                    }
                });
    }

    /****
     * 获取关联数据
     *
     * @param name
     */
    public void setDict(final String name, final int type) {
        // name is sent as im_type and also appended to the dialog title, so the same string
        // selects the dictionary and labels the picker.
        iView.showLoading();
        OkGo.<String>post("http://erp-cloud.example:8080/appapi/GetDataDict")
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
                        String result = response.body();
                        LogHelper.d(result);
                        SpinnerResp spinnerResp = new Gson().fromJson(result, SpinnerResp.class);
                        if (spinnerResp.isSuccess()) {
                            List<DigNewCarResp> list = new ArrayList<>();
                            // Each dictionary entry maps im_name to the row content and im_value
                            // to the row code. Every row carries the type given by the caller.
                            for (int i = 0; i < spinnerResp.getData().getApp().getInfo().size(); i++) {
                                DigNewCarResp digNewCarResp = new DigNewCarResp();
                                digNewCarResp.setContent(spinnerResp.getData().getApp().getInfo().get(i).getIm_name());
                                digNewCarResp.setType(type);
                                digNewCarResp.setCode(spinnerResp.getData().getApp().getInfo().get(i).getIm_value());
                                list.add(digNewCarResp);
                            }
                            NewsCarDialog.showDialog(mActivity, "请选择" + name, list);
                        } else {
                            ToastUtil.makeText(spinnerResp.getMessage());
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }


    /****
     * 获取经办人
     *
     * @param department
     */
    public void workerList(String department) {
        // department filters the worker list on the server. The indicator is hidden in onFinish
        // whatever the outcome.
        iView.showLoading();
        OkGo.<String>post("http://erp-cloud.example:8080/appapi/GetWorkerList")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("department", department)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogHelper.d(result);
                        CompanyResp companyResp = new Gson().fromJson(result, CompanyResp.class);
                        if (companyResp.isSuccess()) {
                            List<DigNewCarResp> list = new ArrayList<>();
                            // Unlike the warehouse and dictionary pickers, rows get only content
                            // and a fixed type of 4; no code is set, so the worker is identified
                            // by its displayed text alone.
                            for (int i = 0; i < companyResp.getData().getApp().getInfo().size(); i++) {
                                DigNewCarResp digNewCarResp = new DigNewCarResp();
                                digNewCarResp.setContent(companyResp.getData().getApp().getInfo().get(i).getText());
                                digNewCarResp.setType(4);
                                list.add(digNewCarResp);
                            }
                            NewsCarDialog.showDialog(mActivity, "请选择经办人", list);
                        } else {
                            ToastUtil.makeText(companyResp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }



    /****
     * 商品添加
     *
     * @param gsNo     //商品代码
     * @param dutyType //责任方
     */
    public void addGoods(String listNo, String stNo, String dutyType, String gsNo) {
        // Builds one JSON body rather than form params. It holds the company id, gs_price_use "0",
        // listModel (list number, fixed ls_no, store number) and goodsModelList with a single
        // item.
        iView.showLoading();
        List<Map<String, Object>> goods = new ArrayList<>();
        // Values here are all strings; Gson writes this map as the listModel JSON object.
        Map<String, String> listMap = new HashMap<>();
        listMap.put("list_no", listNo);
        listMap.put("ls_no", "1102");
        listMap.put("st_no", stNo);
        // A single goods item with quantity "1" and price 0. Gson writes gs_number as the string
        // "1" but gs_price as the number 0, because the map holds a String and an Integer
        // respectively.
        Map<String, Object> goodsMap = new ArrayMap<>();
        goodsMap.put("gs_no", gsNo);
        goodsMap.put("gs_name", "");
        goodsMap.put("gs_number", "1");
        goodsMap.put("gs_price", 0);
        goodsMap.put("duty_type", dutyType);

        goods.add(goodsMap);
        Map<String, Object> sendMap = new HashMap<>();
        sendMap.put("comid", AppCache.getString(Constants.COMID));
        sendMap.put("gs_price_use", "0");
        sendMap.put("listModel", listMap);
        sendMap.put("goodsModelList", goods);
        iView.showLoading();
        // upJson sends sendMap serialized as the request body; the onStart log of getParams
        // therefore does not show this payload.
        OkGo.<String>post("http://erp-cloud.example:8080/appapi/AddGoodsForListByBarCode")
                .upJson(new Gson().toJson(sendMap))
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogHelper.d(result);
                        EmptyResp resp = new Gson().fromJson(result, EmptyResp.class);
                        if (resp.isSuccess()) {
                            ToastUtil.makeText("添加配件成功");
                            // On success this method only posts an EmptyEvent on the default
                            // EventBus; it does not reload the list itself, leaving the refresh to
                            // whatever subscribes to that event.
                            EventBus.getDefault().post(new EmptyEvent());
                        } else {
                            iView.hideLoading();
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


    /***
     * 获取商品详情
     *
     * @param list_no
     */
    public void goodsMake(String list_no) {
        // Shows no indicator of its own but hides one in onFinish. This closes the indicator
        // opened by chaseMain, which chains here, and is repeated harmlessly after delGoodsMake.
        OkGo.<String>post("http://erp-cloud.example:8080/appapi/GetBuyGoodsDetailMake")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("state", "0")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogHelper.d(result);
                        GoodsmakeResp goodsMakeResp = new Gson().fromJson(result, GoodsmakeResp.class);
                        if (goodsMakeResp.isSuccess()) {
                            // The info list is handed to the view as parsed, with no conversion.
                            iView.getGoodsMake(goodsMakeResp.getData().getApp().getInfo());
                        } else {
                            ToastUtil.makeText(goodsMakeResp.getMessage());
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }

    /***
     * 删除商品
     *
     * @param list_no
     */
    public void delGoodsMake(final String list_no, String id) {
        // Removes a single detail row identified by id within list_no, sending the same fixed
        // ls_no as addGoods.
        iView.showLoading();
        OkGo.<String>post("http://erp-cloud.example:8080/appapi/DelDetailMakeItem")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("ls_no", "1102")
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogHelper.d(result);
                        EmptyResp resp = new Gson().fromJson(result, EmptyResp.class);
                        if (resp.isSuccess()) {
                            ToastUtil.makeText("删除商品成功");
                            // A successful delete reloads the goods list for the same order, so
                            // the view is refreshed from the server rather than edited locally.
                            goodsMake(list_no);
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


    /***
     * 保存采购备注
     *
     * @param saleBean
     */
    public void saveChaseMain(SaveSaleBean saleBean, final boolean isTag, int index) {
        // Every SaveSaleBean field is sent as a form param. On success the order is reloaded
        // through chaseMain with state 0 and no extra indicator. isTag only decides whether the
        // success toast appears.
        iView.showLoading();
        OkGo.<String>post("http://erp-cloud.example:8080/appapi/SaveBuyMain")
                .params("comid", AppCache.getString(Constants.COMID))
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
                .params("accounts", saleBean.getAccounts())
                .params("detail", saleBean.getDetail())
                .params("cl_no", saleBean.getCl_no())
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Hidden at the start of onSuccess, and again in onError. The reload that
                        // follows runs without its own indicator because it is called with
                        // isLoading false.
                        iView.hideLoading();
                        String result = response.body();
                        LogHelper.d(result);
                        EmptyResp saveSaleResp = new Gson().fromJson(result, EmptyResp.class);
                        if (saveSaleResp.isSuccess()) {
                            if (isTag)
                                ToastUtil.makeText("保存采购单成功");
                            // Reloads the main info and, through chaseMain's onFinish, the goods
                            // details. index is passed through so the view gets back the value its
                            // caller supplied.
                            chaseMain(saleBean.getList_no(), 0, false, index);
                        } else {
                            ToastUtil.makeText(saveSaleResp.getMessage());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iView.hideLoading();
                    }
                });
    }


    /***
     * 删除采购单
     */
    public void delChase(String listNo) {
        // Voids the whole order given by listNo. The indicator is hidden in onFinish whether the
        // call succeeds or fails.
        iView.showLoading();
        OkGo.<String>post("http://erp-cloud.example:8080/appapi/DelBuy")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", listNo)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogHelper.d(result);
                        EmptyResp delSale = new Gson().fromJson(result, EmptyResp.class);
                        if (delSale.isSuccess()) {
                            // The tracked activities are finished before the toast is shown, so
                            // the user returns past the order screens.
                            clearAct();
                            ToastUtil.makeText("作废采购单成功");
                        } else {
                            ToastUtil.makeText(delSale.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }

    /***
     * 获取供应商欠款信息
     *
     * @param cl_no
     */
    public void GetKeHuQianKuan(String cl_no) {
        // The indicator is hidden in onSuccess or onError; on success the parsed app object goes
        // to the view.
        iView.showLoading();
        OkGo.<String>post("http://erp-cloud.example:8080/appapi/GetGYSQianKuan")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("cl_no", cl_no)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        iView.hideLoading();
                        String result = response.body();
                        LogHelper.d(result);
                        KeHuQianKuanResp kehuListResp = new Gson().fromJson(result, KeHuQianKuanResp.class);
                        if (kehuListResp.isSuccess()) {
                            iView.GetKeHuQianKuan(kehuListResp.getData().getApp());
                        } else {
                            ToastUtil.makeText(kehuListResp.getMessage());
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
     * 关闭没有用的Activity
     */
    private void clearAct() {
        // Finishes every activity held in the static NewsChaseActivity.activities list. The list
        // itself is not emptied here.
        for (Activity activity : NewsChaseActivity.activities) {
            activity.finish();
        }
    }
}
