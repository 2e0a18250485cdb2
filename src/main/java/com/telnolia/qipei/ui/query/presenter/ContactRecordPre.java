/*
 * Backs the contact-record screen in three ways: it pages through contact records for one customer
 * number, posts a new record with its content and next contact time, and shows a date-only picker
 * whose choice goes back to the view. Each network call is an OkGo POST scoped by the cached
 * company id, with the reply parsed by Gson and reported to the IContactRecordView held by
 * BasePresenter. The loading indicator is shown before each request and hidden when it ends. The
 * activity given to the constructor supplies the context for the picker's colours and layout.
 */
package com.telnolia.qipei.ui.query.presenter;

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
import com.telnolia.qipei.base.bean.EmptyResp;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.query.ContactRecordActivity;
import com.telnolia.qipei.ui.query.bean.ContactRecordResp;
import com.telnolia.qipei.ui.query.view.IContactRecordView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.DateUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public  class ContactRecordPre extends BasePresenter<IContactRecordView> {
    private ContactRecordActivity activity;

     public ContactRecordPre(ContactRecordActivity activity) {
        this.activity = activity;
    }
    /**
     * Rebuilt on every showTime call. The custom layout's click listeners read this field rather
     * than a local because they run later, after build() has assigned it.
     */
    private TimePickerView pvCustomTime = null;
    /**
     * Shows loading first, then requests the given page of records for cl_no. Empty, list and
     * failure replies are handled the same way as in the stock-out list presenter.
     */
    public void setBeihuoList(String cl_no , final int page) {
        iView.showLoading();
        OkGo.<String>post("http://yun.demo.example:8080/appapi/getcontactrecord")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("cl_no", cl_no)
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
                        String json = response.body();
                        LogHelper.d(json);
                        ContactRecordResp bean = new Gson().fromJson(json, ContactRecordResp.class);
                        if (bean.isSuccess()) {
                            // Zero total calls onEmpty. Otherwise the flag is true only when page
                            // is 1, so a refresh of page 1 passes true and a load-more of page 2
                            // passes false.
                            if (bean.getData().getApp().getPage().getTotal() == 0) {
                                iView.onEmpty();
                            } else {
                                if (page == 1) {
                                    iView.getBeihuoList(bean.getData().getApp().getInfo(), true);
                                } else {
                                    iView.getBeihuoList(bean.getData().getApp().getInfo(), false);
                                }
                            }

                        } else {
                            ToastUtil.makeText(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or failure, so the loading indicator set above is
                        // always cleared and the matching refresh or load-more stop event is
                        // posted.
                        iView.hideLoading();
                        if(page == 1){
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        }else{
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                    }
                });
    }
    /**
     * The parameter named context is the record text sent as content, not an Android Context, and
     * time is sent as nexttime. On success the view's goback is called; on a failure reply the
     * server message is toasted and the screen stays.
     */
    public void AddContact(String context , String time , String cl_no) {
        iView.showLoading();
        OkGo.<String>post("http://yun.demo.example:8080/appapi/addcontactrecord")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("content", context)
                .params("nexttime", time)
                .params("cl_no",cl_no)
                .execute(new StringCallback() {


                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        LogHelper.d(json);
                        EmptyResp bean = new Gson().fromJson(json, EmptyResp.class);
                        if (bean.isSuccess()) {
                            iView.goback();
                        } else {
                            ToastUtil.makeText(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Hiding here rather than in onSuccess keeps the indicator from staying
                        // visible when the request fails.
                        iView.hideLoading();
                    }
                });
    }



    /**
     * sign is passed back unchanged to iView.setTime so the caller can route the chosen date to
     * the right field. time, when not empty, is the value the chosen date is compared against.
     */
    public void showTime(final int sign,final String time) {
        pvCustomTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // With an empty time any date is accepted. With time set, if
                // DateUtil.isDateOneBigger(chosen, time) returns false, a toast is shown and
                // setTime is not called.
                if(!TextUtils.isEmpty(time)){
                    if(DateUtil.isDateOneBigger(DateUtil.getTime(date),time)){
                        iView.setTime(sign,DateUtil.getTime(date));
                    }else {
                        ToastUtil.makeText("结束时间不能小于开始时间");
                    }
                }else {
                    iView.setTime(sign,DateUtil.getTime(date));
                }

            }
        }).setDate(DateUtil.formatNowDate()).setRangDate(DateUtil.formatNowDate(),DateUtil.formatAddOtherDate(1)).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                ImageView   ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker call the onTimeSelect listener above with
                        // the current wheel date, so it must run before dismiss.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Cancel only dismisses, so setTime is never called and the view keeps its
                        // previous value.
                        pvCustomTime.dismiss();
                    }
                });
            }
        }).setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日",  null, null, null)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setContentTextSize(18)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.icon_main_blue))
                .setDividerColor(ContextCompat.getColor(activity, R.color.icon_main_blue))
                .build();
        // Each call builds and shows a new picker, replacing the reference that the button
        // listeners use.
        pvCustomTime.show();
    }

}
