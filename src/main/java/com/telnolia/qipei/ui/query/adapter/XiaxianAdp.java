/*
 * Shows gs_name, st_name, a number/unit pair, and a range built from gs_limit_up and gs_limit_down
 * for each item. clearData empties the list.
 */
package com.telnolia.qipei.ui.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.query.bean.XiaxianResp;

public class XiaxianAdp extends BaseQuickAdapter<XiaxianResp.DataBean.AppBean.InfoBean, BaseViewHolder> {


    public XiaxianAdp() {
        super(R.layout.adp_xiaxian);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaxianResp.DataBean.AppBean.InfoBean item) {

        helper.setText(R.id.adp_peijian, item.getGs_name());
        helper.setText(R.id.adp_cangku, item.getSt_name());
        // Joins number and unit with a slash. For example, 5 and "pcs" show as "5/pcs".
        helper.setText(R.id.adp_danwei, item.getGs_number() + "/" + item.getGs_unit());

        // The upper limit comes first. For example, up 10 and down 2 show as "10~2".
        helper.setText(R.id.adp_xiaxian, item.getGs_limit_up() + "~" + item.getGs_limit_down());

    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
