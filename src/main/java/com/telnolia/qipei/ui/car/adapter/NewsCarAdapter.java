/*
 * Shows a grid of picture tiles that are either a local add tile drawn from a resource or an image
 * loaded from a string with Glide. A delete button appears only on tiles whose image string starts
 * with "http", and taps on the add tile and on the delete button go to the adapter's item child
 * click listener.
 */
package com.telnolia.qipei.ui.car.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.car.bean.DanganTuResp;

public class NewsCarAdapter extends BaseQuickAdapter<DanganTuResp, BaseViewHolder> {
    public NewsCarAdapter() {
        super(R.layout.adp_newscar);
    }

    @Override
    protected void convert(BaseViewHolder helper, DanganTuResp item) {
        // Add tiles use a drawable resource id and are the only tiles whose image reports a child
        // click; other tiles load their image string with Glide.
        if (item.isAdd()) {
            helper.setImageResource(R.id.adp_newscar_img, item.getImgRes());
            helper.addOnClickListener(R.id.adp_newscar_img);
        } else {
            Glide.with(mContext).load(item.getImgUrl()).into(((ImageView) helper.getView(R.id.adp_newscar_img)));
        }
        // The delete button is shown only when the string is non-empty and starts with "http",
        // which also covers "https"; an empty, null or local path string hides it.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            if (item.getImgUrl().startsWith("http")) {
                helper.getView(R.id.adp_pic_del).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.adp_pic_del).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.adp_pic_del).setVisibility(View.GONE);
        }
        // The delete click is registered on every row, hidden or not, so the host's listener must
        // decide what a tap means.
        helper.addOnClickListener(R.id.adp_pic_del);
    }

}
