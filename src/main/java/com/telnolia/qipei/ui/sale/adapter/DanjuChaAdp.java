/*
 * Binds document-query rows from DanjuChaResp info beans into adp_danju_cha, showing the date,
 * cl_name, balance, lo_name, total, profit and amount received. The profit is masked unless the
 * cached quanxian string contains "33161". Rows numbered "XT" are drawn red and all others blue. A
 * tap opens SaleDetailsActivity for "XS" numbers or SaleBackDetailsActivity for "XT" numbers.
 * clearData empties the list and redraws it.
 */
package com.telnolia.qipei.ui.sale.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.sale.SaleBackDetailsActivity;
import com.telnolia.qipei.ui.sale.SaleDetailsActivity;
import com.telnolia.qipei.ui.sale.bean.DanjuChaResp;
import com.telnolia.qipei.ui.sale.bean.SaleBackInfoResp;
import com.telnolia.qipei.ui.sale.bean.SaleInfoResp;
import com.telnolia.qipei.util.AppCache;

/**
 * 单据查询adp
 */
public class DanjuChaAdp extends BaseQuickAdapter<DanjuChaResp.DataBean.AppBean.InfoBean,BaseViewHolder> {

    public DanjuChaAdp() {
        super(R.layout.adp_danju_cha);
    }

    @Override
    protected void convert(BaseViewHolder holder, final DanjuChaResp.DataBean.AppBean.InfoBean item) {
        // Only the first ten characters of list_date are shown; shorter values throw
        // StringIndexOutOfBoundsException.
        holder.setText(R.id.adp_riqi,item.getList_date().substring(0,10));
        holder.setText(R.id.adp_mingcheng,item.getCl_name());
        holder.setText(R.id.adp_fangshi,item.getBalance());
        holder.setText(R.id.adp_wuliu,item.getLo_name());
        holder.setText(R.id.adp_jine,"总额:"+item.getMoney_all());
        // contains is a substring test, so it matches "33161" anywhere in the cached string,
        // including inside a longer code such as "331610".
        if (!AppCache.getString("quanxian").contains("33161"))
            holder.setText(R.id.adp_maoli,"毛利:***");
        else
            holder.setText(R.id.adp_maoli,"毛利:"+item.getMoney_profit());
        holder.setText(R.id.adp_shoukuan,"收款:"+item.getMoney_pay());
        // Colours are set in both branches so that a recycled row never keeps the previous row's
        // red or blue.
        if (item.getList_no().substring(0,2).equals("XT")){
            holder.setTextColor(R.id.adp_riqi, ContextCompat.getColor(mContext, R.color.text_red));
            holder.setTextColor(R.id.adp_mingcheng, ContextCompat.getColor(mContext, R.color.text_red));
            holder.setTextColor(R.id.adp_jine, ContextCompat.getColor(mContext, R.color.text_red));
        }else {
            holder.setTextColor(R.id.adp_riqi, ContextCompat.getColor(mContext, R.color.icon_main_blue));
            holder.setTextColor(R.id.adp_mingcheng, ContextCompat.getColor(mContext, R.color.icon_main_blue));
            holder.setTextColor(R.id.adp_jine, ContextCompat.getColor(mContext, R.color.icon_main_blue));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each branch builds an empty info bean of the matching type that holds only
                // list_no, and passes it as "mainBean" with type 1; numbers with any other prefix
                // ignore the tap.
                if (item.getList_no().substring(0,2).equals("XS")) {
                    SaleInfoResp.DataBean.AppBean.InfoBean rep = new SaleInfoResp.DataBean.AppBean.InfoBean();
                    rep.setList_no(item.getList_no());
                    Intent intent = new Intent(mContext, SaleDetailsActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("mainBean", rep);
                    mContext.startActivity(intent);
                }else if (item.getList_no().substring(0,2).equals("XT")){
                    SaleBackInfoResp.DataBean.AppBean.InfoBean rep = new SaleBackInfoResp.DataBean.AppBean.InfoBean();
                    rep.setList_no(item.getList_no());
                    Intent intent = new Intent(mContext, SaleBackDetailsActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("mainBean", rep);
                    mContext.startActivity(intent);
                }
            }
        });
    }
    /**
     * 清空列表
     */
    public void clearData(){
        // Clears the adapter's own data list, then redraws every row.
        mData.clear();
        notifyDataSetChanged();
    }
}
