/*
 * Binds each goods line of a sale document to one list row. The product image is loaded through
 * GlideUtil, and the text fields are copied into the row views with fixed label prefixes. A tap on
 * the image is registered as a child click, so the host handles it through the adapter's
 * child-click listener.
 */
package com.telnolia.qipei.ui.sale.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.repair.bean.GoodsmakeResp;
import com.telnolia.qipei.util.image.GlideUtil;

public class SaleDetailsAdapter extends BaseQuickAdapter<GoodsmakeResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    public SaleDetailsAdapter() {
        super(R.layout.adp_sale_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsmakeResp.DataBean.AppBean.InfoBean item) {
        GlideUtil.displayImage(mContext, item.getFilepath(), (ImageView) helper.getView(R.id.details_tupian));
        helper.setText(R.id.details_mingcheng, item.getGs_name());
        // Appending an empty string turns the value into the String that setText takes.
        helper.setText(R.id.bianma, item.getGs_no() + "");
        // getGs_figureno must be non-null. An empty value clears the view instead of showing a
        // lone slash, and the else branch also wipes text left over from a recycled row.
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
        helper.setText(R.id.details_chexing, "车型：" + item.getGs_model());
        helper.setText(R.id.details_huowei, "货位：" + item.getGs_location());

        helper.addOnClickListener(R.id.details_tupian);
    }
}
