/*
 * Binds item rows with blank text and three unchecked boxes; the adapter is built without data, so
 * its list is supplied later.
 */
package com.telnolia.qipei.ui.repair.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.repair.bean.ItemResp;

public class ItemAdapter extends BaseQuickAdapter<ItemResp, BaseViewHolder> {
    public ItemAdapter() {
        super(R.layout.adp_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemResp item) {
        helper.setText(R.id.item_mingcheng, "");
        helper.setText(R.id.item_bianma, "");
        helper.setText(R.id.item_yuan, "");
        helper.setText(R.id.item_zhekou, "");
        helper.setText(R.id.item_gongshi, "");
        helper.setChecked(R.id.item_sanbao, false);
        helper.setChecked(R.id.item_baoxian, false);
        helper.setChecked(R.id.item_baoyang, false);

        // Taps on item_cb are passed to the adapter's child-click listener; no other view in the
        // row reports clicks this way.
        helper.addOnClickListener(R.id.item_cb);
    }
}
