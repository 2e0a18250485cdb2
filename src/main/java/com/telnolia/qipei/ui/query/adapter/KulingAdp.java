/*
 * Shows stock age rows, each with gs_name, st_name, the gs_number and gs_unit pair, and stock_age.
 * clearData empties the list and redraws it.
 */
package com.telnolia.qipei.ui.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.query.bean.KulingResp;

public class KulingAdp extends BaseQuickAdapter<KulingResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    public KulingAdp() {
        super(R.layout.adp_kuling);
    }

    @Override
    protected void convert(BaseViewHolder helper, KulingResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.adp_peijian, item.getGs_name());
        helper.setText(R.id.adp_cangku, item.getSt_name());
        // Number and unit are joined with a slash; for example, 12 with a unit of 个 gives 12/个.
        helper.setText(R.id.adp_danwei, item.getGs_number() + "/" + item.getGs_unit());
        helper.setText(R.id.adp_kuling, item.getStock_age());
    }

    public void clearData() {
        // Empties the list in place and notifies the view, so stale rows vanish before a new query
        // fills it.
        mData.clear();
        notifyDataSetChanged();
    }
}
