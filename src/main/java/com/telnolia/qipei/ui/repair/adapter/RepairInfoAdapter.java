/*
 * Binds repair records as rows with fixed labels, where a row's content block is visible only
 * while its item is expanded. A tap on a collapsed row expands it, collapses every other row, and
 * redraws the list. A tap on the expanded row opens the repair details screen. At most one row is
 * expanded after any tap, since the flags are rewritten for the whole list.
 */
package com.telnolia.qipei.ui.repair.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.repair.RepairDetailsActivity;
import com.telnolia.qipei.ui.repair.bean.RepairInfoResp;

import java.util.ArrayList;
import java.util.List;

public class RepairInfoAdapter extends BaseQuickAdapter<RepairInfoResp, BaseViewHolder> {
    public RepairInfoAdapter() {
        super(R.layout.adp_repair_info);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RepairInfoResp item) {
        helper.setText(R.id.repair_riqi, "日期：");
        // Shows the content block for an expanded item and removes it otherwise, so collapsed rows
        // take no space.
        if (item.isExpand()) {
            helper.setGone(R.id.adp_repairinfo_content_ll, true);
        } else {
            helper.setGone(R.id.adp_repairinfo_content_ll, false);
        }

        helper.setText(R.id.repair_danhao, "维修单号：");
        helper.setText(R.id.repair_chepai, "");
        helper.setText(R.id.repair_gongsi, "");
        helper.setText(R.id.repair_lianxiren, "联系人：");
        helper.setText(R.id.repair_shouji, "手机号：");
        helper.setText(R.id.repair_guwen, "服务顾问：");
        helper.setText(R.id.repair_pinpai, "品牌：");
        helper.setText(R.id.repair_chexing, "车型：");
        helper.setText(R.id.repair_vin, "VIN：");
        helper.setText(R.id.repair_fadongji, "发动机号：");
        helper.setText(R.id.repair_gongshi, "工时费：");
        helper.setText(R.id.repair_peijian, "配件金额：");
        helper.setText(R.id.repair_yingshou, "应收：");
        helper.setText(R.id.repair_qiankuan, "欠款：");
        helper.setText(R.id.repair_beizhu, "备注：");

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isExpand()) {
                    // The intent carries no extras, so the details screen is given nothing about
                    // which record was tapped.
                    mContext.startActivity(new Intent(mContext, RepairDetailsActivity.class));
                } else {
                    List<RepairInfoResp> datas = new ArrayList<>();
                    for (int i = 0; i < mData.size(); i++) {
                        RepairInfoResp data = mData.get(i);
                        // The tapped row is matched by its current adapter position: with rows 0,
                        // 1 and 2 and a tap on 1, only row 1 ends up expanded.
                        if (i==helper.getAdapterPosition()) {
                            data.setExpand(true);
                        } else {
                            data.setExpand(false);
                        }
                        datas.add(data);
                    }
                    mData.clear();
                    mData.addAll(datas);
                    notifyDataSetChanged();
                }
            }
        });
    }
}
