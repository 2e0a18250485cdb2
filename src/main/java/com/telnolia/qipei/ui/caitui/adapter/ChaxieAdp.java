/*
 * Binds one row per item from layout adp_chaixie. The image is loaded through GlideUtil, seven
 * getter values go into text views (three after a label prefix), and the image view is registered
 * for child clicks.
 */
package com.telnolia.qipei.ui.caitui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.caitui.bean.ChaixieItemResp;
import com.telnolia.qipei.util.image.GlideUtil;

public class ChaxieAdp extends BaseQuickAdapter<ChaixieItemResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    public ChaxieAdp() {
        super(R.layout.adp_chaixie);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChaixieItemResp.DataBean.AppBean.InfoBean item) {
        GlideUtil.displayImage(mContext, item.getFilepath(), helper.getView(R.id.details_tupian));
        helper.setText(R.id.details_mingcheng,item.getGs_name());
        helper.setText(R.id.details_huowei,"货位："+item.getGs_location());
        helper.setText(R.id.details_shuliang,item.getNumber_num());
        helper.setText(R.id.details_danwei,"单位："+item.getGs_unit());
        // The price and amount views read getPrice and getMoney_all, whereas CaituiAdp uses
        // getPrice_duty and getMoney_duty and also fills a details_cangku view.
        helper.setText(R.id.details_danjia,item.getPrice());
        helper.setText(R.id.details_jine,item.getMoney_all());
        helper.setText(R.id.details_chandi,"产地："+item.getGs_address());
        helper.addOnClickListener(R.id.details_tupian);
    }
}
