/*
 * Shows per-goods sale lines from a query, each tagged with its document number, and a tap opens
 * that document. The two-letter prefix of list_no drives both the row's colour and which detail
 * screen opens. The target screen receives a new bean that holds only list_no, along with type 1.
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
import com.telnolia.qipei.ui.sale.bean.SaleBackInfoResp;
import com.telnolia.qipei.ui.sale.bean.SaleInfoResp;
import com.telnolia.qipei.ui.sale.bean.ShangpinChaResp;

public class ShangpinChaAdp extends BaseQuickAdapter<ShangpinChaResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    public ShangpinChaAdp() {
        super(R.layout.adp_shangpin_cha);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShangpinChaResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.adp_danhao, item.getList_no());
        // list_date must be ten or more characters long; a shorter one throws.
        helper.setText(R.id.adp_riqi, item.getList_date().substring(0, 10));
        helper.setText(R.id.adp_gongsi, item.getCl_name());
        helper.setText(R.id.adp_mingcheng, item.getGs_name());
        helper.setText(R.id.adp_bianma, item.getGs_no());
        helper.setText(R.id.adp_tuhao, "图号:" + item.getGs_figureno());
        helper.setText(R.id.adp_chexing, "车型:" + item.getGs_model());
        helper.setText(R.id.adp_cangku, "仓库:" + item.getSt_name());
        helper.setText(R.id.adp_huowei, "货位:" + item.getGs_location());
        helper.setText(R.id.adp_shuliang, "数量:" + item.getNumber_num());
        helper.setText(R.id.adp_danjia, "单价:" + item.getPrice_duty());
        helper.setText(R.id.adp_jine, "金额:" + item.getMoney_duty());
        helper.setText(R.id.adp_maoli, "毛利:" + item.getMoney_profit());

        // Both colour branches are set explicitly because the RecyclerView reuses rows. Without
        // the else branch, a red row would pass its colour on to a later non-XT row. list_no needs
        // at least two characters here.
        if ((item.getList_no()).substring(0, 2).equals("XT")) {
            helper.setTextColor(R.id.adp_danhao, ContextCompat.getColor(mContext, R.color.text_red));
            helper.setTextColor(R.id.adp_riqi, ContextCompat.getColor(mContext, R.color.text_red));
        } else {
            helper.setTextColor(R.id.adp_danhao, ContextCompat.getColor(mContext, R.color.black));
            helper.setTextColor(R.id.adp_riqi, ContextCompat.getColor(mContext, R.color.black));
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only XS and XT prefixes open anything. Rows whose number starts with any other
                // two letters ignore the tap.
                if ((item.getList_no()).substring(0, 2).equals("XS")) {
                    // No setter other than setList_no is called on this bean, so the detail screen
                    // gets only the document number from this row.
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
     * Clearing mData alone would not redraw the list. notifyDataSetChanged makes the list drop all
     * rows at once.
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
