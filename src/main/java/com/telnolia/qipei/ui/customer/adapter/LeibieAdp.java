/*
 * Lists category kinds from the list passed to the constructor, one kind_name per row. clearData
 * empties that same list in place and redraws.
 */
package com.telnolia.qipei.ui.customer.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.customer.bean.KehukindResp;

import java.util.List;

public class LeibieAdp extends BaseQuickAdapter<KehukindResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    public LeibieAdp(@Nullable List<KehukindResp.DataBean.AppBean.InfoBean> data) {
        super(R.layout.adp_ying_rq, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, KehukindResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.adp_name, item.getKind_name());
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
