/*
 * Binds each list row from one InfoBean: a label, a width text box and a checkbox. Width edits are
 * parsed and written back into the adapter's own data list. Checkbox clicks are only forwarded to
 * the adapter's child click listener. clearAll empties that same list.
 */
package com.telnolia.qipei.ui.chase.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.ui.repair.bean.SaleShareLayoutResp;

public class SaleShareSetAdp extends BaseQuickAdapter<SaleShareLayoutResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    public SaleShareSetAdp() {
        super(R.layout.adp_sale_share_set);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleShareLayoutResp.DataBean.AppBean.InfoBean infoBean) {
        helper.setText(R.id.tv_field, infoBean.getField());
        EditText etWidth = helper.getView(R.id.et_width);
        // The watcher for this bind is attached only after the stored width is set, so filling in
        // the text never runs this bind's afterTextChanged.
        ToolUtil.swapWatcher(etWidth, null);
        helper.setText(R.id.et_width, "" + infoBean.getWidth());

        // Only a show value of exactly 1 checks the box; 0 or any other value leaves it unchecked.
        if (infoBean.getShow() == 1) {
            helper.setChecked(R.id.cb_show,true);
        } else {
            helper.setChecked(R.id.cb_show,false);
        }

        // The click is only passed to the adapter's child click listener; nothing in this class
        // changes show when the box is toggled.
        helper.addOnClickListener(R.id.cb_show);

        ToolUtil.swapWatcher(etWidth, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Ignore input that is not a whole number, e.g. a cleared field
                int width;
                try {
                    // For example "120" stores 120, while "3000000000" is past the int range, so
                    // it throws and the row keeps its last valid width.
                    width = Integer.parseInt(editable.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // The position is read when the text changes, so the edit lands on the item the
                // holder shows now; with no notify call, the row is not rebound while the user
                // types.
                SaleShareLayoutResp.DataBean.AppBean.InfoBean info = getData().get(helper.getAdapterPosition());
                info.setWidth(width);
                getData().set(helper.getAdapterPosition(), info);
            }
        });
    }

    /**
     * 清空当前数据
     */
    public void clearAll() {
        // Clears the list in place, then redraws so every row disappears.
        mData.clear();
        notifyDataSetChanged();
    }
}
