/*
 * Shows a titled list of DigNewCarResp entries and reports the one picked. The list is bound to a
 * DigNewCarAdapter. A click on a child view inside a row posts that row's item on the default
 * EventBus and dismisses the dialog. The code adds no separate close button.
 */
package com.telnolia.qipei.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.car.adapter.DigNewCarAdapter;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.util.ToolUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsCarDialog {
    public static final float WIDTHFACTOR = 0.75F;
    public static final int LOADING_DIALOG_STYLE = R.style.loading_dialog_style;
    public static final int DIALOG_ANIM_NORMAL = R.style.DialogAnimation;

    private static Dialog mDialog = null;

    public static  void showDialog(final Context context, String title,final List<DigNewCarResp> newCarResps ){

        View view = LayoutInflater.from(context).inflate(R.layout.dig_newcars, null);
        TextView tv_title = (TextView) view.findViewById(R.id.dig_newcar_title);
        RecyclerView rv_newcar_list = (RecyclerView) view.findViewById(R.id.dig_newcar_rv);
        tv_title.setText(title);


        // The listener uses this captured local because mDialog is cleared after show().
        final Dialog dialog = mDialog = new Dialog(context, LOADING_DIALOG_STYLE);
        mDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mDialog.getWindow().setWindowAnimations(DIALOG_ANIM_NORMAL);
        getDialogWidth();
        DigNewCarAdapter adapter = new DigNewCarAdapter(newCarResps);
        rv_newcar_list.setLayoutManager(new LinearLayoutManager(context));
        rv_newcar_list.setHasFixedSize(true);
        rv_newcar_list.setAdapter(adapter);


        // Uses the child-click listener rather than the row-click one, so only taps on child views
        // the adapter registers for clicks are reported.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken from the adapter's data at the clicked position; posting it is
                // the only way the result reaches the caller.
                DigNewCarResp item= (DigNewCarResp) adapter.getData().get(position);
                EventBus.getDefault().post(item);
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
        // Same sizing as the other dialogs: 75% of ToolUtil's window width, truncated to int, so
        // 720 * 0.75 gives 540.
        Window dialogWindow = mDialog.getWindow();
        int windowWidth = (int) (ToolUtil.getWindowWidth() * WIDTHFACTOR);
        dialogWindow.getAttributes().width = windowWidth;
    }
}
