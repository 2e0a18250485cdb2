/*
 * Builds and shows modal dialogs from inflated layouts, each using a shared style and animation
 * and sized to 75% of the window width. Every show method follows the same order: inflate the
 * layout, bind texts, create the Dialog into mDialog, set content and animation, size it with
 * getDialogWidth, attach listeners, show it, then clear mDialog. Button results leave the dialog
 * in one of two ways: as DialogEvent values posted on the default EventBus, or, for the permission
 * dialog, as calls on a PermissionCallBack. Each listener dismisses its dialog as part of
 * reporting.
 */
package com.telnolia.qipei.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.DialogEvent;
import com.telnolia.qipei.ui.remind.bean.BaoxianResp;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.util.permission.PermissionCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogUtil {
    /**
     * Fraction of the window width given to every dialog; getDialogWidth multiplies by it and
     * truncates, so a 1080 px window gives 810.
     */
    public static final float WIDTHFACTOR = 0.75F;
    public static final int LOADING_DIALOG_STYLE = R.style.loading_dialog_style;
    public static final int DIALOG_ANIM_NORMAL = R.style.DialogAnimation;

    /**
     * Holds the dialog being built so getDialogWidth can size it. Every show method sets it and
     * clears it after show(). The click listeners dismiss their own dialog.
     */
    private static Dialog mDialog = null;

    /**
     * 普通样式对话框
     *
     * @param context     上下文参数
     * @param title       标题
     */
    public static void plainStyle(final Context context, final String title ) {
        // Inflating with a null parent drops the root's own layout params, so setContentView below
        // supplies MATCH_PARENT params instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dig_plain, null);
        TextView tv_title = (TextView) view.findViewById(R.id.dialog_title);
        Button btn_neg = (Button) view.findViewById(R.id.dialog_neg_btn);
        Button btn_pos = (Button) view.findViewById(R.id.dialog_posi_btn);
        tv_title.setText(title);

        // The listeners capture this local final copy because mDialog is set back to null right
        // after show() and would be null by the time a button is clicked.
        final Dialog dialog = mDialog = new Dialog(context, LOADING_DIALOG_STYLE);
        mDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mDialog.getWindow().setWindowAnimations(DIALOG_ANIM_NORMAL);
        // Must run after mDialog is assigned, since getDialogWidth reads the static field; it runs
        // before show() so the width is already in the window attributes.
        getDialogWidth();
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // plainStyle returns nothing, so this post and the HANDLE_CONFIRM post are the
                // only way a caller learns which button was pressed; each is posted before
                // dismiss().
                EventBus.getDefault().post(DialogEvent.HANDLE_CANCEL);
                dialog.dismiss();
            }
        });

        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(DialogEvent.HANDLE_CONFIRM);
                dialog.dismiss();
            }
        });
        mDialog.show();
        mDialog = null;
    }


    /**
     * Same dialog, with a fixed label for the negative button.
     */
    public static void permissionStyle(final Context context, List<String> list, final PermissionCallBack callBack) {
        permissionStyle(context, list, "取消", callBack);
    }

    public static void permissionStyle(final Context context, List<String> list, String btn_Text, final PermissionCallBack callBack) {
        String str = "";
        for (int i = 0; i < list.size(); i++) {
            str += list.get(i);
        }
        str.substring(0, str.length() - 1);
        View view = LayoutInflater.from(context).inflate(R.layout.dig_permission, null);
        TextView tv_message = (TextView) view.findViewById(R.id.dialog_message);
        Button btn_neg = (Button) view.findViewById(R.id.dialog_neg_btn);
        Button btn_pos = (Button) view.findViewById(R.id.dialog_posi_btn);
        // The message text is fixed; only the negative button label varies, coming from btn_Text.
        tv_message.setText("缺少部分权限，将会使部分功能不能使用,请设置！");
        btn_neg.setText(btn_Text);

        final Dialog dialog = mDialog = new Dialog(context, LOADING_DIALOG_STYLE);
        mDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mDialog.getWindow().setWindowAnimations(DIALOG_ANIM_NORMAL);
        getDialogWidth();
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so onfail and onSuccess run after dismissal has
                // started; unlike the other dialogs here, this one posts no EventBus event.
                dialog.dismiss();
                callBack.onfail();
            }
        });

        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.onSuccess();
            }
        });
        mDialog.show();
        mDialog = null;
    }

    /**
     * 保险信息弹窗
     *
     * @param baoxianResp data实体
     */
    public static void safeDialog(final Context context, BaoxianResp baoxianResp) {
        View view = LayoutInflater.from(context).inflate(R.layout.dig_safe, null);
        TextView tv_cancel = (TextView) view.findViewById(R.id.fanhui);
        TextView tv_confirm = (TextView) view.findViewById(R.id.queding);
        TextView dig_jqgongsi = (TextView) view.findViewById(R.id.dig_jqgongsi);
        TextView dig_jqdaoqi = (TextView) view.findViewById(R.id.dig_jqdaoqi);
        TextView dig_sygongsi = (TextView) view.findViewById(R.id.dig_sygongsi);
        TextView dig_sydaoqi = (TextView) view.findViewById(R.id.dig_sydaoqi);
        // These fixed captions replace whatever text the layout holds for the four labels.
        dig_jqgongsi.setText("交强险保险公司：");
        dig_jqdaoqi.setText("交强险到期日：");
        dig_sygongsi.setText("商业险险保险公司：");
        dig_sydaoqi.setText("商业险到期日：");

        final Dialog dialog = mDialog = new Dialog(context, LOADING_DIALOG_STYLE);
        mDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mDialog.getWindow().setWindowAnimations(DIALOG_ANIM_NORMAL);
        getDialogWidth();
        // Cancel and confirm reuse HANDLE_CANCEL and HANDLE_CONFIRM, so a subscriber cannot tell
        // this dialog's events from plainStyle's by event value alone.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(DialogEvent.HANDLE_CANCEL);
                dialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(DialogEvent.HANDLE_CONFIRM);
                dialog.dismiss();
            }
        });
        mDialog.show();
        mDialog = null;
    }

    /**
     * 库存页面弹窗
     */
    public static void kucunDialog(final Context context) {
        // Defaults to showing the dig_shangchuan entry.
        kucunDialog(context, true);
    }

    public static void kucunDialog(final Context context, boolean b) {
        View view = LayoutInflater.from(context).inflate(R.layout.dig_kucun, null);
        TextView tv_shangchuan = (TextView) view.findViewById(R.id.dig_shangchuan);
        TextView tv_weixin = (TextView) view.findViewById(R.id.dig_weixin);
        View shangchuan_line = (View) view.findViewById(R.id.dig_xian);
        // GONE rather than INVISIBLE removes the entry and its divider from the layout, so the
        // dialog shrinks instead of leaving a blank gap.
        if (b) {
            tv_shangchuan.setVisibility(View.VISIBLE);
            shangchuan_line.setVisibility(View.VISIBLE);
        } else {
            tv_shangchuan.setVisibility(View.GONE);
            shangchuan_line.setVisibility(View.GONE);
        }


        final Dialog dialog = mDialog = new Dialog(context, LOADING_DIALOG_STYLE);
        mDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mDialog.getWindow().setWindowAnimations(DIALOG_ANIM_NORMAL);
        getDialogWidth();
        tv_shangchuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HANDLE_SC and HANDLE_WX tell the subscriber which entry was tapped.
                EventBus.getDefault().post(DialogEvent.HANDLE_SC);
                dialog.dismiss();
            }
        });

        tv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(DialogEvent.HANDLE_WX);
                dialog.dismiss();
            }
        });
        mDialog.show();
        mDialog = null;
    }

    /**
     * 设置dialog的宽度
     */
    private static void getDialogWidth() {
        // Writes the width into the window's attributes object in place; for a 1080 px window,
        // 1080 * 0.75 = 810.0, which is cast to 810. Throws NullPointerException if called while
        // mDialog is null.
        Window dialogWindow = mDialog.getWindow();
        int windowWidth = (int) (ToolUtil.getWindowWidth() * WIDTHFACTOR);
        dialogWindow.getAttributes().width = windowWidth;
    }
}
