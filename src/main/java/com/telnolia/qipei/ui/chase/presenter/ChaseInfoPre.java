/*
 * Drives a searchable, paged document list and the helpers its filter form needs. setChaseList
 * posts the search filters with a page index, then hands the parsed rows to the view or reports an
 * empty result. On the way out it posts an EventBus event that depends on the page number.
 * setDict, setCompany and workerList each fetch a server list and open a popup attached to a given
 * TextView. Every request sends the company id from AppCache, logs the request and the raw reply,
 * parses the JSON with Gson, and shows the server message as a toast when the reply reports
 * failure. showTime builds a year-month-day picker whose buttons reach it through the pvCustomTime
 * field.
 */
package com.telnolia.qipei.ui.chase.presenter;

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
import com.telnolia.qipei.ui.chase.ChaseInfoActivity;
import com.telnolia.qipei.ui.chase.bean.ChaseInfoResp;
import com.telnolia.qipei.ui.chase.view.IChaseInfoView;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChaseInfoPre extends BasePresenter<IChaseInfoView> {
    private ChaseInfoActivity activity;
    /**
     * Kept as a field because the button listeners set up inside the builder call returnData and
     * dismiss on it, and it is only assigned once build returns.
     */
    private TimePickerView pvCustomTime = null;

    public ChaseInfoPre(ChaseInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * 根据条件搜索单据列表
     */
    public void setChaseList(Map<String, Object> param) {
        // The map must hold an Integer under "pageindex": a missing value fails when it is unboxed
        // to int. Because the page is final, the callbacks below can use it to tell the first page
        // from later ones.
        final int page = (Integer) param.get("pageindex");
        // The other filters are cast straight from the map, so "state" must be an Integer and the
        // text filters must be Strings or absent. Any other type throws ClassCastException before
        // the request is sent.
        OkGo.<String>post("http://app.example:8080/appapi/GetBuySearch")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("state", (Integer) param.get("state"))
                .params("condition", (String) param.get("condition"))
                .params("cp_no", (String) param.get("cp_no"))
                .params("department", (String) param.get("department"))
                .params("wk_name", (String) param.get("wk_name"))
                .params("list_date_begin", (String) param.get("list_date_begin"))
                .params("list_date_end", (String) param.get("list_date_end"))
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
                        iView.hideLoading();
                        String resp = response.body();
                        LogHelper.d(resp);
                        ChaseInfoResp dataResp = new Gson().fromJson(resp, ChaseInfoResp.class);

                        if (dataResp.isSuccess()) {
                            ChaseInfoResp.DataBean.AppBean list = dataResp.getData().getApp();
                            // A total of 0 sends onEmpty and skips the list call. onFinish still
                            // runs afterwards, so the refresh or load-more event is posted in this
                            // case too.
                            if ((list.getPage().getTotal()) == 0) {
                                iView.onEmpty();
                                return;
                            }

                            List<ChaseInfoResp.DataBean.AppBean.InfoBean> data = list.getInfo();
                            // The flag is true only for the first page. For example, pageindex 1
                            // passes true and pageindex 3 passes false, so the view can tell a
                            // fresh search from a further page.
                            if (page == 1) {
                                iView.getChaseList(data, true);
                            } else {
                                iView.getChaseList(data, false);
                            }
                        } else {
                            ToastUtil.makeText(dataResp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Page 1 posts STOP_REFRESH and any other page posts STOP_LOADMORE. The
                        // event is posted after success, empty and failed replies alike, because
                        // it sits in onFinish.
                        if (page == 1) {
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        } else {
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                        iView.hideLoading();
                    }
                });
    }

    /**
     * 获取数据字典并显示下拉框
     *
     * @param tv     下拉框所属的文本框
     * @param imType 字典类型
     */
    public void setDict(final TextView tv, String imType) {
        // The loading state shown here is hidden in onFinish, whatever the outcome. The popup
        // opens only when the dictionary request succeeds.
        iView.showLoading();
        OkGo.<String>post("http://app.example:8080/appapi/GetDataDict")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("im_type", imType)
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
                            // The popup is built against the activity and the given TextView, so
                            // the chosen dictionary entry is tied to that field.
                            SpinnerUtils utils = new SpinnerUtils(activity, tv, data);
                            utils.showPopupWindow();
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

    /**
     * 公司列表下拉框
     */
    public void setCompany(final TextView companyTv) {
        // Same flow as setDict, but the list comes from the company list call and is shown in a
        // CompanySpinner.
        iView.showLoading();
        OkGo.<String>post("http://app.example:8080/appapi/GetCompanyList")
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
                            CompanySpinner spinner = new CompanySpinner(activity, companyTv, data);
                            spinner.showPopupWindow();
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
     * 按部门获取操作员下拉框
     */
    public void workerList(final TextView TV, String departId) {
        // Operators are filtered by the department id and parsed with the same CompanyResp type as
        // the company list. They appear in the same CompanySpinner popup, bound to the given
        // TextView.
        iView.showLoading();
        OkGo.<String>post("http://app.example:8080/appapi/GetWorkerList")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("department", departId)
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
                            CompanySpinner spinner = new CompanySpinner(activity, TV, data);
                            spinner.showPopupWindow();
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
        // A new picker is built on each call and replaces the previous one in pvCustomTime. It
        // shows only the year, month and day columns, starts at today, and cannot go past today.
        // The picked date reaches the view as text from DateUtil.getTime, tagged with sign.
        pvCustomTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // With an empty or null time, any picked date is accepted. Otherwise it is passed
                // to the view only when DateUtil.isDateOneBigger returns true for the picked date
                // against time. If not, a toast says the end time cannot be earlier than the start
                // time, and the view is not updated.
                if (!TextUtils.isEmpty(time)) {
                    boolean b = DateUtil.isDateOneBigger(DateUtil.getTime(date), time);
                    if (b)
                        iView.setTime(sign, DateUtil.getTime(date));
                    else {
                        ToastUtil.makeText("结束时间不能小于开始时间");
                    }
                } else {
                    iView.setTime(sign, DateUtil.getTime(date));
                }
            }
        })
                .setDate(DateUtil.formatNowDate())
                .setRangDate(DateUtil.formatreduceOtherDate(20), DateUtil.formatNowDate())
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The finish button calls returnData, which in this picker library fires
                        // onTimeSelect above, and then closes the picker. The cancel icon only
                        // closes it, so no date is sent to the view.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
                .setContentTextSize(18)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.icon_main_blue))
                .setDividerColor(ContextCompat.getColor(activity, R.color.icon_main_blue))
                .build();
        // The picker is shown at once. Nothing reaches the view until the finish button fires the
        // select listener.
        pvCustomTime.show();
    }
}
