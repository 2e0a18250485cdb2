/*
 * Binds a list of parts, each showing a picture, name, code, four optional attributes, stock, a
 * quantity field and two price values. Row and button taps go to the adapter's child-click
 * listener. Typing in the quantity field writes straight back into the bound item, so the list
 * data holds the quantity as typed. clearData empties the list before a new load.
 */
package com.telnolia.qipei.ui.repair.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.ui.repair.bean.PartsResp;
import com.telnolia.qipei.ui.repair.view.IPartsView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.image.GlideUtil;

public class PartsAdapter extends BaseQuickAdapter<PartsResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    public PartsAdapter() {
        super(R.layout.adp_parts);
    }

    private IPartsView view;

    @Override
    protected void convert(final BaseViewHolder helper, final PartsResp.DataBean.AppBean.InfoBean item) {
        // The checkbox mirrors the item's expand flag, so a recycled view shows this row's state
        // rather than the one it showed before.
        helper.setChecked(R.id.adp_parts_cb, item.isExpand());
        GlideUtil.displayImage(mContext,item.getFilepath(),(ImageView)helper.getView(R.id.parts_tupian));
        helper.setText(R.id.parts_mingcheng, item.getGs_name());
        helper.setText(R.id.parts_bianma, item.getGs_no());
        // Each optional attribute gets a leading slash only when present: a model of X5 shows as
        // /X5 and an empty one as nothing, so the pieces join without stray separators.
        if (item.getGs_figureno().equals("")) {
            helper.setText(R.id.tvtuhao, "");
        } else {
            helper.setText(R.id.tvtuhao, "/"+item.getGs_figureno());
        }
        if (item.getGs_model().equals("")) {
            helper.setText(R.id.parts_chexing, "");
        } else {
            helper.setText(R.id.parts_chexing, "/"+item.getGs_model());
        }
        if (item.getGs_address().equals("")) {
            helper.setText(R.id.parts_chandi, "");
        } else {
            helper.setText(R.id.parts_chandi, "/"+item.getGs_address());
        }
        if (item.getGs_brand().equals("")) {
            helper.setText(R.id.parts_pinpai, "");
        } else {
            helper.setText(R.id.parts_pinpai, "/"+item.getGs_brand());
        }
        // The watcher of the row this view showed before is taken off first, so it neither
        // fires on this setText nor piles up with the one added below.
        EditText et = helper.getView(R.id.adp_parts_shu);
        ToolUtil.swapWatcher(et, null);
        helper.setText(R.id.adp_parts_shu, item.getShuliang());
        helper.setText(R.id.parts_kucun, item.getGs_number());
        // The jinjia value is shown only when the cached quanxian string contains 10172; otherwise
        // asterisks mask it.
        if (AppCache.getString("quanxian").contains("10172")) {
            helper.setText(R.id.jinjia, item.getprice_buy_history());
        } else {
            helper.setText(R.id.jinjia, "***");
        }
        helper.setText(R.id.xiaojia, item.getprice_sale_client_history());
        // The background is reset on each bind so any other color a recycled view held does not
        // carry over.
        helper.setBackgroundColor(R.id.adp_parts_ll, mContext.getResources().getColor(R.color.white));

        helper.addOnClickListener(R.id.adp_parts_ll);
        helper.addOnClickListener(R.id.adp_parts_jian);
        helper.addOnClickListener(R.id.adp_parts_jia);
        helper.addOnClickListener(R.id.adp_parts_cb);
        ToolUtil.swapWatcher(et, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field is stored as 0, so the item never holds a blank quantity even
                // though the field shows nothing.
                String shu = TextUtils.isEmpty(s.toString()) ? "0" : s.toString();
                // The position is read when the text changes, not at bind time. It is negative
                // when the holder is bound to no row, and then nothing is saved.
                int pos = helper.getAdapterPosition();
                if (pos < 0) {
                    return;
                }
                PartsResp.DataBean.AppBean.InfoBean resp = getData().get(pos);
                resp.setShuliang(shu);
                getData().set(pos,resp);
            }
        });

        helper.addOnClickListener(R.id.btnjinhuols);
        helper.addOnClickListener(R.id.btnxiaoshouls);
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
