/*
 * Shows customer rows with name, company and phone; the company goes into the view whose id names
 * the contact. The sale and repair buttons open SaleInfoActivity and RepairInfoActivity through
 * the adapter's context with no extras. A tap elsewhere on the row does nothing.
 */
package com.telnolia.qipei.ui.customer.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.customer.bean.CustomerInfoResp;
import com.telnolia.qipei.ui.repair.RepairInfoActivity;
import com.telnolia.qipei.ui.sale.SaleInfoActivity;

public class CustomerInfoAdapter extends BaseQuickAdapter<CustomerInfoResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    public CustomerInfoAdapter() {
        super(R.layout.adp_customerinfo);
    }


    @Override
    protected void convert(BaseViewHolder helper, CustomerInfoResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.adp_custinfo_kehu, item.getCl_name());
        helper.setText(R.id.adp_custinfo_lianxiren, item.getCl_company());
        helper.setText(R.id.adp_custinfo_dianhua, item.getCl_phone());
        helper.getView(R.id.adp_custinfo_xiaoshou).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, SaleInfoActivity.class));
            }
        });
        helper.getView(R.id.adp_custinfo_weixiu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, RepairInfoActivity.class));
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Clears the list the adapter renders and redraws, leaving no rows.
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
