/*
 * Drives the annual inspection reminder screen. setYearList creates five YearResp beans, keeps
 * them in yearResps, hands them to IYearView and posts STOP_REFRESH. showTime opens a date picker
 * in dialog mode for one bean. On confirm it writes the formatted date into that bean and pushes
 * the same list to the view again, so YearAdapter rebinds and shows the new 年检日期.
 */
package com.telnolia.qipei.ui.remind.presenter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.ui.remind.YearActivity;
import com.telnolia.qipei.ui.remind.bean.YearResp;
import com.telnolia.qipei.ui.remind.view.IYearView;
import com.telnolia.qipei.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YearPre extends BasePresenter<IYearView> {
    private YearActivity mActivity;

    public YearPre(YearActivity mActivity) {
        this.mActivity = mActivity;
    }

    private TimePickerView pvCustomTime = null;
    /**
     * The list most recently sent to the view; showTime re-sends it, so setYearList must have run
     * first.
     */
    private List<YearResp> yearResps;

    public void setYearList() {
        yearResps = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            YearResp resp = new YearResp();
            yearResps.add(resp);
        }
        // Replacing the list here drops any dates picked on the previous beans.
        iView.getYearList(yearResps);
        EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
    }

    /**
     * resp should be an element of yearResps. Otherwise its new date is stored but never shown,
     * because only yearResps is re-sent.
     */
    public void showTime(final YearResp resp) {
        pvCustomTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The bean is changed in place, and the following getYearList call makes the
                // adapter redraw it.
                resp.setNianjian(DateUtil.getTime(date));
                iView.getYearList(yearResps);
            }
        }).setDate(DateUtil.formatNowDate())
                .setRangDate(DateUtil.formatNowDate(), DateUtil.formatAddOtherDate(20))
                .setLayoutRes(R.layout.pick_year_time, new CustomListener() {
                    // The layout supplies the confirm and back buttons and sets the same
                    // year-month-day options as TainPre. isDialog(true) shows the picker as a
                    // dialog rather than inline.
                    @Override
                    public void customLayout(View v) {
                        final TextView fanhui = (TextView) v.findViewById(R.id.fanhui);
                        TextView queding = (TextView) v.findViewById(R.id.queding);
                        TextView nianjian = (TextView) v.findViewById(R.id.nianjian);
                        queding.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData triggers onTimeSelect, which saves the date and
                                // refreshes the list; only after that does dismiss close the
                                // dialog.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        fanhui.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Back closes the dialog without returnData, so the bean's date
                                // stays unchanged.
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
                .setDividerColor(ContextCompat.getColor(mActivity, R.color.icon_main_blue))
                .isDialog(true)
                .build();
        // By the time show runs, build has already assigned pvCustomTime, which the button
        // handlers read when clicked.
        pvCustomTime.show();
    }
}
