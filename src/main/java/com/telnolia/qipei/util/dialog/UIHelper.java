package com.telnolia.qipei.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.wang.avi.AVLoadingIndicatorView;

public class UIHelper {

    /**
     * A single shared reference: a new showLoading hides any earlier dialog before
     * overwriting it, and hideLoading drops it so it does not keep its activity.
     */
    private static Dialog mLoadingDialog;
    public static final int LOADING_DIALOG_STYLE = R.style.loading_dialog_style;
    public static final int DIALOG_ANIM_NORMAL = R.style.DialogAnimation;

    /**
     * 加载框
     */
    public static void showLoading(Context mActivity) {
        // Hides any earlier dialog before the reference is replaced; the two-argument overload
        // also does this itself.
        hideLoading();
        showLoading(mActivity, "加载中");
    }

    /**
     * 隐藏加载框
     */
    public static void hideLoading() {
        // Does nothing when no dialog was ever created or it is already closed.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.cancel();
        }
        mLoadingDialog = null;
    }

    /**
     * 加载框
     */
    public static void showLoading(Context mActivity, String text) {
        //设置加载中文字样式
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dig_loading, null);
        TextView tv = view.findViewById(R.id.id_tv_loading_dialog_text);
        AVLoadingIndicatorView view1=view.findViewById(R.id.AVLoadingIndicatorView);
        tv.setText(text);
        hideLoading();
        mLoadingDialog = new Dialog(mActivity, LOADING_DIALOG_STYLE);
        mLoadingDialog.setCancelable(false);//返回键点击无用
        mLoadingDialog.getWindow().setWindowAnimations(DIALOG_ANIM_NORMAL);
        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mLoadingDialog.show();
        // The indicator animation is started only after the dialog is shown.
        view1.smoothToShow();
        //禁止返回键
        mLoadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes BACK so it never reaches the dialog; all other keys are handled
                // normally.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false; // 默认返回 false
                }
            }
        });

    }
}
