/*
 * Binds each row to two text views, showing report_info and report_sum as they come, with no click
 * handling. clearData empties the list and redraws.
 */
package com.telnolia.qipei.ui.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.query.bean.TongjiResp;

public class TongjiAdp extends BaseQuickAdapter<TongjiResp.DataBean.AppBean.InfoBean, BaseViewHolder> {


    public TongjiAdp() {
        super(R.layout.adp_tongji);
    }

    @Override
    protected void convert(BaseViewHolder helper, TongjiResp.DataBean.AppBean.InfoBean item) {

        // Both values are set unchanged, so any number formatting must already be present in the
        // response strings.
        helper.setText(R.id.adp_xiangmu, item.getReport_info());
        helper.setText(R.id.adp_jine, item.getReport_sum());

    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
