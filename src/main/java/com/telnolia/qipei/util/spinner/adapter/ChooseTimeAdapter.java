/*
 * Binds SpinnerResp entries to rows of the adp_ying_rq layout, showing each entry's im_name in
 * adp_name.
 */
package com.telnolia.qipei.util.spinner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.util.spinner.SpinnerResp;

import java.util.List;

/**
 * Rows of the SpinnerUtils drop-down: each shows the entry's name.
 */
public class ChooseTimeAdapter extends BaseQuickAdapter<SpinnerResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    public ChooseTimeAdapter(List<SpinnerResp.DataBean.AppBean.InfoBean> data) {
        super(R.layout.adp_ying_rq, data);
    }

    /**
     * BaseQuickAdapter calls this on every bind of a recycled row, so the text is set each time.
     * im_value is never shown.
     */
    @Override
    protected void convert(BaseViewHolder helper, SpinnerResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.adp_name, item.getIm_name());
    }
}
