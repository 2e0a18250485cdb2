/*
 * Collects the values of one new car record on the act_news_car screen and hands them to
 * NewsCarPresenter. Clicks on the selectable rows go to the matching presenter method. Values come
 * back in three ways: through the INewsCarView callback setTime, keyed by the *_QIXIAN codes; as
 * DigNewCarResp objects; or as customer InfoBean objects delivered to the @Subscribe handlers.
 * onCommit then reads every row into a CheUp and passes it to addChe. The photo grid is filled
 * through getDanganList, and its add tile and onActivityResult route image picking through the
 * presenter.
 */
package com.telnolia.qipei.ui.car;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.car.adapter.NewsCarAdapter;
import com.telnolia.qipei.ui.car.bean.DanganTuResp;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.car.bean.upload.CheUp;
import com.telnolia.qipei.ui.car.presenter.NewsCarPresenter;
import com.telnolia.qipei.ui.car.view.INewsCarView;
import com.telnolia.qipei.ui.customer.ClientActivity;
import com.telnolia.qipei.ui.customer.bean.CustomerInfoResp;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.view.CarEditViews;
import com.telnolia.qipei.view.CarTextViews;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NewsCarActivity extends BaseActivity implements INewsCarView {

    public static final String TAG = "NewsCarActivity";
    /**
     * Codes for the three date rows. onCarsView passes them to showTime, and setTime switches on
     * the same values, so both sides must agree. They share numbers with PINPAI..SHANGYE, but the
     * two sets are never compared with each other in this class.
     */
    public static final int JIAOQI_QIXIAN = 1;
    public static final int SHANGYE_QIXIAN = 2;
    public static final int NIANJIAN_QIXIAN = 3;
    /**
     * Type codes matched against DigNewCarResp.getType() in onNewscarEvent. An event with any
     * other type leaves every row unchanged.
     */
    public static final int PINPAI = 1;
    public static final int CHEXING = 2;
    public static final int JIAOQIANG = 3;
    public static final int SHANGYE = 4;

    public static final int REQUEST_CODE_CHOOSE = 23;
    @BindView(R.id.toolbar_title_txt)
    TextView toolbarTitleTxt;
    @BindView(R.id.toolbar_back_txt)
    RelativeLayout toolbarBackTxt;
    @BindView(R.id.news_car_tu_rv)
    RecyclerView newsCarTuRv;
    @BindView(R.id.newscar_pinpai)
    CarTextViews newscarPinpai;
    @BindView(R.id.newscar_chexing)
    CarTextViews newscarChexing;
    @BindView(R.id.newscar_jiaoqiang_gongsi)
    CarTextViews newscarJiaoqiangGongsi;
    @BindView(R.id.newscar_jiaoqiang_qixian)
    CarTextViews newscarJiaoqiangQixian;
    @BindView(R.id.newscar_shangye_gongsi)
    CarTextViews newscarShangyeGongsi;
    @BindView(R.id.newscar_shangye_qixian)
    CarTextViews newscarShangyeQixian;
    @BindView(R.id.newscar_nianjian_qixian)
    CarTextViews newscarNianjianQixian;

    @BindView(R.id.newscar_chepai)
    CarEditViews newscarChepai;//车牌
    @BindView(R.id.newscar_vin)
    CarEditViews newscarVin;
    @BindView(R.id.newscar_fadongji)
    CarEditViews newscarFadongji;
    @BindView(R.id.newscar_kehu)
    CarTextViews newscarKehu;
    @BindView(R.id.newscar_lianxiren)
    CarTextViews newscarLianxiren;
    @BindView(R.id.newscar_dianhua)
    CarEditViews newscarDianhua;
    @BindView(R.id.newscar_shouji)
    CarTextViews newscarShouji;
    @BindView(R.id.newscar_tijiao)
    TextView newscarTijiao;
    /**
     * List handed to the presenter in initData. The adapter shows whatever list getDanganList
     * receives, not this field.
     */
    private List<DanganTuResp> danganTuResps;
    private NewsCarAdapter adapter;
    private NewsCarPresenter newsCarPre;
    /**
     * Customer number from the last customer event. It stays null until onKehuEvent runs, and
     * onCommit sends it as it is.
     */
    private String kehuNo;

    /**
     * Creates the presenter with this activity and also stores it in the base class field, so
     * newsCarPre and presenter point to one object. initData and every click handler use
     * newsCarPre, so it must be set here first.
     */
    @Override
    protected void initPresenter() {
        newsCarPre = new NewsCarPresenter(this);
        presenter = newsCarPre;
        presenter.attachView(this);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.act_news_car;
    }

    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("添加车辆");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1);//蓝色
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        // Turns off nested scrolling so the grid's scroll gestures are not dispatched as nested
        // scrolls to its parent.
        newsCarTuRv.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        super.initData();
        // A new empty list is created on each call before it is passed to getDangan.
        danganTuResps = new ArrayList<>();
        newsCarPre.getDangan(danganTuResps);
    }

    @OnClick({R.id.toolbar_back_txt})
    public void onToolBarClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
        }
    }

    /**
     * Eight rows share this handler and are told apart by view id. Three call showTime with a row
     * code, four call a presenter dialog method, and the customer row opens ClientActivity.
     */
    @OnClick({R.id.newscar_pinpai, R.id.newscar_chexing, R.id.newscar_jiaoqiang_gongsi, R.id.newscar_jiaoqiang_qixian
            , R.id.newscar_shangye_gongsi, R.id.newscar_shangye_qixian, R.id.newscar_nianjian_qixian, R.id.newscar_kehu})
    public void onCarsView(View view) {
        switch (view.getId()) {
            case R.id.newscar_pinpai:
                newsCarPre.pinpaiDialog();
                break;
            case R.id.newscar_chexing:
                newsCarPre.chexingDialog();
                break;
            case R.id.newscar_jiaoqiang_gongsi:
                newsCarPre.jiaoqiangxianDialog();
                break;
            case R.id.newscar_jiaoqiang_qixian:
                newsCarPre.showTime(JIAOQI_QIXIAN);
                break;
            case R.id.newscar_shangye_gongsi:
                newsCarPre.shangyexianDialog();
                break;
            case R.id.newscar_shangye_qixian:
                newsCarPre.showTime(SHANGYE_QIXIAN);
                break;
            case R.id.newscar_nianjian_qixian:
                newsCarPre.showTime(NIANJIAN_QIXIAN);
                break;
            case R.id.newscar_kehu:
                // Starts ClientActivity with the int extra "kehu" set to 3. The customer rows are
                // filled only when onKehuEvent receives an InfoBean, not from an activity result.
                Intent kehu = new Intent(NewsCarActivity.this, ClientActivity.class);
                kehu.putExtra("kehu", 3);
                startActivity(kehu);
                break;
        }
    }

    /**
     * Reads the current text of each row at click time into a new CheUp. No field is checked here,
     * so empty rows go through as whatever getText or getEdtText return, and kehu_dh comes from
     * the newscarShouji row.
     */
    @OnClick({R.id.newscar_tijiao})
    public void onCommit() {
        CheUp cheUp = new CheUp();
        cheUp.setChe_no(newscarChepai.getEdtText());
        cheUp.setChe_pp(newscarPinpai.getText());
        cheUp.setChe_cx(newscarChexing.getText());
        cheUp.setChe_vin(newscarVin.getEdtText());
        cheUp.setChe_fd(newscarFadongji.getEdtText());
        cheUp.setChe_bxgs(newscarJiaoqiangGongsi.getText());
        cheUp.setChe_rbrq(newscarJiaoqiangQixian.getText());
        cheUp.setChe_bxgs_shangye(newscarShangyeGongsi.getText());
        cheUp.setChe_rbrq_shangye(newscarShangyeQixian.getText());
        cheUp.setChe_njrq(newscarNianjianQixian.getText());
        cheUp.setKehu_no(kehuNo);
        cheUp.setKehu_mc(newscarKehu.getText());
        cheUp.setKehu_xm(newscarLianxiren.getText());
        cheUp.setKehu_dh(newscarShouji.getText());
        newsCarPre.addChe(cheUp);
    }

    /**
     * Writes the content of a DigNewCarResp into the row its type selects. The date rows are never
     * set here, only through setTime.
     */
    @Subscribe
    public void onNewscarEvent(DigNewCarResp digNewCarResp) {
        switch (digNewCarResp.getType()) {
            case PINPAI:
                newscarPinpai.setText(digNewCarResp.getContent());
                break;
            case CHEXING:
                newscarChexing.setText(digNewCarResp.getContent());
                break;
            case JIAOQIANG:
                newscarJiaoqiangGongsi.setText(digNewCarResp.getContent());
                break;
            case SHANGYE:
                newscarShangyeGongsi.setText(digNewCarResp.getContent());
                break;
        }
    }

    /**
     * Fills the customer rows from one InfoBean and keeps its cl_no in kehuNo. A later event
     * overwrites all four values.
     */
    @Subscribe
    public void onKehuEvent(CustomerInfoResp.DataBean.AppBean.InfoBean infoBean) {
        kehuNo = infoBean.getCl_no();
        newscarKehu.setText(infoBean.getCl_name());
        newscarLianxiren.setText(infoBean.getCl_contact());
        newscarShouji.setText(infoBean.getCl_mobile());
    }

    /**
     * Sets up the photo grid with three columns and a fixed size. Only a click on adp_newscar_img
     * of an item whose isAdd() is true reaches the presenter; clicks on other items do nothing.
     */
    private void initRecyclerView() {
        adapter = new NewsCarAdapter();
        newsCarTuRv.setLayoutManager(new GridLayoutManager(this, 3));
        newsCarTuRv.setHasFixedSize(true);
        newsCarTuRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adp_newscar_img:
                        // The listener's adapter is the raw BaseQuickAdapter, so the item is cast
                        // back to DanganTuResp.
                        DanganTuResp danganTuResp = (DanganTuResp) adapter.getData().get(position);
                        if (danganTuResp.isAdd()) {
                            newsCarPre.gotoMatisse();
                        }
                        break;
                }
            }
        });

    }

    /**
     * Calls super first, then hands every result to the presenter regardless of request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        newsCarPre.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getDanganList(List<DanganTuResp> resps) {
        // replaceData swaps the adapter's contents for the given list, so each call shows only the
        // latest list.
        adapter.replaceData(resps);
    }

    @Override
    public void setTime(int i, String str) {
        switch (i) {
            case JIAOQI_QIXIAN:
                newscarJiaoqiangQixian.setText(str);
                break;
            case SHANGYE_QIXIAN:
                newscarShangyeQixian.setText(str);
                break;
            case NIANJIAN_QIXIAN:
                newscarNianjianQixian.setText(str);
                break;
        }
    }
}
