package com.telnolia.qipei.util.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.main.bean.VersionResp;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.ToolUtil;

/**
 * Tells the user that a newer version of the app is out (the version that GetVersion reports)
 * and offers to open the app's page in the app store to update.
 */
public class ApkDialog {
    public static final float WIDTHFACTOR = 0.75F;
    public static final int LOADING_DIALOG_STYLE = R.style.loading_dialog_style;
    public static final int DIALOG_ANIM_NORMAL = R.style.DialogAnimation;

    private static Dialog mDialog = null;

    public static void showDialog(final Context context, VersionResp.DataBean.AppBean version) {
        View view = LayoutInflater.from(context).inflate(R.layout.dig_apk_version, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.dig_apk_title);
        TextView tvVersion = (TextView) view.findViewById(R.id.dig_apk_version);
        TextView tvLater = (TextView) view.findViewById(R.id.dig_apk_later);
        TextView tvUpdate = (TextView) view.findViewById(R.id.dig_apk_update);
        tvTitle.setText("发现新版本");
        tvVersion.setText("最新版本：" + version.getVersion());

        final Dialog dialog = mDialog = new Dialog(context, LOADING_DIALOG_STYLE);
        mDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mDialog.getWindow().setWindowAnimations(DIALOG_ANIM_NORMAL);
        getDialogWidth();

        tvLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The app store's page of this app, where the new version is installed from.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtil.makeText("请到应用市场更新到最新版本");
                }
            }
        });
        mDialog.show();
        mDialog = null;
    }

    /**
     * 设置dialog的宽度
     */
    private static void getDialogWidth() {
        Window dialogWindow = mDialog.getWindow();
        int windowWidth = (int) (ToolUtil.getWindowWidth() * WIDTHFACTOR);
        dialogWindow.getAttributes().width = windowWidth;
    }
}
