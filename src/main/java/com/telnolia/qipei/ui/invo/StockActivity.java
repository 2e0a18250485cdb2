/*
 * Shows one stock item passed in as the Serializable extra "bean": its text fields, a banner of
 * its pictures, a list of its location rows and a three-column grid of editable pictures. StockPre
 * does the requests, and its results come back through the IStockView callbacks getBannerPics,
 * getClassInfo and getKucunPic. Grid and banner clicks open dialogs. Their answers arrive later as
 * DialogEvent in onDialogEvent, which reads the shared fields mPosition and isAn set by those
 * clicks. The toolbar actions in onToolBarClick act on location rows whose expand flag is set, and
 * the expand flag serves as the row selection.
 */
package com.telnolia.qipei.ui.invo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.DialogEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.car.adapter.NewsCarAdapter;
import com.telnolia.qipei.ui.car.bean.DanganTuResp;
import com.telnolia.qipei.ui.invo.adapter.StockAdapter;
import com.telnolia.qipei.ui.invo.bean.StockInfoResp;
import com.telnolia.qipei.ui.invo.bean.StockPicsResp;
import com.telnolia.qipei.ui.invo.bean.StockResp;
import com.telnolia.qipei.ui.invo.presenter.StockPre;
import com.telnolia.qipei.ui.invo.view.IStockView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.ChangeLocationDialog;
import com.telnolia.qipei.util.dialog.DialogUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.util.image.GlideImageLoader;
import com.telnolia.qipei.util.wx.WechatShareManager;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 库存详情
 */
public class StockActivity extends BaseActivity implements IStockView {

    public static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * The view fields from here to delhuowei are filled by StockActivity_ViewBinding and set back
     * to null by its unbind.
     */
    TextView tianjia;
    RecyclerView stockRv;
    RecyclerView picRv;

    TextView dierleibie;
    TextView diyileibie;
    TextView peijMc;
    TextView peijTh;
    TextView chexing;
    TextView chandi;
    TextView pinpai;
    TextView jiage1;
    TextView jiage2;
    TextView jiage3;
    TextView jiage4;
    Banner stockBanner;
    TextView delhuowei;
    /**
     * Holds DanganTuResp items. An item whose isAdd is true opens the picture picker instead of
     * showing an image.
     */
    private NewsCarAdapter picAdapter;
    private StockAdapter mAdapter;
    /**
     * One field is shared by two flows: the grid index of the picture awaiting delete
     * confirmation, and the banner page last clicked for sharing. Whichever click came last wins.
     */
    private int mPosition;

    /**
     * The item being shown, read from the intent in initData. onResume and every request below key
     * on its getGs_no().
     */
    StockInfoResp.DataBean.AppBean.InfoBean infoBean;
    private StockPre stockPre;
    /**
     * Holds the list most recently delivered to getKucunPic.
     */
    private List<DanganTuResp> tuResps = new ArrayList<>();
    /**
     * Banner image URLs, refilled by getBannerPics. HANDLE_WX shares the entry at mPosition.
     */
    private List<String> mImageList = new ArrayList<>();
    private WechatShareManager mShareManager;//微信分享

    /**
     * True only between tapping a picture's delete icon and the next HANDLE_CONFIRM. A confirm
     * event from any other dialog therefore deletes nothing.
     */
    private boolean isAn;
    //压缩集合
    List<DanganTuResp> imgResps;

