/*
 * Renders a business report as label and amount rows, styled by flags from each item, and adds a
 * detail button to three kinds of total rows. Bold and colour come from isbold and isred. The
 * label text decides whether the button is visible and, on tap, which permission code is checked
 * and which query screen opens.
 */
package com.telnolia.qipei.ui.sale.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.query.QueryInfoActivity;
import com.telnolia.qipei.ui.sale.DanjuChaActivity;
import com.telnolia.qipei.ui.sale.bean.YingyeChaResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;

public class YingyeChaAdp extends BaseQuickAdapter<YingyeChaResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    public YingyeChaAdp() {
        super(R.layout.adp_yingye_cha);
    }

    @Override
    protected void convert(BaseViewHolder helper, final YingyeChaResp.DataBean.AppBean.InfoBean item) {
        TextView adp_xiangmu = helper.getView(R.id.adp_xiangmu);
        TextView adp_jine = helper.getView(R.id.adp_jine);
        // These TextPaint objects belong to the views, so setFakeBoldText changes how those
        // TextViews draw from now on.
        TextPaint tp = adp_xiangmu.getPaint();
        TextPaint tp2 = adp_jine.getPaint();
        // Each flag must be non-null, and only the exact string "1" switches it on. Every branch
        // resets bold, alignment and colour because recycled rows keep the previous item's
        // styling.
        if (item.getIsbold().equals("1")) {
            tp.setFakeBoldText(true);
            tp2.setFakeBoldText(true);
            adp_xiangmu.setGravity(Gravity.LEFT);
        } else {
            tp.setFakeBoldText(false);
            tp2.setFakeBoldText(false);
            adp_xiangmu.setGravity(Gravity.RIGHT);
        }
        if (item.getIsred().equals("1")) {
            adp_xiangmu.setTextColor(ContextCompat.getColor(mContext, R.color.text_red));
            adp_jine.setTextColor(ContextCompat.getColor(mContext, R.color.text_red));
        } else {
            adp_xiangmu.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
            adp_jine.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
        }
        adp_xiangmu.setText(item.getReport_info());
        adp_jine.setText(item.getReport_sum());

        // The first two labels must match exactly, while the third only needs to appear somewhere
        // in the label. Longer labels that contain it therefore also get the button.
        if (item.getReport_info().equals("本期应收总额") || item.getReport_info().equals("本期应付总额") || item.getReport_info().contains("销售净额")) {
            helper.setVisible(R.id.adp_xq, true);
        } else {
            helper.setVisible(R.id.adp_xq, false);
        }

        // The listener is attached even when the button is hidden. Its branch order mirrors the
        // visibility test, and a label that matches none of the branches does nothing.
        helper.getView(R.id.adp_xq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getReport_info().equals("本期应收总额")) {
                    if (!(AppCache.getString("quanxian")).contains("42240")) {
                        ToastUtil.makeText("您没有查询应收总账查询的权限！");
                        return;
                    }
                    Intent intent = new Intent(mContext, QueryInfoActivity.class);
                    // This branch passes isType 16 and the next one passes 17; that value is the
                    // only difference between the two launches.
                    intent.putExtra("isType", 16);
                    mContext.startActivity(intent);
                } else if (item.getReport_info().equals("本期应付总额")) {
                    if (!(AppCache.getString("quanxian")).contains("42140")) {
                        ToastUtil.makeText("您没有查询应付总账的权限！");
                        return;
                    }
                    Intent intent = new Intent(mContext, QueryInfoActivity.class);
                    intent.putExtra("isType", 17);
                    mContext.startActivity(intent);
                } else if (item.getReport_info().contains("销售净额")) {
                    if (!(AppCache.getString("quanxian")).contains("33160")) {
                        ToastUtil.makeText("您没有销售销退综合查询(按单据)权限！");
                        return;
                    }
                    Intent intent = new Intent(mContext, DanjuChaActivity.class);
                    mContext.startActivity(intent);
                }


            }
        });


    }

    /**
     * Drops all rows and redraws the list so no stale report lines remain.
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
