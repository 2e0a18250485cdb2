/*
 * Presenter for a stock-check form screen. Each public method posts form parameters with the
 * cached company id to a remote endpoint, parses the JSON reply with Gson and sends the result to
 * the inherited view, a picker dialog or a toast. Loading the form is a chain: saleMain fetches
 * the header, then its onFinish always calls goodsMake for the item page. saveSaleMain is the hub
 * for saving: depending on isType it stops, reloads through saleMain, or settles through
 * makeSaleMain. Settling or voiding closes the owning activity on success.
 */
package com.telnolia.qipei.ui.invo.presenter;

import android.support.v4.content.ContextCompat;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.bean.EmptyResp;
import com.telnolia.qipei.base.event.EmptyEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.invo.NewsCheckActivity;
import com.telnolia.qipei.ui.invo.bean.CheckResp;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.ui.invo.bean.GoodsDetailResp;
import com.telnolia.qipei.ui.invo.view.INewsCheckView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.DateUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.NewsCarDialog;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.util.spinner.SpinnerResp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 新建盘点单
 */
public class NewsCheckPre extends BasePresenter<INewsCheckView> {
    /**
     * Owning screen, used as the Context for the time picker and the choice dialogs, and finished
     * after a successful settle or void.
     */
    private NewsCheckActivity mActivity;

    public NewsCheckPre(NewsCheckActivity activity) {
        mActivity = activity;
    }

