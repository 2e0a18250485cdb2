/*
 * Renders adp_notice_info rows for a list of XiaoxiResp items without writing any item data into
 * the views; each row only opens NoticeActivity on tap, and clearData empties the list.
 */
package com.telnolia.qipei.ui.invo.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.invo.NoticeActivity;
import com.telnolia.qipei.ui.main.bean.XiaoxiResp;

public class NoticeInfoAdp extends BaseQuickAdapter<XiaoxiResp,BaseViewHolder> {
    public NoticeInfoAdp() {
        super(R.layout.adp_notice_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaoxiResp item) {
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries nothing from the item, so every row opens the same screen.
                Intent intent=new Intent(mContext,NoticeActivity.class);
                mContext.startActivity(intent);
            }
        });
    }


    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
