/*
 * Lists InfoBean items in the adp_dig_zaixian row layout, showing each item's us_name in
 * adp_zaixian_content.
 */
package com.telnolia.qipei.ui.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.login.bean.ZaixianResp;

import java.util.List;

public class ZaixianAdp extends BaseQuickAdapter<ZaixianResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    public ZaixianAdp(List<ZaixianResp.DataBean.AppBean.InfoBean> data) {
        super(R.layout.adp_dig_zaixian, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZaixianResp.DataBean.AppBean.InfoBean item) {
        // Only the name is set on the row; no click handling is attached in this adapter.
        helper.setText(R.id.adp_zaixian_content,item.getUs_name());
    }
}
