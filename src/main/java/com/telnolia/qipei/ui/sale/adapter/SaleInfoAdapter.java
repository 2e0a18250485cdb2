/*
 * Lists sale documents one per row and turns a row tap into navigation. After two permission
 * checks against cached strings, the row's bean goes to either the edit screen or the detail
 * screen. Which one depends on type, so the host must call setType before rows are tapped.
 */
package com.telnolia.qipei.ui.sale.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.sale.NewsSaleActivity;
import com.telnolia.qipei.ui.sale.SaleDetailsActivity;
import com.telnolia.qipei.ui.sale.bean.SaleInfoResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;

public class SaleInfoAdapter extends BaseQuickAdapter<SaleInfoResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    private int type = 0; //0、修改销售单  1、查看销售单

    public SaleInfoAdapter() {
        super(R.layout.adp_sale_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SaleInfoResp.DataBean.AppBean.InfoBean item) {
        // Keeps the first ten characters of list_date, so the date must be at least ten characters
        // long or substring throws.
        helper.setText(R.id.sale_riqi, item.getList_date().substring(0, 10) + "");
        helper.setText(R.id.sale_xiaoshoudan, item.getList_no() + "");

        helper.setText(R.id.sale_gongsi, item.getCl_name());
        helper.setText(R.id.sale_sl, "数量:" + item.getNumber_num());
        helper.setText(R.id.sale_je, "¥:" + item.getMoney_all());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The permission checks use String.contains on the cached list, so a code matches
                // wherever it appears. Failing either check shows a toast and opens nothing.
                if (!(AppCache.getString("quanxian")).contains("33100")) {
                    ToastUtil.makeText("您没有销售单权限！");
                    return;
                }
                // Another operator's document opens only when the cached user name equals us_name
                // or the second code is present.
                if (!(item.getUs_name()).equals(AppCache.getString("us_name")) && !(AppCache.getString("quanxian")).contains("10180")) {
                    ToastUtil.makeText("您没有“允许打开其他操作员的业务单据”权限！");
                    return;
                }

                Intent intent = null;
                // Any type other than 0 takes the detail branch and sends type 1, so setType(2)
                // also opens the detail screen.
                if (getType() == 0) {
                    intent = new Intent(mContext, NewsSaleActivity.class);
                    intent.putExtra("type", 0);
                } else {
                    intent = new Intent(mContext, SaleDetailsActivity.class);
                    intent.putExtra("type", 1);
                }
                intent.putExtra("mainBean", item);
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Without notifyDataSetChanged the cleared rows would stay on screen.
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