    /**
     * Loads the form header for list_no and hands its first record and isType to the view; the
     * goods page is then fetched through goodsMake in onFinish.
     */
    public void saleMain(String list_no, int isType, int page) {
        // Only isType 1 raises the spinner here; when saveSaleMain calls in with 2 to 4, its own
        // spinner is still up and is taken down later by goodsMake's onFinish.
        if (isType == 1) {
            iView.showLoading();
        }
        // The state parameter is sent as the fixed string "0", the same value goodsMake sends, so
        // header and items are read with the same filter.
        OkGo.<String>post("http://api.example:8080/appapi/GetCheckMain")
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
                        String body = response.body();
                        LogHelper.d(body);
                        CheckResp resp = new Gson().fromJson(body, CheckResp.class);
                        if (resp.isSuccess()) {
                            // Only the first element of the info list is used, so a successful
                            // reply with an empty list throws IndexOutOfBoundsException here.
                            iView.getsaleMain(resp.getData().getApp().getInfo().get(0), isType);
                            // The three totals from the reply are stored in AppCache under these
                            // literal keys, where any other code can read them by the same names.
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
                        // onFinish runs after both success and error, so the item list is
                        // requested even when the header call fails; passing false keeps goodsMake
                        // from raising a second spinner.
                        goodsMake(list_no, page, false);
                    }
                });
    }

    /**
     * 新增配件
     */
    public void addGoods(String list_no, String type, String distinguish, String goodsCode) {
        iView.showLoading();

        // Builds a nested JSON body: listModel names the target form, and goodsModelList holds
        // exactly one goods entry keyed by goodsCode.
        List<Map<String, Object>> goodsModelList = new ArrayList<>();
        Map<String, Object> listModel = new HashMap<>();
        listModel.put("list_no", list_no);
        listModel.put("ls_no", "1301");
        listModel.put("st_no", type);

        // The goods entry always requests quantity "1" with price 0 and an empty name, so the
        // server side is left to fill in the real goods data from the code.
        Map<String, Object> goodsModel = new ArrayMap<>();
        goodsModel.put("gs_no", goodsCode);
        goodsModel.put("gs_name", "");
        goodsModel.put("gs_number", "1");
        goodsModel.put("gs_price", 0);
        // duty_type carries the caller's distinguish argument unchanged.
        goodsModel.put("duty_type", distinguish);
        goodsModelList.add(goodsModel);

        Map<String, Object> map = new HashMap<>();
        map.put("comid", AppCache.getString(Constants.COMID));
        map.put("gs_price_use", "0");
        map.put("listModel", listModel);
        map.put("goodsModelList", goodsModelList);
        iView.showLoading();
        // Unlike the other calls, this one sends the whole map as a JSON request body via upJson
        // instead of form parameters, because listModel and goodsModelList are nested.
        OkGo.<String>post("http://api.example:8080/appapi/AddGoodsForListByBarCode")
                .upJson(new Gson().toJson(map))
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
                            ToastUtil.makeText("添加配件成功");
                            // On success the presenter does not reload items itself; it only posts
                            // an EmptyEvent on the default EventBus, and a subscriber elsewhere
                            // decides what to refresh.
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

    /**
     * 获取配件
     */
    public void goodsMake(String list_no, int page, boolean isLoading) {
        // Callers that are already showing a spinner pass false, as saleMain and delGoodsMake do,
        // so the indicator is raised at most once per chain.
        if (isLoading) {
            iView.showLoading();
        }
        // Fetches one page of items: pageindex is the caller's page number and pagesize is the
        // shared Constants.PAGE_SIZE.
        OkGo.<String>post("http://api.example:8080/appapi/GetCheckGoodsDetail")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("state", "0")
                .params("pageindex", page)
                .params("pagesize", Constants.PAGE_SIZE)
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
                        GoodsDetailResp resp = new Gson().fromJson(body, GoodsDetailResp.class);
                        if (resp.isSuccess()) {
                            // The view receives the item list together with the page info from the
                            // reply, so paging state comes from the server rather than from the
                            // requested page number.
                            iView.getGoodsMake(resp.getData().getApp().getInfo(), resp.getData().getApp().getPage());
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // This hide runs on success or failure and is the one that ends a chain
                        // started by saleMain or delGoodsMake.
                        iView.hideLoading();
                    }
                });
    }

    /**
     * 删除配件
     */
    public void delGoodsMake(String list_no, String goodsId, int page) {
        // Deletes one item row by its id from the form, sending the same fixed ls_no value used in
        // addGoods.
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/DelDetailMakeItem")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("ls_no", "1301")
                .params("id", goodsId)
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
                            ToastUtil.makeText("删除商品成功");
                            // After a successful delete, the same page is reloaded without a new
                            // spinner; this outer onFinish may hide the spinner before the reload
                            // returns.
                            goodsMake(list_no, page, false);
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
     * Held in a field because the click listeners in the custom layout need to reach the picker
     * object after build() has returned.
     */
    private TimePickerView pvCustomTime = null;

    /**
     * Opens a picker with six wheels from year down to second, starting at the current time and
     * limited to the range from DateUtil.formatNowDate() to DateUtil.formatAddOtherDate(20). The
     * hour and second wheels are shifted 40 units right and left by setTextXOffset.
     */
    public void showTime() {
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is turned into a "yyyy-MM-dd HH:mm:ss" string, always with
                // two-digit month, day, hour, minute and second, before it goes to the view.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                iView.setTime(format.format(date));
            }
        })
                .setDate(DateUtil.formatNowDate())
                .setRangDate(DateUtil.formatNowDate(), DateUtil.formatAddOtherDate(20))//起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData() makes the picker call onTimeSelect with the current
                                // wheel values; calling it before dismiss() ensures the view gets
                                // the time before the picker closes.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only dismisses, so onTimeSelect is not called and the
                                // view keeps its previous time.
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, true})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setContentTextSize(18)
                .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.icon_main_blue))
                .setDividerColor(ContextCompat.getColor(mActivity, R.color.icon_main_blue))
                .build();
        pvCustomTime.show();
    }

    /**
     * Fetches the data dictionary for imtype and shows it as a choice dialog whose title is the
     * literal prefix followed by imtype.
     */
    public void setDict(String imtype, int type) {
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/GetDataDict")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("im_type", imtype)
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
                            List<DigNewCarResp> list = new ArrayList<>();
                            // Each dictionary entry becomes one dialog row: im_name is the shown
                            // text, im_value the code, and every row carries the caller's type so
                            // the dialog's receiver can tell which field it is filling.
                            for (int i = 0; i < resp.getData().getApp().getInfo().size(); i++) {
                                DigNewCarResp datum = new DigNewCarResp();
                                datum.setContent(resp.getData().getApp().getInfo().get(i).getIm_name());
                                datum.setType(type);
                                datum.setCode(resp.getData().getApp().getInfo().get(i).getIm_value());
                                list.add(datum);
                            }
                            // The dialog is shown even when the list is empty, in which case it
                            // has no rows.
                            NewsCarDialog.showDialog(mActivity, "请选择" + imtype, list);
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
     * Fetches the workers of the given department and offers their names in a choice dialog.
     */
    public void workerList(String type) {
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/GetWorkerList")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("department", type)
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
                        CompanyResp resp = new Gson().fromJson(body, CompanyResp.class);
                        if (resp.isSuccess()) {
                            List<DigNewCarResp> list = new ArrayList<>();
                            for (int i = 0; i < resp.getData().getApp().getInfo().size(); i++) {
                                DigNewCarResp datum = new DigNewCarResp();
                                datum.setContent(resp.getData().getApp().getInfo().get(i).getText());
                                // Rows get the fixed type 2 and no code, so only the worker's text
                                // is passed on when one is picked.
                                datum.setType(2);
                                list.add(datum);
                            }
                            NewsCarDialog.showDialog(mActivity, "请选择经办人", list);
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
     * 新建保存盘点单
     */
    public void saveSaleMain(Map<String, Object> map, int isType, int page) {
        // Saves the form fields read from map; each value is cast to String, so a non-String value
        // under one of these keys throws ClassCastException before the request is sent.
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/SaveCheck")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", (String) map.get("list_no"))
                .params("department", (String) map.get("department"))
                .params("wk_name", (String) map.get("wk_name"))
                .params("remark", (String) map.get("remark"))
                .params("detail", (String) map.get("detail"))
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
                            // isType selects what follows a successful save: 1 only hides the
                            // spinner and confirms; 2, 3 and 4 reload header and items through
                            // saleMain; 5 settles the form through makeSaleMain. Other values do
                            // nothing more on success.
                            switch (isType) {
                                case 1:
                                    iView.hideLoading();
                                    ToastUtil.makeText("保存盘点单成功");
                                    break;
                                case 2:
                                case 3:
                                case 4:
                                    // The spinner raised above is left up here on purpose;
                                    // saleMain skips its own for these values and goodsMake's
                                    // onFinish takes it down at the end of the chain.
                                    saleMain((String) map.get("list_no"), isType, page);
                                    break;
                                case 5:
                                    makeSaleMain((String) map.get("list_no"));
                                    break;
                            }
                        } else {
                            iView.hideLoading();
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    // There is no onFinish in this callback, so the spinner is hidden only in the
                    // branches above and here on error, which lets the follow-up calls keep it
                    // visible.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iView.hideLoading();
                    }
                });
    }

    /**
     * 完成盘点单
     */
    public void makeSaleMain(String list_no) {
        // Settles the form; it raises no spinner of its own because its only caller in this class,
        // saveSaleMain with isType 5, has one showing, and onFinish below hides it.
        OkGo.<String>post("http://api.example:8080/appapi/CheckBalance")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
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
                            ToastUtil.makeText("结算盘点单成功");
                            // A successful settle closes the screen; on failure the screen stays
                            // open and only the server message is shown.
                            mActivity.finish();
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
     * 作废盘点单
     */
    public void delSale(String list_no) {
        // Voids the whole form identified by list_no.
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/DelCheck")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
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
                            ToastUtil.makeText("作废盘点单成功");
                            // As with settling, success closes the screen; onFinish still runs
                            // afterwards and hides the spinner.
                            mActivity.finish();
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
