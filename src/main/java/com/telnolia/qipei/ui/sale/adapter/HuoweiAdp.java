/*
 * Lists one row per storage record, showing a store name, an editable location and a stock figure.
 * Each location edit is written straight back into the adapter's list, so the owner can read the
 * changed locations from getData().
 */
package com.telnolia.qipei.ui.sale.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.ui.sale.bean.HuoweiResp;

public class HuoweiAdp extends BaseQuickAdapter<HuoweiResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    public HuoweiAdp() {
        super(R.layout.adp_huowei);
    }


    @Override
    protected void convert(final BaseViewHolder helper, HuoweiResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.adp_cangku, item.getSt_name());
        helper.setText(R.id.adp_huowei, item.getGs_location());
        helper.setText(R.id.adp_kucun, item.getGs_number());

        EditText edt = helper.getView(R.id.adp_huowei);
        ToolUtil.swapWatcher(edt, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The entry is fetched by the holder's current position at the time of the edit. s
                // + "" turns the Editable into its plain text, so clearing the field stores an
                // empty string.
                HuoweiResp.DataBean.AppBean.InfoBean item = (HuoweiResp.DataBean.AppBean.InfoBean) getData().get(helper.getAdapterPosition());
                item.setGs_location(s + "");
                getData().set(helper.getAdapterPosition(), item);
            }
        });
    }
}
