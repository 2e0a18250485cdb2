/*
 * Displays the list of plain strings given to the constructor, one per row in adp_name, with no
 * click handling of its own.
 */
package com.telnolia.qipei.ui.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;

import java.util.List;

public class YingRiQiAdp extends BaseQuickAdapter<String, BaseViewHolder> {


    public YingRiQiAdp(List<String> list) {
        super(R.layout.adp_ying_rq, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.adp_name, item);
    }


}
