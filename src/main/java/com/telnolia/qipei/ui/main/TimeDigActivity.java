/*
 * Shows a window anchored to the bottom of the screen, with start and end date fields that both
 * begin at today and a toggle between two statistic modes. Tapping a date field calls showTime,
 * which builds a TimePickerView with a custom layout. The static isTag flag decides the picker's
 * columns and the text format. The end field takes a new date only when DateUtil accepts it
 * against the current start text. tv_fanhui and tv_queding both simply finish the activity.
 */
package com.telnolia.qipei.ui.main;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.util.DateUtil;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.ToolUtil;

import java.util.Date;

public class TimeDigActivity extends BaseActivity{
    /**
     * Multiplies the window height in onAttachedToWindow; at 1 the window is as tall as
     * ToolUtil.getWindowHeight() reports.
     */
    public static final float WIDTHFACTOR = 1f;
    public static final int DIALOG_ANIM_NORMAL = R.style.DialogAnimation;
    TextView tvTongji;
    TextView tvKaishi;
    TextView tvJieshu;
    TextView tvFanhui;
    TextView tvQueding;
    /**
     * True selects year-month-day mode and false selects year-month. Because the flag is static,
     * the mode carries over when this activity is closed and reopened in the same process.
     */
    private static boolean isTag=false;
    /**
     * Static so the finish and cancel buttons in the custom layout can reach the picker; each
     * showTime replaces it, and onDestroy clears it so it does not keep the closed activity.
     */
    private static TimePickerView pvCustomTime;

    @Override
    protected int getContentLayoutId() {
        return R.layout.dig_time;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.immersive(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Both fields start at DateUtil.forNowDate(), so the first end check compares against
        // today's date text.
        tvKaishi.setText(DateUtil.forNowDate());
        tvJieshu.setText(DateUtil.forNowDate());
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fanhui:
                finish();
                break;
            case R.id.tv_jieshu:
                // The end picker gets the start text to compare against; the start picker gets
                // null, so a start date is set without any check.
                showTime(this, tvJieshu, tvKaishi.getText().toString(), isTag);
                break;
            case R.id.tv_kaishi:
                showTime(this, tvKaishi,null, isTag);
                break;
            case R.id.tv_queding:

                finish();
                break;
            case R.id.tv_tongji:
                // Flips the mode and the button label; dates already shown keep their old format
                // until they are picked again.
                if (isTag){
                    isTag=false;
                    tvTongji.setText("按天统计");
                }else {
                    tvTongji.setText("按月统计");
                    isTag=true;
                }
                break;
        }
    }

    /**
     * Builds and shows a new picker on each call, replacing pvCustomTime. The day column appears
     * only when showDay is true, while onTimeSelect reads the static isTag when a date is chosen
     * to pick the format and the comparison.
     */
    private static void showTime(Activity context, final TextView textView, final String time, final boolean showDay) {
        // The picker opens on today and allows dates from DateUtil.formatreduceOtherDate(20) up to
        // today.
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date,View v) {//选中事件回调


                // A non-empty time means the end field. In day mode the getTime(date) text is kept
                // only when isDateOneBigger returns true against time; in month mode the
                // getTime(date, isTag) text is checked with isDateOneBiggerNian. A false result
                // leaves the field as it was and shows a toast.
                if (!TextUtils.isEmpty(time)){

                    if (isTag){
                        if (DateUtil.isDateOneBigger(DateUtil.getTime(date),time)){
                            textView.setText(DateUtil.getTime(date));
                        }else {

                            ToastUtil.makeText("结束时间不能小于开始时间");

                        }
                    }else {
                        if (DateUtil.isDateOneBiggerNian(DateUtil.getTime(date,isTag),time)){
                            textView.setText(DateUtil.getTime(date,isTag));
                        }else {
                            ToastUtil.makeText("结束时间不能小于开始时间");
                        }
                    }


                }else {

                    // With nothing to compare against, the picked date is written straight in the
                    // format of the current mode.
                    if (isTag){
                        textView.setText(DateUtil.getTime(date));
                    }else {
                        textView.setText(DateUtil.getTime(date,isTag));
                    }
                }
            }
        })

                .setDate(DateUtil.formatNowDate())
                .setRangDate(DateUtil.formatreduceOtherDate(20), DateUtil.formatNowDate())
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout has its own controls: finish calls returnData, which
                        // passes the wheels' current date to onTimeSelect, and then dismisses;
                        // cancel only dismisses.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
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
                .setType(new boolean[]{true, true, showDay, false, false, false})
                .setLabel("年", "月", "日", null, null, null)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setContentTextSize(18)
                .setTextColorCenter(ContextCompat.getColor(context,R.color.icon_main_blue))
                .setDividerColor(ContextCompat.getColor(context,R.color.icon_main_blue))
                .build();
        pvCustomTime.show();
    }

    @Override
    protected void onDestroy() {
        pvCustomTime = null;
        super.onDestroy();
    }

    /**
     * Resizes the window only once it is attached, since updateViewLayout accepts only a view the
     * WindowManager already holds. The window is set to bottom gravity, full width, and a height
     * of getWindowHeight() times WIDTHFACTOR; for example, 1920 times 1 gives 1920 pixels.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window dialogWindow = this.getWindow();
        WindowManager m = this.getWindowManager();
        View dView = dialogWindow.getDecorView();
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) dView
                .getLayoutParams();
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = (int) (ToolUtil.getWindowHeight() * WIDTHFACTOR);
        m.updateViewLayout(dView, p);
    }

}
