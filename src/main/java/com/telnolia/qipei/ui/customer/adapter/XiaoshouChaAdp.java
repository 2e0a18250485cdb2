/*
 * Binds each sales-query record to one row of the adp_xiaoshoucha layout, and opens
 * SaleDetailsActivity when a row is tapped. The tap handler copies only the row's list number into
 * a fresh SaleInfoResp bean and sends it as the "mainBean" extra, along with type 1. clearData
 * empties the adapter's backing list and redraws.
 */
package com.telnolia.qipei.ui.customer.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.customer.bean.XiaoshouChaResp;
import com.telnolia.qipei.ui.sale.SaleDetailsActivity;
import com.telnolia.qipei.ui.sale.bean.SaleInfoResp;

public class XiaoshouChaAdp extends BaseQuickAdapter<XiaoshouChaResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    public XiaoshouChaAdp() {
        super(R.layout.adp_xiaoshoucha);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaoshouChaResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.xiaoshou_danhao,item.getList_no());
        // substring(0, 10) needs a date string of at least ten characters. A shorter value throws
        // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
        helper.setText(R.id.xiaoshou_riqi,item.getList_date().substring(0,10));
        helper.setText(R.id.xiaoshou_gongsi,item.getCl_name()); //客户名称
        helper.setText(R.id.xiaoshou_qiankuan,"¥:"+ item.getMoney_all());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SaleInfoResp.DataBean.AppBean.InfoBean mainBean = new SaleInfoResp.DataBean.AppBean.InfoBean();
                mainBean.setList_no(item.getList_no());


                Intent intent = new Intent(mContext, SaleDetailsActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("mainBean", mainBean);
                mContext.startActivity(intent);
            }
        });
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
