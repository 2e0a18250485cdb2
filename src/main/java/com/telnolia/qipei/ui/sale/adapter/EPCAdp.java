/*
 * Binds each EPCBomResp info bean to an adp_epc row showing its item id, item name and quantity,
 * and can empty the list.
 */
package com.telnolia.qipei.ui.sale.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.sale.bean.EPCBomResp;

/**
 * EPCadp
 */
public class EPCAdp extends BaseQuickAdapter<EPCBomResp.DataBean.AppBean.InfoBean,BaseViewHolder> {
    public EPCAdp() {
        super(R.layout.adp_epc);
    }
    @Override
    protected void convert(BaseViewHolder holder, EPCBomResp.DataBean.AppBean.InfoBean bean) {
        holder.setText(R.id.epc_bianhao, bean.getItemId());
        holder.setText(R.id.epc_mingcheng, bean.getItemName());
        // Concatenating with "" passes the quantity as text, whatever type getQty returns.
        holder.setText(R.id.epc_yongliang, ""+bean.getQty());
    }

    /**
     * 清空列表
     */
    public void clearData(){
        // Empties the data list and redraws every row.
        mData.clear();
        notifyDataSetChanged();
    }
}
