/*
 * Fills each home-grid cell from a HomeResp with two images, a label and a number, and makes the
 * whole cell open a screen chosen by matching its label text against a fixed list. The label is
 * therefore both what the user sees and the routing key. A label not listed in the switch gives a
 * cell that does nothing when tapped, and renaming a label in the data without changing its case
 * here disconnects it.
 */
package com.telnolia.qipei.ui.main.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.car.CarInfoActivity;
import com.telnolia.qipei.ui.customer.CustomerInfoActivity;
import com.telnolia.qipei.ui.invo.CheckInfoActivity;
import com.telnolia.qipei.ui.invo.InvoActivity;
import com.telnolia.qipei.ui.invo.MakeInfoActivity;
import com.telnolia.qipei.ui.invo.StockInfoActivity;
import com.telnolia.qipei.ui.main.bean.HomeResp;
import com.telnolia.qipei.ui.remind.MemberActivity;
import com.telnolia.qipei.ui.remind.SafeActivity;
import com.telnolia.qipei.ui.remind.TainActivity;
import com.telnolia.qipei.ui.remind.YearActivity;
import com.telnolia.qipei.ui.repair.RepairInfoActivity;
import com.telnolia.qipei.ui.sale.SaleInfoActivity;

public class HomeAdapter extends BaseQuickAdapter<HomeResp, BaseViewHolder> {
    /**
     * Every row inflates this one layout, so all four view ids used in convert must exist in
     * adp_home.
     */
    public HomeAdapter() {
        super(R.layout.adp_home);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final HomeResp item) {
        //设置值
        holder.setImageResource(R.id.adp_home_back_img,item.getImgBackUrl());
        // Both image getters go straight to setImageResource, so they must return drawable
        // resource ids, not image addresses.
        holder.setImageResource(R.id.adp_home_con_img,item.getImgConUrl());
        holder.setText(R.id.adp_home_str_txt,item.getImgStr());
        holder.setText(R.id.adp_home_num_txt,item.getImgNumer());
        // The listener is replaced on each bind, so a recycled cell always routes by the item it
        // currently shows; item is final so the anonymous listener can capture it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件
                switch (item.getImgStr()){
                    // A Java switch on a String compares with equals, so matching is exact and
                    // case-sensitive, and a null label would throw NullPointerException when the
                    // cell is tapped.
                    case "车辆信息":
                        mContext.startActivity(new Intent(mContext,CarInfoActivity.class));
                        break;
                    case "维修单":
                        mContext.startActivity(new Intent(mContext,RepairInfoActivity.class));
                        break;
                    case "客户信息":
                        mContext.startActivity(new Intent(mContext,CustomerInfoActivity.class));
                        break;
                    case "应收款查询":
                        mContext.startActivity(new Intent(mContext, MakeInfoActivity.class));
                        break;
                    case "库存配件":
                        mContext.startActivity(new Intent(mContext, StockInfoActivity.class));
                        break;
                    case "销售单":
                        mContext.startActivity(new Intent(mContext, SaleInfoActivity.class));
                        break;
                    case "盘点单":
                        mContext.startActivity(new Intent(mContext, CheckInfoActivity.class));
                        break;
                    // Two labels reach the same stock screen with no Intent extras, so that screen
                    // cannot tell which cell was tapped; the two receivable labels opening
                    // MakeInfoActivity behave the same way.
                    case "库存查询":
                        mContext.startActivity(new Intent(mContext, StockInfoActivity.class));
                        break;
                    case "进销存明细":
                        mContext.startActivity(new Intent(mContext, InvoActivity.class));
                        break;
                    case "配件应收款":
                        mContext.startActivity(new Intent(mContext, MakeInfoActivity.class));
                        break;
                    case "保养提醒":
                        mContext.startActivity(new Intent(mContext, TainActivity.class));
                        break;
                    case "保险提醒":
                        mContext.startActivity(new Intent(mContext, SafeActivity.class));
                        break;
                    case "会员提醒":
                        mContext.startActivity(new Intent(mContext, MemberActivity.class));
                        break;
                    case "年检提醒":
                        mContext.startActivity(new Intent(mContext, YearActivity.class));
                        break;
                }
            }
        });
    }
}
