/*
 * Drives an outbound stock order screen by posting form requests to the ERP app API through OkGo,
 * parsing each JSON reply with Gson and handing the result to the view or to a NewsCarDialog pick
 * list. Every request carries the company id read from AppCache, and most also carry the order's
 * list number. The main chain runs createStockOutList, then getStockOutMain, then goodsMake, and
 * the delete and location calls re-enter goodsMake to refresh the goods list. Both create and
 * fetch overwrite the same three sss_ totals in AppCache. Most public calls show the view's
 * loading indicator, and the callbacks that end a chain hide it.
 */
package com.telnolia.qipei.ui.query.presenter;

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
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.ui.query.NewBeihuoActivity;
import com.telnolia.qipei.ui.query.bean.BeiZhuResp;
import com.telnolia.qipei.ui.query.bean.NewsBeiResp;
import com.telnolia.qipei.ui.query.view.INewsBeiView;
import com.telnolia.qipei.ui.sale.bean.SaleListResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.NewsCarDialog;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.util.spinner.SpinnerResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each method fires one asynchronous request and returns at once, so results reach the screen only
 * through iView callbacks, toasts, dialogs or a chained request.
 */
public class NewsBeihuoPre extends BasePresenter<INewsBeiView> {
    /**
     * Kept separately from iView because the pick-list dialogs need the activity as their host and
     * because delSale and balanceStockOutMake close it with finish().
     */
    private NewBeihuoActivity activity;
    public NewsBeihuoPre(NewBeihuoActivity activity) {
        this.activity = activity;
    }
    /**
     * Starts a new order for list_no, then, on success, loads that order's header using the list
     * number returned by the server rather than the one passed in.
     */
    public void createStockOutList(final String list_no) {
        iView.showLoading();
        PostRequest request = OkGo.<String>post("http://erp-api.example:8080/appapi/CreateStockOutList")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // Logs the target URL and the form parameters before sending; the other request
                // methods repeat this same hook.
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String resp = response.body();
                LogHelper.d(resp);
                // A server failure is reported in-band through isSuccess() and getMessage(), so
                // success here means the HTTP call completed, not that the order was created.
                SaleListResp saleListResp = new Gson().fromJson(resp, SaleListResp.class);
                if (saleListResp.isSuccess()) {
                    // The tax-inclusive price, amount and quantity totals are cached under fixed
                    // keys; getStockOutMain writes the same keys, so whichever reply arrives last
                    // wins.
                    AppCache.save("sss_price_tax",saleListResp.getData().getApp().getSss_price_tax());
                    AppCache.save("sss_money_tax",saleListResp.getData().getApp().getSss_money_tax());
                    AppCache.save("sss_number",saleListResp.getData().getApp().getSss_number());
                    // The follow-on request is fired from inside onSuccess, so the header is
                    // loaded only after creation succeeds.
                    getStockOutMain(saleListResp.getData().getApp().getList_no());
                } else {
                    ToastUtil.makeText(saleListResp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after onSuccess or an error, so the indicator is hidden here as
                // soon as the create reply is handled, even while the chained requests are still
                // running.
                iView.hideLoading();
            }
        });
    }
    /**
     * Loads the order header with state "0", passes the first info entry to the view, refreshes
     * the cached totals, and then loads the goods lines for that entry's list number. It shows no
     * indicator of its own but relies on goodsMake to hide one.
     */
    public void getStockOutMain(final String listNo) {
        PostRequest request = OkGo.<String>post("http://erp-api.example:8080/appapi/GetStockOutMain")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", listNo)
                .params("state", "0");
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String resp = response.body();
                LogHelper.d(resp);
                BeiZhuResp beiZhuResp = new Gson().fromJson(resp, BeiZhuResp.class);
                if (beiZhuResp.isSuccess()) {
                    // Only element 0 of the info list is used, so the reply is expected to hold at
                    // least one header row.
                    iView.getBeiMain(beiZhuResp.getData().getApp().getInfo().get(0));
                    AppCache.save("sss_price_tax",beiZhuResp.getData().getSss_price_tax());
                    AppCache.save("sss_money_tax",beiZhuResp.getData().getSss_money_tax());
                    AppCache.save("sss_number",beiZhuResp.getData().getSss_number());
                    // The list number sent to goodsMake comes from the header row in the reply,
                    // not from the listNo argument.
                    goodsMake(beiZhuResp.getData().getApp().getInfo().get(0).getList_no());
                } else {
                    ToastUtil.makeText(beiZhuResp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
    /**
     * Sends a warehouse location name for the order; on success it reloads the goods lines with
     * the caller's listNo so the view reflects the change.
     */
    public void GetLocationSelect(final String listNo,String name) {
        PostRequest request = OkGo.<String>post("http://erp-api.example:8080/appapi/GetLocationSelect")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("gs_location", name)
                .params("list_no", listNo);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String resp = response.body();
                LogHelper.d(resp);
                BeiZhuResp beiZhuResp = new Gson().fromJson(resp, BeiZhuResp.class);
                if (beiZhuResp.isSuccess()) {
                    // Unlike getStockOutMain, no header or cached totals are refreshed here, only
                    // the goods list.
                    goodsMake(listNo);
                } else {
                    ToastUtil.makeText(beiZhuResp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
    /**
     * Fetches the goods lines of an order with state "0" and passes the whole info list to
     * iView.getGoodsMake. It is the common end point of the create, fetch, location and delete
     * flows.
     */
    public void goodsMake(String listNo) {
        PostRequest request = OkGo.<String>post("http://erp-api.example:8080/appapi/GetStockOutGoodsDetailMake")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", listNo)
                .params("state", "0");
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String resp = response.body();
                LogHelper.d(resp);
                NewsBeiResp beiZhuResp = new Gson().fromJson(resp, NewsBeiResp.class);
                if (beiZhuResp.isSuccess()) {
                    iView.getGoodsMake(beiZhuResp.getData().getApp().getInfo());
                } else {
                    ToastUtil.makeText(beiZhuResp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the indicator that an earlier method in the chain showed, because this is
                // the last request of those chains.
                iView.hideLoading();
            }
        });
    }
    /**
     * Loads the warehouse list and opens a pick-list dialog; type is copied unchanged onto every
     * entry so the caller can tell which field the selection belongs to.
     */
    public void cangkuDialog(final int type) {
        iView.showLoading();
        PostRequest request = OkGo.<String>post("http://erp-api.example:8080/appapi/GetStoreDoList")
                .params("comid", AppCache.getString(Constants.COMID));
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String resp = response.body();
                LogHelper.d(resp);
                CompanyResp companyResp = new Gson().fromJson(resp, CompanyResp.class);
                if (companyResp.isSuccess()) {
                    // Each server item becomes one dialog entry: text is the shown content and
                    // value is the code. An empty info list still opens a dialog, with no entries.
                    List<DigNewCarResp> list = new ArrayList<>();
                    for (int i = 0; i < companyResp.getData().getApp().getInfo().size(); i++) {
                        DigNewCarResp d = new DigNewCarResp();
                        d.setContent(companyResp.getData().getApp().getInfo().get(i).getText());
                        d.setType(type);
                        d.setCode(companyResp.getData().getApp().getInfo().get(i).getValue());
                        list.add(d);
                    }
                    // The dialog title asks the user to choose a warehouse.
                    NewsCarDialog.showDialog(activity, "请选择仓库", list);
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

    /**
     * Loads a data dictionary whose category is name and shows it as a pick list; the same name is
     * appended to the dialog title, and type is copied onto each entry as in cangkuDialog.
     */
    public void setDict(final String name, final int type) {
        iView.showLoading();
        PostRequest request = OkGo.<String>post("http://erp-api.example:8080/appapi/GetDataDict")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("im_type", name);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String resp = response.body();
                LogHelper.d(resp);
                SpinnerResp companyResp = new Gson().fromJson(resp, SpinnerResp.class);
                if (companyResp.isSuccess()) {
                    List<DigNewCarResp> list = new ArrayList<>();
                    for (int i = 0; i < companyResp.getData().getApp().getInfo().size(); i++) {
                        DigNewCarResp d = new DigNewCarResp();
                        // Dictionary items map im_name to the shown content and im_value to the
                        // code, unlike CompanyResp items, which use text and value.
                        d.setContent(companyResp.getData().getApp().getInfo().get(i).getIm_name());
                        d.setType(type);
                        d.setCode(companyResp.getData().getApp().getInfo().get(i).getIm_value());
                        list.add(d);
                    }
                    NewsCarDialog.showDialog(activity, "请选择" + name, list);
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

    /**
     * Loads the workers of the department given by name and shows them as a pick list titled for
     * choosing the handler.
     */
    public void workerList(String name) {
        iView.showLoading();
        PostRequest request = OkGo.<String>post("http://erp-api.example:8080/appapi/GetWorkerList")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("department", name);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String resp = response.body();
                LogHelper.d(resp);
                CompanyResp companyResp = new Gson().fromJson(resp, CompanyResp.class);
                if (companyResp.isSuccess()) {
                    List<DigNewCarResp> list = new ArrayList<>();
                    for (int i = 0; i < companyResp.getData().getApp().getInfo().size(); i++) {
                        DigNewCarResp d = new DigNewCarResp();
                        d.setContent(companyResp.getData().getApp().getInfo().get(i).getText());
                        // The type is fixed at 3 rather than passed in, and no code is set, so
                        // each entry carries only the worker's display text.
                        d.setType(3);
                        list.add(d);
                    }
                    NewsCarDialog.showDialog(activity, "请选择经办人", list);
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

    /**
     * Deletes one goods line by id from order list, sending the fixed ls_no "1501", then reloads
     * the goods lines on success.
     */
    public void delGoodsMake(final String list, String id) {
        iView.showLoading();
        PostRequest request = OkGo.<String>post("http://erp-api.example:8080/appapi/DelDetailMakeItem")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list)
                .params("id", id)
                .params("ls_no", "1501");
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String resp = response.body();
                LogHelper.d(resp);
                EmptyResp companyResp = new Gson().fromJson(resp, EmptyResp.class);
                if (companyResp.isSuccess()) {
                    ToastUtil.makeText("删除商品成功");
                    // goodsMake hides the loading indicator again in its own onFinish, after this
                    // callback's onFinish has already hidden it once.
                    goodsMake(list);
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

    /**
     * Saves the order header from object, whose keys list_no, department, wk_name, remark and
     * detail become form fields. tag chooses what follows: true saves and reloads the header,
     * false saves and then settles the order.
     */
    public void saveSaleMain(final Map<String, Object> object, final boolean tag) {
        iView.showLoading();
        PostRequest request = OkGo.<String>post("http://erp-api.example:8080/appapi/SaveStockOutMain")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", String.valueOf(object.get("list_no")))
                .params("department", String.valueOf(object.get("department")))
                .params("wk_name", String.valueOf(object.get("wk_name")))
                .params("remark", String.valueOf(object.get("remark")))
                .params("detail", String.valueOf(object.get("detail")));
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                // The indicator is hidden at the start of onSuccess and in onError because this
                // callback has no onFinish override.
                iView.hideLoading();
                String resp = response.body();
                LogHelper.d(resp);
                EmptyResp emptyResp = new Gson().fromJson(resp, EmptyResp.class);
                if (emptyResp.isSuccess()) {
                    // With tag true the header is fetched again, and that fetch also reloads the
                    // goods lines and the cached totals.
                    if (tag) {
                        ToastUtil.makeText("保存出库单成功");
                        getStockOutMain(String.valueOf(object.get("list_no")));
                    }else {
                        // With tag false the save leads straight into settlement, which closes the
                        // screen if it succeeds.
                        balanceStockOutMake(String.valueOf(object.get("list_no")));
                    }
                } else {
                    ToastUtil.makeText(emptyResp.getMessage());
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
     * Saves the logistics company name and id plus a remark for the order; logo_id is sent under
     * the form key lo_id.
     */
    public void saveSaleWuLiu(final String listNo, String lo_name, String logo_id, String remark) {
        iView.showLoading();
        OkGo.<String>post("http://erp-api.example:8080/appapi/SaveSaleWuLiu")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", listNo)
                .params("lo_name", lo_name)
                .params("lo_id", logo_id)
                .params("remark", remark)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        iView.hideLoading();
                        String resp = response.body();
                        LogHelper.d(resp);
                        EmptyResp emptyResp = new Gson().fromJson(resp, EmptyResp.class);
                        // Only failures are reported; on success nothing is shown and no data is
                        // reloaded.
                        if (!emptyResp.isSuccess()) {
                            ToastUtil.makeText(emptyResp.getMessage());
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
     * Voids the whole order with the same fixed ls_no "1501" used by delGoodsMake, then closes the
     * activity on success.
     */
    public void delSale(final String listNo) {
        iView.showLoading();
        OkGo.<String>post("http://erp-api.example:8080/appapi/DelListMake")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", listNo)
                .params("ls_no", "1501")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String resp = response.body();
                        LogHelper.d(resp);
                        EmptyResp emptyResp = new Gson().fromJson(resp, EmptyResp.class);
                        if (emptyResp.isSuccess()) {
                            ToastUtil.makeText("作废出库单成功");
                            // finish() is reached only after a success reply; on failure the
                            // screen stays open and shows the server message.
                            activity.finish();
                        } else {
                            ToastUtil.makeText(emptyResp.getMessage());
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
     * Settles the order and closes the activity on success. It is private and is reached only from
     * saveSaleMain when tag is false.
     */
    private void balanceStockOutMake(String listNo) {
        // The indicator is shown again here because saveSaleMain hid it at the start of its own
        // onSuccess, before calling this method.
        iView.showLoading();
        OkGo.<String>post("http://erp-api.example:8080/appapi/BalanceStockOutMake")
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
                        iView.hideLoading();
                        String resp = response.body();
                        LogHelper.d(resp);
                        EmptyResp emptyResp = new Gson().fromJson(resp, EmptyResp.class);
                        if (emptyResp.isSuccess()) {
                            ToastUtil.makeText("出库单结算成功");
                            // Closing the activity ends the flow, so no reload follows a
                            // successful settlement.
                            activity.finish();
                        } else {
                            ToastUtil.makeText(emptyResp.getMessage());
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
     * Loads the logistics companies and shows them as a pick list with the fixed type 5, keeping
     * each company's text as the shown content and its value as the code.
     */
    public void wuliuList() {
        iView.showLoading();
        OkGo.<String>post("http://erp-api.example:8080/appapi/GetLogisticsList")
                .params("comid", AppCache.getString(Constants.COMID))
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String resp = response.body();
                        LogHelper.d(resp);
                        CompanyResp companyResp = new Gson().fromJson(resp, CompanyResp.class);
                        if (companyResp.isSuccess()) {
                            List<DigNewCarResp> list = new ArrayList<>();
                            for (int i = 0; i < companyResp.getData().getApp().getInfo().size(); i++) {
                                DigNewCarResp d = new DigNewCarResp();
                                d.setContent(companyResp.getData().getApp().getInfo().get(i).getText());
                                // The fixed 5 sets this list apart from the worker list's 3 and
                                // from the caller-supplied types of the warehouse and dictionary
                                // lists.
                                d.setType(5);
                                d.setCode(companyResp.getData().getApp().getInfo().get(i).getValue());
                                list.add(d);
                            }
                            NewsCarDialog.showDialog(activity, "请选择物流公司", list);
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
}
