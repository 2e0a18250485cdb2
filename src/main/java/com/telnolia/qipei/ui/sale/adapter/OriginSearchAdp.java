/*
 * Shows search result rows as plain text from each bean: date, customer, kind, goods name, figure
 * number, quantity and price. clearData empties the list.
 */
package com.telnolia.qipei.ui.sale.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.sale.bean.OriginSearchResp;

public class OriginSearchAdp extends BaseQuickAdapter<OriginSearchResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    public OriginSearchAdp() {
        super(R.layout.adp_origin_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, OriginSearchResp.DataBean.AppBean.InfoBean item) {
        // Only the first ten characters of list_date are shown, so the value must have at least
        // ten characters or substring throws.
        helper.setText(R.id.adp_riqi, item.getList_date().substring(0, 10));
        helper.setText(R.id.adp_kehu, item.getCl_name());
        helper.setText(R.id.adp_leixing, item.getlist_kind());
        helper.setText(R.id.adp_mingcheng, item.getgs_name());
        helper.setText(R.id.adp_tuhao, item.getgs_figureno());
        helper.setText(R.id.adp_shuliang, item.getgs_number());
        helper.setText(R.id.adp_danjia, item.getgs_price());
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
