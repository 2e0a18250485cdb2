/*
 * Presenter for the repair info screen: it fills the view with five RepairInfoResp rows of a
 * chosen type and opens a year-month-day picker. The picker's chosen date goes back to the view
 * tagged with the caller's sign. The activity is the picker's Context, and pvCustomTime holds the
 * picker so the buttons in its custom layout can confirm or close it.
 */
package com.telnolia.qipei.ui.repair.presenter;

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
import com.telnolia.qipei.ui.repair.RepairInfoActivity;
import com.telnolia.qipei.ui.repair.bean.RepairInfoResp;
import com.telnolia.qipei.ui.repair.view.IRepairInfoView;
import com.telnolia.qipei.util.DateUtil;
import com.telnolia.qipei.util.spinner.SpinnerResp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RepairInfoPresenter extends BasePresenter<IRepairInfoView> {

    private RepairInfoActivity mActivity;
    private List<RepairInfoResp> repairInfoResps;
    /**
     * Rebuilt on each showTime call and set before show(), so the layout's button handlers always
     * find the current picker.
     */
    private TimePickerView pvCustomTime = null;
    private ArrayList<SpinnerResp> mData;

    public RepairInfoPresenter(RepairInfoActivity activity) {
        mActivity = activity;
    }

    /**
     * Builds five new rows and types each with item when it is 1, 2 or 3; any other value leaves
     * setType uncalled. The new list replaces the previous one, goes to the view, and then
     * STOP_REFRESH ends the refresh indicator.
     */
    public void setRepairList(int item) {
        repairInfoResps = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            RepairInfoResp dataBean = new RepairInfoResp();
            switch (item) {
                case 1:
                    dataBean.setType(1);
                    break;
                case 2:
                    dataBean.setType(2);
                    break;
                case 3:
                    dataBean.setType(3);
                    break;
            }
            repairInfoResps.add(dataBean);
        }
        iView.getRepairList(repairInfoResps);
        EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
    }

    public void setGongsi(TextView tvRepairinfoGongsi) {

    }

    public void setBumen(TextView tvMainBumen) {

    }

    public void setJingban(TextView tvRepairinfoJingban) {

    }

    public void setGuwen(TextView tvRepairinfoGuwen) {

    }

    /**
     * 自定义布局
     */
    public void showTime(final int sign, String time) {
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // sign is passed back unchanged so the view knows which field the date, formatted
                // by DateUtil.getTime, belongs to.
                iView.setTime(sign, DateUtil.getTime(date));
            }
        })
                .setDate(DateUtil.formatNowDate())
                .setRangDate(DateUtil.formatNowDate(), DateUtil.formatAddOtherDate(20))
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = v.findViewById(R.id.iv_cancel);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker report its current date through
                                // onTimeSelect before it closes; the cancel icon only closes it.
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
                .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.icon_main_blue))
                .setDividerColor(ContextCompat.getColor(mActivity, R.color.icon_main_blue))
                .build();

        // The picker shows only year, month and day columns and starts at the current date, which
        // is also the earliest date it allows.
        pvCustomTime.show();
    }
}
