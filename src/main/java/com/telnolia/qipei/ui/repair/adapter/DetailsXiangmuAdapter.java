/*
 * Binds repair-detail project rows whose name, code and three amount fields are set blank, and
 * opens each row for editing only while its item's viewType flag is set. The save button's
 * listener clears that flag and disables the fields and three checkboxes directly. The locked
 * state therefore appears at once, and later binds keep it because they read the flag.
 */
package com.telnolia.qipei.ui.repair.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.repair.bean.DetailsXiangmuResp;

import java.util.List;

public class DetailsXiangmuAdapter extends BaseQuickAdapter<DetailsXiangmuResp, BaseViewHolder> {
    public DetailsXiangmuAdapter(List<DetailsXiangmuResp> data) {
        super(R.layout.adp_repairdels_xiangmu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsXiangmuResp item) {
        // Every field is written on each bind, which also wipes any text a recycled view carried
        // from another row.
        helper.setText(R.id.xm_mingcheng, "");
        helper.setText(R.id.xm_bianma, "");
        helper.setText(R.id.adp_newsrepair_yuan, "");
        helper.setText(R.id.adp_newsrepair_zhekou, "");
        helper.setText(R.id.adp_newsrepair_gongshi, "");
        // The row is open (save shown, fields and boxes usable) only while its viewType is set.
        helper.setGone(R.id.adp_newsrepair_baocun, item.isViewType());
        helper.getView(R.id.adp_newsrepair_yuan).setEnabled(item.isViewType());
        helper.getView(R.id.adp_newsrepair_zhekou).setEnabled(item.isViewType());
        helper.getView(R.id.adp_newsrepair_gongshi).setEnabled(item.isViewType());
        helper.getView(R.id.adp_newsrepair_sanbao).setClickable(item.isViewType());
        helper.getView(R.id.adp_newsrepair_baoxian).setClickable(item.isViewType());
        helper.getView(R.id.adp_newsrepair_baoyang).setClickable(item.isViewType());

        // The listener is replaced on every bind, so it acts on the item this holder now shows.
        helper.getView(R.id.adp_newsrepair_baocun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the button first means a second tap cannot reach it, and the cleared flag
                // makes the next bind agree with what is shown here.
                helper.setGone(R.id.adp_newsrepair_baocun, false);
                item.setViewType(false);

                EditText yuan = helper.getView(R.id.adp_newsrepair_yuan);
                EditText zhekou = helper.getView(R.id.adp_newsrepair_zhekou);
                EditText gongshi = helper.getView(R.id.adp_newsrepair_gongshi);
                yuan.setEnabled(false);
                zhekou.setEnabled(false);
                gongshi.setEnabled(false);
                CheckBox sanbao = helper.getView(R.id.adp_newsrepair_sanbao);
                CheckBox baoxian = helper.getView(R.id.adp_newsrepair_baoxian);
                CheckBox baoyang = helper.getView(R.id.adp_newsrepair_baoyang);
                sanbao.setClickable(false);
                baoxian.setClickable(false);
                baoyang.setClickable(false);
            }
        });
    }
}
