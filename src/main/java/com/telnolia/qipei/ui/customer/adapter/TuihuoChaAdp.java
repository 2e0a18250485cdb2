/*
 * Lists records showing list_no, the date part of list_date, the name and money_all after a
 * currency sign. Tapping a row opens SaleBackDetailsActivity with type 1 and a "mainBean" that
 * carries the row's list number.
 */
package com.telnolia.qipei.ui.customer.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.customer.bean.TuihuoChaResp;
import com.telnolia.qipei.ui.sale.SaleBackDetailsActivity;
import com.telnolia.qipei.ui.sale.bean.SaleBackInfoResp;

public class TuihuoChaAdp extends BaseQuickAdapter<TuihuoChaResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    public TuihuoChaAdp() {
        super(R.layout.adp_tuihuocha);
    }


    @Override
    protected void convert(BaseViewHolder helper, final TuihuoChaResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.tuihuo_danhao, item.getList_no());
        // Keeps the first ten characters of list_date, so the value must be at least ten long.
        helper.setText(R.id.tuihuo_riqi, item.getList_date().substring(0, 10));
        helper.setText(R.id.tuihuo_gongsi, item.getCl_name());
        helper.setText(R.id.tuihuo_qiankuan, "¥:" + item.getMoney_all());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new SaleBackInfoResp bean holding only list_no, so the details screen
                // gets the number and none of the other fields shown in this row.
                SaleBackInfoResp.DataBean.AppBean.InfoBean info = new SaleBackInfoResp.DataBean.AppBean.InfoBean();
                info.setList_no(item.getList_no());
                Intent mIntent = new Intent(mContext, SaleBackDetailsActivity.class);
                mIntent.putExtra("type", 1);
                mIntent.putExtra("mainBean",info);
                mContext.startActivity(mIntent);
            }
        });
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
