/*
 * Builds a shareable image of one sale. initData reads two Serializable extras, fills the header
 * TextViews and passes the item list to the adapter. initTitle shows or hides each column heading
 * and its divider, and sets the heading's width, from string values in AppCache. The share click
 * renders xiaoshouLl and scrollvew to bitmaps, merges them and hands the result to
 * WechatShareManager as a picture. initData calls replaceData on xiaoshouAdp, so initRecyclerView
 * (reached through initViews) must have created the adapter first.
 */
package com.telnolia.qipei.ui.sale;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.chase.SaleShareSetActivity;
import com.telnolia.qipei.ui.repair.bean.GoodsmakeResp;
import com.telnolia.qipei.ui.sale.adapter.DayinXiaoshouAdp;
import com.telnolia.qipei.ui.sale.bean.SaleMainResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ScreenshotUtil;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.wx.WechatShareManager;

public class DayinXiaoshouActivity extends BaseActivity {

    /**
     * The view fields are assigned by DayinXiaoshouActivity_ViewBinding from layout ids and are
     * null until ButterKnife.bind has run.
     */
    TextView toolbarTitleTxt;
    RelativeLayout toolbarBackTxt;
    RelativeLayout toolbarShareTxt;
    Toolbar toolbar;
    RecyclerView saleInfoRv;
    LinearLayout xiaoshouLl;
    NestedScrollView scrollvew;
    TextView danwei;
    TextView riqi;
    TextView danhao;
    TextView zonghe;
    TextView tvCpName;
    TextView wuliu;
    TextView gsNo;
    TextView gsFigureno;
    TextView gsName;
    TextView gsModel;
    TextView gsAddress;
    TextView gsBrand;
    TextView gsFigurenoCurrency;
    TextView gsModelCurrency;
    TextView gsWeight;
    TextView numberNum;
    TextView priceUnduty;
    TextView moneyUnduty;
    TextView priceDuty;
    TextView moneyDuty;
    TextView billPrice;
    TextView billMoney;
    TextView stName;
    TextView gsLocation;
    TextView remark;
    /**
     * Each View whose name ends in v pairs with the heading TextView of the same stem, and
     * initTitle sets both to the same visibility; remark has no such pair.
     */
    View gsNov;
    View gsFigurenov;
    View gsNamev;
    View gsModelv;
    View gsAddressv;
    View gsBrandv;
    View gsFigurenoCurrencyv;
    View gsModelCurrencyv;
    View gsWeightv;
    View numberNumv;
    View priceUndutyv;
    View moneyUndutyv;
    View priceDutyv;
    View moneyDutyv;
    View billPricev;
    View billMoneyv;
    View stNamev;
    View gsLocationv;

