/*
 * Presenter for a stock item's screen that calls the shop API through OkGo and passes the parsed
 * results to an IStockView. It loads an item's pictures and its class and location info. It lets
 * the user pick up to five images with Matisse, compresses them with Luban, uploads them as one
 * '#'-joined form field and then reloads the pictures. It also deletes pictures, changes or
 * deletes a storage location, and creates a check list before opening NewsCheckActivity. The item
 * number given to setBannerPics is kept in mGsNo and reused by the upload, so pictures must be
 * loaded before an upload starts.
 */
package com.telnolia.qipei.ui.invo.presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.bean.EmptyResp;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.car.bean.DanganTuResp;
import com.telnolia.qipei.ui.invo.NewsCheckActivity;
import com.telnolia.qipei.ui.invo.StockActivity;
import com.telnolia.qipei.ui.invo.bean.BuildckResp;
import com.telnolia.qipei.ui.invo.bean.StockPicsResp;
import com.telnolia.qipei.ui.invo.bean.StockResp;
import com.telnolia.qipei.ui.invo.view.IStockView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.TypeConverter;
import com.telnolia.qipei.util.image.GlideUtil;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.view.MyGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class StockPre extends BasePresenter<IStockView> {

    /**
     * Host screen, used as the Context for the picker, compression and file-path lookup, and for
     * starting the check-list activity.
     */
    private StockActivity mActivity;

    public StockPre(StockActivity mActivity) {
        this.mActivity=mActivity;
    }

    /**
     * Item number of the last picture load; upImageList sends it as list_no and reloads pictures
     * for it after a successful upload, so it stays "" until setBannerPics has run.
     */
    private String mGsNo="";
    /**
     * Fetches the item's pictures and passes the info list to the view. The loading indicator
     * shown here is hidden in onFinish, which OkGo calls once the request ends, whether it
     * succeeded or failed.
     */
    public void setBannerPics(String gs_no) {
        mGsNo=gs_no;
        iView.showLoading();
        OkGo.<String>post("http://shop-api.example:8080/appapi/GetGoodsPics")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("gs_no", gs_no)
                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Logs the request URL and its form params before sending; every request
                        // in this presenter does the same.
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogHelper.d(result);
                        // The reply is parsed into StockPicsResp; a failure flag leads to a toast
                        // of the server's message instead of a view update.
                        StockPicsResp resp = new Gson().fromJson(result, StockPicsResp.class);
                        if (resp.isSuccess()) {
                            iView.getBannerPics(resp.getData().getApp().getInfo());
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }


    /**
     * Fetches the item's class info and passes it to the view; ChangeLocaiton and DelLocaiton call
     * this to refresh the screen after the server accepts their change.
     */
    public void setClassInfo(String gs_no) {
        OkGo.<String>post("http://shop-api.example:8080/appapi/GetStockClassInfo")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("gs_no", gs_no)
                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogHelper.d(result);
                        StockResp resp = new Gson().fromJson(result, StockResp.class);
                        if (resp.isSuccess()) {
                            iView.getClassInfo(resp.getData().getApp().getInfo());
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }


    /**
     * Opens the Matisse picker for images only, up to five at once, with a camera option whose
     * photos are shared through the app's file provider. Request code 23 is the one
     * onActivityResult checks for.
     */
    public void gotoMatisse() {
        Matisse.from(mActivity)
                .choose(MimeType.ofImage())
                .countable(false)
                .maxSelectable(5)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.telnolia.qipei.fileprovider"))
                .imageEngine(new MyGlideEngine())
                .forResult(23);
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so cancelled picks and results for other request codes are
        // ignored.
        if (requestCode == 23 && resultCode == -1) {
            List<DanganTuResp> select_pic = new ArrayList<>();
            List<Uri> mSelected = Matisse.obtainResult(data);
            for (int j = 0; j < mSelected.size(); j++) {
                Uri uri = mSelected.get(j);
                DanganTuResp danganTuResp = new DanganTuResp();
                // Turns each content Uri into a file path, because compressList later opens the
                // images as File objects.
                danganTuResp.setImgUrl(GlideUtil.getRealFilePath(mActivity, uri));
                select_pic.add(danganTuResp);
            }
            // true marks these entries as newly picked, unlike the server pictures passed through
            // initPics with false.
            getDangan(select_pic,true);
        }
    }




    /**
     * Wraps pictures loaded from the server into grid entries, keeping each image id next to its
     * path, and passes them on with isNew false.
     */
    public void initPics(List<StockPicsResp.DataBean.AppBean.InfoBean> pics){
        List<DanganTuResp> select_pic = new ArrayList<>();
        for (int i = 0; i < pics.size(); i++) {
            DanganTuResp danganTuResp = new DanganTuResp();
            danganTuResp.setImgUrl(pics.get(i).getFilepath());
            danganTuResp.setImgId(pics.get(i).getImgid());
            select_pic.add(danganTuResp);
        }
        getDangan(select_pic,false);
    }


    /**
     * Appends one extra entry at the end that shows a placeholder drawable and is flagged as the
     * add tile, then hands the list to the view. The given list is changed in place, so for two
     * picked images the view receives three entries, the last being the add tile.
     */
    public void getDangan(List<DanganTuResp> select_pic,boolean isNew) {
        DanganTuResp danganTuResp1 = new DanganTuResp();
        danganTuResp1.setImgRes(R.mipmap.car_zhaopian);
        danganTuResp1.setAdd(true);
        select_pic.add(danganTuResp1);
        iView.getKucunPic(select_pic,isNew);
    }


    /**
     * Starts a separate Luban job for each entry and uploads once every job has reported back.
     * Results are added to newImgList in the order the callbacks arrive, which need not match
     * select_pic. With three entries the upload starts on the third callback, whether that
     * callback was a success or an error.
     */
    public void compressList(List<DanganTuResp> select_pic) {
        List<String> newImgList = new ArrayList<>();
        ////////////////压缩图片///////////////////////
        for (int i = 0; i < select_pic.size(); i++) {
            DanganTuResp danganTuResp = select_pic.get(i);
            File file = new File(danganTuResp.getImgUrl());
            Luban.with(mActivity)
                    .load(file)
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Paths that are empty or end in .gif are kept out of compression.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            String file_size_now = file.getAbsolutePath();
                            newImgList.add(file_size_now);
                            if (newImgList.size() == select_pic.size()) {
                                //如果图片都压缩完毕  开始上传
                                upImageList(newImgList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            //压缩失败时使用原图
                            newImgList.add(file.getAbsolutePath());
                            // Same completion check as onSuccess, so a failed job still counts
                            // toward the total and cannot stall the upload.
                            if (newImgList.size() == select_pic.size()) {
                                upImageList(newImgList);
                            }
                        }
                    }).launch();

        }
    }


    /**
     * Data-URI prefix placed before every base64 body; the same prefix is used whatever the file's
     * type.
     */
    private String mimeType = "data:image/png;base64,";

    /**
     * Encodes each path as the prefix plus the file's base64 contents, URL-encodes that string and
     * posts all images in one request under list_no mGsNo. A file that fails to encode is dropped
     * after its stack trace is printed, and the upload goes on with the rest. If none encode,
     * loading is hidden and a failure toast ends the call without any request.
     */
    public void upImageList(List<String> newImgList) {
        iView.showLoading();

        List<String> imglist = new ArrayList<>();
        for (int i = 0; i < newImgList.size(); i++) {
            String encode = "";
            try {
                encode = TypeConverter.getURLEncoderString(mimeType + TypeConverter.encodeBase64File(newImgList.get(i)));
                imglist.add(encode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (imglist.isEmpty()) {
            iView.hideLoading();
            ToastUtil.makeText("图片上传失败");
            return;
        }
        // Every encoded image is followed by '#', including the last, so images a and b give
        // "a#b#".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(imglist.get(0) + "#");
        for (int i = 1; i < imglist.size(); i++) {
            stringBuffer.append(imglist.get(i) + "#");
        }
        OkGo
                .<String>post("http://shop-api.example:8080/appapi/uploadpic")
                .tag(getName())
                .params("comid", AppCache.getString(Constants.COMID))
                .params("kind", "GoodsImage")
                .params("list_no", mGsNo)
                .params("imagedata", stringBuffer.toString())

                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogHelper.d(result);
                        EmptyResp resp = new Gson().fromJson(result, EmptyResp.class);
                        if (resp.isSuccess()) {
                            // Reloads the pictures for the same item so the view shows the
                            // uploaded images.
                            setBannerPics(mGsNo);
                            ToastUtil.makeText("库存图片上传成功");
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }

    /**
     * Asks the server for a new check list for one store and item, with every other filter sent
     * empty and isEmpty set to "0". On success it opens NewsCheckActivity with the returned
     * list_no.
     */
    public void getCheckListNoNew(String st_no, String gs_no) {
        iView.showLoading();
        OkGo
                .<String>post("http://shop-api.example:8080/appapi/GetCheckListNoNew")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("st_no", st_no)
                .params("gs_no", gs_no)
                .params("gs_name", "")
                .params("gs_figureno", "")
                .params("gs_model", "")
                .params("gs_locationbegin", "")
                .params("gs_locationend", "")
                .params("kcsl", "")
                .params("gs_number", "")
                .params("kcje", "")
                .params("gs_money", "")
                .params("isEmpty", "0")
                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // These callbacks have no onFinish, so loading is hidden here on success
                        // and again in onError on failure.
                        iView.hideLoading();
                        String result = response.body();
                        LogHelper.d(result);
                        BuildckResp resp = new Gson().fromJson(result, BuildckResp.class);
                        if (resp.isSuccess()) {
                                Intent intent = new Intent(mActivity, NewsCheckActivity.class);
                                intent.putExtra("list_no", resp.getData().getList_no());
                                mActivity.startActivity(intent);
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iView.hideLoading();
                    }
                });
    }

    /**
     * Item number of the last delete, used after the server reply to reload that item's pictures.
     */
    private String delgs_no="";
    /**
     * Deletes one picture by its image id. gs_no is not sent; it is only kept in delgs_no for the
     * reload after success.
     */
    public void DelGoodsPic(String gs_no, String img_id) {
        delgs_no=gs_no;
        iView.showLoading();
        OkGo.<String>post("http://shop-api.example:8080/appapi/DelGoodsPic")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("id", img_id)
                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogHelper.d(result);
                        EmptyResp resp = new Gson().fromJson(result, EmptyResp.class);
                        if (resp.isSuccess()) {
                            setBannerPics(delgs_no);
                            ToastUtil.makeText("删除成功");
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }

    /**
     * Sets the location text for an item. The arguments map to form fields as follows: st_no goes
     * out as id, st_naem as st_no and isDefault as isdefault. On success the class info is
     * reloaded for gs_no.
     */
    public void ChangeLocaiton(String st_no, String text, String gs_no, String st_naem, boolean isDefault) {
        iView.showLoading();
        OkGo.<String>post("http://shop-api.example:8080/appapi/ChangeLocation")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("id", st_no)
                .params("gs_location", text)
                .params("isdefault", isDefault)
                .params("gs_no", gs_no)
                .params("st_no", st_naem)
                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogHelper.d(result);
                        EmptyResp resp = new Gson().fromJson(result, EmptyResp.class);
                        if (resp.isSuccess()) {
                            ToastUtil.makeText("变更货位成功");
                            setClassInfo(gs_no);
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }


    /**
     * Deletes a location record by st_no, sent as id; gs_no is used only to reload class info
     * after the server accepts the delete.
     */
    public void DelLocaiton(String st_no, String gs_no) {
        iView.showLoading();
        OkGo.<String>post("http://shop-api.example:8080/appapi/DelLocation")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("id", st_no)
                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogHelper.d(result);
                        EmptyResp resp = new Gson().fromJson(result, EmptyResp.class);
                        if (resp.isSuccess()) {
                            ToastUtil.makeText("删除货位成功");
                            setClassInfo(gs_no);
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }
}
