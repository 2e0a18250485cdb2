/*
 * Shows each record's name plus labelled contact, mobile and money lines. Taps on item_ll go to
 * the item-child click listener the host registers on the adapter.
 */
package com.telnolia.qipei.ui.customer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.customer.bean.KehuLieResp;

public class KehuLieAdp extends BaseQuickAdapter<KehuLieResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    public KehuLieAdp() {
        super(R.layout.adp_kehulie);
    }


    @Override
    protected void convert(BaseViewHolder helper, KehuLieResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.kehu_gongsi, item.getCl_name());
        helper.setText(R.id.kehu_lianxiren, "联系人：" + item.getCl_contact());
        helper.setText(R.id.kehu_shouji, "手机：" + item.getCl_mobile());
        helper.setText(R.id.kehu_qiankuan, "欠款：" + item.getMoney());
        helper.addOnClickListener(R.id.item_ll);
    }

    /**
     * Empties the backing list in place and refreshes the view.
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
