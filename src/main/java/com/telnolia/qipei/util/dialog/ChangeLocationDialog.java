package com.telnolia.qipei.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.invo.presenter.StockPre;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.ToolUtil;

/**
 * Changes the location (货位) of a goods item in one store: shows the current location for
 * editing and whether it becomes the default one, and sends the change through StockPre.
 */
public class ChangeLocationDialog {
    public static final float WIDTHFACTOR = 0.75F;
    public static final int LOADING_DIALOG_STYLE = R.style.loading_dialog_style;
    public static final int DIALOG_ANIM_NORMAL = R.style.DialogAnimation;

    private static Dialog mDialog = null;

    /**
     * @param gsNo       the goods number
     * @param stNo       the store the location is in
     * @param id         the id of the location record being changed
     * @param gsLocation the current location, shown for editing
     */
    public static void showDialog(Context context, final String gsNo, final String stNo, final String id,
                                  String gsLocation, final StockPre stockPre) {
        View view = LayoutInflater.from(context).inflate(R.layout.dig_change_location, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.dig_location_title);
        final EditText edtLocation = (EditText) view.findViewById(R.id.dig_location_edt);
        final CheckBox cbDefault = (CheckBox) view.findViewById(R.id.dig_location_default_cb);
        TextView btnCancel = (TextView) view.findViewById(R.id.dig_location_cancel);
        TextView btnOk = (TextView) view.findViewById(R.id.dig_location_ok);
        tvTitle.setText("变更货位");
        edtLocation.setText(gsLocation);
        if (gsLocation != null) {
            edtLocation.setSelection(gsLocation.length());
        }

        final Dialog dialog = mDialog = new Dialog(context, LOADING_DIALOG_STYLE);
        mDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mDialog.getWindow().setWindowAnimations(DIALOG_ANIM_NORMAL);
        getDialogWidth();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String location = edtLocation.getText().toString().trim();
                if (TextUtils.isEmpty(location)) {
                    ToastUtil.makeText("货位不能为空");
                    return;
                }
                dialog.dismiss();
                stockPre.ChangeLocaiton(id, location, gsNo, stNo, cbDefault.isChecked());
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
