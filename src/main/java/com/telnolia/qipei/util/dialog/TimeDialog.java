/*
 * Shows a fixed-width, non-cancelable dialog whose start and end fields each open a date picker,
 * and whose label toggles between day and month mode. showDialog stores the dialog in the static
 * mDialog, which getDialogWidth then reads, so the dialog must be assigned before that call. A
 * label click flips the static isTag, and that flag decides whether the next picker built by
 * showTime includes a day column. The end field passes the start field's current text to showTime,
 * which accepts a picked end date only when it compares larger than that text. Because the picker
 * lives in the static pvCustomTime, the custom finish and cancel buttons can reach it after build
 * returns.
 */
package com.telnolia.qipei.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telnolia.qipei.R;
import com.telnolia.qipei.util.DateUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.ToolUtil;

import java.util.Date;

public class TimeDialog {
    public static final int LOADING_DIALOG_STYLE = R.style.time_dialog_style;
    public static final int DIALOG_ANIM_NORMAL = R.style.DialogAnimation;
    /**
     * The buttons read this field when they are clicked, so they dismiss whichever dialog it holds
     * at that moment.
     */
    private static Dialog mDialog;
    private static TimePickerView pvCustomTime;
    /**
     * Static, so the day/month choice keeps its value across showDialog calls; true adds the day
     * column to the picker.
     */
    private static boolean isTag;
    //弹框宽度占屏幕宽度的比例
    public static final float WIDTHFACTOR = 0.75f;

    /**
     * 时间统计弹框
     */
    public static void showDialog(final Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dig_time, null);
        final TextView tvTongji=view.findViewById(R.id.tv_tongji);
        final TextView tvKaishi=view.findViewById(R.id.tv_kaishi);
        final TextView tvJieshu=view.findViewById(R.id.tv_jieshu);
        TextView tvFanhui=view.findViewById(R.id.tv_fanhui);
        TextView tvQueding=view.findViewById(R.id.tv_queding);
        mDialog = new Dialog(activity, LOADING_DIALOG_STYLE);
        mDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mDialog.getWindow().setWindowAnimations(DIALOG_ANIM_NORMAL);//添加动画
        mDialog.setCancelable(false);//返回键点击无用

        getDialogWidth();//获取设置的弹框的宽度
        tvTongji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the mode. True means the picker shows year, month and day; false shows
                // only year and month.
                if (isTag){
                    isTag=false;
                    tvTongji.setText("按天统计");
                }else {
                    tvTongji.setText("按月统计");
                    isTag=true;
                }

            }
        });
        tvKaishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTime(activity,tvKaishi,null,isTag);
            }
        });
        tvJieshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the start field's text so the picked end date can be checked against it;
                // the start picker passes null and skips the check.
                showTime(activity,tvJieshu,tvKaishi.getText().toString(),isTag);
            }
        });
        tvFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Confirm also only dismisses, leaving the chosen dates in the two text views.
        tvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }
   // 弹框宽度
        private static void getDialogWidth() {
            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            // For example, a screen 1080 pixels wide gives (int)(1080 * 0.75) = 810.
            p.width = (int) (ToolUtil.getWindowWidth() * WIDTHFACTOR);
        }

    /**
     * 选择时间
     */
    private static void showTime(final Activity activity, final TextView textView, final String time, final boolean boo){
        // Builds a new picker on each call. It preselects the current date and limits choices from
        // DateUtil.formatreduceOtherDate(20) up to now.
        pvCustomTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A null or empty time means the start field is being picked, so the date is
                // written without any comparison.
                if (!TextUtils.isEmpty(time)) {
                    if (DateUtil.isDateOneBigger(DateUtil.getTime(date),time)){
                        textView.setText(DateUtil.getTime(date));
                    }else {
                        // The end field keeps its previous text when the check fails.
                        ToastUtil.makeText("结束时间不能小于开始时间");
                    }
                }else {
                    textView.setText(DateUtil.getTime(date));
                }

            }
        }).setDate(DateUtil.formatNowDate())//选中时间
                .setRangDate(DateUtil.formatreduceOtherDate(20),DateUtil.formatNowDate())//设置最小及最大事件
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish=v.findViewById(R.id.tv_finish);
                        ImageView ivCancel=v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData sends the shown date to the OnTimeSelectListener
                                // above before the picker closes.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without calling returnData, so the text view keeps
                                // its old value.
                                pvCustomTime.dismiss();
                            }
                        });

                    }
                }).setContentTextSize(18)
                .setType(new boolean[]{true, true, boo, false, false, false})//年月日
                .setLabel("年", "月", "日", null, null, null)
                .setLineSpacingMultiplier(1.2f)//设置两横线上下间隔
                .setTextXOffset(0, 0, 0, 40, 0, -40)//设置x轴偏移量
                .isCenterLabel(false)
                .setContentTextSize(18)//设置字体大小
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.icon_main_blue))
                .setDividerColor(ContextCompat.getColor(activity,R.color.icon_main_blue)).build();
        // Shown only after build has returned, so pvCustomTime is already set when a custom button
        // is tapped.
        pvCustomTime.show();
    }
}
