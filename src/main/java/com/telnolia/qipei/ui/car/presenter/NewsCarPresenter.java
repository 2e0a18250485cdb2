/*
 * Runs a new-vehicle form: it fills pick lists from the server, shows a date picker, collects
 * photos from the gallery or camera, and saves the vehicle and then its photos. The four dialog
 * methods each fetch a list and turn it into rows in the shared carResps list, with a type from 1
 * to 4 that marks which lookup produced them. Photos go from gotoMatisse through onActivityResult
 * into imgResps, and getDangan reshapes that list for display. upImageList sends the photos only
 * after addChe succeeds, and on success either path finishes the activity.
 */
package com.telnolia.qipei.ui.car.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.bean.BaseResp;
import com.telnolia.qipei.base.bean.EmptyResp;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.http.callback.DialogCallback;
import com.telnolia.qipei.ui.car.NewsCarActivity;
import com.telnolia.qipei.ui.car.bean.BaoxianResp;
import com.telnolia.qipei.ui.car.bean.ChexingResp;
import com.telnolia.qipei.ui.car.bean.DanganTuResp;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.car.bean.PinpaiResp;
import com.telnolia.qipei.ui.car.bean.upload.CheUp;
import com.telnolia.qipei.ui.car.view.INewsCarView;
import com.telnolia.qipei.util.DateUtil;
import com.telnolia.qipei.util.GetParams;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.TypeConverter;
import com.telnolia.qipei.util.dialog.NewsCarDialog;
import com.telnolia.qipei.util.image.GlideUtil;
import com.telnolia.qipei.view.MyGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsCarPresenter extends BasePresenter<INewsCarView> {
    /**
     * showTime builds a new picker on every call. The Finish and cancel handlers read this field
     * when they are clicked, and build() has assigned it by then.
     */
    private TimePickerView pvCustomTime = null;
    /**
     * Shared by all four dialog methods. Each one clears it and refills it before showing it, so
     * it holds only the rows from the most recent lookup.
     */
    private List<DigNewCarResp> carResps = new ArrayList<>();

    /**
     * The concrete activity is kept because it serves as the Context for requests, dialogs and the
     * picker, is where Matisse is started from, and is finished once saving completes.
     */
    private NewsCarActivity mActivity;

    //添加图片时用的
    List<DanganTuResp> imgResps = new ArrayList<>();

    public NewsCarPresenter(NewsCarActivity mActivity){
        this.mActivity = mActivity;
    }

    /**
     * 得到档案图list
     * @param imgResps
     */
    public void getDangan(List<DanganTuResp> imgResps){
        // Appends an "add" tile (car_zhaopian, add = true) to the end of the list that was passed
        // in, then hands that same list to the view. Entries without a path, such as an earlier
        // add tile, are removed first, so the list holds a single add tile.
        for (int i = imgResps.size() - 1; i >= 0; i--) {
            // Walking backward means remove(i) cannot shift an entry that has not been checked
            // yet.
            if (imgResps.get(i).getImgUrl() == null) {
                imgResps.remove(i);
            }
        }
        DanganTuResp resp = new DanganTuResp();
        // The tile carries a drawable resource and no path. That missing path is how the null test
        // above and the one in upImageList recognise it.
        resp.setImgRes(R.mipmap.car_zhaopian);
        resp.setAdd(true);
        imgResps.add(resp);

        // The view receives the same list object that was passed in, not a copy.
        iView.getDanganList(imgResps);
    }

    /**
     * 上传图片
     * @param imgList
     */
    public void upImageList(List<DanganTuResp> imgList,String cpno){
        // Each file is read as Base64, prefixed as a PNG data URI, then URL-encoded. A file that
        // throws is logged and skipped, so list1 can be shorter than imgList. Entries without a
        // path (the add tile) are skipped as well.
        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            if (imgList.get(i).getImgUrl() == null) {
                continue;
            }
            try {
                list1.add(TypeConverter.getURLEncoderString("data:image/png;base64," + TypeConverter.encodeBase64File(imgList.get(i).getImgUrl())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Every entry is followed by '#', including the last one, e.g. "a#b#". With no encoded
        // image there is nothing to send, so the screen closes as it does without images.
        if (list1.isEmpty()) {
            mActivity.finish();
            return;
        }
        StringBuffer clzphs = new StringBuffer(list1.get(0) + "#");
        for (int i = 1; i < list1.size(); i++) {
            clzphs.append(list1.get(i) + "#");
        }

        // kind and list_no tie the images to the vehicle number given as cpno, which addChe
        // supplies from che_no.
        OkGo.<BaseResp<EmptyResp>>post("http://192.168.0.157:8066/AppAPI/uploadpic")
                .tag(getName())
                .params("kind", "WeiXiu")
                .params("list_no", cpno)
                .params("imagedata", clzphs.toString())
                .execute(new DialogCallback<BaseResp<EmptyResp>>(mActivity) {
                    @Override
                    public void onSuccess(Response<BaseResp<EmptyResp>> response) {
                        // This is where the save flow ends when images were sent; addChe finishes
                        // the activity directly when there are none.
                        ToastUtil.makeText("添加新客户成功");
                        mActivity.finish();
                    }
                });

    }

    /**
     * 打开图库
     */
    public void gotoMatisse(){
        // Opens the image picker for up to five images per pick, with a camera option whose shots
        // go through the given FileProvider authority. The request code 23 passed to forResult is
        // the one onActivityResult checks, so the two must stay equal, and the activity has to
        // forward its result to this presenter.
        Matisse.from(mActivity)
                .choose(MimeType.ofImage())
                .countable(false)
                .maxSelectable(5)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(false,"com.junling.qcls.fileprovider"))
                .imageEngine(new MyGlideEngine())
                .forResult(23);
    }
    /**
     * 品牌
     */
    public void pinpaiDialog(){
        OkGo.<BaseResp<PinpaiResp>>post("http://192.168.0.157:8066/AppAPI/pinpai")
                .tag(getName())
                .execute(new DialogCallback<BaseResp<PinpaiResp>>(mActivity) {
                    @Override
                    public void onSuccess(Response<BaseResp<PinpaiResp>> response) {
                        // Only the pp_mc value of each brand is carried into a type 1 row.
                        List<PinpaiResp> list = GetParams.getInstance().getRespListData(response);
                        // Clearing first keeps rows from an earlier lookup out of this dialog.
                        carResps.clear();
                        for (PinpaiResp resp : list){
                            DigNewCarResp carResp = new DigNewCarResp();
                            carResp.setType(1);
                            carResp.setContent(resp.getPp_mc());
                            carResps.add(carResp);
                        }

                        NewsCarDialog.showDialog(mActivity,"请选择品牌",carResps);
                    }
                });
    }

    /**
     * 车型
     */
    public void chexingDialog(){
        OkGo.<BaseResp<ChexingResp>>post("http://192.168.0.157:8066/AppAPI/chexing")
                .tag(getName())
                .execute(new DialogCallback<BaseResp<ChexingResp>>(mActivity) {
                    @Override
                    public void onSuccess(Response<BaseResp<ChexingResp>> response) {
                        // Each model becomes a type 2 row that holds its chex_mc value.
                        List<ChexingResp> list = GetParams.getInstance().getRespListData(response);
                        carResps.clear();
                        for (ChexingResp resp : list){
                            DigNewCarResp carResp = new DigNewCarResp();
                            carResp.setType(2);
                            carResp.setContent(resp.getChex_mc());
                            carResps.add(carResp);
                        }

                        NewsCarDialog.showDialog(mActivity,"请选择车型",carResps);
                    }
                });
    }

    /**
     * 交强险
     */
    public void jiaoqiangxianDialog(){
        // Both insurance dialogs post to the same endpoint and read kehu_mc. Only the row type (3
        // here, 4 for commercial) and the title differ, and that is what separates a
        // compulsory-insurer choice from a commercial one.
        OkGo.<BaseResp<BaoxianResp>>post("http://192.168.0.157:8066/AppAPI/baoxiangongsi")
                .tag(getName())
                .execute(new DialogCallback<BaseResp<BaoxianResp>>(mActivity) {
                    @Override
                    public void onSuccess(Response<BaseResp<BaoxianResp>> response) {
                        List<BaoxianResp> list = GetParams.getInstance().getRespListData(response);
                        carResps.clear();
                        for (BaoxianResp resp : list){
                            DigNewCarResp carResp = new DigNewCarResp();
                            carResp.setType(3);
                            carResp.setContent(resp.getKehu_mc());
                            carResps.add(carResp);
                        }

                        NewsCarDialog.showDialog(mActivity,"请选择交强险公司",carResps);
                    }
                });
    }

    /**
     * 商业险
     */
    public void shangyexianDialog(){
        // Same request as jiaoqiangxianDialog, but the rows get type 4.
        OkGo.<BaseResp<BaoxianResp>>post("http://192.168.0.157:8066/AppAPI/baoxiangongsi")
                .tag(getName())
                .execute(new DialogCallback<BaseResp<BaoxianResp>>(mActivity) {
                    @Override
                    public void onSuccess(Response<BaseResp<BaoxianResp>> response) {
                        List<BaoxianResp> list = GetParams.getInstance().getRespListData(response);
                        carResps.clear();
                        for (BaoxianResp resp : list){
                            DigNewCarResp carResp = new DigNewCarResp();
                            carResp.setType(4);
                            carResp.setContent(resp.getKehu_mc());
                            carResps.add(carResp);
                        }

                        NewsCarDialog.showDialog(mActivity,"请选择商业险公司",carResps);
                    }
                });
    }

    /**
     * 新增加车辆信息
     * @param cheUp
     */
    public void addChe(final CheUp cheUp){
        // Each CheUp field is sent as a form parameter named like its getter. Photos are not part
        // of this request; they follow in a second one only after this succeeds, keyed by che_no.
        OkGo.<BaseResp<EmptyResp>>post("http://192.168.0.157:8066/AppAPI/addcheliang")
                .tag(getName())
                .params("che_no", cheUp.getChe_no())
                .params("che_pp", cheUp.getChe_pp())
                .params("che_cx", cheUp.getChe_cx())
                .params("che_vin", cheUp.getChe_vin())
                .params("che_fd", cheUp.getChe_fd())
                .params("che_bxgs", cheUp.getChe_bxgs())
                .params("che_rbrq", cheUp.getChe_rbrq())
                .params("che_bxgs_shangye", cheUp.getChe_bxgs_shangye())
                .params("che_rbrq_shangye", cheUp.getChe_rbrq_shangye())
                .params("che_njrq", cheUp.getChe_njrq())
                .params("kehu_no", cheUp.getKehu_no())
                .params("kehu_mc", cheUp.getKehu_mc())
                .params("kehu_xm", cheUp.getKehu_xm())
                .params("kehu_dh", cheUp.getKehu_dh())
                .execute(new DialogCallback<BaseResp<EmptyResp>>(mActivity) {
                    @Override
                    public void onSuccess(Response<BaseResp<EmptyResp>> response) {
                        // In this class, imgResps gains entries only through onActivityResult, and
                        // getDangan then appends the add tile. So after any pick the list is
                        // non-empty even if every picked path came back null; in that case
                        // upImageList finds no image and finishes the activity itself.
                        if (imgResps.size() > 0) {
                            upImageList(imgResps,cheUp.getChe_no());
                        }else {
                            mActivity.finish();
                        }
                    }
                });
    }

    /**
     * 包含年-月-日
     */
    public void showTime(final int qixian) {

        // qixian is not used here beyond being handed back with the formatted date, so one picker
        // can serve several date fields.
        final TimePickerBuilder timePicker = new TimePickerBuilder(this.mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                iView.setTime(qixian, DateUtil.getTime(date));
            }
        });

        // The picker opens on today and cannot go earlier; its upper bound comes from
        // DateUtil.formatAddOtherDate(20). Only the year, month and day wheels are shown.
        pvCustomTime = timePicker.setDate(DateUtil.formatNowDate())
                .setRangDate(DateUtil.formatNowDate(),DateUtil.formatAddOtherDate(20))
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the selected date to the OnTimeSelectListener
                                // above, so Finish ends in iView.setTime with the same qixian.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only dismisses the picker, so setTime is not called and
                                // the view keeps its previous date.
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", null, null, null)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setContentTextSize(18)
                .setTextColorCenter(ContextCompat.getColor(mActivity,R.color.icon_main_blue))
                .setDividerColor(ContextCompat.getColor(mActivity,R.color.icon_main_blue))
                .build();
        pvCustomTime.show();
    }

    /**
     * 响应matisse 打开的图片
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent){
        // Any other request code, or a cancelled pick, is ignored and leaves imgResps unchanged.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(intent);
            for (int i = 0; i < mSelected.size(); i++) {
                Uri uri = mSelected.get(i);
                DanganTuResp resp = new DanganTuResp();
                // The Uri is turned into a file path because upImageList reads the file by path.
                // If the path comes back null, getDangan removes that entry again.
                resp.setImgUrl(GlideUtil.getRealPathFromUri(mActivity,uri));
                // New selections are appended, so picks add up across calls. The five-image limit
                // set in gotoMatisse applies to each pick, not to the total.
                imgResps.add(resp);
            }

            // Running the list through getDangan moves the add tile back to the end, after the new
            // images.
            getDangan(imgResps);
        }
    }
}
