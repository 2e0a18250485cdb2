/*
 * Shows a titled list of ZaixianResp entries and reports which one was tapped. The list is bound
 * to a ZaixianAdp in a RecyclerView. Tapping a row posts that row's InfoBean on the default
 * EventBus and closes the dialog, while the return control closes it with no event. The
 * two-argument overload supplies a fixed title.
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
import com.telnolia.qipei.ui.login.adapter.ZaixianAdp;
import com.telnolia.qipei.ui.login.bean.ZaixianResp;
import com.telnolia.qipei.util.ToolUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginDialog {
    public static final float WIDTHFACTOR = 0.75F;
    public static final int LOADING_DIALOG_STYLE = R.style.loading_dialog_style;
    public static final int DIALOG_ANIM_NORMAL = R.style.DialogAnimation;

    private static Dialog mDialog = null;

    public static  void showDialog(final Context context, final List<ZaixianResp.DataBean.AppBean.InfoBean> newCarResps, String title){

        View view = LayoutInflater.from(context).inflate(R.layout.dig_zaixian, null);
        TextView tv_title = (TextView) view.findViewById(R.id.dig_zaixian_title);
        TextView tv_fanhui=(TextView)view.findViewById(R.id.tv_fanhui);
        tv_title.setText(title);
        RecyclerView rv_zaixian = (RecyclerView) view.findViewById(R.id.dig_zaixian_rv);


        // The listeners capture this local copy because mDialog is set to null right after show().
        final Dialog dialog = mDialog = new Dialog(context, LOADING_DIALOG_STYLE);
        mDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mDialog.getWindow().setWindowAnimations(DIALOG_ANIM_NORMAL);
        getDialogWidth();
        ZaixianAdp adapter = new ZaixianAdp(newCarResps);
        rv_zaixian.setLayoutManager(new LinearLayoutManager(context));
        // Tells the RecyclerView that changes to its items will not change its own size, so it can
        // skip re-measuring itself.
        rv_zaixian.setHasFixedSize(true);
        rv_zaixian.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data at the tapped position, so the posted object is
                // the item shown in that row, cast back to InfoBean.
                ZaixianResp.DataBean.AppBean.InfoBean item = (ZaixianResp.DataBean.AppBean.InfoBean) adapter.getData().get(position);
                EventBus.getDefault().post(item);
                dialog.dismiss();
            }
        });

        // Closing here posts nothing, so a caller waiting for an InfoBean event receives none.
        tv_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mDialog.show();
        mDialog = null;

    }
    public static  void showDialog(final Context context, final List<ZaixianResp.DataBean.AppBean.InfoBean> newCarResps ){

        // Fixed default title for callers that don't pass one.
        showDialog(context,newCarResps,"查看在线人数");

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
