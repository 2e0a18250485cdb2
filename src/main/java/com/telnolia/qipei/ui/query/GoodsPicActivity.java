/*
 * Shows and manages the pictures of one goods item, whose number arrives as the "gs_no" intent
 * extra. On start it posts two requests: one for the item's picture list, which fills both a
 * banner and a three-column grid ending in an "add" tile, and one for category info, which fills a
 * list. Picked images are compressed, base64-encoded and uploaded in one request. After an upload
 * or delete succeeds, the picture list is fetched again, which rebuilds the banner and grid.
 * Dialog results arrive as EventBus events and act on the shared mPosition and isAn fields set by
 * the last banner or grid tap.
 */
package com.telnolia.qipei.ui.query;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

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
import com.telnolia.qipei.ui.invo.adapter.StockAdapter;
import com.telnolia.qipei.ui.invo.bean.StockPicsResp;
import com.telnolia.qipei.ui.invo.bean.StockResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.StatusBarUtil;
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

public class GoodsPicActivity extends BaseActivity {
    private static int REFRESH_COMPLETE = 1;
    public static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Category list, filled from the class-info request through getClassInfo.
     */
    RecyclerView stockRv;//类别
    ImageView ceshiImg;
    RecyclerView picRv;//非轮播图
    TextView tianjia;
    private StockAdapter adapter;
    private NewsCarAdapter picAdapter;
    /**
     * Grid entries whose URL is a non-empty local path rather than an "http" URL, rebuilt by each
     * getKucunPic call; while it is non-empty the tianjia view is shown, and clicking tianjia
     * passes it to compressList.
     */
    List<DanganTuResp> imgResps;
    Banner stockBanner;//轮播图
    RelativeLayout stockBack;//返回
    TextView toolbarTitleTxt;
    RelativeLayout toolbarBackTxt;
    Toolbar toolbar;
    String gs_no = "";
    /**
     * Mirrors the banner's URL list in the same order, so a banner position can index into it when
     * sharing.
     */
    private List<String> mImageList = new ArrayList<>();
    private WechatShareManager mShareManager;
    /**
     * Index of the last tapped banner page or grid delete button; the WeChat-share event reads it
     * as an index into mImageList, and the delete confirm reads it as an index into picAdapter.
     */
    private int mPosition;
    /**
     * Set only by a grid delete tap, so a HANDLE_CONFIRM event coming from some other dialog does
     * not delete a picture; cleared once the delete request is sent.
     */
    private boolean isAn;
    private List<DanganTuResp> tuResps = new ArrayList<>();
    /**
     * Holds the goods number of the last delete request so its callback can refresh the same item.
     */
    private String delgs_no = "";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_goods_pic;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through GoodsPicActivity_ViewBinding and attaches the back-button
        // click handler.
        ButterKnife.bind(this);
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
    }

    @Override
    protected void initData() {
        super.initData();
        toolbarTitleTxt.setText("配件图片");
        // Throws if the activity was started without extras; a missing "gs_no" key gives null,
        // which is then sent as the request parameter.
        gs_no = getIntent().getExtras().getString("gs_no");
        // Picture and category requests run at the same time, and each shows and hides the loading
        // dialog on its own.
        setBannerPics(gs_no);
        setClassInfo(gs_no);//设置类别list
        mShareManager = WechatShareManager.getInstance(this);

    }

    public void onToolBarClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_txt:
                //返回
                finish();
                break;
            case R.id.tianjia:
                //同步图片
                compressList(imgResps);
                break;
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

    /**
     * Sets up the category list and the picture grid and their click handling, then puts the lone
     * "add" tile into the grid until the server list arrives.
     */
    private void initRecyclerView() {
        adapter = new StockAdapter();
        stockRv.setLayoutManager(new LinearLayoutManager(this));
        stockRv.setHasFixedSize(true);
        stockRv.setAdapter(adapter);
        picAdapter = new NewsCarAdapter();
        picRv.setLayoutManager(new GridLayoutManager(this, 3));
        picRv.setHasFixedSize(true);
        picRv.setAdapter(picAdapter);
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adp_newscar_img:
                        // Only the trailing "add" tile opens the picker; tapping a real picture
                        // does nothing.
                        if (((DanganTuResp) adapter.getData().get(position)).isAdd())
                            gotoMatisse();
                        break;
                    case R.id.adp_pic_del:
                        mPosition = position;
                        isAn = true;
                        // The answer comes back later through onDialogEvent as HANDLE_CONFIRM,
                        // where mPosition picks the picture to delete.
                        DialogUtil.plainStyle(GoodsPicActivity.this, "您确定要删除此图片吗？");
                        break;
                }


            }
        });
        // Picks the plain click listener once, from mImageList as it is at this moment; filling
        // the banner later does not revisit this choice.
        if (mImageList.size() == 0)
            stockBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtil.kucunDialog(GoodsPicActivity.this);
                }
            });
        else
            stockBanner.setOnClickListener(null);
        stockBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Records the page so a later HANDLE_WX event shares this same picture.
                mPosition = position;
                DialogUtil.kucunDialog(GoodsPicActivity.this);
            }
        });
        getDangan(new ArrayList<DanganTuResp>(), false);
    }

    /**
     * Appends the "add" tile, which has an image resource but no URL, so it is always last in the
     * list passed on. Example: two server pictures become three entries, the tile third.
     */
    public void getDangan(List<DanganTuResp> tuResps, boolean isAdd) {
        //末尾加入添加图片按钮
        DanganTuResp one = new DanganTuResp();
        one.setImgRes(R.mipmap.car_zhaopian);
        one.setAdd(true);
        tuResps.add(one);
        getKucunPic(tuResps, isAdd);
    }

    //接收确定框事件
    @Subscribe
    public void onDialogEvent(DialogEvent event) {
        switch (event) {
            // Opens the picker with a limit of three images.
            case HANDLE_SC:
                //选择图片
                gotoMatisse();
                break;
            case HANDLE_WX:
                //微信分享
                if (mImageList.size() > 0)
                    zhTu(mImageList.get(mPosition));
                else
                    ToastUtil.makeText("暂无图片");
                break;
            case HANDLE_CONFIRM:
                if (isAn) {
                    // Reads the image id of the grid item at mPosition, so the grid must not have
                    // changed since the delete tap.
                    DelGoodsPic(gs_no, picAdapter.getItem(mPosition).getImgId());
                    isAn = false;
                }
                break;
        }
    }

    /**
     * Loads the image at picUrl as a bitmap with memory and disk caching turned off, so it is
     * fetched again each time, then passes it to the WeChat share manager; the loading dialog is
     * hidden on both success and failure.
     */
    private void zhTu(String picUrl) {
        showLoading();
        Glide.with(this)
                .applyDefaultRequestOptions(new RequestOptions().centerCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .asBitmap()
                .load(picUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                hideLoading();
                WechatShareManager.ShareContentPicture content = (WechatShareManager.ShareContentPicture) mShareManager.getShareContentPicture(resource);
                mShareManager.shareByWebchat(content, 0, null);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                hideLoading();

            }
        });
    }

    /**
     * 获取Banner图片
     */
    public void setBannerPics(String gs_no) {
        showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/GetGoodsPics")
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
                        String json = response.body();
                        LogHelper.d(json);
                        // A body that Gson cannot parse, or a null data chain, throws here inside
                        // the callback.
                        StockPicsResp resp = new Gson().fromJson(json, StockPicsResp.class);
                        if (resp.isSuccess()) {
                            getBannerPics(resp.getData().getApp().getInfo());
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }
                });
    }

    /**
     * 获取类别信息
     */
    private void setClassInfo(String gs_no) {
        showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/GetStockClassInfo")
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
                        String json = response.body();
                        LogHelper.d(json);
                        StockResp resp = new Gson().fromJson(json, StockResp.class);
                        if (resp.isSuccess()) {
                            getClassInfo(resp.getData().getApp().getInfo());
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }
                });
    }

    public void getClassInfo(List<StockResp.DataBean.AppBean.InfoBean> data) {
        adapter.replaceData(data);

    }

    /**
     * Copies each picture's file path into mImageList and the banner, then builds the grid from
     * the same data; so the banner, mImageList and the grid all come from one server list.
     */
    public void getBannerPics(List<StockPicsResp.DataBean.AppBean.InfoBean> data) {
        mImageList.clear();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i).getFilepath());
        }
        mImageList.addAll(list);
        //轮播图
        stockBanner.setBannerStyle(2);
        //设置图片加载器
        stockBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        stockBanner.setImages(list);
        //设置banner动画效果
        stockBanner.setBannerAnimation(Transformer.DepthPage);
        //关闭自动轮播
        stockBanner.isAutoPlay(false);
        //设置轮播时间
        stockBanner.setDelayTime(2000);
        //设置指示器位置
        stockBanner.setIndicatorGravity(6);
        //启动banner
        stockBanner.start();
        //非轮播图数据
        initPics(data);

    }

    /**
     * Turns each server picture into a grid entry holding its URL and image id; the id is what
     * DelGoodsPic later sends. Passing false makes the grid be replaced, not extended.
     */
    public void initPics(List<StockPicsResp.DataBean.AppBean.InfoBean> info) {
        List<DanganTuResp> data = new ArrayList<>();
        for (int i = 0; i < info.size(); i++) {
            DanganTuResp dan = new DanganTuResp();
            dan.setImgUrl(info.get(i).getFilepath());
            dan.setImgId(info.get(i).getImgid());
            data.add(dan);
        }
        getDangan(data, false);
    }

    /**
     * Lets the user choose up to three images or take a photo, which is saved through the app's
     * FileProvider authority; the result arrives in onActivityResult under REQUEST_CODE_CHOOSE.
     */
    public void gotoMatisse() {
        Matisse.from(GoodsPicActivity.this)
                .choose(MimeType.ofImage())
                .countable(false)
                .maxSelectable(3)
                .capture(true)//是否显示拍摄图片
                .captureStrategy(
                        new CaptureStrategy(true, "com.telnolia.qipei.fileprovider"))
                .imageEngine(new MyGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<DanganTuResp> select_pic = new ArrayList<>();
            // The chosen images go straight to compression and upload; they are not shown in the
            // grid first.
            List<Uri> mSelected = Matisse.obtainResult(data);
            for (int i = 0; i < mSelected.size(); i++) {
                Uri uri = mSelected.get(i);
                DanganTuResp dangan = new DanganTuResp();
                // Converts each content Uri to a file path, because compression below opens the
                // file by path.
                dangan.setImgUrl(GlideUtil.getRealFilePath(this, uri));
                select_pic.add(dangan);
            }
            compressList(select_pic);
        }
    }

    /**
     * Starts one Luban job for each path and collects the output paths. Each callback checks
     * whether successes plus failures have reached the input count, and only the callback that
     * completes the count starts the upload. Example: three images where one fails gives an upload
     * of two paths once the third callback arrives.
     */
    public void compressList(List<DanganTuResp> select_pic) {
        List<String> newImgList = new ArrayList<>();
        // A one-element array so the anonymous callbacks can increase the failure count.
        final int[] failed = {0};
        for (int i = 0; i < select_pic.size(); i++) {
            DanganTuResp dangan = select_pic.get(i);
            File file = new File(dangan.getImgUrl());
            Luban.with(this)
                    .load(file)
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Skips compression for empty paths and GIF files.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            String newImg = file.getAbsolutePath();
                            newImgList.add(newImg);
                            if (newImgList.size() + failed[0] == select_pic.size()) {
                                upImageList(newImgList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            failed[0]++;
                            ToastUtil.makeText("图片压缩失败");
                            // Uploads only when at least one image succeeded, so a batch in which
                            // every image fails sends no request.
                            if (!newImgList.isEmpty() && newImgList.size() + failed[0] == select_pic.size()) {
                                upImageList(newImgList);
                            }
                        }
                    }).launch();
        }

    }

    /**
     * Reads each compressed file as base64 behind a PNG data-URI prefix and URL-encodes it,
     * skipping any file that cannot be read. The results go out in one "imagedata" field, each
     * followed by "#". Example: images a and b give "a#b#".
     */
    public void upImageList(List<String> newImgList) {
        showLoading();
        List<String> img = new ArrayList();
        for (int i = 0; i < newImgList.size(); i++) {

            try {
                img.add(TypeConverter.
                        getURLEncoderString("data:image/png;base64," + TypeConverter.encodeBase64File(newImgList.get(i))));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.makeText("图片读取失败");
            }

        }
        // Stops when no file could be read and hides the loading dialog shown above, because no
        // request callback will hide it.
        if (img.isEmpty()) {
            hideLoading();
            return;
        }
        StringBuffer sb = new StringBuffer(img.get(0) + "#");
        for (int i = 1; i < img.size(); i++) {
            sb.append(img.get(i) + "#");
        }


        OkGo.<String>post("http://api.example:8080/appapi/uploadpic")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("kind", "GoodsImage")
                .params("list_no", gs_no)
                .params("imagedata", sb.toString())//多张图片以#分隔
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        LogHelper.d(json);
                        EmptyResp resp = new Gson().fromJson(json, EmptyResp.class);
                        if (resp.isSuccess()) {
                            // Fetches the server list again so the new pictures show in the banner
                            // and grid in place of any local entries.
                            setBannerPics(gs_no);
                            ToastUtil.makeText("图片上传成功");
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        hideLoading();

                    }
                });
    }

    /**
     * Puts pics into the grid, caps it at three entries, and shows the tianjia view when any entry
     * is still a local file. With isFoot true the current last entry, the "add" tile, is removed
     * first and pics (which end in their own tile) are appended.
     */
    public void getKucunPic(List<DanganTuResp> pics, boolean isFoot) {
        tuResps = pics;
if (isFoot){
    List<DanganTuResp> cuprsps = picAdapter.getData();
    cuprsps.remove(picAdapter.getData().size() - 1);
    picAdapter.replaceData(cuprsps);
    picAdapter.addData(pics);
}else{
    picAdapter.replaceData(pics);
}
        // Removes entries from the end, so the "add" tile goes first. Example: four pictures plus
        // the tile make five entries; the tile and the fourth picture are dropped, leaving three
        // pictures and no "add" tile.
        while (picAdapter.getData().size() > 3) {
            List<DanganTuResp> cuprsps = picAdapter.getData();
            cuprsps.remove(picAdapter.getData().size() - 1);
            picAdapter.replaceData(cuprsps);
        }
        imgResps = new ArrayList<>();
        for (int i = 0; i < picAdapter.getData().size(); i++) {
            DanganTuResp dan = new DanganTuResp();
            if (!TextUtils.isEmpty(picAdapter.getData().get(i).getImgUrl())) {
                // Entries without a URL (the "add" tile) and "http" URLs (already on the server)
                // are not collected.
                if (!picAdapter.getData().get(i).getImgUrl().startsWith("http")) {
                    dan.setImgUrl(picAdapter.getData().get(i).getImgUrl());
                    imgResps.add(dan);
                }
            }
        }
        if (imgResps.size() > 0)
            tianjia.setVisibility(View.VISIBLE);
        else
            tianjia.setVisibility(View.GONE);

    }

    /**
     * Sends only the company id and image id; the goods number is kept in delgs_no so that a
     * successful delete refreshes that item's pictures.
     */
    public void DelGoodsPic(String delgs_no, String id) {
        this.delgs_no = delgs_no;
        showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/DelGoodsPic")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        LogHelper.d(json);
                        EmptyResp resp = new Gson().fromJson(json, EmptyResp.class);
                        if (resp.isSuccess()) {
                            // The field is named explicitly because the method parameter has the
                            // same name.
                            setBannerPics(GoodsPicActivity.this.delgs_no);
                            ToastUtil.makeText("删除成功");
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        hideLoading();

                    }
                });
    }
}