    private DayinXiaoshouAdp xiaoshouAdp;
    /**
     * Both beans are set only when the intent carries extras and otherwise stay null.
     */
    private GoodsmakeResp goodsmakeResp;
    private SaleMainResp.DataBean.AppBean.InfoBean mainBean;
    /**
     * Obtained in initData and used only by the share branch of onToolBarClick.
     */
    private WechatShareManager mShareManager;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_dayin_xiaoshou;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Looks up every bound view and attaches the click listeners declared in the binding
        // class, so field access before this line sees null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("销售单分享");
        // The heading text comes from AppCache under "sale_share_title" rather than from the
        // intent.
        tvCpName.setText(AppCache.getString("sale_share_title"));
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0F);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The adapter is created here before initTitle, and before initData fills it.
        initRecyclerView();
        initTitle();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        super.initData();
        mShareManager = WechatShareManager.getInstance(this);
        // When extras exist, both "mainBean" and "goodsBean" must be present, because their
        // getters are called below without null checks.
        if (getIntent().getExtras() != null) {
            mainBean = (SaleMainResp.DataBean.AppBean.InfoBean) getIntent().getExtras().getSerializable("mainBean");
            goodsmakeResp = (GoodsmakeResp) getIntent().getExtras().getSerializable("goodsBean");
            // Keeps only the part before the first space. For example, "A B" splits to {"A","B"}
            // and riqi shows "A". A value with no space stays whole, and an empty string splits to
            // {""}, so ss[0] always exists.
            String[] ss = mainBean.getList_date().split(" ");
            danwei.setText("单位:" + mainBean.getCl_name());
            riqi.setText("日期:" + ss[0]);
            danhao.setText("单号:" + mainBean.getList_no());
            // zonghe shows getMoney_duty from the main bean as given, not a sum computed from the
            // item list.
            zonghe.setText("合计金额 :" + mainBean.getMoney_duty());
            wuliu.setText("物流：" + mainBean.getLo_name());
            // The rows shown in saleInfoRv come from goodsmakeResp's info list, not from mainBean.
            xiaoshouAdp.replaceData(goodsmakeResp.getData().getApp().getInfo());
        }
    }

    /**
     * Receives clicks for the three ids wired in the binding class and branches on the id of the
     * clicked view.
     */
    public void onToolBarClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
            case R.id.toolbar_share_txt:
                // Captures the LinearLayout and the scroll view content as separate bitmaps, so
                // the share image includes rows that are scrolled out of sight.
                Bitmap newLinearBitmap = ScreenshotUtil.getLinearLayoutBitmap(xiaoshouLl);
                Bitmap newBitmap = ScreenshotUtil.getBitmapByView(scrollvew);
                Bitmap mergedBitmap = ScreenshotUtil.mergeBitmap(newLinearBitmap, newBitmap);
                // If mergeBitmap returns null, the click does nothing.
                if (mergedBitmap != null) {
                    WechatShareManager.ShareContentPicture mShareContentPicture = (WechatShareManager.ShareContentPicture) mShareManager.getShareContentPicture(mergedBitmap);
                    mShareManager.shareByWebchat(mShareContentPicture, 0, null);
                }
                break;
            case R.id.xianshishezhi:
                startActivity(new Intent(this, SaleShareSetActivity.class));
                break;
        }
    }

    private void initRecyclerView() {
        xiaoshouAdp = new DayinXiaoshouAdp();
        saleInfoRv.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that its own size does not change with adapter content, so item
        // changes do not force a relayout of the list view.
        saleInfoRv.setHasFixedSize(true);
        saleInfoRv.setAdapter(xiaoshouAdp);
    }

    /**
     * Parses s as a pixel width. Any parse failure, including a null or non-numeric s, leaves v at
     * 0, so "120" gives width 120 and "abc" gives width 0, which hides the column while it stays
     * VISIBLE. The cast requires tv's parent to be a LinearLayout.
     */
    private void setWidth(TextView tv, String s) {
        int v = 0;
        try {
            v = Integer.parseInt(s);
        } catch (Exception e) {

        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
        layoutParams.width = v;
        tv.setLayoutParams(layoutParams);
    }

    /**
     * Each column follows the same rule: "<key>_s" equal to "0" sets the heading and its divider
     * to GONE, so they take no space, while any other value shows both and applies "<key>_w"
     * through setWidth. The _s string is dereferenced with equals, so it must be non-null.
     */
    private void initTitle() {
        if (AppCache.getString("gs_no_s").equals("0")) {
            gsNo.setVisibility(View.GONE);
            gsNov.setVisibility(View.GONE);
        } else {
            gsNo.setVisibility(View.VISIBLE);
            gsNov.setVisibility(View.VISIBLE);
            setWidth(gsNo, AppCache.getString("gs_no_w"));
        }
        if (AppCache.getString("gs_figureno_s").equals("0")) {
            gsFigureno.setVisibility(View.GONE);
            gsFigurenov.setVisibility(View.GONE);
        } else {
            gsFigureno.setVisibility(View.VISIBLE);
            gsFigurenov.setVisibility(View.VISIBLE);
            setWidth(gsFigureno, AppCache.getString("gs_figureno_w"));
        }

        if (AppCache.getString("gs_name_s").equals("0")) {
            gsName.setVisibility(View.GONE);
            gsNamev.setVisibility(View.GONE);
        } else {
            gsName.setVisibility(View.VISIBLE);
            gsNamev.setVisibility(View.VISIBLE);
            setWidth(gsName, AppCache.getString("gs_name_w"));
        }

        if (AppCache.getString("gs_model_s").equals("0")) {
            gsModel.setVisibility(View.GONE);
            gsModelv.setVisibility(View.GONE);
        } else {
            gsModel.setVisibility(View.VISIBLE);
            gsModelv.setVisibility(View.VISIBLE);
            setWidth(gsModel, AppCache.getString("gs_model_w"));
        }

        if (AppCache.getString("gs_address_s").equals("0")) {
            gsAddress.setVisibility(View.GONE);
            gsAddressv.setVisibility(View.GONE);
        } else {
            gsAddress.setVisibility(View.VISIBLE);
            gsAddressv.setVisibility(View.VISIBLE);
            setWidth(gsAddress, AppCache.getString("gs_address_w"));
        }

        if (AppCache.getString("gs_brand_s").equals("0")) {
            gsBrand.setVisibility(View.GONE);
            gsBrandv.setVisibility(View.GONE);
        } else {
            gsBrand.setVisibility(View.VISIBLE);
            gsBrandv.setVisibility(View.VISIBLE);
            setWidth(gsBrand, AppCache.getString("gs_brand_w"));
        }

        if (AppCache.getString("gs_figureno_currency_s").equals("0")) {
            gsFigurenoCurrency.setVisibility(View.GONE);
            gsFigurenoCurrencyv.setVisibility(View.GONE);
        } else {
            gsFigurenoCurrency.setVisibility(View.VISIBLE);
            gsFigurenoCurrencyv.setVisibility(View.VISIBLE);
            setWidth(gsFigurenoCurrency, AppCache.getString("gs_figureno_currency_w"));
        }

        if (AppCache.getString("gs_model_currency_s").equals("0")) {
            gsModelCurrency.setVisibility(View.GONE);
            gsModelCurrencyv.setVisibility(View.GONE);
        } else {
            gsModelCurrency.setVisibility(View.VISIBLE);
            gsModelCurrencyv.setVisibility(View.VISIBLE);
            setWidth(gsModelCurrency, AppCache.getString("gs_model_currency_w"));
        }

        if (AppCache.getString("gs_weight_s").equals("0")) {
            gsWeight.setVisibility(View.GONE);
            gsWeightv.setVisibility(View.GONE);
        } else {
            gsWeight.setVisibility(View.VISIBLE);
            gsWeightv.setVisibility(View.VISIBLE);
            setWidth(gsWeight, AppCache.getString("gs_weight_w"));
        }

        if (AppCache.getString("number_num_s").equals("0")) {
            numberNum.setVisibility(View.GONE);
            numberNumv.setVisibility(View.GONE);
        } else {
            numberNum.setVisibility(View.VISIBLE);
            numberNumv.setVisibility(View.VISIBLE);
            setWidth(numberNum, AppCache.getString("number_num_w"));
        }

        if (AppCache.getString("price_unduty_s").equals("0")) {
            priceUnduty.setVisibility(View.GONE);
            priceUndutyv.setVisibility(View.GONE);
        } else {
            priceUnduty.setVisibility(View.VISIBLE);
            priceUndutyv.setVisibility(View.VISIBLE);
            setWidth(priceUnduty, AppCache.getString("price_unduty_w"));
        }

        if (AppCache.getString("money_unduty_s").equals("0")) {
            moneyUnduty.setVisibility(View.GONE);
            moneyUndutyv.setVisibility(View.GONE);
        } else {
            moneyUnduty.setVisibility(View.VISIBLE);
            moneyUndutyv.setVisibility(View.VISIBLE);
            setWidth(moneyUnduty, AppCache.getString("money_unduty_w"));
        }

        if (AppCache.getString("price_duty_s").equals("0")) {
            priceDuty.setVisibility(View.GONE);
            priceDutyv.setVisibility(View.GONE);
        } else {
            priceDuty.setVisibility(View.VISIBLE);
            priceDutyv.setVisibility(View.VISIBLE);
            setWidth(priceDuty, AppCache.getString("price_duty_w"));
        }

        if (AppCache.getString("money_duty_s").equals("0")) {
            moneyDuty.setVisibility(View.GONE);
            moneyDutyv.setVisibility(View.GONE);
        } else {
            moneyDuty.setVisibility(View.VISIBLE);
            moneyDutyv.setVisibility(View.VISIBLE);
            setWidth(moneyDuty, AppCache.getString("money_duty_w"));
        }

        if (AppCache.getString("bill_price_s").equals("0")) {
            billPrice.setVisibility(View.GONE);
            billPricev.setVisibility(View.GONE);
        } else {
            billPrice.setVisibility(View.VISIBLE);
            billPricev.setVisibility(View.VISIBLE);
            setWidth(billPrice, AppCache.getString("bill_price_w"));
        }

        if (AppCache.getString("bill_money_s").equals("0")) {
            billMoney.setVisibility(View.GONE);
            billMoneyv.setVisibility(View.GONE);
        } else {
            billMoney.setVisibility(View.VISIBLE);
            billMoneyv.setVisibility(View.VISIBLE);
            setWidth(billMoney, AppCache.getString("bill_money_w"));
        }

        if (AppCache.getString("st_name_s").equals("0")) {
            stName.setVisibility(View.GONE);
            stNamev.setVisibility(View.GONE);
        } else {
            stName.setVisibility(View.VISIBLE);
            stNamev.setVisibility(View.VISIBLE);
            setWidth(stName, AppCache.getString("st_name_w"));
        }

        if (AppCache.getString("gs_location_s").equals("0")) {
            gsLocation.setVisibility(View.GONE);
            gsLocationv.setVisibility(View.GONE);
        } else {
            gsLocation.setVisibility(View.VISIBLE);
            gsLocationv.setVisibility(View.VISIBLE);
            setWidth(gsLocation, AppCache.getString("gs_location_w"));
        }

        // Only the remark text is toggled here, since it has no divider view.
        if (AppCache.getString("remark_s").equals("0")) {
            remark.setVisibility(View.GONE);
        } else {
            remark.setVisibility(View.VISIBLE);
            setWidth(remark, AppCache.getString("remark_w"));
        }
    }
}
