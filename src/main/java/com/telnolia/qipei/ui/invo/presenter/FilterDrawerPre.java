/*
 * Gives a report screen's filter drawer its pickers: a popup of document kinds and a popup of
 * companies, each filled from a server request, and a year-month-day picker whose choice goes back
 * through setTime. Subclasses supply setTime and the view type; iView and getName come from
 * BasePresenter. Each list request shows loading, tags the call with getName(), logs request and
 * body, parses the string body with Gson, then opens a popup or toasts the server message, and
 * hides loading in onFinish. The date picker is built anew on each showTime call.
 */
package com.telnolia.qipei.ui.invo.presenter;

import android.app.Activity;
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
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.constant.CarUrls;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.DateUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.util.spinner.CompanySpinner;
import com.telnolia.qipei.util.spinner.SpinnerResp;
import com.telnolia.qipei.util.spinner.SpinnerUtils;

import java.util.Date;
import java.util.List;

/**
 * The pickers of a report's filter drawer (document kind, company, dates), shared by InvoPre and
 * MakeInfoPre.
 */
abstract class FilterDrawerPre<V extends IView> extends BasePresenter<V> {

    /**
     * Context for both popups, the date picker and the color lookups; held for the presenter's
     * whole life.
     */
    protected final Activity activity;
    /**
     * Assigned in showTime and read by the button handlers of the custom layout; those run only on
     * a tap after show(), by which time it holds the picker just built.
     */
    private TimePickerView pvCustomTime = null;

    FilterDrawerPre(Activity activity) {
        this.activity = activity;
    }

    /**
     * Hands a picked date to the view's field named by sign.
     */
    protected abstract void setTime(int sign, String time);

    /**
     * 单号下拉框: the document kinds of the data dictionary.
     */
    public void setDanhao(final TextView danhaoTv) {
        // Paired with hideLoading in onFinish, which OkGo calls after success and error alike.
        iView.showLoading();
        // Tagging with getName() lets every call of this presenter be cancelled together by tag.
        OkGo.<String>post(CarUrls.GETDATADICT)
                .tag(getName())
                .params("comid", AppCache.getString(Constants.COMID))
                .params("im_type", "单据类型")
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
                        SpinnerResp spinnerResp = new Gson().fromJson(resp, SpinnerResp.class);
                        if (spinnerResp.isSuccess()) {
                            List<SpinnerResp.DataBean.AppBean.InfoBean> data = spinnerResp.getData().getApp().getInfo();
                            // A new popup is built for each reply from the list just fetched, with
                            // danhaoTv passed in alongside it.
                            new SpinnerUtils(activity, danhaoTv, data).showPopupWindow();
                        } else {
                            // On failure no popup opens; the server's message is shown instead.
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

    /**
     * 公司列表下拉框
     */
    public void setGongsi(final TextView gongsiTv) {
        iView.showLoading();
        OkGo.<String>post(CarUrls.GETCOMPANYLIST)
                .tag(getName())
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
                            List<CompanyResp.DataBean.AppBean.InfoBean> data = companyResp.getData().getApp().getInfo();
                            // Same flow as the document kinds: a fresh popup per reply, built from
                            // the company list just fetched.
                            new CompanySpinner(activity, gongsiTv, data).showPopupWindow();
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
     * 日期选择器
     *
     * @param sign 传回视图的时间标识
     * @param time 开始时间，非空时所选时间须晚于它
     */
    public void showTime(final int sign, final String time) {
        // A fresh picker each call; the previous one in pvCustomTime is replaced.
        pvCustomTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The check applies only when time is non-empty; otherwise any date is accepted.
                // When time is set, the picked date, formatted by DateUtil.getTime, is compared
                // with it through DateUtil.isDateOneBigger, and a false result shows the toast and
                // leaves the view's field unchanged.
                if (!TextUtils.isEmpty(time) && !DateUtil.isDateOneBigger(DateUtil.getTime(date), time)) {
                    ToastUtil.makeText("结束时间不能小于开始时间");
                } else {
                    // Only an accepted date reaches the view, formatted the same way as in the
                    // check.
                    setTime(sign, DateUtil.getTime(date));
                }
            }
        })
                .setDate(DateUtil.formatNowDate())
                .setRangDate(DateUtil.formatreduceOtherDate(20), DateUtil.formatNowDate())
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheels' date, so the
                                // check runs before dismiss closes the picker.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without calling returnData, so setTime is not
                                // reached.
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", null, null, null)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.icon_main_blue))
                .setDividerColor(ContextCompat.getColor(activity, R.color.icon_main_blue))
                .build();
        // The picker opens at once, with its wheels limited to year, month and day as set in the
        // builder.
        pvCustomTime.show();
    }
}
