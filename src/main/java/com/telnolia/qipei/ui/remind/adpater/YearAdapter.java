/*
 * Binds each YearResp to the adp_year row, showing its annual inspection date and toggling a
 * detail section on tap. The fold flag lives on the bean so recycled rows restore it. The postpone
 * button is only registered as a child click, so the action belongs to the adapter's item-child
 * listener.
 */
package com.telnolia.qipei.ui.remind.adpater;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.remind.bean.YearResp;

public class YearAdapter extends BaseQuickAdapter<YearResp, BaseViewHolder> {

    public YearAdapter() {
        super(R.layout.adp_year);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final YearResp item) {

        helper.setText(R.id.year_chepai, "");
        helper.setText(R.id.year_gongsi,"");
        helper.setText(R.id.year_lianxiren, "联系人：");
        helper.setText(R.id.year_shouji, "手机号：");
        // Appends the inspection date held on the bean, which YearPre.showTime writes after a
        // pick. A date that was never set is concatenated as it comes from getNianjian.
        helper.setText(R.id.year_nianjian, "年检日期：" + item.getNianjian());
        helper.setGone(R.id.adp_year_content_ll, item.isExpand());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isExpand()){
                    helper.setGone(R.id.adp_year_content_ll,false);
                    item.setExpand(false);
                }else {
                    helper.setGone(R.id.adp_year_content_ll,true);
                    item.setExpand(true);
                }
            }
        });

        // Sends clicks on the postpone button to the adapter's OnItemChildClickListener together
        // with the row position, instead of handling them here.
        helper.addOnClickListener(R.id.adp_year_yanqi);
    }

}
