/*
 * Shows a selectable list of companies and reports the chosen ones. The caller's list is bound to
 * a DigGongsiAdp in a RecyclerView. On confirm, the code scans that same list for entries whose
 * isExland() is true and posts them together as one List on the default EventBus; cancel only
 * closes the dialog. Unlike the sibling helpers, this class keeps mDialog set after show(), and
 * the listeners dismiss through that field.
 */
package com.telnolia.qipei.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.car.adapter.DigGongsiAdp;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GongsiDialog {
    public static final float WIDTHFACTOR = 0.75F;
    public static final int LOADING_DIALOG_STYLE = R.style.loading_dialog_style;
    public static final int DIALOG_ANIM_NORMAL = R.style.DialogAnimation;

    private static Dialog mDialog = null;

    /**
     * newCarResps is read again at confirm time through isExland(), so any selection must be
     * recorded on these same InfoBean objects.
     */
    public static  void showDialog(final Context context, final List<CompanyResp.DataBean.AppBean.InfoBean> newCarResps ){

        View view = LayoutInflater.from(context).inflate(R.layout.dig_gongsi, null);
        TextView tv_title = (TextView) view.findViewById(R.id.dig_newcar_title);
        RecyclerView rv_gongsi = (RecyclerView) view.findViewById(R.id.dig_gongsi_rv);
        Button btn_quxiao=(Button)view.findViewById(R.id.btn_quxiao);
        Button btn_queding=(Button)view.findViewById(R.id.btn_queding);
        tv_title.setText("请选择公司");


        mDialog = new Dialog(context, LOADING_DIALOG_STYLE);
        mDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mDialog.getWindow().setWindowAnimations(DIALOG_ANIM_NORMAL);
        // Called after mDialog is assigned, since getDialogWidth reads that field.
        getDialogWidth();
        DigGongsiAdp adapter = new DigGongsiAdp(newCarResps);
        rv_gongsi.setLayoutManager(new LinearLayoutManager(context));
        rv_gongsi.setHasFixedSize(true);
        rv_gongsi.setAdapter(adapter);

        btn_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses through the static field, so the click closes whichever dialog mDialog
                // refers to at that moment.
                mDialog.dismiss();
            }
        });
        btn_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new list is built on each click, and an empty list is still posted when
                // nothing is marked. For example, with five entries where the 2nd and 4th are
                // marked, those two are posted in their original order.
                List<CompanyResp.DataBean.AppBean.InfoBean> list=new ArrayList<>();
                for (int i = 0; i < newCarResps.size(); i++) {
                    CompanyResp.DataBean.AppBean.InfoBean digNewCarResp = newCarResps.get(i);
                    if(digNewCarResp.isExland()){
                        list.add(digNewCarResp);
                    }
                }
                EventBus.getDefault().post(list);
                mDialog.dismiss();
            }
        });

        mDialog.show();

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
