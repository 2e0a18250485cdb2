/*
 * Binds goods detail entries into editable adp_news_check rows. What the user types into the
 * quantity and unit price fields is copied back into the adapter's data list, so the list holds
 * the edited values. Date, delete and picture taps go to the host as child clicks, and both text
 * watchers are attached through ToolUtil.swapWatcher on every bind.
 */
package com.telnolia.qipei.ui.invo.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.ui.invo.bean.GoodsDetailResp;
import com.telnolia.qipei.util.image.GlideUtil;

public class NewsCheckAdapter extends BaseQuickAdapter<GoodsDetailResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    public NewsCheckAdapter() {
        super(R.layout.adp_news_check);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsDetailResp.DataBean.AppBean.InfoBean item) {
        // The picture view is cast to ImageView, so newcheck_tupian must be an ImageView in
        // adp_news_check.
        GlideUtil.displayImage(mContext,item.getFilepath(), (ImageView) helper.getView(R.id.newcheck_tupian));
        helper.setText(R.id.adp_newscheck_shuliang, item.getNumber_num());//点验数量
        helper.setText(R.id.adp_newscheck_zhangmian, item.getNumber_face()); //账面数量
        helper.setText(R.id.adp_newscheck_danjia, item.getPrice_real());//点验单价
        helper.setText(R.id.adp_newscheck_huowei, item.getGs_location());//商品货位
        helper.setText(R.id.adp_newscheck_shijian, item.getList_date()); //点验时间
        helper.setText(R.id.adp_newscheck_mingcheng, item.getGs_name()); //商品名称
        helper.setText(R.id.adp_newscheck_bianma, item.getGs_figureno()); //商品图号
        // Picking a date and deleting the row are left to the host's OnItemChildClickListener,
        // which receives this row's position.
        helper.addOnClickListener(R.id.adp_newscheck_shijian);
        helper.addOnClickListener(R.id.adp_newscheck_shanchu);
        // These casts require adp_newscheck_shuliang and adp_newscheck_danjia to be EditText
        // views. Both were filled with setText above, before the watchers are attached below.
        EditText shulian = (EditText) helper.getView(R.id.adp_newscheck_shuliang);
        EditText danjia = (EditText) helper.getView(R.id.adp_newscheck_danjia);
        helper.addOnClickListener(R.id.newcheck_tupian); //点击图片的监听
        //设置adp中的数量编辑框的监听
        ToolUtil.swapWatcher(shulian, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The bean is found by the holder's adapter position at the moment the text
                // changes, not from the captured item, so an edit lands on whichever item the
                // recycled row shows now. Empty text is stored as "0": clearing the field leaves
                // number_num at "0", and typing 12 stores "12".
                GoodsDetailResp.DataBean.AppBean.InfoBean numberBean = getData().get(helper.getAdapterPosition());
                numberBean.setNumber_num(s.toString().isEmpty() ? "0" : s.toString());
                getData().set(helper.getAdapterPosition(), numberBean);
            }
        });
        //编辑单价框的监听
        ToolUtil.swapWatcher(danjia, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for the price. An emptied field stores "0", and other text, such as
                // 8.5, is stored in price_real as typed, without any number check.
                GoodsDetailResp.DataBean.AppBean.InfoBean priceBean = getData().get(helper.getAdapterPosition());
                priceBean.setPrice_real(s.toString().isEmpty() ? "0" : s.toString());
                getData().set(helper.getAdapterPosition(), priceBean);
            }
        });
    }
}
