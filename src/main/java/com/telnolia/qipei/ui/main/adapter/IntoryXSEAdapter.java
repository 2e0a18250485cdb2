/*
 * Mirrors IntoryXSAdapter with its own layout, filling the same three view ids but putting getJe
 * in the third column instead of getSl.
 */
package com.telnolia.qipei.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.main.bean.IntoryXSEResp;

public class IntoryXSEAdapter extends BaseQuickAdapter<IntoryXSEResp, BaseViewHolder> {
    public IntoryXSEAdapter() {
        super(R.layout.adp_intory_xse);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntoryXSEResp item) {
        //设置值
        holder.setText(R.id.adp_intory_numer,item.getTblXuHao());
        holder.setText(R.id.adp_intory_leixing,item.getPeij_mc());
        // No click listener is set, so these rows are for display only.
        holder.setText(R.id.adp_intory_jiage,item.getJe());
    }
}
