/*
 * Binds CompanyResp entries to rows of the adp_ying_rq layout, the same row layout
 * ChooseTimeAdapter uses, with each company's text in adp_name.
 */
package com.telnolia.qipei.util.spinner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;

import java.util.List;

/**
 * Rows of the CompanySpinner drop-down: each shows the company's text.
 */
public class CompanyAdp extends BaseQuickAdapter<CompanyResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    public CompanyAdp(List<CompanyResp.DataBean.AppBean.InfoBean> data) {
        super(R.layout.adp_ying_rq, data);
    }

    /**
     * Runs on every bind of a recycled row, so each row's text is replaced each time.
     */
    @Override
    protected void convert(BaseViewHolder helper, CompanyResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.adp_name, item.getText());
    }
}
