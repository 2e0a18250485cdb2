/*
 * Presenter for the IYingyeChaView screen that loads paged statistics for a date range and lets
 * the user pick those dates. setYingyecha posts the cached company id, the two date strings and
 * the page index with a fixed page size of 50. It then tells the view whether the rows start a
 * fresh list or continue it. On finish it posts an EventBus event that stops either refresh or
 * load-more. showTime builds a year/month/day picker whose choice flows back through
 * iView.setTime, and it checks an end date against the start date passed in.
 */
package com.telnolia.qipei.ui.sale.presenter;

import android.support.v4.content.ContextCompat;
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
import com.telnolia.qipei.ui.sale.YingyeChaActivity;
import com.telnolia.qipei.ui.sale.bean.YingyeChaResp;
import com.telnolia.qipei.ui.sale.view.IYingyeChaView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.DateUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 营业查
 */

public class YingyeChaPre extends BasePresenter<IYingyeChaView>{

    /**
     * Holds the most recent picker; each showTime call replaces it. The button listeners read this
     * field at click time, after build has assigned it.
     */
    private TimePickerView pvCustomTime = null;
    private YingyeChaActivity activity;

    public YingyeChaPre(YingyeChaActivity activity) {
        this.activity = activity;
    }

    /**
     * The map must hold an Integer under pageindex and Strings under list_date_begin and
     * list_date_end. A missing or differently typed pageindex fails at the cast before any request
     * is sent.
     */
    public void setYingyecha(Map<String,Object> map){
        int page = (int) map.get("pageindex");
        // The page size is fixed at 50 rows per request, whatever the caller passes.
        OkGo.<String>post("http://app.example:8080/appapi/GetYingYeStat")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_date_begin", (String) map.get("list_date_begin"))
                .params("list_date_end", (String) map.get("list_date_end"))
                .params("pageindex", page)
                .params("pagesize", 50)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        LogHelper.d(s);
                        YingyeChaResp resp = new Gson().fromJson(s, YingyeChaResp.class);
                        if (resp.isSuccess()){
                            // A total of zero sends the view to onEmpty on any page, and
                            // getYingyecha is not called.
                            if (resp.getData().getApp().getPage().getTotal() == 0){
                                iView.onEmpty();
                            }else {
                                // The flag depends only on the page index: pageindex 1 passes
                                // true, while pageindex 2 or higher passes false.
                                if (page==1){
                                    iView.getYingyecha(resp.getData().getApp().getInfo(),true);
                                }else {
                                    iView.getYingyecha(resp.getData().getApp().getInfo(),false);
                                }
                            }
                        }else {
                            // On a failed response the view gets neither rows nor onEmpty, only a
                            // toast of the server's message.
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                        // The same page test picks the event: page 1 ends a refresh with
                        // STOP_REFRESH, and later pages end a load-more with STOP_LOADMORE. This
                        // also runs after errors, so the list's spinner stops either way.
                        if (page==1){
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        }else {
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                    }
                });
    }

    /**
     * sign is passed back unchanged to iView.setTime. When sign is 2, time is the value the picked
     * date is compared against.
     */
    public void showTime(int sign,String time) {
        pvCustomTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (sign==2){
                    // Both sides are strings from DateUtil.getTime, and the pick is kept only when
                    // isDateOneBigger(picked, time) returns true. Otherwise a toast warns, setTime
                    // is not called, and the previous end value stays.
                    if (DateUtil.isDateOneBigger(DateUtil.getTime(date),time)){
                        iView.setTime(sign,DateUtil.getTime(date));
                    }else {
                        ToastUtil.makeText("结束时间不能小于开始时间");
                    }

                }else {
                    // Any sign other than 2 is accepted without comparison.
                    iView.setTime(sign,DateUtil.getTime(date));
                }

            }
        }).
                setDate(DateUtil.formatNowDate()).setRangDate(DateUtil.formatreduceOtherDate(20),DateUtil.formatNowDate())
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own confirm and cancel views, which are
                        // wired here to the picker held in pvCustomTime.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the wheels' current date to onTimeSelect
                                // above, and dismiss then closes the picker.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without returnData, so onTimeSelect does not fire
                                // and setTime is not called.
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
        // Shown right after build, so pvCustomTime is already set before any button in the layout
        // can be clicked.
        pvCustomTime.show();
    }
}
