/*
 * Shows each row's date, cl_name and money_duty. The type given to the constructor is stored in
 * mType, which convert does not read. clearData empties the list.
 */
package com.telnolia.qipei.ui.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.query.bean.XiaoShouLiShiResp;

public class XiaoShouLiShiAdp extends BaseQuickAdapter<XiaoShouLiShiResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    private int mType;

    public XiaoShouLiShiAdp(int type) {
        super(R.layout.adp_xiaoshou_lishi);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaoShouLiShiResp.DataBean.AppBean.InfoBean item) {

        // Keeps only the first ten characters. A value shaped like "YYYY-MM-DD hh:mm:ss" shows as
        // "YYYY-MM-DD", and a value shorter than ten characters makes substring throw.
        helper.setText(R.id.adp_riqi, item.getList_date().substring(0, 10));
        helper.setText(R.id.adp_gongying, item.getCl_name());
        // Appending "" turns money_duty into text before it is set on the view.
        helper.setText(R.id.adp_ying, item.getMoney_duty() + "");

    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
