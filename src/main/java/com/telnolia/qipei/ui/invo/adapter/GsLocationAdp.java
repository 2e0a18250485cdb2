/*
 * Shows per-location stock rows in the adp_gs_location layout. Quantity is always visible, while
 * amount and average price appear only when the cached permission string allows it. The select,
 * save and delete buttons are forwarded as child clicks for the host to handle.
 */
package com.telnolia.qipei.ui.invo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.invo.bean.LocationInfoResp;
import com.telnolia.qipei.util.AppCache;

public class GsLocationAdp extends BaseQuickAdapter<LocationInfoResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    public GsLocationAdp() {
        super(R.layout.adp_gs_location);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationInfoResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.et_huowei, item.getGs_location());
        helper.setText(R.id.tv_shuliang, "数量：" + item.getGs_number());
        // AppCache is read on every bind, so a change to the cached string shows up the next time
        // rows are drawn; without code 10171 both fields show the masked *** text instead of
        // values.
        if (AppCache.getString("quanxian").contains("10171")) { //有权限时显示金额和平均价
            helper.setText(R.id.tv_jine, "金额：" + item.getGs_money());
            helper.setText(R.id.tv_jiage, "平均价：" + item.getGs_price());
        } else {
            helper.setText(R.id.tv_jine, "金额：***");
            helper.setText(R.id.tv_jiage, "平均价：***");
        }
        helper.addOnClickListener(R.id.tv_select);
        helper.addOnClickListener(R.id.tv_save_gs_location);
        helper.addOnClickListener(R.id.tv_del_gs_location);
    }

    /**
     * Empties the rows and redraws; the permission check runs again for whatever is added next.
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
