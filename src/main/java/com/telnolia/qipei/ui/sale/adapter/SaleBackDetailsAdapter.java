/*
 * Displays read-only goods lines from SaleBackDetailsResp in the adp_sale_details layout: picture,
 * name, figure number, quantity, unit, unit price, amount, warehouse, origin and model. Nothing is
 * editable and no click listeners are registered.
 */
package com.telnolia.qipei.ui.sale.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.sale.bean.SaleBackDetailsResp;
import com.telnolia.qipei.util.image.GlideUtil;

public class SaleBackDetailsAdapter extends BaseQuickAdapter<SaleBackDetailsResp.DataBean.AppBean.InfoBean, BaseViewHolder> {


    public SaleBackDetailsAdapter() {
        super(R.layout.adp_sale_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleBackDetailsResp.DataBean.AppBean.InfoBean item) {
        ImageView imageView=helper.getView(R.id.details_tupian);
        GlideUtil.displayImage(mContext,item.getFilepath(),imageView);
        helper.setText(R.id.details_mingcheng,item.getGs_name());
        helper.setText(R.id.details_bianma,item.getGs_figureno());
        helper.setText(R.id.details_shuliang,item.getNumber_num());
        // Unit, warehouse, origin and model get fixed Chinese labels such as "单位：" prepended by
        // string concatenation, so a null value shows as the text "null" after its label.
        helper.setText(R.id.details_danwei,"单位："+item.getGs_unit());
        helper.setText(R.id.details_danjia,item.getPrice_duty());
        helper.setText(R.id.details_jine,item.getMoney_duty());
        helper.setText(R.id.details_cangku,"仓库："+item.getSt_name());
        helper.setText(R.id.details_chandi,"产地："+item.getGs_address());
        helper.setText(R.id.details_chexing,"车型："+item.getGs_model());
    }

}
