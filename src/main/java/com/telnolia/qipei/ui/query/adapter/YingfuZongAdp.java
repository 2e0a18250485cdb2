/*
 * Shows per-party totals (cl_name, debit, credit, finance_before, and finance with a trailing
 * arrow) and opens a detail query on tap. A tap reads searchriqi when it happens and passes it to
 * QueryInfoActivity together with the party name and isType 2. If SetSearchRiQi has not been
 * called, that extra is null. Taps proceed only when the cached "quanxian" string contains 42130;
 * otherwise a toast is shown.
 */
package com.telnolia.qipei.ui.query.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.query.QueryInfoActivity;
import com.telnolia.qipei.ui.query.bean.YingshouZongResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;

public class YingfuZongAdp extends BaseQuickAdapter<YingshouZongResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    private int mType;
    private String searchriqi;

    public YingfuZongAdp(int type) {
        super(R.layout.adp_yingshouzong);
        this.mType = type;
    }

    /**
     * The value is kept in one field shared by all rows. Calling this again changes what every
     * later tap sends, without any rebinding.
     */
    public void SetSearchRiQi(String riqi) {
        this.searchriqi = riqi;
    }

    @Override
    protected void convert(BaseViewHolder helper, YingshouZongResp.DataBean.AppBean.InfoBean item) {

        helper.setText(R.id.adp_kehu, item.getCl_name());
        helper.setText(R.id.adp_shishou, "实付:" + item.getDebit());
        helper.setText(R.id.adp_yingshou, "应付:" + item.getCredit());
        helper.setText(R.id.adp_qichu, "期初:" + item.getFinance_before());
        helper.setText(R.id.adp_qimo, "期末:" + item.getFinance() + " >");

        // The listener is replaced on each bind, so the item it captures matches the row currently
        // shown.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AppCache.getString("quanxian").contains("42130")) {
                    Intent intent = new Intent(mContext, QueryInfoActivity.class);
                    intent.putExtra("isType", 2);
                    intent.putExtra("kehu", item.getCl_name());
                    intent.putExtra("searchriqi", searchriqi);
                    mContext.startActivity(intent);
                } else {
                    ToastUtil.makeText("您没有查询应付账款明细的权限！");
                }

            }
        });

    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
