/*
 * Renders icon-and-label entries passed to the constructor and turns a tap into navigation. The
 * label text selects a permission code and an isType number. If the cached "quanxian" string
 * contains that code, QueryInfoActivity is opened with that isType; otherwise a toast is shown.
 * The label is both the display text and the dispatch key, so a label in the list that matches no
 * case does nothing when tapped. Across the cases the isType values 3 through 12 are each sent by
 * exactly one label.
 */
package com.telnolia.qipei.ui.query.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.query.QueryInfoActivity;
import com.telnolia.qipei.ui.query.bean.SheetResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;

import java.util.List;

public class SheetAdp extends BaseQuickAdapter<SheetResp, BaseViewHolder> {

    public SheetAdp(List<SheetResp> list) {
        super(R.layout.adp_sheet, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SheetResp item) {

        // getImgConUrl is used here as a drawable resource id, because setImageResource takes an
        // int resource.
        helper.setImageResource(R.id.adp_sheet_img, item.getImgConUrl());
        helper.setText(R.id.adp_sheet_txt, item.getImgStr());

        // A new listener is set on every bind and replaces the one from the view's previous item,
        // so the item captured here is always the one the row shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Matching is on the exact label string. A label not listed here falls through
                // with no action and no message.
                switch (item.getImgStr()) {

                    // The permission check is a substring test on the cached string. For example,
                    // a cached value of "90100,90106" passes both this check and the one for
                    // "90100".
                    case "客户欠款排行榜":
                        if (AppCache.getString("quanxian").contains("90106")) {
                            Intent intent = new Intent(mContext, QueryInfoActivity.class);
                            intent.putExtra("isType", 6);
                            mContext.startActivity(intent);
                        } else ToastUtil.makeText("您没有客户欠款排行榜权限！");
                        break;
                    case "销售排行榜":
                        if (AppCache.getString("quanxian").contains("90103")) {
                            Intent intent = new Intent(mContext, QueryInfoActivity.class);
                            intent.putExtra("isType", 3);
                            mContext.startActivity(intent);
                        } else
                            ToastUtil.makeText("您没有销售商品排行权限！");
                        break;
                    case "日统计":
                        if (AppCache.getString("quanxian").contains("90100")) {
                            Intent intent = new Intent(mContext, QueryInfoActivity.class);
                            intent.putExtra("isType", 7);
                            mContext.startActivity(intent);
                        } else
                            ToastUtil.makeText("您没有日统计权限！");
                        break;
                    case "月统计":
                        if (AppCache.getString("quanxian").contains("90101")) {
                            Intent intent = new Intent(mContext, QueryInfoActivity.class);
                            intent.putExtra("isType", 8);
                            mContext.startActivity(intent);
                        } else
                            ToastUtil.makeText("您没有月统计权限！");
                        break;

                    case "年统计":
                        if (AppCache.getString("quanxian").contains("90102")) {
                            Intent intent = new Intent(mContext, QueryInfoActivity.class);
                            intent.putExtra("isType", 9);
                            mContext.startActivity(intent);
                        } else
                            ToastUtil.makeText("您没有年统计权限！");
                        break;
                    // Each case repeats the same build-and-start steps and differs only in the
                    // permission code, the isType and the toast text. A new entry needs its own
                    // case with all three.
                    case "采购采退综合查询":

                        if (AppCache.getString("quanxian").contains("31160")) {
                            Intent intent = new Intent(mContext, QueryInfoActivity.class);
                            intent.putExtra("isType", 5);
                            mContext.startActivity(intent);
                        } else
                            ToastUtil.makeText("您没有采购采退汇总查询权限！");
                        break;
                    case "销售销退综合查询":

                        if (AppCache.getString("quanxian").contains("33160")) {
                            Intent intent = new Intent(mContext, QueryInfoActivity.class);
                            intent.putExtra("isType", 4);
                            mContext.startActivity(intent);
                        } else
                            ToastUtil.makeText("您没有销售销退汇总查询权限！");

                        break;
                    case "负库存预警查询":

                        if (AppCache.getString("quanxian").contains("32020")) {
                            Intent intent = new Intent(mContext, QueryInfoActivity.class);
                            intent.putExtra("isType", 10);
                            mContext.startActivity(intent);
                        } else
                            ToastUtil.makeText("您没有负库存预警查询权限！");

                        break;
                    case "库存上下限预警":

                        if (AppCache.getString("quanxian").contains("32030")) {
                            Intent intent = new Intent(mContext, QueryInfoActivity.class);
                            intent.putExtra("isType", 11);
                            mContext.startActivity(intent);
                        } else
                            ToastUtil.makeText("您没有库存上下限预警权限！");

                        break;
                    case "库龄预警":

                        if (AppCache.getString("quanxian").contains("32040")) {
                            Intent intent = new Intent(mContext, QueryInfoActivity.class);
                            intent.putExtra("isType", 12);
                            mContext.startActivity(intent);
                        } else
                            ToastUtil.makeText("您没有库龄预警权限！");

                        break;

                }


            }
        });

    }
}
