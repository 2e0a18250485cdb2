/*
 * Drives the maintenance reminder screen. setTainList pushes five fresh TainResp beans to
 * ITainView and posts STOP_REFRESH on the default EventBus. showTime opens a year-month-day picker
 * with a custom layout and reports the chosen date to the view together with a caller-supplied
 * sign. The picker is held in a field so that the buttons of the custom layout can confirm or
 * dismiss it.
 */
package com.telnolia.qipei.ui.remind.presenter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.ui.remind.TainActivity;
import com.telnolia.qipei.ui.remind.bean.TainResp;
import com.telnolia.qipei.ui.remind.view.ITainView;
import com.telnolia.qipei.util.DateUtil;
import com.telnolia.qipei.util.spinner.SpinnerResp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TainPre extends BasePresenter<ITainView> {
    private TainActivity mActivity;

    public TainPre(TainActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Reassigned by every showTime call; the custom buttons read this field when clicked, so they
     * always act on the picker built most recently.
     */
    private TimePickerView pvCustomTime = null;
    private List<TainResp> tainResps;
    public void setTainList() {
        tainResps = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            TainResp resp = new TainResp();
            tainResps.add(resp);
        }
        // The view receives a new list on each call, so stored expand flags reset.
        iView.getTainList(tainResps);
        EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
    }

    public void setGongsi(TextView view){

    }

    /**
     * sign is handed back unchanged in setTime so the caller can tell which date field the pick
     * belongs to.
     */
    public void showTime(final int sign, final String s) {
        // The builder starts at DateUtil.formatNowDate() and limits the range to run from that
        // date up to DateUtil.formatAddOtherDate(20). Only the year, month and day wheels are
        // shown, labelled 年, 月 and 日. Selected text and dividers use icon_main_blue.
        pvCustomTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Runs only when returnData is called, which happens through the finish button;
                // cancel never reaches this line.
                iView.setTime(sign,DateUtil.getTime(date));
            }
        }).setDate(DateUtil.formatNowDate())
                .setRangDate(DateUtil.formatNowDate(), DateUtil.formatAddOtherDate(20))
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData must come before dismiss, because returnData is what
                                // delivers the wheel's date to onTimeSelect.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes the picker without calling returnData, so setTime is not
                                // called.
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
                .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.icon_main_blue))
                .setDividerColor(ContextCompat.getColor(mActivity, R.color.icon_main_blue))
                .build();
        // Showing happens after build has assigned pvCustomTime, so the field is set before any
        // button can be tapped.
        pvCustomTime.show();
    }

    private ArrayList<SpinnerResp> mData;

}
