/*
 * Lists purchase return records, one adp_caitui row each, showing the list_no, cl_name and
 * money_duty values. clearData empties the list and redraws it.
 */
package com.telnolia.qipei.ui.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.query.bean.CaituiResp;

public class CaituiAdp extends BaseQuickAdapter<CaituiResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    public CaituiAdp() {
        super(R.layout.adp_caitui);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaituiResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.caitui_danhao, item.getList_no());
        helper.setText(R.id.caitui_gongyingshang, item.getCl_name());
        helper.setText(R.id.caitui_jine, item.getMoney_duty());
    }

    /**
     * Empties the backing list in place and notifies the view, leaving the adapter ready for a
     * fresh load.
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
