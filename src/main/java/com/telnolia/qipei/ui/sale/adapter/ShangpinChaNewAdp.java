/*
 * Renders goods sale query rows in a compact layout. Date, customer, name, figure number, quantity
 * and price are joined into short strings with slash and star separators. A tap opens the sale or
 * sale-return details, chosen by the list_no prefix, and sends a bean that carries only list_no.
 */
package com.telnolia.qipei.ui.sale.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.sale.SaleBackDetailsActivity;
import com.telnolia.qipei.ui.sale.SaleDetailsActivity;
import com.telnolia.qipei.ui.sale.bean.SaleBackInfoResp;
import com.telnolia.qipei.ui.sale.bean.SaleInfoResp;
import com.telnolia.qipei.ui.sale.bean.ShangpinChaResp;

public class ShangpinChaNewAdp extends BaseQuickAdapter<ShangpinChaResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    public ShangpinChaNewAdp() {
        super(R.layout.adp_shangpin_cha_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShangpinChaResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.adp_riqi, item.getList_date().substring(0, 10));
        helper.setText(R.id.adp_kehu, "/" + item.getCl_name());
        helper.setText(R.id.adp_mingcheng, item.getGs_name());
        helper.setText(R.id.adp_tuhao, "/" + item.getGs_figureno());
        // Strips a trailing ".0" so whole quantities show without decimals. For example, "10.0"
        // becomes "10", while "2.50" stays as it is because it does not end in ".0". getNumber_num
        // must be non-null.
        helper.setText(R.id.adp_shuliang, item.getNumber_num().replaceAll("\\.0$", ""));
        helper.setText(R.id.adp_danjia, "*" + item.getPrice_duty());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prefix test needs a list_no of at least two characters. Prefixes other than
                // XS and XT do nothing on tap.
                if ((item.getList_no()).substring(0, 2).equals("XS")) {
                    SaleInfoResp.DataBean.AppBean.InfoBean mainBean = new SaleInfoResp.DataBean.AppBean.InfoBean();
                    mainBean.setList_no(item.getList_no());
                    Intent intent = new Intent(mContext, SaleDetailsActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("mainBean", mainBean);
                    mContext.startActivity(intent);
                } else if ((item.getList_no()).substring(0, 2).equals("XT")) {
                    SaleBackInfoResp.DataBean.AppBean.InfoBean mainBean = new SaleBackInfoResp.DataBean.AppBean.InfoBean();
                    mainBean.setList_no(item.getList_no());
                    Intent intent = new Intent(mContext, SaleBackDetailsActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("mainBean", mainBean);
                    mContext.startActivity(intent);
                }
            }
        });


    }

    /**
     * Empties the rows and refreshes the list in one step.
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
