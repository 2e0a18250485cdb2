/*
 * Binds each line item of the detail response into one read-only row: an image loaded through
 * GlideUtil, the name and codes, quantity, unit, price and amount, and labelled warehouse, origin,
 * model and location text. Only the image reports taps, through the adapter's child-click
 * listener.
 */
package com.telnolia.qipei.ui.chase.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.chase.bean.ChaseDetailsResp;
import com.telnolia.qipei.util.image.GlideUtil;

public class ChaseDetailsAdp extends BaseQuickAdapter<ChaseDetailsResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    public ChaseDetailsAdp() {
        super(R.layout.adp_chase_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChaseDetailsResp.DataBean.AppBean.InfoBean item) {

        GlideUtil.displayImage(mContext, item.getFilepath(), (ImageView) helper.getView(R.id.details_tupian));

        helper.setText(R.id.details_mingcheng, item.getGs_name());

        helper.setText(R.id.bianma, item.getGs_no() +"");

        // A non-empty figure number gets a leading slash, so "A12" shows as "/A12". An empty one
        // clears the view, so a recycled row does not keep the previous item's text.
        if (!item.getGs_figureno().equals("")) {
            helper.setText(R.id.details_bianma, "/" + item.getGs_figureno());
        } else {
            helper.setText(R.id.details_bianma, "");

        }

        helper.setText(R.id.details_shuliang, item.getNumber_num());

        helper.setText(R.id.details_danwei, "单位：" + item.getGs_unit());
        helper.setText(R.id.details_danjia, item.getPrice_duty());
        helper.setText(R.id.details_jine, item.getMoney_duty());

        helper.setText(R.id.details_cangku, "仓库：" + item.getSt_name());
        helper.setText(R.id.details_chandi, "产地：" + item.getGs_address());
        helper.setText(R.id.details_chexing,"车型：" + item.getGs_model());
        helper.setText(R.id.details_huowei, "货位：" + item.getGs_location());
        // Tapping the image goes to the listener set with setOnItemChildClickListener, not to the
        // row click.
        helper.addOnClickListener(R.id.details_tupian);
    }
}
