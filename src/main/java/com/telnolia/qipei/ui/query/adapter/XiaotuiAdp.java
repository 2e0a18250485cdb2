/*
 * Binds each row to the list_no, cl_name and money_all strings with no click handling. clearData
 * empties the backing list and tells the view to redraw every row.
 */
package com.telnolia.qipei.ui.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.query.bean.XiaotuiResp;

public class XiaotuiAdp extends BaseQuickAdapter<XiaotuiResp.DataBean.AppBean.InfoBean, BaseViewHolder> {


    public XiaotuiAdp() {
        super(R.layout.adp_xiaotui);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaotuiResp.DataBean.AppBean.InfoBean item) {

        helper.setText(R.id.adp_danhao, item.getList_no());
        helper.setText(R.id.adp_gongying, item.getCl_name());
        helper.setText(R.id.adp_ying, item.getMoney_all());
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
