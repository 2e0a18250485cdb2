/*
 * Lists price entries with a name, a price and a date, and masks the price of three named price
 * types when the cached permission string lacks a given code.
 */
package com.telnolia.qipei.ui.sale.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.sale.bean.JiaGeResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToolUtil;

public class JiaGeAdp extends BaseQuickAdapter<JiaGeResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    public JiaGeAdp() {
        super(R.layout.adp_jiage);
    }

    @Override
    protected void convert(final BaseViewHolder helper, JiaGeResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.jiageming, item.getPr_name());
        if (item.getPr_name().equals("各仓库汇总平均价") || item.getPr_name().equals("本仓库平均价") || item.getPr_name().equals("最近一次进货价格")) {
            // Without 10171 in the cached quanxian string, the price shows as ***. Otherwise, as
            // for all other names, spg_price is parsed with Double.valueOf, which throws on
            // non-numeric text, and is shown through Double2.
            if (!AppCache.getString("quanxian").contains("10171")) {
                helper.setText(R.id.jiage, "***");
            }else{
                helper.setText(R.id.jiage, ToolUtil.Double2(Double.valueOf(item.getSpg_price())));
            }
        } else {
            helper.setText(R.id.jiage, ToolUtil.Double2(Double.valueOf(item.getSpg_price())));
        }
        helper.setText(R.id.riqi, item.getList_date());
    }
}
