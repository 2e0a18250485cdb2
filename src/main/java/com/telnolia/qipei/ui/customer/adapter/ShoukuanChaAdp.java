/*
 * Lists records showing list_no, the date part of list_date, the name and the debit after a
 * currency sign. Tapping a row opens FinanceinShowActivity with type 1 and that row's list_no.
 */
package com.telnolia.qipei.ui.customer.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.customer.bean.ShoukuanChaResp;
import com.telnolia.qipei.ui.sale.FinanceinShowActivity;

public class ShoukuanChaAdp extends BaseQuickAdapter<ShoukuanChaResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    public ShoukuanChaAdp() {
        super(R.layout.adp_shoukuancha);
    }


    @Override
    protected void convert(BaseViewHolder helper, final ShoukuanChaResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.shoukuan_danhao, item.getList_no());
        // Keeps the first ten characters of list_date, so the value must be at least ten long.
        helper.setText(R.id.shoukuan_riqi, item.getList_date().substring(0, 10));
        helper.setText(R.id.shoukuan_gongsi, item.getCl_name());
        helper.setText(R.id.shoukuan_qiankuan, "¥:" + item.getDebit());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext, FinanceinShowActivity.class);
                // The listener captures the final item for this row, so a tap sends the number
                // bound at that time.
                mIntent.putExtra("type", 1);
                mIntent.putExtra("list_no",item.getList_no());
                mContext.startActivity(mIntent);
            }
        });
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
