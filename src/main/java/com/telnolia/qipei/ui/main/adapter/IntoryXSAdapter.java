/*
 * Binds inventory rows into three text views, filled from the item's getTblXuHao, getPeij_mc and
 * getSl values, with no click handling.
 */
package com.telnolia.qipei.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.main.bean.IntoryXSResp;

public class IntoryXSAdapter extends BaseQuickAdapter<IntoryXSResp, BaseViewHolder> {
    public IntoryXSAdapter() {
        super(R.layout.adp_intory_xs);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntoryXSResp item) {
        //设置值
        holder.setText(R.id.adp_intory_numer,item.getTblXuHao());
        holder.setText(R.id.adp_intory_leixing,item.getPeij_mc());
        // Uses the same view ids as IntoryXSEAdapter but a different layout; only this third value
        // differs between the two.
        holder.setText(R.id.adp_intory_jiage,item.getSl());
    }
}
