/*
 * Shows a record row with name, contact and mobile, last and current amounts, the owed amount,
 * days without trade, the date part of add_date and content. Taps on item_ll, btnlianxi and
 * kehu_shouji go to the host's item-child click listener, which tells them apart by view id.
 */
package com.telnolia.qipei.ui.customer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.customer.bean.KehuLieResp;
import com.telnolia.qipei.util.ToolUtil;

public class KehuLieBiaoAdp extends BaseQuickAdapter<KehuLieResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    public KehuLieBiaoAdp() {
        super(R.layout.adp_kehuliebiao);
    }


    @Override
    protected void convert(BaseViewHolder helper, KehuLieResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.kehu_gongsi, item.getCl_name());
        // Contact and mobile get a leading slash only when non-empty, so "x" shows as "/x" and an
        // empty value leaves the view blank. The getters are expected to return non-null strings
        // here.
        if (!item.getCl_contact().equals("")){
            helper.setText(R.id.kehu_lianxiren, "/" + item.getCl_contact());
        }else{
            helper.setText(R.id.kehu_lianxiren, "");
        }

        if (!item.getCl_mobile().equals("")){
            helper.setText(R.id.kehu_shouji, "/" + item.getCl_mobile());
        }else{
            helper.setText(R.id.kehu_shouji, "");
        }

        // Each amount goes through Double.valueOf and then ToolUtil.Double2 before display.
        helper.setText(R.id.xiao_last_je, ToolUtil.Double2(Double.valueOf(item.getxiao_last_je())));
        helper.setText(R.id.xiao_this_je, ToolUtil.Double2(Double.valueOf(item.getxiao_this_je())));
        helper.setText(R.id.wcjts, "未交易天"+item.getwcjts());
        helper.setText(R.id.kehu_qiankuan, ToolUtil.Double2(Double.valueOf(item.getMoney())));
        // Keeps the first ten characters of add_date, so a non-empty value must be at least ten
        // long. A null or empty value leaves the view untouched.
        if (item.getadd_date() != null && !item.getadd_date().equals("")) {
            helper.setText(R.id.add_date, item.getadd_date().substring(0,10));
        }
        helper.setText(R.id.content, item.getcontent());
        helper.addOnClickListener(R.id.item_ll);
        helper.addOnClickListener(R.id.btnlianxi);
        helper.addOnClickListener(R.id.kehu_shouji);
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
