/*
 * Shows one adp_stockxi row per entry with its st_name, gs_location and gs_number, plus a checkbox
 * mirroring the item's expand flag; taps on the name and checkbox go to the caller's item-child
 * click listener.
 */
package com.telnolia.qipei.ui.invo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.invo.bean.StockResp;

public class StockAdapter extends BaseQuickAdapter<StockResp.DataBean.AppBean.InfoBean,BaseViewHolder> {

    public StockAdapter() {
        super(R.layout.adp_stockxi);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockResp.DataBean.AppBean.InfoBean item) {
        // Set from the item on each bind, so a recycled row never keeps the checked state of a
        // previous row.
        helper.setChecked(R.id.adp_cb,item.isExpand());
        helper.setText(R.id.adp_cangku,item.getSt_name());
        helper.setText(R.id.adp_huowei,item.getGs_location());
        helper.setText(R.id.adp_kucun,item.getGs_number());
        helper.addOnClickListener(R.id.adp_cangku);
        helper.addOnClickListener(R.id.adp_cb);
    }
}
