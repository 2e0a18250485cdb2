/*
 * Drives the new-repair screen: two methods fill a NewsCarDialog with five generated entries,
 * showTime opens a year-month-day picker whose result reaches the view as a string, and the rest
 * build swipe-menu pieces for two row lists. setSwipeMenuCreator puts an edit item at menu
 * position 0 and a delete item at position 1, and both listener factories rely on that order to
 * tell edit from delete. Choosing edit flags the row's data item and unlocks that row's inputs in
 * place. The picker is kept in a field because its own button handlers need it after it is built.
 */
package com.telnolia.qipei.ui.repair.presenter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.repair.NewsRepairActivity;
import com.telnolia.qipei.ui.repair.adapter.DetailsPeijianAdapter;
import com.telnolia.qipei.ui.repair.adapter.DetailsXiangmuAdapter;
import com.telnolia.qipei.ui.repair.bean.DetailsPeijianResp;
import com.telnolia.qipei.ui.repair.bean.DetailsXiangmuResp;
import com.telnolia.qipei.ui.repair.view.NewsRepairView;
import com.telnolia.qipei.util.DateUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.NewsCarDialog;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsRepairPre extends BasePresenter<NewsRepairView> {
    private NewsRepairActivity mActivity;
    /**
     * Stays null until showTime runs; the picker's custom buttons read it when clicked, by which
     * time build() has assigned it.
     */
    private TimePickerView pvCustomTime = null;
    public NewsRepairPre(NewsRepairActivity mActivity) {
        this.mActivity = mActivity;
    }
    /**
     * Entry text is the fixed prefix plus i+1, so the dialog lists five entries numbered 1 to 5,
     * each marked type 1.
     */
    public void bianmaDialog(){
        List<DigNewCarResp> bianmaDatas = new ArrayList<>();
        for(int i=0;i<5;i++){
            DigNewCarResp resp  = new DigNewCarResp();
            resp.setContent("客户编码"+(i+1));
            resp.setType(1);
            bianmaDatas.add(resp);
        }
        NewsCarDialog.showDialog(mActivity,"请选择仓库",bianmaDatas);
    }

    /**
     * Same list shape as bianmaDialog, but with a different prefix and type 2, which lets the
     * shared dialog tell the two lists apart.
     */
    public void guwenDialog(){
        List<DigNewCarResp> bianmaDatas = new ArrayList<>();
        for(int i=0;i<5;i++){
            DigNewCarResp resp  = new DigNewCarResp();
            resp.setContent("服务顾问"+(i+1));
            resp.setType(2);
            bianmaDatas.add(resp);
        }
        NewsCarDialog.showDialog(mActivity,"请选择发票",bianmaDatas);
    }

    /**
     * Each call builds a new picker and replaces the stored one, so the button handlers always act
     * on the latest picker.
     */
    public void showTime() {
        // The picker shows only the year, month and day wheels, since the type array turns off the
        // last three. It opens at DateUtil.formatNowDate(), and its range runs from that date to
        // DateUtil.formatAddOtherDate(20).
        pvCustomTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Runs only when returnData is called from the finish button; the date is
                // formatted by DateUtil.getTime before it goes to the view.
                String timeStr = DateUtil.getTime(date);
                iView.setTime(timeStr);
            }
        }).setDate(DateUtil.formatNowDate())
                .setRangDate(DateUtil.formatNowDate(), DateUtil.formatAddOtherDate(20))
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own finish and cancel controls, so these
                        // two handlers are the only way the picker reports a date or closes.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData must come before dismiss, because it fires
                                // onTimeSelect with the wheel values that are showing.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes without calling returnData, so the view's time is left as
                                // it was.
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
                .setContentTextSize(18)
                .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.icon_main_blue))
                .setDividerColor(ContextCompat.getColor(mActivity, R.color.icon_main_blue))
                .build();
        pvCustomTime.show();

    }

    /**
     * The same two items are added to the right menu for every row, whatever its viewType. Both
     * items share one width and fill the row's height.
     */
    public SwipeMenuCreator setSwipeMenuCreator(){
        return new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu,int viewType) {
                // Resolves the dp_70 dimension to pixels for the current screen density, so both
                // buttons are equally wide on any device.
                int width = mActivity.getResources().getDimensionPixelSize(R.dimen.dp_70);
                SwipeMenuItem editItem = new SwipeMenuItem(mActivity).setText("编辑")
                        .setTextColor(ContextCompat.getColor(mActivity, R.color.text_black))
                        .setBackgroundColor(ContextCompat.getColor(mActivity, R.color.back_huif8f))
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(editItem); // 在Item右侧添加一个菜单。

                // Added second, so this item is at menu position 1, which the listeners treat as
                // "not edit".
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity).setText("删除")
                        .setTextColor(Color.WHITE)
                        .setBackgroundColor(Color.RED)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        };
    }

    /**
     * The returned listener works on the services list. For the edit item, it changes both the
     * adapter's data item and the views currently bound at adapterPosition, and it casts those
     * views to EditText or CheckBox by their ids.
     */
    public OnItemMenuClickListener setXiangmuItem(final SwipeRecyclerView  detailsRv , final DetailsXiangmuAdapter adapter){
        return new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // Closes the swipe menu first, so the row slides back before its inputs are
                // unlocked.
                menuBridge.closeMenu();

                // Position 0 is the edit item from setSwipeMenuCreator; any other position is
                // delete, which only shows a toast and leaves the adapter data unchanged.
                int direction = menuBridge.getPosition() ; // 0：编辑菜单项
                if (direction == 0) {
                    DetailsXiangmuResp resp = adapter.getItem(adapterPosition);
                    // Marks the data item as being in edit mode, while the lines below change the
                    // live views directly instead of rebinding the row.
                    resp.setViewType(true);
                    // Shows the row's save control, which is hidden until editing starts.
                    adapter.getViewByPosition(detailsRv,adapterPosition, R.id.adp_newsrepair_baocun).setVisibility(View.VISIBLE);
                    EditText yuan = (EditText)  adapter.getViewByPosition(detailsRv,adapterPosition, R.id.adp_newsrepair_yuan);
                    // The three text fields become editable and the three check boxes start taking
                    // clicks, so the row's inputs unlock as a group.
                    yuan.setEnabled(true);
                    EditText zhekou  = (EditText)  adapter.getViewByPosition(detailsRv,adapterPosition,R.id.adp_newsrepair_zhekou);
                    zhekou.setEnabled(true);
                    EditText gongshi  = (EditText)  adapter.getViewByPosition(detailsRv,adapterPosition,R.id.adp_newsrepair_gongshi);
                    gongshi.setEnabled(true);
                    CheckBox sanbao = (CheckBox)adapter.getViewByPosition(detailsRv,adapterPosition,R.id.adp_newsrepair_sanbao);
                    sanbao.setClickable(true);
                    CheckBox baoxian = (CheckBox)adapter.getViewByPosition(detailsRv,adapterPosition,R.id.adp_newsrepair_baoxian);
                    baoxian.setClickable(true);
                    CheckBox baoyangren = (CheckBox)adapter.getViewByPosition(detailsRv,adapterPosition,R.id.adp_newsrepair_baoyang);
                    baoyangren.setClickable(true);

                } else {
                    ToastUtil.makeText("删除");
                }
            }
        };
    }
    /**
     * Parts-list version of setXiangmuItem, with the same flow but its own view ids: three text
     * fields and two check boxes.
     */
    public OnItemMenuClickListener setPeijianItem(final SwipeRecyclerView  peijianRv , final DetailsPeijianAdapter adapter){
        return new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();

                int direction = menuBridge.getPosition() ; // 0：编辑菜单项
                // Uses the same rule as the services list: position 0 edits the row, and any other
                // position only shows a toast.
                if (direction == 0) {
                    DetailsPeijianResp resp = adapter.getItem(adapterPosition);
                    // Sets the edit flag on the parts data item before the bound views are
                    // unlocked, so the item's state and the visible row agree.
                    resp.setViewType(true);
                    // Shows the save control and then unlocks the shu, dan and jine fields and the
                    // two check boxes for this row only.
                    adapter.getViewByPosition(peijianRv,adapterPosition, R.id.adp_repair_baocun).setVisibility(View.VISIBLE);
                    EditText shu = (EditText)  adapter.getViewByPosition(peijianRv,adapterPosition, R.id.adp_repair_shu);
                    shu.setEnabled(true);
                    EditText dan  = (EditText)  adapter.getViewByPosition(peijianRv,adapterPosition,R.id.adp_repair_dan);
                    dan.setEnabled(true);
                    EditText jine  = (EditText)  adapter.getViewByPosition(peijianRv,adapterPosition,R.id.adp_repair_jine);
                    jine.setEnabled(true);
                    CheckBox sanbao = (CheckBox)adapter.getViewByPosition(peijianRv,adapterPosition,R.id.adp_repair_sanbao);
                    sanbao.setClickable(true);
                    CheckBox baoxian = (CheckBox)adapter.getViewByPosition(peijianRv,adapterPosition,R.id.adp_repair_baoxian);
                    baoxian.setClickable(true);

                } else {
                    ToastUtil.makeText("删除");
                }
            }
        };
    }

}
