/*
 * Shows contact records; each row holds the date part of add_date, the us_name value and the
 * content text. clearData resets the list between loads.
 */
package com.telnolia.qipei.ui.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.query.bean.ContactRecordResp;

/**
 * 功能: 联系记录
 */
public class ContactRecordAdp extends BaseQuickAdapter<ContactRecordResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    public ContactRecordAdp() {
        super(R.layout.adp_contactrecord);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactRecordResp.DataBean.AppBean.InfoBean item) {
        // Only the first ten characters of add_date are shown. The empty-string prefix makes
        // setText receive a String, so a null name or content below shows as the word null.
        helper.setText(R.id.adp_riqi,""+item.getAdd_date().substring(0,10));
        helper.setText(R.id.adp_czy,""+item.getUs_name());
        helper.setText(R.id.adp_content,""+item.getContent());
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
