/*
 * Presenter for a sale list screen and its filter inputs. setSaleList posts the search filters
 * from a map and pages the results, tells the view whether the page is the first one, and posts an
 * EventBus RefreshEvent to stop the refresh or load-more gesture. setDict, setCompany and
 * workerList each fetch an option list and open a popup spinner built on the given TextView.
 * showTime builds a day-precision date picker whose choice is checked against an optional earlier
 * time before it reaches the view through setTime.
 */
package com.telnolia.qipei.ui.sale.presenter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.ui.sale.SaleInfoActivity;
import com.telnolia.qipei.ui.sale.bean.SaleInfoResp;
import com.telnolia.qipei.ui.sale.view.ISaleInfoView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.DateUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.util.spinner.CompanySpinner;
import com.telnolia.qipei.util.spinner.SpinnerResp;
import com.telnolia.qipei.util.spinner.SpinnerUtils;

import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SaleInfoPresenter extends BasePresenter<ISaleInfoView> {

    private SaleInfoActivity mActivity;
    /**
     * The picker is kept in a field so the custom layout's click listeners can call returnData and
     * dismiss on it; each showTime call replaces it.
     */
    private TimePickerView pvCustomTime = null;

    public SaleInfoPresenter(SaleInfoActivity mactivity) {
        mActivity = mactivity;
    }

    public void setSaleList(Map<String, Object> map){
        // The map must hold Integer values under pageindex and state; the (int) casts unbox them,
        // so a missing key throws NullPointerException. pageindex is final so the callbacks below
        // can read it.
        final int pageindex = (int) map.get("pageindex");

        String comid = AppCache.getString(Constants.COMID);

        // No showLoading here, while hideLoading runs in both onSuccess and onFinish; this keeps
        // list loading driven by the refresh events rather than the indicator.
        OkGo.<String>post("http://erp.example:8080/appapi/GetSaleSearch")
                .params("comid",comid)
                .params("state",(int)map.get("state"))
                .params("condition",(String) map.get("condition"))
                .params("cp_no",(String) map.get("cp_no"))
                .params("department",(String) map.get("department"))
                .params("wk_name", (String) map.get("wk_name"))
                .params("list_date_begin",(String) map.get("list_date_begin"))
                .params("list_date_end", (String) map.get("list_date_end"))
                .params("pageindex",pageindex)
                .params("pagesize",Constants.PAGE_SIZE)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(),String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        iView.hideLoading();
                        String _result = response.body();
                        LogHelper.d(_result);

                        Gson _gson = new Gson();

                        SaleInfoResp _resp = _gson.fromJson(_result,SaleInfoResp.class);

                        if (_resp.isSuccess()){
                            // A total of 0 means no matching sales; onEmpty is called whatever
                            // page was requested, and getSaleList is skipped.
                            if (_resp.getData().getApp().getPage().getTotal() == 0){
                                iView.onEmpty();
                            }else {
                                // The boolean tells the view whether this is page 1 (true) or a
                                // later page (false). For example, pageindex 3 passes false.
                                if (pageindex == 1){
                                    iView.getSaleList(_resp.getData().getApp().getInfo(),true);
                                }else {
                                    iView.getSaleList(_resp.getData().getApp().getInfo(),false);
                                }
                            }
                        }else {
                            ToastUtil.makeText(_resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The event follows the page number: page 1 stops the refresh, later pages
                        // stop load-more. Because this is onFinish, the event is posted after
                        // failures too.
                        if (pageindex == 1){
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        }else {
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                        iView.hideLoading();
                    }
                });

    }

    /**
     * imtype selects which dictionary the server returns; the options go to a SpinnerUtils popup
     * attached to sstv.
     */
    public void setDict(TextView sstv,String imtype){

        iView.showLoading();

        OkGo.<String>post("http://erp.example:8080/appapi/GetDataDict")
                .params("comid",AppCache.getString(Constants.COMID))
                .params("im_type",imtype)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(),String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String _result = response.body();
                        LogHelper.d(_result);
                        Gson _gson = new Gson();
                        SpinnerResp _resp = _gson.fromJson(_result,SpinnerResp.class);
                        if (_resp.isSuccess()){
                            // The popup is created per response and shown right away; nothing here
                            // keeps a reference to it.
                            new SpinnerUtils(mActivity, sstv, _resp.getData().getApp().getInfo()).showPopupWindow();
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

    public void setCompany(TextView sstv){

        iView.showLoading();

        // Fetches the company list for the current comid and shows it in a CompanySpinner on sstv.
        OkGo.<String>post("http://erp.example:8080/appapi/GetCompanyList")
                .params("comid",AppCache.getString(Constants.COMID))
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(),String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String _result = response.body();
                        LogHelper.d(_result);
                        Gson _gson = new Gson();
                        CompanyResp _resp = _gson.fromJson(_result,CompanyResp.class);
                        if (_resp.isSuccess()){
                            new CompanySpinner(mActivity, sstv, _resp.getData().getApp().getInfo()).showPopupWindow();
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
     * Worker options are filtered by department, but they use the same CompanyResp bean and
     * CompanySpinner popup as setCompany.
     */
    public void workerList(TextView sstv,String department){

        iView.showLoading();

        OkGo.<String>post("http://erp.example:8080/appapi/GetWorkerList")
                .params("comid",AppCache.getString(Constants.COMID))
                .params("department", department)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(),String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String _result = response.body();
                        LogHelper.d(_result);
                        Gson _gson = new Gson();
                        CompanyResp _resp = _gson.fromJson(_result,CompanyResp.class);
                        if (_resp.isSuccess()){
                            new CompanySpinner(mActivity, sstv, _resp.getData().getApp().getInfo()).showPopupWindow();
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



    //时间选择器
    public void showTime(final int sign, final String time){

        // sign is passed back unchanged to setTime so the view knows which field to fill. A
        // non-empty time makes the chosen date valid only when DateUtil.isDateOneBigger reports it
        // later than time. The picker opens on today and its range ends today, with the start
        // taken from DateUtil.formatreduceOtherDate(20).
        pvCustomTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date,View v) {//选中事件回调

                // An empty or null time means no lower bound, so any date in the picker's range is
                // accepted.
                if (!TextUtils.isEmpty(time)){

                    // Both sides are DateUtil-formatted strings. When the check fails, the view is
                    // not updated and only a toast is shown.
                    if (DateUtil.isDateOneBigger(DateUtil.getTime(date),time)){
                        iView.setTime(sign,DateUtil.getTime(date));
                    }else {
                        ToastUtil.makeText("结束时间不能小于开始时间");
                    }

                }else {
                    iView.setTime(sign,DateUtil.getTime(date));
                }

            }
        }).setDate(DateUtil.formatNowDate()).setRangDate(DateUtil.formatreduceOtherDate(20),DateUtil.formatNowDate())
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own finish and cancel controls. tv_finish
                        // calls returnData, which fires onTimeSelect above, and then closes the
                        // picker. iv_cancel only closes it.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年","月","日",null,null,null)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setContentTextSize(18)
                .setTextColorCenter(ContextCompat.getColor(mActivity , R.color.icon_main_blue))
                .setDividerColor(ContextCompat.getColor(mActivity , R.color.icon_main_blue))
                .build();

        // Shows the newly built picker; the selection reaches the view only through the finish
        // control's returnData call.
        pvCustomTime.show();

    }





}
