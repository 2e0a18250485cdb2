/*
 * Lists entries in the adp_check_info layout, one row each with date, number, name and adjustment
 * amount, and opens a detail screen when a row is tapped. The type field chooses which screen, and
 * the host sets it through setType. clearData empties the list, for example before a fresh load.
 */
package com.telnolia.qipei.ui.invo.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.invo.CheckActivity;
import com.telnolia.qipei.ui.invo.NewsCheckActivity;
import com.telnolia.qipei.ui.invo.bean.CheckInfoResp;

public class CheckInfoAdapter extends BaseQuickAdapter<CheckInfoResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    /**
     * 0, the default, makes a tap open NewsCheckActivity; any other value opens CheckActivity.
     */
    private int type = 0;

    public CheckInfoAdapter() {
        super(R.layout.adp_check_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CheckInfoResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.check_riqi, "日期：" + item.getList_date());
        helper.setText(R.id.check_danhao, item.getList_no());
        helper.setText(R.id.check_gongsi, item.getSt_name());
        helper.setText(R.id.check_jine, "调整金额：" + item.getMoney_all());

        // getType is read when the tap happens, not when the row is bound, so calling setType
        // after binding still redirects rows that are already on screen. The row's list_no is the
        // only extra passed to either screen.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if (getType() == 0)
                    intent = new Intent(mContext, NewsCheckActivity.class);
                else
                    intent = new Intent(mContext, CheckActivity.class);
                intent.putExtra("list_no", item.getList_no());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Clears the backing list and redraws, leaving zero rows until new data is added.
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
