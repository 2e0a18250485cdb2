/*
 * Binds each TainResp (a maintenance record: order number, cycle, last and next service, items) to
 * the adp_tain row and toggles its detail section on tap. The expanded flag is stored on the bean
 * so that rebinding a recycled holder shows the right state. Only label prefixes are written;
 * isExpand is the only field read.
 */
package com.telnolia.qipei.ui.remind.adpater;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.remind.bean.TainResp;

public class TainAdapter extends BaseQuickAdapter<TainResp, BaseViewHolder> {

    public TainAdapter() {
        super(R.layout.adp_tain);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TainResp item) {
        helper.setText(R.id.tain_danhao, "维修单号：");
        helper.setText(R.id.tain_chepai, "");
        helper.setText(R.id.tain_gongsi, "");
        helper.setText(R.id.tain_shouji, "手机号：");
        helper.setText(R.id.tain_zhouqi, "保养周期：");
        helper.setText(R.id.tain_shangbao, "上次保养：");
        helper.setText(R.id.tain_xiabao, "下次保养：");
        helper.setText(R.id.tain_xiangmu, "项目：");
        // Puts the section back to this item's stored state: visible when isExpand is true, gone
        // when it is false.
        helper.setGone(R.id.adp_tain_content_ll, item.isExpand());

        // View and bean flag are flipped in the same branch; if only the view changed, the next
        // scroll or refresh would undo the tap.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isExpand()){
                    helper.setGone(R.id.adp_tain_content_ll,false);
                    item.setExpand(false);
                }else {
                    helper.setGone(R.id.adp_tain_content_ll,true);
                    item.setExpand(true);
                }
            }
        });
    }
}
