/*
 * Shows one row per entry: the layout position as a running number, then the cl_name, cl_mobile
 * and debit strings from the item. clearData empties the list and refreshes the view.
 */
package com.telnolia.qipei.ui.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.query.bean.QiankuanResp;

public class QiankuanAdp extends BaseQuickAdapter<QiankuanResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    public QiankuanAdp() {
        super(R.layout.adp_qiankuan);
    }

    @Override
    protected void convert(BaseViewHolder helper, QiankuanResp.DataBean.AppBean.InfoBean item) {

        // getLayoutPosition starts at 0 and counts header views, so the first row shows "0" unless
        // a header is present.
        helper.setText(R.id.adp_bianhao, "" + helper.getLayoutPosition());
        helper.setText(R.id.adp_mingcheng, item.getCl_name());
        helper.setText(R.id.adp_shouji, item.getCl_mobile());
        helper.setText(R.id.adp_jine, item.getDebit());

    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
