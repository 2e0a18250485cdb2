/*
 * Binds each BaoxianResp (one vehicle's compulsory and commercial insurance) to the adp_safe row.
 * A tap on the row folds or unfolds the detail section, and the fold flag is kept on the bean so
 * recycled rows restore it. A separate handle button opens a dialog for the item. Only label
 * prefixes are written; no item field other than isExpand is shown.
 */
package com.telnolia.qipei.ui.remind.adpater;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.remind.bean.BaoxianResp;
import com.telnolia.qipei.util.dialog.DialogUtil;

public class SafeAdapter extends BaseQuickAdapter<BaoxianResp, BaseViewHolder> {

    public SafeAdapter() {
        super(R.layout.adp_safe);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BaoxianResp item) {
        helper.setText(R.id.safe_chepai, "");
        helper.setText(R.id.safe_gongsi, "");
        helper.setText(R.id.safe_lianxiren, "联系人：");
        helper.setText(R.id.safe_shouji, "手机号：");
        helper.setText(R.id.safe_jqgongsi, "交强险保险公司：");
        helper.setText(R.id.safe_jqdaoqi, "交强险到期日：");
        helper.setText(R.id.safe_sygongsi, "商业险保险公司：");
        helper.setText(R.id.safe_sydaoqi, "商业险到期日：");
        // Fold state comes from the bean on every bind, so reused holders never keep the previous
        // item's state. true shows the section.
        helper.setGone(R.id.adp_safe_content_ll, item.isExpand());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isExpand()) {
                    helper.setGone(R.id.adp_safe_content_ll,false);
                    item.setExpand(false);
                } else {
                    helper.setGone(R.id.adp_safe_content_ll,true);
                    item.setExpand(true);
                }
            }
        });

        // This listener is bound to the item captured at this bind. It passes that item and the
        // adapter's context to DialogUtil.safeDialog, and this class does nothing with what the
        // dialog returns.
        helper.getView(R.id.adp_safe_chuli).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.safeDialog(mContext,item);
            }
        });
    }
}
