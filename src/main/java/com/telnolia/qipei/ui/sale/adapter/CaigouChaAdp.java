/*
 * Binds purchase-query rows from CaigouChaResp info beans into the adp_caigoucha layout, one row
 * per bean in the adapter's list. convert fills in the number, date, cl_name and total amount. It
 * colours rows whose number starts with "TH" red and makes a tap open ChaseDetailsActivity for
 * numbers starting with "JH". clearData empties the list and redraws it.
 */
package com.telnolia.qipei.ui.sale.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.chase.ChaseDetailsActivity;
import com.telnolia.qipei.ui.chase.bean.ChaseInfoResp;
import com.telnolia.qipei.ui.sale.bean.CaigouChaResp;

/**
 * 采购查询adp
 */
public class CaigouChaAdp extends BaseQuickAdapter<CaigouChaResp.DataBean.AppBean.InfoBean,BaseViewHolder> {

    public CaigouChaAdp() {
        super(R.layout.adp_caigoucha);
    }

    @Override
    protected void convert(BaseViewHolder holder, final CaigouChaResp.DataBean.AppBean.InfoBean item) {
        holder.setText(R.id.adp_danhao,item.getList_no());
        // Only the first ten characters of list_date are shown; a value shorter than ten
        // characters throws StringIndexOutOfBoundsException.
        holder.setText(R.id.adp_riqi,item.getList_date().substring(0,10));
        holder.setText(R.id.adp_gongsi,item.getCl_name());
        holder.setText(R.id.adp_jine,"¥:"+item.getMoney_all());
        // Both branches set a colour because row views are recycled: without the black branch, a
        // view that showed a red "TH" row would stay red when reused for any other number.
        if (item.getList_no().substring(0,2).equals("TH")){
            holder.setTextColor(R.id.adp_danhao, ContextCompat.getColor(mContext, R.color.text_red));
            holder.setTextColor(R.id.adp_riqi, ContextCompat.getColor(mContext, R.color.text_red));
        }else {
            holder.setTextColor(R.id.adp_danhao, ContextCompat.getColor(mContext, R.color.black));
            holder.setTextColor(R.id.adp_riqi, ContextCompat.getColor(mContext, R.color.black));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only "JH" numbers react to a tap; the bean handed over holds nothing but list_no
                // and is sent with type 1.
                if (item.getList_no().substring(0,2).equals("JH")) {
                    ChaseInfoResp.DataBean.AppBean.InfoBean cai = new ChaseInfoResp.DataBean.AppBean.InfoBean();
                    cai.setList_no(item.getList_no());
                    Intent intent = new Intent(mContext, ChaseDetailsActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("mainBean", cai);
                    mContext.startActivity(intent);
                }
            }
        });
    }
    /**
     * 清空列表
     */
    public void clearData(){
        mData.clear();
        notifyDataSetChanged();
    }
}
