/*
 * Shows one row per stock-out record with its number, date, party name and quantity still to ship.
 * Tapping a row opens NewBeihuoActivity with that record when the permission allows. clearData
 * empties the list and redraws it.
 */
package com.telnolia.qipei.ui.query.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.query.NewBeihuoActivity;
import com.telnolia.qipei.ui.query.bean.BeihuoInfoResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;

public class BeihuoInfoAdp extends BaseQuickAdapter<BeihuoInfoResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    public BeihuoInfoAdp() {
        super(R.layout.adp_beihuo);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BeihuoInfoResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.adp_danhao, "" + item.getList_no());
        // Keeps only the first ten characters of list_date, so the value must be at least ten
        // characters long.
        helper.setText(R.id.adp_riqi, "" + item.getList_date().substring(0, 10));
        helper.setText(R.id.adp_gongsi, "" + item.getCl_name());
        helper.setText(R.id.adp_shuliang, "待出库：" + item.getNumber_stockout());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap is honoured only when the cached 'quanxian' string contains 32200. The
                // whole item goes into the intent under 'bean', which requires InfoBean to be
                // Serializable or Parcelable.
                if (AppCache.getString("quanxian").contains("32200")) {
                    Intent intent = new Intent(mContext, NewBeihuoActivity.class);
                    intent.putExtra("bean", item);
                    mContext.startActivity(intent);
                } else {
                    ToastUtil.makeText("您没有查看出库单权限！");
                }
            }
        });
    }

    public void clearData() {
        // mData is cleared in place without going through the base adapter's setters, so
        // notifyDataSetChanged is needed to redraw.
        mData.clear();
        notifyDataSetChanged();
    }
}
