/*
 * Binds repair-detail part rows. Text fields get fixed labels or blanks, checkboxes are cleared,
 * and each row's editability follows its item's viewType flag. Tapping a row's save button clears
 * that flag on the item and locks the row's views in place, so the change shows at once and
 * survives later rebinds.
 */
package com.telnolia.qipei.ui.repair.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.repair.bean.DetailsPeijianResp;

import java.util.List;

public class DetailsPeijianAdapter extends BaseQuickAdapter<DetailsPeijianResp, BaseViewHolder> {
    public DetailsPeijianAdapter(List<DetailsPeijianResp> data) {
        super(R.layout.adp_repairdels_peijian, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsPeijianResp item) {
        // Every bind writes fixed labels and unchecked boxes, so all rows show the same
        // placeholders. Only the lock follows the item: a row is open while its viewType is set.
        helper.setText(R.id.pj_mingcheng, "");
        helper.setText(R.id.pj_bianma, "");
        helper.setText(R.id.pj_tuhao, "图号：");
        helper.setText(R.id.pj_huowei, "货位：");
        helper.setText(R.id.adp_repair_shu, "数量：");
        helper.setText(R.id.pj_danwei, "单位：");
        helper.setText(R.id.adp_repair_dan, "单价：");
        helper.setText(R.id.adp_repair_jine, "金额：");
        helper.setChecked(R.id.adp_repair_sanbao, false);
        helper.setChecked(R.id.adp_repair_baoxian, false);
        // setGone shows the save button only while viewType is true; otherwise the button is gone
        // and takes no space in the row.
        helper.setGone(R.id.adp_repair_baocun, item.isViewType());
        helper.getView(R.id.adp_repair_shu).setEnabled(item.isViewType());
        helper.getView(R.id.adp_repair_dan).setEnabled(item.isViewType());
        helper.getView(R.id.adp_repair_jine).setEnabled(item.isViewType());
        helper.getView(R.id.adp_repair_sanbao).setClickable(item.isViewType());
        helper.getView(R.id.adp_repair_baoxian).setClickable(item.isViewType());

        // A new listener is set on every bind and captures this holder and item, so a recycled
        // view never saves into the row it showed before.
        helper.getView(R.id.adp_repair_baocun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The views are locked by hand because no notify call follows; clearing the flag
                // keeps them locked when the row is next bound.
                helper.setGone(R.id.adp_repair_baocun, false);
                item.setViewType(false);

                EditText shu = helper.getView(R.id.adp_repair_shu);
                EditText dan = helper.getView(R.id.adp_repair_dan);
                EditText jine = helper.getView(R.id.adp_repair_jine);
                shu.setEnabled(false);
                dan.setEnabled(false);
                jine.setEnabled(false);
                CheckBox sanbao = helper.getView(R.id.adp_repair_sanbao);
                CheckBox baoxian = helper.getView(R.id.adp_repair_baoxian);
                sanbao.setClickable(false);
                baoxian.setClickable(false);
            }
        });
    }
}
