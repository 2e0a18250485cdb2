/*
 * Lists entries with their date, list_introduce text, summed amount and two balance fields, and
 * opens a document screen on tap. The first two characters of list_no choose the target: "XS"
 * opens SaleDetailsActivity and "XT" opens SaleBackDetailsActivity, each with a new bean that
 * holds only the number; "SK" opens FinanceinShowActivity with the number as a string extra. Any
 * other prefix does nothing. Every target receives type 1.
 */
package com.telnolia.qipei.ui.query.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.query.bean.YingshouResp;
import com.telnolia.qipei.ui.sale.FinanceinShowActivity;
import com.telnolia.qipei.ui.sale.SaleBackDetailsActivity;
import com.telnolia.qipei.ui.sale.SaleDetailsActivity;
import com.telnolia.qipei.ui.sale.bean.SaleBackInfoResp;
import com.telnolia.qipei.ui.sale.bean.SaleInfoResp;

public class YingshouAdp extends BaseQuickAdapter<YingshouResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    private int mType;

    public YingshouAdp(int type) {
        super(R.layout.adp_caigou);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, YingshouResp.DataBean.AppBean.InfoBean item) {

        // Keeps the first ten characters of list_date. A value shorter than that makes substring
        // throw.
        helper.setText(R.id.adp_riqi, item.getList_date().substring(0, 10));
        helper.setText(R.id.adp_zhaiyao, item.getList_introduce());

        try {

            // Shows debit plus credit, e.g. "12.5" and "3" show "15.5 >". If either value is null
            // or not a number, parsing throws and this view is cleared so a recycled row does not
            // keep the previous amount.
            helper.setText(R.id.adp_yingshou, Double.valueOf(Double.parseDouble(item.getDebit()) + Double.parseDouble(item.getCredit())) + " >");

        } catch (Exception e) {
            helper.setText(R.id.adp_yingshou, "");
        }
        // finance and terminal are concatenated as they come, with no formatting.
        helper.setText(R.id.adp_weijie, "本笔未结:" + item.getFinance());
        helper.setText(R.id.adp_qimo, "期末:" + item.getTerminal());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Prefixes are compared case-sensitively. For example, "XS0001" opens sale
                // details, while "xs0001" matches no branch.
                if (item.getList_no().substring(0, 2).equals("XS")) {

                    // Only list_no is set, and the other fields keep their defaults. Because the
                    // bean is passed with putExtra, it must be Serializable or Parcelable.
                    SaleInfoResp.DataBean.AppBean.InfoBean infoBean = new SaleInfoResp.DataBean.AppBean.InfoBean();
                    infoBean.setList_no(item.getList_no());
                    Intent intent = new Intent(mContext, SaleDetailsActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("mainBean", infoBean);
                    mContext.startActivity(intent);
                } else if (item.getList_no().substring(0, 2).equals("XT")) {

                    SaleBackInfoResp.DataBean.AppBean.InfoBean infoBean = new SaleBackInfoResp.DataBean.AppBean.InfoBean();
                    infoBean.setList_no(item.getList_no());

                    Intent intent = new Intent(mContext, SaleBackDetailsActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("mainBean", infoBean);
                    mContext.startActivity(intent);
                } else if (item.getList_no().substring(0, 2).equals("SK")) {

                    // Unlike the other two branches, this one sends list_no as a plain string
                    // extra instead of inside a bean.
                    Intent intent = new Intent(mContext, FinanceinShowActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("list_no", item.getList_no());
                    mContext.startActivity(intent);
                }

            }
        });

    }

    /**
     * Empties the backing list and redraws every row.
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