    @Override
    protected void initPresenter() {
        // The presenter is kept both as the typed stockPre, for its StockPre-specific calls, and
        // in the base presenter field.
        stockPre = new StockPre(this);
        presenter = stockPre;
        presenter.attachView(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The same "sss_stock" equals "0" test also gates the delete and change-location actions
        // in onToolBarClick.
        if (AppCache.getString("sss_stock").equals("0")) {
            delhuowei.setVisibility(View.VISIBLE);
        } else {
            delhuowei.setVisibility(View.GONE);
        }

        initRecyclerView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Requires intent extras holding a "bean" of this type. getExtras() is dereferenced
        // without a check.
        infoBean = (StockInfoResp.DataBean.AppBean.InfoBean) getIntent().getExtras().getSerializable("bean");
        mShareManager = WechatShareManager.getInstance(this);

        dierleibie.setText(infoBean.getGs_name());
        peijMc.setText("编码:" + infoBean.getGs_no());
        peijTh.setText("图号:" + infoBean.getGs_figureno());
        chexing.setText("车型:" + infoBean.getGs_model());
        chandi.setText("产地:" + infoBean.getGs_address());
        pinpai.setText("品牌:" + infoBean.getGs_brand());

        jiage1.setText("价格1:  " + infoBean.getGs_price1());
        jiage2.setText("价格2:  " + infoBean.getGs_price2());
        jiage3.setText("价格3:  " + infoBean.getGs_price3());
        jiage4.setText("价格4:  " + infoBean.getGs_price4());


        // Requests pictures for this item code; the result comes back in getBannerPics.
        stockPre.setBannerPics(infoBean.getGs_no());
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

    private void initRecyclerView() {

        mAdapter = new StockAdapter();
        stockRv.setLayoutManager(new LinearLayoutManager(this));
        stockRv.setHasFixedSize(true);
        stockRv.setAdapter(mAdapter);

        picAdapter = new NewsCarAdapter();
        picRv.setLayoutManager(new GridLayoutManager(this, 3));
        picRv.setHasFixedSize(true);
        picRv.setAdapter(picAdapter);
        // Tapping an add item opens the picker through the presenter. Tapping a delete icon only
        // records the position, arms isAn and asks for confirmation; the delete itself happens in
        // onDialogEvent.
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adp_newscar_img:
                        if (((DanganTuResp) adapter.getData().get(position)).isAdd()) {
                            stockPre.gotoMatisse();
                        }
                        break;
                    case R.id.adp_pic_del:
                        mPosition = position;
                        isAn = true;
                        DialogUtil.plainStyle(StockActivity.this, "您确定要删除此图片吗？");
                        break;
                }
            }
        });


        // Tapping the row (adp_cangku) flips both the checkbox and the row's expand flag. Tapping
        // the checkbox itself copies its new checked state into expand. Either way the two stay
        // equal, and onToolBarClick counts expand flags as selections.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CheckBox checkBox = (CheckBox) mAdapter.getViewByPosition(stockRv, position, R.id.adp_cb);
                switch (view.getId()) {
                    case R.id.adp_cangku:
                        if (checkBox.isChecked()) {
                            mAdapter.getItem(position).setExpand(false);
                            checkBox.setChecked(false);
                        } else {
                            mAdapter.getItem(position).setExpand(true);
                            checkBox.setChecked(true);
                        }
                        break;
                    case R.id.adp_cb:
                        if (checkBox.isChecked()) {
                            mAdapter.getItem(position).setExpand(true);
                            checkBox.setChecked(true);
                        } else {
                            mAdapter.getItem(position).setExpand(false);
                            checkBox.setChecked(false);
                        }
                        break;
                }
            }
        });

        // This is decided once, from mImageList as it stands during setup. It is not re-run when
        // getBannerPics later fills the list.
        if (mImageList.size() == 0) {
            stockBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.kucunDialog(StockActivity.this, false);
                }
            });
        } else {
            stockBanner.setOnClickListener(null);
        }
        stockBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                mPosition = position;
                DialogUtil.kucunDialog(StockActivity.this, false);
            }
        });


        // Starts the first picture load with an empty list and isNextPage false; the grid is
        // filled in getKucunPic.
        stockPre.getDangan(new ArrayList<DanganTuResp>(), false);
    }

    /**
     * Receives the button result of the dialogs opened above, through EventBus.
     */
    @Subscribe
    public void onDialogEvent(DialogEvent event) {
        switch (event) {
            case HANDLE_CONFIRM:
                if (isAn) {
                    // mPosition must still index the same grid item as when delete was tapped. The
                    // grid must not be reloaded in between.
                    stockPre.DelGoodsPic(infoBean.getGs_no(), picAdapter.getItem(mPosition).getImgId());
                    isAn = false;
                }
                break;
            case HANDLE_WX:
                if (mImageList.size() > 0) {
                    // Example: after clicking banner page 2, mPosition is 2, so mImageList.get(2)
                    // is loaded and shared.
                    zhTu(mImageList.get(mPosition));
                } else {
                    ToastUtil.makeText("暂无图片");
                }
                break;
        }
    }

    /**
     * Loads the URL as a centre-cropped Bitmap with memory and disk caching turned off, so it is
     * fetched fresh. It then hands the bitmap to WechatShareManager. The loading indicator is
     * hidden on both success and failure.
     */
    private void zhTu(String imgUrl) {
        showLoading();
        Glide.with(this).applyDefaultRequestOptions(new RequestOptions()
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                hideLoading();
                WechatShareManager.ShareContentPicture shareContentPicture = (WechatShareManager.ShareContentPicture) mShareManager.getShareContentPicture(resource);
                mShareManager.shareByWebchat(shareContentPicture, 0, null);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                hideLoading();
            }
        });
    }


    /**
     * Handles every view bound to this method in StockActivity_ViewBinding. index starts at 0 and
     * each case scans the row list at most once, so the shared counter is never reused.
     */
    public void onToolBarClick(View view) {
        int index = 0;
        int size = 0;
        switch (view.getId()) {
            case R.id.stock_back:
                finish();
                break;
            case R.id.tianjia:

                // Passes the local-only pictures collected in getKucunPic. tianjia is visible only
                // when that list is non-empty.
                stockPre.compressList(imgResps);
                break;
            case R.id.pandian:
                // Permission is a substring test on the cached "quanxian" string.
                if (!AppCache.getString("quanxian").contains("32300")) {
                    ToastUtil.makeText("您没有“盘点单”权限！");
                    return;
                }
                // Counts selected (expanded) rows. Exactly one is required. Example: two rows
                // ticked gives size 2, which shows a toast and returns.
                size = 0;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isExpand()) {
                        size++;
                    }
                }
                if (size > 1) {
                    ToastUtil.makeText("请选择一个库存进行盘点,不能多个库存盘点！");
                    return;
                } else if (size == 0) {
                    ToastUtil.makeText("请选择一个库存进行盘点");
                    return;
                }
                StockResp.DataBean.AppBean.InfoBean bean1 = new StockResp.DataBean.AppBean.InfoBean();
                // Because exactly one row is expanded, bean1 ends up as that row after the full
                // scan.
                for (; index < mAdapter.getData().size(); index++) {
                    StockResp.DataBean.AppBean.InfoBean bean2 = mAdapter.getData().get(index);
                    if (bean2.isExpand()) {
                        bean1 = bean2;
                    }
                }
                stockPre.getCheckListNoNew(bean1.getSt_no(), infoBean.getGs_no());
                break;
            case R.id.delhuowei:
                // When "sss_stock" is not "0", this case does nothing.
                if (AppCache.getString("sss_stock").equals("0")) {
                    size = 0;
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).isExpand()) {
                            size++;
                        }
                    }
                    if (size > 1) {
                        ToastUtil.makeText("只能选择一条记录，进行删除！");
                        return;
                    } else if (size == 0) {
                        ToastUtil.makeText("请选择一条记录，进行删除！");
                        return;
                    }
                    StockResp.DataBean.AppBean.InfoBean bean = new StockResp.DataBean.AppBean.InfoBean();
                    for (; index < mAdapter.getData().size(); index++) {
                        StockResp.DataBean.AppBean.InfoBean bean2 = mAdapter.getData().get(index);
                        if (bean2.isExpand()) {
                            bean = bean2;
                        }
                    }
                    // The stock quantity is parsed through toString as a double and must equal
                    // zero exactly. Example: "0.0" passes, while "2" shows the toast.
                    if (Double.valueOf(bean.getGs_number().toString()) != 0) {
                        ToastUtil.makeText("只能删除0库存货位！");
                        return;
                    }
                    stockPre.DelLocaiton(bean.getId(), infoBean.getGs_no());
                }
                break;
            case R.id.biangeng:
                if (!AppCache.getString("quanxian").contains("10250")) {
                    ToastUtil.makeText("您没有“变更货位”权限！");
                    return;
                }

                // With "sss_stock" "0", the single selected row is edited in ChangeLocationDialog,
                // which is given the presenter to carry out the change. Otherwise HuoweiActivity
                // opens with the whole item and needs no row selection.
                if (AppCache.getString("sss_stock").equals("0")) {
                    size = 0;
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).isExpand()) {
                            size++;
                        }
                    }
                    if (size > 1) {
                        ToastUtil.makeText("请选择一条记录，进行变更货位！");
                        return;
                    } else if (size == 0) {
                        ToastUtil.makeText("请选择一个货位进行变更货位");
                        return;
                    }
                    StockResp.DataBean.AppBean.InfoBean bean = new StockResp.DataBean.AppBean.InfoBean();
                    for (; index < mAdapter.getData().size(); index++) {
                        StockResp.DataBean.AppBean.InfoBean bean2 = mAdapter.getData().get(index);
                        if (bean2.isExpand()) {
                            bean = bean2;
                        }
                    }
                    ChangeLocationDialog.showDialog(this, infoBean.getGs_no(), bean.getSt_no(), bean.getId(),bean.getGs_location(), stockPre);

                }else {
                    Intent intent = new Intent(this, HuoweiActivity.class);
                    intent.putExtra("mainBean",infoBean);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches the location rows each time the activity comes to the foreground, for example
        // after HuoweiActivity finishes. Results arrive in getClassInfo.
        stockPre.setClassInfo(infoBean.getGs_no());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind locates StockActivity_ViewBinding by class name and fills the view
        // fields.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_stock;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void getBannerPics(List<StockPicsResp.DataBean.AppBean.InfoBean> list) {

        mImageList.clear();
        List<String> imageList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            imageList.add(list.get(i).getFilepath());
        }
        mImageList.addAll(imageList);

        // The numeric style and gravity values are passed to the banner library as they stand.
        stockBanner.setBannerStyle(2);
        stockBanner.setImageLoader(new GlideImageLoader());
        stockBanner.setImages(imageList);
        stockBanner.setBannerAnimation(Transformer.DepthPage);
        stockBanner.isAutoPlay(false);
        stockBanner.setDelayTime(2000);
        stockBanner.setIndicatorGravity(6);
        stockBanner.start();

        // Hands the raw picture list to the presenter.
        stockPre.initPics(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are forwarded to the presenter, which owns the request codes.
        stockPre.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getClassInfo(List<StockResp.DataBean.AppBean.InfoBean> appBeanList) {
        // Replaces all rows, so the earlier selection flags are replaced along with them.
        mAdapter.replaceData(appBeanList);
    }

    @Override
    public void getKucunPic(List<DanganTuResp> list, boolean isNextPage) {
        tuResps = list;
        if (isNextPage) {
            List<DanganTuResp> data = picAdapter.getData();
            data.remove(picAdapter.getData().size() - 1);
            picAdapter.replaceData(data);

            picAdapter.addData(list);
        } else {
            picAdapter.replaceData(list);
        }
        // Trims the grid to at most five items from the end. Example: 4 items, a next page of 3,
        // remove one (3), append (6), trim (5).
        while (picAdapter.getData().size() > 5) {
            List<DanganTuResp> data = picAdapter.getData();
            data.remove(picAdapter.getData().size() - 1);
            picAdapter.replaceData(data);
        }

        imgResps = new ArrayList<>();
        for (int i=0;i<picAdapter.getData().size();i++){
            DanganTuResp tuResp = new DanganTuResp();
            // Skips empty URLs and remote "http" URLs, keeping only local paths. Each kept path is
            // copied into a new DanganTuResp.
            if (TextUtils.isEmpty(picAdapter.getData().get(i).getImgUrl())){
                continue;
            }
            if (picAdapter.getData().get(i).getImgUrl().startsWith("http")){
                continue;
            }
            tuResp.setImgUrl(picAdapter.getData().get(i).getImgUrl());
            imgResps.add(tuResp);
        }

        // The add button appears only when at least one local picture is waiting to be compressed.
        if (imgResps.size() >0){
            tianjia.setVisibility(View.VISIBLE);
        }else {
            tianjia.setVisibility(View.GONE);
        }
    }
}
