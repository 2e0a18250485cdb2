/*
 * Lists stock movement lines, each with date, summary, incoming quantity, scd_cl_name, price and
 * running balance. Tapping a row opens the source document, and the first two letters of
 * list_other pick the document screen. The sale, sale return and purchase screens get a new bean
 * holding only the document number; the others get the number as a 'list_no' string. formatZero
 * drops the decimal part of whole quantities.
 */
package com.telnolia.qipei.ui.query.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.caitui.CaituiXianActivity;
import com.telnolia.qipei.ui.caitui.ChaixieXianActivity;
import com.telnolia.qipei.ui.caitui.DiaoboXianActivity;
import com.telnolia.qipei.ui.caitui.ZuzhuangXianActivity;
import com.telnolia.qipei.ui.chase.ChaseDetailsActivity;
import com.telnolia.qipei.ui.chase.bean.ChaseInfoResp;
import com.telnolia.qipei.ui.invo.CheckActivity;
import com.telnolia.qipei.ui.query.bean.JinXiaoCunResp;
import com.telnolia.qipei.ui.sale.FinanceinShowActivity;
import com.telnolia.qipei.ui.sale.SaleBackDetailsActivity;
import com.telnolia.qipei.ui.sale.SaleDetailsActivity;
import com.telnolia.qipei.ui.sale.bean.SaleBackInfoResp;
import com.telnolia.qipei.ui.sale.bean.SaleInfoResp;

/**
 * 功能: 进销存数据
 */
public class JinXiaoCunAdp extends BaseQuickAdapter<JinXiaoCunResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    public JinXiaoCunAdp() {
        super(R.layout.adp_jinxiaocun);
    }

    @Override
    protected void convert(BaseViewHolder helper, final JinXiaoCunResp.DataBean.AppBean.InfoBean item) {
        // The date is cut to its first ten characters, so scd_date must be at least that long.
        helper.setText(R.id.adp_riqi, item.getScd_date().substring(0, 10));
        helper.setText(R.id.adp_zhaiyao, item.getList_introduce());
        // Quantities arrive as strings and are parsed to double so formatZero can print whole
        // numbers without a decimal. A value that is not numeric makes parseDouble throw.
        helper.setText(R.id.adp_shuliang, "" + formatZero(Double.parseDouble(item.getScd_in_number())));
        helper.setText(R.id.adp_dianmian, item.getScd_cl_name());
        // The price is shown exactly as received, without the formatting applied to the
        // quantities.
        helper.setText(R.id.adp_jiage, "价:" + item.getScd_in_price());
        helper.setText(R.id.adp_jiecun, "结存:" + formatZero(Double.parseDouble(item.getScd_rest_number())));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dispatch on the two-letter prefix of list_other; for example, a number starting
                // with XS opens SaleDetailsActivity. A prefix matching none of the nine cases
                // makes the tap do nothing. list_other must have at least two characters.
                if (item.getList_other().substring(0, 2).equals("XS")) {
                    //跳转到销售单
                    SaleInfoResp.DataBean.AppBean.InfoBean bean = new SaleInfoResp.DataBean.AppBean.InfoBean();
                    bean.setList_no(item.getList_other());
                    Intent intent = new Intent(mContext, SaleDetailsActivity.class);
                    // A 'type' of 1 goes to the sale, sale return, receipt and purchase screens,
                    // but not to the other five.
                    intent.putExtra("type", 1);
                    intent.putExtra("mainBean", bean);
                    mContext.startActivity(intent);
                } else if (item.getList_other().substring(0, 2).equals("XT")) {
                    //跳转到销退单
                    SaleBackInfoResp.DataBean.AppBean.InfoBean bean = new SaleBackInfoResp.DataBean.AppBean.InfoBean();
                    bean.setList_no(item.getList_other());
                    Intent intent = new Intent(mContext, SaleBackDetailsActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("mainBean", bean);
                    mContext.startActivity(intent);
                } else if (item.getList_other().substring(0, 2).equals("SK")) {
                    //跳转到收款单
                    Intent intent = new Intent(mContext, FinanceinShowActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("list_no", item.getList_other());
                    mContext.startActivity(intent);
                } else if (item.getList_other().substring(0, 2).equals("ZZ")) {
                    //跳转到组装单
                    Intent intent = new Intent(mContext, ZuzhuangXianActivity.class);
                    intent.putExtra("list_no", item.getList_other());
                    mContext.startActivity(intent);
                } else if (item.getList_other().substring(0, 2).equals("ZX")) {
                    //跳转到拆卸单
                    Intent intent = new Intent(mContext, ChaixieXianActivity.class);
                    intent.putExtra("list_no", item.getList_other());
                    mContext.startActivity(intent);
                } else if (item.getList_other().substring(0, 2).equals("DB")) {
                    //跳转到调拨单
                    Intent intent = new Intent(mContext, DiaoboXianActivity.class);
                    intent.putExtra("list_no", item.getList_other());
                    mContext.startActivity(intent);
                } else if (item.getList_other().substring(0, 2).equals("TH")) {
                    //跳转到采退单
                    Intent intent = new Intent(mContext, CaituiXianActivity.class);
                    intent.putExtra("list_no", item.getList_other());
                    mContext.startActivity(intent);
                } else if (item.getList_other().substring(0, 2).equals("PD")) {
                    //跳转到盘点单
                    Intent intent = new Intent(mContext, CheckActivity.class);
                    intent.putExtra("list_no", item.getList_other());
                    mContext.startActivity(intent);
                } else if (item.getList_other().substring(0, 2).equals("JH")) {
                    //跳转到进货单
                    ChaseInfoResp.DataBean.AppBean.InfoBean bean = new ChaseInfoResp.DataBean.AppBean.InfoBean();
                    bean.setList_no(item.getList_other());
                    Intent intent = new Intent(mContext, ChaseDetailsActivity.class);
                    intent.putExtra("mainBean", bean);
                    intent.putExtra("type", 1);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Returns a Long for whole values and the Double otherwise, so string concatenation prints 5.0
     * as 5 while 2.5 stays 2.5.
     */
    private Object formatZero(double a) {
        // a % 1.0 is zero exactly when a has no fractional part; for -3.0 the result is -0.0,
        // which still compares equal to 0.
        if (a % 1.0 == 0) {
            long l = (long) a;
            return l;
        } else {
            return a;
        }
    }


    public void clearData() {
        // Clears the rows in place and redraws, so the next load starts from an empty list.
        mData.clear();
        notifyDataSetChanged();
    }
}
