/*
 * Shows message rows whose layout takes no data from the XiaoxiResp item; the only binding is a
 * click listener on the whole row.
 */
package com.telnolia.qipei.ui.main.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.invo.NoticeInfoActivity;
import com.telnolia.qipei.ui.main.bean.XiaoxiResp;

public class HomeXiaoxiAdp extends BaseQuickAdapter<XiaoxiResp, BaseViewHolder> {
    public HomeXiaoxiAdp() {
        super(R.layout.adp_home_xiaoxi);
    }

    @Override
    protected void convert(BaseViewHolder holder, XiaoxiResp item) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every row opens the same notice screen with no extras, so which item was tapped
                // is not passed on.
                mContext.startActivity(new Intent(mContext,NoticeInfoActivity.class));
            }
        });
    }
}
