/*
 * Shows the photo attachments of one list, identified by the list_no intent extra. It loads the
 * server's images into a banner and a three-column grid, lets the user pick local photos, then
 * compresses and uploads them; it can also delete server images and share a banner image to
 * WeChat. Every successful server change ends in setBannerPics, which reloads the images and
 * rebuilds the grid through getBannerPics, initPics, getDangan and getKucunPic. The grid never
 * holds more than three items, and imgResps holds the local paths waiting for upload. mPosition
 * and isAn are shared between the grid, banner and dialog-event handlers.
 */
package com.telnolia.qipei.ui.sale;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.bean.EmptyResp;
import com.telnolia.qipei.base.event.DialogEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.car.adapter.NewsCarAdapter;
import com.telnolia.qipei.ui.car.bean.DanganTuResp;
import com.telnolia.qipei.ui.invo.bean.StockPicsResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.TypeConverter;
import com.telnolia.qipei.util.dialog.DialogUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.util.image.GlideImageLoader;
import com.telnolia.qipei.util.image.GlideUtil;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.util.wx.WechatShareManager;
import com.telnolia.qipei.view.MyGlideEngine;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SaleFujianActivity extends BaseActivity {

    Banner fujianBanner;
    RelativeLayout fujianBack;
    RecyclerView picRv;
    TextView tianjia;
    NestedScrollView scrollvew;
    private WechatShareManager mShareManager;
    /**
     * List number used by the latest setBannerPics call; upImageList sends this value, so uploads
     * go to whichever list was loaded last.
     */
    private String mGsNo;
    /**
     * Server image paths in banner order, cleared and refilled on each reload; banner positions
     * and the share handler index into it.
     */
    private List<String> mImageList = new ArrayList<>();
    private NewsCarAdapter picAdapter;
    /**
     * Rebuilt by getKucunPic with only the grid entries whose url is non-empty and does not start
     * with "http"; the tianjia button uploads exactly these.
     */
    List<DanganTuResp> imgResps;
    /**
     * Set by grid delete taps (an adapter index) and by banner taps (an mImageList index); the
     * dialog event that follows decides which meaning is read.
     */
    private int mPosition;
    private String listNo;
    /**
     * Matched in onActivityResult to recognise the picker's result.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * True only between a delete tap and its confirmation, so a HANDLE_CONFIRM coming from another
     * dialog does not delete anything.
     */
    private boolean isAn;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_sale_fujian;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
    }

    @Override
    protected void initData() {
        super.initData();
        // The starting intent must carry extras holding list_no; this value is the list whose
        // images are loaded below.
        listNo = getIntent().getExtras().getString("list_no");
        mShareManager = WechatShareManager.getInstance(this);
        setBannerPics(listNo);
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Wired by the view binding to both the back view and tianjia; tianjia sends the pending local
     * images in imgResps.
     */
    public void onToolBarClick(View view) {
        int id = view.getId();
        if (id == R.id.fujian_back) {
            finish();
        } else if (id == R.id.tianjia) {
            compressList(imgResps);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        UIHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        UIHelper.hideLoading();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled; a cancelled pick leaves the grid unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<DanganTuResp> select_pic = new ArrayList<>();
            List<Uri> uris = Matisse.obtainResult(data);
            for (int i = 0; i < uris.size(); i++) {
                Uri uri = uris.get(i);
                DanganTuResp resp = new DanganTuResp();
                // The picker returns content Uris, but compression later opens the images as
                // Files, so each Uri is turned into a file path.
                String realFilePath = GlideUtil.getRealFilePath(this, uri);
                resp.setImgUrl(realFilePath);
                select_pic.add(resp);
            }
            // true makes getKucunPic append these picks to the current grid instead of replacing
            // it.
            getDangan(select_pic, true);
        }
    }

    //批量压缩
    public void compressList(List<DanganTuResp> select_pic) {
        // Each file is compressed asynchronously. The callbacks count successes and failures, and
        // when the two add up to the input size the collected paths are uploaded once. Example:
        // three inputs, two succeed and one fails, so two paths are uploaded after the third
        // callback. If all fail, or the input is empty, nothing is uploaded.
        List<String> newImgList = new ArrayList<>();
        // Held in an array so the anonymous callbacks can increment it.
        final int[] failed = {0};
        for (int i = 0; i < select_pic.size(); i++) {
            DanganTuResp resp = select_pic.get(i);
            String imgUrl = resp.getImgUrl();
            File file = new File(imgUrl);
            Luban.with(SaleFujianActivity.this)
                    .load(file)
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIFs are excluded from compression.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            String absolutePath = file.getAbsolutePath();
                            newImgList.add(absolutePath);
                            if (newImgList.size() + failed[0] == select_pic.size()) {
                                upImageList(newImgList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            failed[0]++;
                            ToastUtil.makeText("图片压缩失败");
                            // Uploads only if at least one file compressed, so an all-failure
                            // batch sends nothing.
                            if (newImgList.size() + failed[0] == select_pic.size() && newImgList.size() > 0) {
                                upImageList(newImgList);
                            }
                        }
                    }).launch();
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        picAdapter = new NewsCarAdapter();
        // Three columns, matching the three-item cap that getKucunPic enforces.
        picRv.setLayoutManager(new GridLayoutManager(this, 3));
        picRv.setHasFixedSize(true);
        picRv.setAdapter(picAdapter);
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.adp_newscar_img) {
                    DanganTuResp item = (DanganTuResp) adapter.getData().get(position);
                    // Only the add placeholder reacts to an image tap; it opens the picker.
                    if (item.isAdd()) {
                        gotoMatisse();
                    }
                } else if (id == R.id.adp_pic_del) {
                    // The delete tap only records the index and asks for confirmation; the request
                    // itself is sent from onDialogEvent on HANDLE_CONFIRM.
                    mPosition = position;
                    isAn = true;
                    DialogUtil.plainStyle(SaleFujianActivity.this, "您确定要删除此图片吗？");
                }
            }
        });
        List<DanganTuResp> imgResp = new ArrayList<>();
        // Seeds the grid with just the add placeholder, so the user can add photos before the
        // server answers.
        getDangan(imgResp, false);


        // The listener is chosen from mImageList at the moment of this call. With no images, a tap
        // on the banner view opens the dialog; taps on banner pages go through OnBannerListener
        // below.
        if (mImageList.size() == 0) {
            fujianBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.kucunDialog(SaleFujianActivity.this);
                }
            });
        } else {
            fujianBanner.setOnClickListener(null);
        }
        fujianBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Records the page index into mImageList, which HANDLE_WX later reads.
                mPosition = position;
                DialogUtil.kucunDialog(SaleFujianActivity.this);
            }
        });
    }

    @Subscribe
    public void onDialogEvent(DialogEvent dialogEvent) {
        // Handles the events posted by the dialogs opened from this screen.
        switch (dialogEvent) {
            case HANDLE_CONFIRM:
                if (isAn) {
                    //确定删除
                    DelGoodsPic(listNo, picAdapter.getItem(mPosition).getImgId());
                    isAn = false;
                }
                break;
            case HANDLE_WX:
                //分享
                if (mImageList.size() > 0){
                    zhTu(mImageList.get(mPosition));
                }else {
                    ToastUtil.makeText("暂无图片");
                }
                break;
            case HANDLE_SC:
                //选择图片
                gotoMatisse();
                break;
        }

    }

    /**
     * 加载图片并分享到微信
     */
    private void zhTu(String img) {
        // The loading indicator stays up until the bitmap arrives or loading fails. Memory and
        // disk caches are skipped, so the image is always fetched fresh.
        showLoading();
        Glide.with(this)
                .applyDefaultRequestOptions(new RequestOptions()
                        .centerCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .asBitmap()
                .load(img).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                hideLoading();
                WechatShareManager.ShareContentPicture sharePicture = (WechatShareManager.ShareContentPicture) mShareManager.getShareContentPicture(resource);
                // The bitmap is wrapped as picture content and handed to the share manager with
                // scene argument 0.
                mShareManager.shareByWebchat(sharePicture, 0, null);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                hideLoading();
            }
        });
    }


    public void getDangan(List<DanganTuResp> imgResp, boolean isTianjia) {
        // Appends the add placeholder (a drawable resource, isAdd true, no url) as the list's last
        // item, so it is the first to be trimmed when getKucunPic caps the grid.
        DanganTuResp resp = new DanganTuResp();
        resp.setImgRes(R.mipmap.car_zhaopian);
        resp.setAdd(true);
        imgResp.add(resp);
        getKucunPic(imgResp, isTianjia);
    }


    public void initPics(List<StockPicsResp.DataBean.AppBean.InfoBean> picResp) {
        // Turns the server's info entries into grid items that carry both the file path and the
        // image id needed for deletion.
        List<DanganTuResp> imgResp = new ArrayList<>();
        for (int i = 0; i < picResp.size(); i++) {
            DanganTuResp resp = new DanganTuResp();
            resp.setImgUrl(picResp.get(i).getFilepath());
            resp.setImgId(picResp.get(i).getImgid());
            imgResp.add(resp);
        }
        getDangan(imgResp, false);
    }


    //图片选择界面
    public void gotoMatisse() {
        // Opens the picker for up to three images, with camera capture allowed; the result comes
        // back to onActivityResult.
        Matisse.from(SaleFujianActivity.this)
                .choose(MimeType.ofImage())
                .countable(false)
                .maxSelectable(3)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.telnolia.qipei.fileprovider"))
                .imageEngine(new MyGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    //提交图片
    public void upImageList(List<String> img) {
        showLoading();
        // Each file becomes a base64 data URL, which is then URL-encoded; a file that fails is
        // skipped and only its stack trace is printed.
        List<String> images2 = new ArrayList<>();
        for (int i = 0; i < img.size(); i++) {
            try {
                String imgStr = TypeConverter.encodeBase64File(img.get(i));
                images2.add(TypeConverter.getURLEncoderString("data:image/png;base64," + imgStr));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // If every file failed, no request is sent.
        if (images2.isEmpty()) {
            hideLoading();
            ToastUtil.makeText("图片上传失败");
            return;
        }
        // Every entry is followed by '#', including the last one: two images give "A#B#".
        StringBuffer sb = new StringBuffer(images2.get(0) + "#");
        for (int i = 1; i < images2.size(); i++) {
            sb.append(images2.get(i) + "#");
        }
        OkGo.<String>post("http://app.example:8080/appapi/uploadpic")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("kind", "list")
                .params("list_no", mGsNo)
                .params("imagedata", sb.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish hides the loading indicator whether the request succeeded or
                        // failed.
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogHelper.d(body);
                        EmptyResp emptyResp = new Gson().fromJson(body, EmptyResp.class);
                        if (emptyResp.isSuccess()) {
                            // Reloads from the server, which rebuilds the grid and imgResps from
                            // its answer.
                            setBannerPics(mGsNo);
                            ToastUtil.makeText("附件图片上传成功");
                        } else {
                            ToastUtil.makeText(emptyResp.getMessage());
                        }

                    }
                });
    }

    /**
     * 刷新图片列表，并根据待上传的本地图片显示上传按钮
     */
    public void getKucunPic(List<DanganTuResp> imgResp, boolean isTianjia) {
        // When adding, the current last item (the add placeholder when the grid has room) is
        // removed before the new items and their own placeholder are appended. Example: two server
        // images plus placeholder, and two picks, give 2 + 2 + placeholder = 5 items, which the
        // loop below trims to the two server images and the first pick.
        if (isTianjia) {
            List<DanganTuResp> data = picAdapter.getData();
            data.remove(picAdapter.getData().size() - 1);
            picAdapter.replaceData(data);
            picAdapter.addData(imgResp);
        } else {
            picAdapter.replaceData(imgResp);
        }
        // Drops items from the end until at most three remain, so the placeholder disappears once
        // three images are present.
        while (picAdapter.getData().size() > 3) {
            List<DanganTuResp> data = picAdapter.getData();
            data.remove(picAdapter.getData().size() - 1);
            picAdapter.replaceData(data);
        }

        // Recomputed after every change, so the upload set always matches what the grid shows.
        imgResps = new ArrayList<>();
        for (int i = 0; i < picAdapter.getData().size(); i++) {
            DanganTuResp resp = new DanganTuResp();
            if (!TextUtils.isEmpty(picAdapter.getData().get(i).getImgUrl()) && !picAdapter.getData().get(i).getImgUrl().startsWith("http")) {
                resp.setImgUrl(picAdapter.getData().get(i).getImgUrl());
                imgResps.add(resp);
            }
        }
        // The upload button is visible only while local images are waiting.
        if (imgResps.size() > 0) {
            tianjia.setVisibility(View.VISIBLE);
        } else {
            tianjia.setVisibility(View.GONE);
        }

    }

    //调接口获取图片，显示
    public void setBannerPics(String gsNo) {
        // Stored before the request, so upImageList targets this list even if the request fails.
        this.mGsNo = gsNo;
        showLoading();
        OkGo.<String>post("http://app.example:8080/appapi/GetPics")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", gsNo)
                .params("kind", "list")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogHelper.d(body);
                        StockPicsResp stockPicsResp = new Gson().fromJson(body, StockPicsResp.class);
                        if (stockPicsResp.isSuccess()) {
                            // The info list goes to getBannerPics, which fills both the banner and
                            // the grid.
                            getBannerPics(stockPicsResp.getData().getApp().getInfo());
                        } else {
                            ToastUtil.makeText(stockPicsResp.getMessage());
                        }
                    }
                });
    }

    /**
     * 删除
     *
     * @param picId
     */
    public void DelGoodsPic(String gsNo, String picId) {
        // Only comid and the image id are sent; gsNo is used only to reload the images after a
        // successful delete.
        showLoading();
        OkGo.<String>post("http://app.example:8080/appapi/DelGoodsPic")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("id", picId)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogHelper.d(body);
                        EmptyResp stockPicsResp = new Gson().fromJson(body, EmptyResp.class);
                        if (stockPicsResp.isSuccess()) {
                            setBannerPics(gsNo);
                            ToastUtil.makeText("删除成功");
                        } else {
                            ToastUtil.makeText(stockPicsResp.getMessage());
                        }
                    }
                });
    }

    //获得图片集合并显示Banner
    public void getBannerPics(List<StockPicsResp.DataBean.AppBean.InfoBean> picResp) {
        // Cleared first so banner and share positions line up with the new server list.
        mImageList.clear();
        List<String> imgResp = new ArrayList<>();
        for (int i = 0; i < picResp.size(); i++) {
            imgResp.add(picResp.get(i).getFilepath());
        }
        mImageList.addAll(imgResp);
        //设置banner样式
        fujianBanner.setBannerStyle(2);
        //设置图片加载器
        fujianBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        fujianBanner.setImages(imgResp);
        //设置banner动画效果
        fujianBanner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        fujianBanner.isAutoPlay(false);
        //设置轮播时间
        fujianBanner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        fujianBanner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕后最后调用
        fujianBanner.start();

        // The grid is rebuilt from the same server list, which replaces any pending local picks.
        initPics(picResp);

    }
}
