/*
 * Lists company entries in a dialog, each with a checkbox, and keeps each entry's checked state on
 * its InfoBean through the isExland flag. The flag sets the checkbox when a row is bound, and a
 * click writes the box's new state back to the bean at that row's adapter position.
 */
package com.telnolia.qipei.ui.car.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;

import java.util.List;

public class DigGongsiAdp extends BaseQuickAdapter<CompanyResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    /**
     * The given list becomes the adapter's data, so the checked flags end up on the caller's own
     * objects.
     */
    public DigGongsiAdp(List<CompanyResp.DataBean.AppBean.InfoBean> data) {
        super(R.layout.adp_dig_gongsi, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CompanyResp.DataBean.AppBean.InfoBean item) {
        final CheckBox checkBox = helper.getView(R.id.adp_cx);
        // The checkbox is set from the flag on every bind, so a reused row shows the current
        // item's state and not the last one.
        checkBox.setChecked(item.isExland());
        helper.setText(R.id.adp_content, item.getText());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the checkbox has already toggled itself, so isChecked
                // is the new value.
                boolean b = checkBox.isChecked();
                // The bean is looked up by the holder's current adapter position and not the bound
                // item, so the position has to point into the data list when the click arrives.
                CompanyResp.DataBean.AppBean.InfoBean bean = getData().get(helper.getAdapterPosition());
                bean.setExland(b);
                getData().set(helper.getAdapterPosition(), bean);
            }
        });
    }
}
