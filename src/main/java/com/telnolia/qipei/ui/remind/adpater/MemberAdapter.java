/*
 * Binds each MemberResp to the adp_member row and lets a tap on the row fold or unfold its detail
 * section. The fold state is kept on the bean, not the view, so a recycled row gets it back on
 * every bind. Only the fixed label prefixes are written; isExpand is the only item field read.
 */
package com.telnolia.qipei.ui.remind.adpater;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.remind.bean.MemberResp;

public class MemberAdapter extends BaseQuickAdapter<MemberResp, BaseViewHolder> {

    public MemberAdapter() {
        super(R.layout.adp_member);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MemberResp item) {
        helper.setText(R.id.member_kahao, "");
        helper.setText(R.id.member_gongsi, "");
        helper.setText(R.id.member_lianxiren, "联系人：");
        helper.setText(R.id.member_shouji, "手机号：");
        helper.setText(R.id.member_kalei, "卡类型：");
        helper.setText(R.id.member_daoqi, "到期日：");
        // Re-applies this item's own fold state, because the holder may last have shown another
        // item. true makes the section visible and false makes it gone.
        helper.setGone(R.id.adp_member_content_ll, item.isExpand());

        // The listener is set again on each bind, so it toggles the item bound now. It flips the
        // view and the flag together so the next bind matches what is on screen.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isExpand()){
                    helper.setGone(R.id.adp_member_content_ll,false);
                    item.setExpand(false);
                }else {
                    helper.setGone(R.id.adp_member_content_ll,true);
                    item.setExpand(true);
                }
            }
        });
    }
}
