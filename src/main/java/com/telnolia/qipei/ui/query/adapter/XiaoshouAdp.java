/*
 * Lists entries with a running row number, gs_name and money_duty, with no click handling.
 * clearData empties the list and redraws.
 */
package com.telnolia.qipei.ui.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.query.bean.XiaoshouResp;

public class XiaoshouAdp extends BaseQuickAdapter<XiaoshouResp.DataBean.AppBean.InfoBean, BaseViewHolder> {


    public XiaoshouAdp() {
        super(R.layout.adp_xiaoshou);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaoshouResp.DataBean.AppBean.InfoBean item) {

        // The number is the layout position, starting at 0. It is shown in the view named
        // adp_riqi.
        helper.setText(R.id.adp_riqi, "" + helper.getLayoutPosition());
        helper.setText(R.id.adp_gongying, item.getGs_name());
        helper.setText(R.id.adp_ying, item.getMoney_duty());

    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
