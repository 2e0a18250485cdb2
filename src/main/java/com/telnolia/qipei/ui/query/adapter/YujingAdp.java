/*
 * Shows each YujingResp record as its name, its st_name and a number/unit line; for example, a
 * number of 5 and a unit of box give "5/box". Rows have no click handling, and clearData empties
 * the backing list and redraws everything.
 */
package com.telnolia.qipei.ui.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.query.bean.YujingResp;

public class YujingAdp extends BaseQuickAdapter<YujingResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    public YujingAdp() {
        super(R.layout.adp_yujing);
    }

    @Override
    protected void convert(BaseViewHolder holder, YujingResp.DataBean.AppBean.InfoBean bean) {
        holder.setText(R.id.adp_peijian,bean.getGs_name());
        holder.setText(R.id.adp_cangku,bean.getSt_name());
        holder.setText(R.id.adp_danwei,bean.getGs_number()+"/"+bean.getGs_unit());
    }
    public void clearData(){
        mData.clear();
        notifyDataSetChanged();
    }
}
