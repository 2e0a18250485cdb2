/*
 * Shows a read-only detail row for each entry, with its number, its date and four amounts, each
 * amount formatted through ToolUtil.Double2.
 */
package com.telnolia.qipei.ui.sale.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.sale.bean.FinanceinDetailsResp;
import com.telnolia.qipei.util.ToolUtil;

public class FinanceinShowAdapter extends BaseQuickAdapter<FinanceinDetailsResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    public FinanceinShowAdapter() {
        super(R.layout.adp_financein_details);
    }

    @Override
    protected void convert(final BaseViewHolder helper, FinanceinDetailsResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.list_no, item.getList_other());
        // Only the first ten characters of list_date are shown; a date that is shorter than ten
        // characters, or null, makes this line throw.
        helper.setText(R.id.list_date, item.getList_date().substring(0, 10));
        helper.setText(R.id.payable, ToolUtil.Double2(item.getPayable()));
        helper.setText(R.id.pay, ToolUtil.Double2(item.getPay()));
        helper.setText(R.id.money_uncount, ToolUtil.Double2(item.getMoney_uncount()));
        helper.setText(R.id.nopay, ToolUtil.Double2(item.getNopay()));
    }
}
