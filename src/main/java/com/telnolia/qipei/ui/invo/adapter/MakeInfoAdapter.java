/*
 * Binds MakeInfoResp items into adp_make_info rows. A tap on the row opens or closes the content
 * section adp_make_content_ll. The text views receive only fixed label text, and each item's
 * expand flag keeps its open state across rebinds.
 */
package com.telnolia.qipei.ui.invo.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.invo.bean.MakeInfoResp;

public class MakeInfoAdapter extends BaseQuickAdapter<MakeInfoResp, BaseViewHolder> {

    public MakeInfoAdapter() {
        super(R.layout.adp_make_info);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MakeInfoResp item) {
        helper.setText(R.id.make_danhao, "");
        helper.setText(R.id.make_chepai, "");
        helper.setText(R.id.make_gongsi, "");
        helper.setText(R.id.make_shouji, "手机号：");
        helper.setText(R.id.make_yingshou, "应收：");
        helper.setText(R.id.make_weishou, "未收：");
        helper.setText(R.id.make_zhaiyao, "摘要：");
        // Visibility is taken from item.isExpand, so a recycled row shows this item's state and
        // not the one it last displayed.
        helper.setGone(R.id.adp_make_content_ll, item.isExpand());

        // The view and the item flag change together; changing only the view would be undone the
        // next time this row is bound.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.isExpand()) {
                    helper.setGone(R.id.adp_make_content_ll, false);
                    item.setExpand(false);
                } else {
                    helper.setGone(R.id.adp_make_content_ll, true);
                    item.setExpand(true);
                }
            }
        });
    }



}
