/*
 * Presenter for the feedback screen: it lets the user pick pictures with Matisse and turns the
 * picks into a DanganTuResp list for IFeedView. gotoMatisse opens the picker under request code
 * 23. The activity must forward its result to onActivityResult, which builds one item per picked
 * URI and passes the list to getDangan. getDangan appends an add tile and then calls the view.
 */
package com.telnolia.qipei.ui.my.presenter;

import android.content.Intent;
import android.net.Uri;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.ui.car.bean.DanganTuResp;
import com.telnolia.qipei.ui.my.FeedActivity;
import com.telnolia.qipei.ui.my.view.IFeedView;
import com.telnolia.qipei.util.image.GlideUtil;
import com.telnolia.qipei.view.MyGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

public class FeedPre extends BasePresenter<IFeedView> {

    private FeedActivity activity;

    public FeedPre(FeedActivity activity) {
        this.activity = activity;
    }

    /**
     * The picker accepts any MIME type and at most 5 items, with no camera entry; request code 23
     * must match the check in onActivityResult.
     */
    public void gotoMatisse() {
        Matisse.from(activity)
                .choose(MimeType.allOf())
                .countable(false)
                .maxSelectable(5)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true,"com.telnolia.qipei.fileprovider"))
                .imageEngine(new MyGlideEngine())
                .forResult(23);
    }

    public void getDangan(List<DanganTuResp> datas, boolean isClear) {
        // Appends a trailing add tile with the placeholder image, so 3 picked pictures reach the
        // view as 4 items; the caller's list itself is modified.
        DanganTuResp tuResp = new DanganTuResp();
        tuResp.setImgRes(R.mipmap.car_zhaopian);
        tuResp.setAdd(true);
        datas.add(tuResp);
        iView.getKucunPic(datas,isClear);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so cancelled picks and other request codes are ignored.
        if (requestCode == 23 && resultCode == -1) {
            List<DanganTuResp> tuRespList = new ArrayList<>();
            List<Uri> mSelected = Matisse.obtainResult(data);
            for (int i = 0; i < mSelected.size(); i++) {
                Uri uri = mSelected.get(i);
                DanganTuResp danganTuResp = new DanganTuResp();
                // Each content URI is turned into a file path through GlideUtil before it is
                // stored as the item's image URL.
                danganTuResp.setImgUrl(GlideUtil.getRealFilePath(activity, uri));
                tuRespList.add(danganTuResp);
            }
            getDangan(tuRespList,true);
        }
    }
}
