/*
 * Shows one row per car record, with a line of summary fields and a detail section that expands or
 * collapses when the row is tapped. The expanded state lives on each CarInfoResp, so convert
 * restores it whenever a row view is reused, and the row click handler flips both the views and
 * that flag. A button in the detail section opens the repair screen, and clearData empties the
 * list.
 */
package com.telnolia.qipei.ui.car.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.car.bean.CarInfoResp;
import com.telnolia.qipei.ui.repair.RepairInfoActivity;

/**
 * Each row binds one CarInfoResp; toggling a row changes only that record's isExpand flag and that
 * row's views.
 */
public class CarInfoAdapter extends BaseQuickAdapter<CarInfoResp, BaseViewHolder> {
    public CarInfoAdapter() {
        // Inflates adp_car_info for every row and starts with no data list, so records must be
        // supplied through the base adapter's data methods.
        super(R.layout.adp_car_info);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CarInfoResp item) {
        helper.setText(R.id.adp_carinfo_chepai, item.getChe_no());
        helper.setText(R.id.adp_carinfo_mingcheng, item.getKehu_mc());
        helper.setText(R.id.adp_carinfo_shouji, item.getKehu_dh());
        helper.setText(R.id.adp_carinfo_pinpai, item.getChe_pp());
        // The VIN and model values are shown after fixed labels, so a null value appears as the
        // text "null" after the label.
        helper.setText(R.id.adp_carinfo_vin, "VIN：" + item.getChe_vin());
        helper.setText(R.id.adp_carinfo_chexing, "车型：" + item.getChe_cx());
        // A single colour is worked out from the flag and applied to all four summary fields, so
        // they always share one colour: blue when expanded, black when collapsed.
        int textColor = ContextCompat.getColor(mContext, item.isExpand() ? R.color.icon_main_blue : R.color.text_black);
        // setGone shows the view when its second argument is true, so an expanded record shows its
        // detail section and a collapsed one hides it.
        helper.setGone(R.id.adp_carinfo_content, item.isExpand());
        // The tinted background also follows the flag, so a reused row view never keeps the
        // previous record's highlight.
        helper.setBackgroundColor(R.id.adp_carinfo_back, ContextCompat.getColor(mContext, item.isExpand() ? R.color.back_bluee6f2 : R.color.white));
        helper.setTextColor(R.id.adp_carinfo_chepai, textColor);
        helper.setTextColor(R.id.adp_carinfo_mingcheng, textColor);
        helper.setTextColor(R.id.adp_carinfo_shouji, textColor);
        helper.setTextColor(R.id.adp_carinfo_pinpai, textColor);

        // The repair button starts RepairInfoActivity with a plain Intent that carries no fields
        // from this row.
        helper.getView(R.id.adp_carinfo_weixiu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, RepairInfoActivity.class));
            }
        });
        // The row click updates the views in place instead of asking the adapter to rebind, and
        // then stores the new state on the item so a later convert draws the same state.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, tapping a collapsed row hides nothing, shows the detail section,
                // tints the background, turns the four fields blue and sets isExpand to true; a
                // second tap reverses every step.
                if (item.isExpand()) {
                    helper.setGone(R.id.adp_carinfo_content, false);
                    helper.setBackgroundColor(R.id.adp_carinfo_back, ContextCompat.getColor(mContext, R.color.white));
                    helper.setTextColor(R.id.adp_carinfo_chepai, ContextCompat.getColor(mContext, R.color.text_black));
                    helper.setTextColor(R.id.adp_carinfo_mingcheng, ContextCompat.getColor(mContext, R.color.text_black));
                    helper.setTextColor(R.id.adp_carinfo_shouji, ContextCompat.getColor(mContext, R.color.text_black));
                    helper.setTextColor(R.id.adp_carinfo_pinpai, ContextCompat.getColor(mContext, R.color.text_black));

                    item.setExpand(false);
                } else {
                    helper.setGone(R.id.adp_carinfo_content, true);
                    helper.setBackgroundColor(R.id.adp_carinfo_back, ContextCompat.getColor(mContext, R.color.back_bluee6f2));
                    helper.setTextColor(R.id.adp_carinfo_chepai, ContextCompat.getColor(mContext, R.color.icon_main_blue));
                    helper.setTextColor(R.id.adp_carinfo_mingcheng, ContextCompat.getColor(mContext, R.color.icon_main_blue));
                    helper.setTextColor(R.id.adp_carinfo_shouji, ContextCompat.getColor(mContext, R.color.icon_main_blue));
                    helper.setTextColor(R.id.adp_carinfo_pinpai, ContextCompat.getColor(mContext, R.color.icon_main_blue));

                    item.setExpand(true);
                }
            }
        });

    }

    /**
     * Clears the adapter's own backing list and redraws every row, so callers holding that same
     * list will see it empty too.
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

}
