/*
 * Backs a purchase document list with CaigouResp items and inflates adp_caigou for each row.
 * clearData empties the held list and refreshes the view in one step.
 */
package com.telnolia.qipei.ui.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.query.bean.CaigouResp;

/**
 * 功能: 采购单据综合查询
 */
public class CaigouAdp extends BaseQuickAdapter<CaigouResp, BaseViewHolder> {

    public CaigouAdp() {
        super(R.layout.adp_caigou);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaigouResp item) {
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
