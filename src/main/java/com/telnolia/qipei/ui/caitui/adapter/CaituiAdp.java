/*
 * Binds one list row per item: it loads the item's image through GlideUtil, writes eight getter
 * values into text views (four of them after a fixed label prefix) and registers the image view
 * for child clicks.
 */
package com.telnolia.qipei.ui.caitui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.caitui.bean.CaituiItemResp;
import com.telnolia.qipei.util.image.GlideUtil;

public class CaituiAdp extends BaseQuickAdapter<CaituiItemResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    public CaituiAdp() {
        super(R.layout.adp_caitui_item);
    }

    /**
     * BaseQuickAdapter calls this on every bind, including for recycled holders, so each view is
     * overwritten each time. A null getter value such as getGs_location produces the text 货位：null
     * through string concatenation.
     */
    @Override
    protected void convert(BaseViewHolder helper, CaituiItemResp.DataBean.AppBean.InfoBean item) {
        GlideUtil.displayImage(mContext, item.getFilepath(), helper.getView(R.id.details_tupian));
        helper.setText(R.id.details_mingcheng,item.getGs_name());
        helper.setText(R.id.details_huowei,"货位："+item.getGs_location());
        helper.setText(R.id.details_shuliang,item.getNumber_num());
        helper.setText(R.id.details_danwei,"单位："+item.getGs_unit());
        helper.setText(R.id.details_danjia,item.getPrice_duty());
        helper.setText(R.id.details_jine,item.getMoney_duty());
        helper.setText(R.id.details_cangku,"仓库："+item.getSt_name());
        helper.setText(R.id.details_chandi,"产地："+item.getGs_address());
        helper.addOnClickListener(R.id.details_tupian);
    }
}
