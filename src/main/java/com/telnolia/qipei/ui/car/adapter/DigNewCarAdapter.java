/*
 * Binds a list of DigNewCarResp entries as one line of text per row and reports taps on that text
 * as child clicks.
 */
package com.telnolia.qipei.ui.car.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;

import java.util.List;

/**
 * 新增弹窗
 */
public class DigNewCarAdapter extends BaseQuickAdapter<DigNewCarResp, BaseViewHolder> {
    public DigNewCarAdapter(List<DigNewCarResp> data) {
        super(R.layout.adp_dig_newcar, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DigNewCarResp item) {
        helper.setText(R.id.adp_newcar_content, item.getContent());
        // Sends taps on the text to the adapter's item child click listener, which is where the
        // host reacts to the chosen entry.
        helper.addOnClickListener(R.id.adp_newcar_content);
    }

}
