/*
 * Binds each row of an editable item list: an image, name, number, four labelled text fields, a
 * checkbox and a quantity EditText whose edits are written back into the row's data object. Rows
 * are recycled, so convert calls ToolUtil.swapWatcher with null before filling the quantity field
 * and with a new watcher after it, so a watcher from this binding is attached only after the
 * stored quantity has been shown. Clicks on adp_newsbei_shanchu and adp_newsbei_tupian go to the
 * adapter's child-click handling. clearAllData empties the list.
 */
package com.telnolia.qipei.ui.query.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.query.bean.NewsBeiResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.util.image.GlideUtil;

public class NewsBeiAdp extends BaseQuickAdapter<NewsBeiResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    public NewsBeiAdp() {
        super(R.layout.adp_news_bei);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBeiResp.DataBean.AppBean.InfoBean item) {

        GlideUtil.displayImage(mContext, item.getFilepath(), (ImageView) helper.getView(R.id.adp_newsbei_tupian));
        helper.setText(R.id.adp_newsbei_mingcheng, item.getGs_name());
        helper.setText(R.id.adp_newsbei_bianhao, item.getGs_figureno());
        helper.setText(R.id.adp_newsbei_chandi, "产地：" + item.getGs_address());
        helper.setText(R.id.adp_newsbei_chexing, "车型：" + item.getGs_model());
        helper.setText(R.id.adp_newsbei_cangku, "仓库：" + item.getSt_name());
        helper.setText(R.id.adp_newsbei_huowei, "货位：" + item.getGs_location());
        EditText shuliangView = helper.getView(R.id.adp_newsbei_shuliang);
        // Called with null before the text is set, so filling the field with this item's quantity
        // is done before this binding's watcher is attached, and the new watcher does not react to
        // that fill.
        ToolUtil.swapWatcher(shuliangView, null);
        helper.setText(R.id.adp_newsbei_shuliang, item.getNumber_num()+"");

        // The checkbox is checked only when the value is exactly the string "1". Any other value
        // unchecks it, which also resets a recycled row.
        if (item.getGs_location_select().equals("1")) {
            helper.setChecked(R.id.adp_gs_location_select, true);
        } else {
            helper.setChecked(R.id.adp_gs_location_select, false);
        }

        ToolUtil.swapWatcher(shuliangView, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Empty text gives 0.0. Otherwise ToolUtil.parseOrZero converts the text.
                double c = 0.0;
                if (!TextUtils.isEmpty(editable.toString())) {
                    c = ToolUtil.parseOrZero(editable.toString());
                }

                // Round to the configured number of decimal places
                switch (Integer.valueOf(AppCache.getString("sss_number"))) {
                    // The cached setting picks one of the DoubleN helpers. A value outside 0 to 6
                    // matches no case and leaves c unrounded.
                    case 0:
                        c = Double.valueOf(ToolUtil.Double0(c));
                        break;
                    case 1:
                        c = Double.valueOf(ToolUtil.Double1(c));
                        break;
                    case 2:
                        c = Double.valueOf(ToolUtil.Double2(c));
                        break;
                    case 3:
                        c = Double.valueOf(ToolUtil.Double3(c));
                        break;
                    case 4:
                        c = Double.valueOf(ToolUtil.Double4(c));
                        break;
                    case 5:
                        c = Double.valueOf(ToolUtil.Double5(c));
                        break;
                    case 6:
                        c = Double.valueOf(ToolUtil.Double6(c));
                        break;
                }

                // The item is looked up by the holder's adapter position when the edit happens,
                // not captured from convert, so the write-back goes to whatever row the view shows
                // now. The value is stored as text; for example, c = 2.0 is stored as "2.0".
                NewsBeiResp.DataBean.AppBean.InfoBean infoBean = getData().get(helper.getAdapterPosition());
                infoBean.setNumber_num(c + "");
                getData().set(helper.getAdapterPosition(), infoBean);
            }
        });

        // Registers both child views with BaseQuickAdapter's child-click handling, so the hosting
        // screen receives these clicks with the row position through its OnItemChildClickListener.
        helper.addOnClickListener(R.id.adp_newsbei_shanchu);
        helper.addOnClickListener(R.id.adp_newsbei_tupian);
    }

    /**
     * Empties the backing list and redraws every row.
     */
    public void clearAllData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
