/*
 * Binds goods detail entries into display-only rows of the adp_check layout. Each row shows the
 * item's picture, loaded through GlideUtil, with its recorded, book and adjustment figures.
 * Picture taps are handed on to the host as child clicks.
 */
package com.telnolia.qipei.ui.invo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.invo.bean.GoodsDetailResp;
import com.telnolia.qipei.util.image.GlideUtil;

public class CheckAdapter extends BaseQuickAdapter<GoodsDetailResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    /**
     * BaseQuickAdapter inflates the layout id passed here for every row, so all views looked up in
     * convert must exist in adp_check.
     */
    public CheckAdapter() {
        super(R.layout.adp_check);
    }
    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailResp.DataBean.AppBean.InfoBean item) {
        // The view is cast to ImageView, so check_tupian must be an ImageView in the layout; the
        // picture comes from the item's file path.
        GlideUtil.displayImage(mContext,item.getFilepath(),(ImageView) helper.getView(R.id.check_tupian));
        helper.setText(R.id.check_mingcheng,item.getGs_name());
        helper.setText(R.id.check_danjian,item.getPrice_real()); //单价
        helper.setText(R.id.check_huowei,item.getGs_location()); //货位
        helper.setText(R.id.check_dianshu,item.getNumber_num()); //点验数量
        helper.setText(R.id.check_dianjin,item.getMoney_real()); //点验金额
        helper.setText(R.id.check_dianshi,item.getList_date()); //点验时间
        helper.setText(R.id.check_zhangshu,item.getNumber_face()); //账面数量
        helper.setText(R.id.check_zhangjin,item.getMoney_face()); //账面金额
        helper.setText(R.id.check_tiaoshu,item.getNumber_change()); //调整数量
        helper.setText(R.id.check_tiaojin,item.getMoney_change()); //调整金额
        // Registers check_tupian as a child view, so its taps reach whatever
        // OnItemChildClickListener the host set on this adapter, with this row's position; nothing
        // here handles them.
        helper.addOnClickListener(R.id.check_tupian);
    }
}
