/*
 * Renders the work-menu list from HomeResp items, each row showing an icon and a label, and turns
 * a tap into navigation keyed on the label text. Most entries are gated by a permission string
 * read from AppCache under "quanxian". The row opens its screen only if that string contains the
 * entry's code, and otherwise shows a toast. The report-query and EPC entries open without any
 * check, and the quote entry does nothing.
 */
package com.telnolia.qipei.ui.main.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.chase.ChaseInfoActivity;
import com.telnolia.qipei.ui.invo.CheckInfoActivity;
import com.telnolia.qipei.ui.invo.StockInfoActivity;
import com.telnolia.qipei.ui.main.bean.HomeResp;
import com.telnolia.qipei.ui.query.SheetActivity;
import com.telnolia.qipei.ui.sale.DanjuChaActivity;
import com.telnolia.qipei.ui.sale.EPCActivity;
import com.telnolia.qipei.ui.sale.SaleInfoActivity;
import com.telnolia.qipei.ui.sale.ShangpinChaActivity;
import com.telnolia.qipei.ui.sale.YingyeChaActivity;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;

public class WorkAdp extends BaseQuickAdapter<HomeResp, BaseViewHolder> {
    public WorkAdp() {
        super(R.layout.adp_work);
    }

    @Override
    protected void convert(BaseViewHolder holder, final HomeResp item) {
        // Only getImgConUrl is used here, as a drawable resource id; the item's background-image
        // value is not shown by this layout.
        holder.setImageResource(R.id.work_img,item.getImgConUrl());
        holder.setText(R.id.work_txt,item.getImgStr());
        // hide the divider on the last item
        if (holder.getAdapterPosition() == getData().size() - 1){
            holder.setGone(R.id.work_view,false);
        } else {
            holder.setGone(R.id.work_view,true);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Matching is by exact label text, so a label must equal one of these cases
                // character for character, including the parentheses in the two combined-query
                // labels.
                switch (item.getImgStr()){
                    case "采购单":
                        // The permission check is a substring test on the cached string, read
                        // again on every tap, so a change to the cached value takes effect without
                        // rebinding the list.
                        if (AppCache.getString("quanxian").contains("31100")){
                            Intent intent1 = new Intent(mContext, ChaseInfoActivity.class);
                            mContext.startActivity(intent1);
                        }else {
                            ToastUtil.makeText("您没有采购单权限！");
                        }
                        break;
                    case "销售单":
                        if (AppCache.getString("quanxian").contains("33100")){
                            Intent intent4 = new Intent(mContext, SaleInfoActivity.class);
                            mContext.startActivity(intent4);
                        }else {
                            ToastUtil.makeText("您没有销售单权限！");
                        }
                        break;
                    case "盘点单":
                        if (AppCache.getString("quanxian").contains("32300")){
                            Intent intent4 = new Intent(mContext, CheckInfoActivity.class);
                            mContext.startActivity(intent4);
                        }else {
                            ToastUtil.makeText("您没有盘点单权限！");
                        }
                        break;
                    case "报表查询":
                        // No permission check: this entry always opens the report screen.
                        Intent intent6 = new Intent(mContext, SheetActivity.class);
                        mContext.startActivity(intent6);
                        break;
                    case "库存查询":
                        if (AppCache.getString("quanxian").contains("32000")){
                            Intent intent8 = new Intent(mContext, StockInfoActivity.class);
                            mContext.startActivity(intent8);
                        }else {
                            ToastUtil.makeText("您没有库存查询权限！");
                        }
                        break;
                    case "销售销退综合查询(按单据)":
                        if (AppCache.getString("quanxian").contains("33160")){
                            Intent intent9 = new Intent(mContext, DanjuChaActivity.class);
                            mContext.startActivity(intent9);
                        }else {
                            ToastUtil.makeText("您没有销售销退综合查询(按单据)权限！");
                        }
                        break;
                    case "销售销退综合查询(按商品)":
                        // Both combined sales-query entries are gated by the same code, so having
                        // it unlocks the by-document and by-product screens together.
                        if (AppCache.getString("quanxian").contains("33160")){
                            Intent intent10 = new Intent(mContext, ShangpinChaActivity.class);
                            mContext.startActivity(intent10);
                        }else {
                            ToastUtil.makeText("您没有销售销退综合查询(按单据)权限！");
                        }
                        break;
                    case "营业报表":
                        if (AppCache.getString("quanxian").contains("90107")){
                            Intent intent11 = new Intent(mContext, YingyeChaActivity.class);
                            mContext.startActivity(intent11);
                        }else {
                            ToastUtil.makeText("您没有营业报表权限！");
                        }
                        break;
                    case "EPC底盘号查询系统":
                        // Like the report entry, the EPC entry opens without any permission check.
                        Intent intent12 = new Intent(mContext, EPCActivity.class);
                        mContext.startActivity(intent12);
                        break;
                    // The quote label falls through to default, so tapping it, like tapping any
                    // unlisted label, has no effect.
                    case "报价单":
                    default:
                        break;
                }
            }
        });
    }
}
