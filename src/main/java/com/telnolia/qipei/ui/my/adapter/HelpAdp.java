/*
 * Adapter for a list of HelpResp items; each row is inflated from R.layout.adp_help, and convert
 * receives each row's holder together with its item.
 */
package com.telnolia.qipei.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.my.bean.HelpResp;

public class HelpAdp extends BaseQuickAdapter<HelpResp, BaseViewHolder> {
    public HelpAdp() {
        super(R.layout.adp_help);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpResp item) {

    }
}
