/*
 * Drives the home screen. Shortcut tiles open other activities after checking permission codes in
 * the cached "quanxian" string. A row of date-range tabs passes the chosen range to
 * HomePresenter.pageJeCount, and three chart web views load URLs built from baseUrl, the cached
 * company id and a day window. The presenter reports back through homereportInfo, which fills the
 * summary figures and masks each one with "***" when its permission code is absent.
 * list_date_begin and list_date_end are the shared state: getSearchDate writes them, and both the
 * range tabs and the EmptyEvent subscriber read them when requesting totals.
 */
package com.telnolia.qipei.ui.main.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.telnolia.qipei.MyApp;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.EmptyEvent;
import com.telnolia.qipei.base.ui.BaseFragment;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.chase.ChaseInfoActivity;
import com.telnolia.qipei.ui.customer.ClientActivity;
import com.telnolia.qipei.ui.customer.KehuLieActivity;
import com.telnolia.qipei.ui.customer.KehuLieBiaoActivity;
import com.telnolia.qipei.ui.invo.CheckInfoActivity;
import com.telnolia.qipei.ui.invo.NewsStockInfoActivity;
import com.telnolia.qipei.ui.invo.NoticeInfoActivity;
import com.telnolia.qipei.ui.invo.StockInfoActivity;
import com.telnolia.qipei.ui.main.adapter.HomeXiaoxiAdp;
import com.telnolia.qipei.ui.main.bean.HomereportResp;
import com.telnolia.qipei.ui.main.presenter.HomePresenter;
import com.telnolia.qipei.ui.main.view.IHomeView;
import com.telnolia.qipei.ui.query.BeihuoInfoActivity;
import com.telnolia.qipei.ui.query.QueryInfoActivity;
import com.telnolia.qipei.ui.query.ZongheChaActivity;
import com.telnolia.qipei.ui.sale.CaigouChaActivity;
import com.telnolia.qipei.ui.sale.DanjuChaActivity;
import com.telnolia.qipei.ui.sale.EPCActivity;
import com.telnolia.qipei.ui.sale.OriginSearchActivity;
import com.telnolia.qipei.ui.sale.SaleInfoActivity;
import com.telnolia.qipei.ui.sale.ShangpinChaNewActivity;
import com.telnolia.qipei.ui.sale.YingyeChaActivity;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.DateUtil;
import com.telnolia.qipei.util.ImaginaryLineView;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.util.WebViewUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.util.log.LogHelper;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment implements IHomeView {

    @BindView(R.id.xiaoshou_txt)
    TextView homeXiaoshouTxt;
    @BindView(R.id.yingshou_xiao_txt)
    TextView homeYingshouXiaoTxt;
    @BindView(R.id.caigou_txt)
    TextView homeCaigouTxt;
    @BindView(R.id.yingshou_cai_txt)
    TextView homeYingshouCaiTxt;
    @BindView(R.id.kehu_txt)
    TextView homeKehuTxt;
    @BindView(R.id.shoukuanje)
    TextView tvShoukuanje;
    @BindView(R.id.fukuanje)
    TextView tvFukuanje;
    @BindView(R.id.xiaoshouje)
    TextView tvXiaoshouje;
    @BindView(R.id.caigouje)
    TextView tvCaigouje;

    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, so it
     * is set whenever the view was created through onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.home_xinxi_recycleview)
    RecyclerView homeXiaoxiRv;
    @BindView(R.id.home_caigou_web)
    WebView homeCaigouWeb;
    @BindView(R.id.home_kehu_web)
    WebView homeKehuWeb;
    /**
     * Same object as the base-class presenter field, kept with its concrete type so pageJeCount
     * can be called without a cast.
     */
    private HomePresenter homePres;
    private HomeXiaoxiAdp xiaoxiAdp;
    @BindView(R.id.tv_jinri)
    TextView tvJinri;
    @BindView(R.id.tv_jinyizhou)
    TextView tvJinyizhou;
    @BindView(R.id.tv_jinyiyue)
    TextView tvJinyiyue;
    @BindView(R.id.tv_zidingyi)
    TextView tvZidingyi;
    @BindView(R.id.xinhuo_v)
    View homeXinV;
    @BindView(R.id.horizontal_line)
    ImaginaryLineView horizontalLine;
    @BindView(R.id.vertical_line)
    ImaginaryLineView verticalLine;
    @BindView(R.id.vertical_line_1)
    ImaginaryLineView verticalLine1;
    @BindView(R.id.vertical_line_2)
    ImaginaryLineView verticalLine2;
    @BindView(R.id.vertical_line_3)
    ImaginaryLineView verticalLine3;
    @BindView(R.id.sale_web)
    WebView homeSaleWeb;

    @BindView(R.id.detail)
    WebView detail;
    @BindView(R.id.detail_hszx)
    WebView detailHszx;

    @BindView(R.id.home_sale_tian)
    TextView homeSaleTian;
    @BindView(R.id.home_sale_yue)
    TextView homeSaleYue;
    @BindView(R.id.home_sale_nian)
    TextView homeSaleNian;
    @BindView(R.id.home_caigou_tian)
    TextView homeCaigouTian;
    @BindView(R.id.home_caigou_yue)
    TextView homeCaigouYue;
    @BindView(R.id.home_caigou_nian)
    TextView homeCaigouNian;
    @BindView(R.id.home_kehu_tian)
    TextView homeKehuTian;
    @BindView(R.id.home_kehu_yue)
    TextView homeKehuYue;
    @BindView(R.id.home_kehu_nian)
    TextView homeKehuNian;
    @BindView(R.id.scrollview)
    NestedScrollView scrollvew;
    @BindView(R.id.xiaoshoukaidan)
    TextView xiaoshoukaidan;
    @BindView(R.id.kucunshangpin)
    TextView kucunshangpin;
    @BindView(R.id.kehuliebiao)
    TextView kehuliebiao;
    @BindView(R.id.epcchaxun)
    TextView epcchaxun;
    @BindView(R.id.caigoukaidan)
    TextView caigoukaidan;
    @BindView(R.id.caigouchaxun)
    TextView caigouchaxun;
    @BindView(R.id.gongyingshangliebiao)
    TextView gongyingshangliebiao;
    @BindView(R.id.yingfukuan)
    TextView yingfukuan;
    @BindView(R.id.beihuochuku)
    TextView beihuochuku;
    @BindView(R.id.xiaoshoushangpinchaxun)
    TextView xiaoshoushangpinchaxun;
    @BindView(R.id.yingshoukuan)
    TextView yingshoukuan;
    @BindView(R.id.shangpinxinxi)
    TextView shangpinxinxi;
    @BindView(R.id.pandiandan)
    TextView pandiandan;
    @BindView(R.id.yingyebaobiao)
    TextView yingyebaobiao;
    @BindView(R.id.yuanshishuju)
    TextView yuanshishuju;
    @BindView(R.id.xiaoshouchaxun)
    TextView xiaoshouchaxun;


    /**
     * Day windows sent as the days parameter of the sales, purchase and customer chart URLs; the
     * tab handlers set them to 7, 30 or 365, and 7 is the window the first sales chart load in
     * initViews uses.
     */
    private int saleDays = 7;
    private int caigouDays = 7;
    private int kehuDays = 7;
    /**
     * Created on the first tap of the custom tab and reused afterwards, so its allowed range and
     * default date are those fixed at that first tap.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;
    /**
     * Current date range for the totals request. getSearchDate writes both; the range tabs and
     * initFragment pass them to pageJeCount, so a later EmptyEvent repeats whatever range was
     * stored last, including a custom one.
     */
    private String list_date_begin, list_date_end;
    /**
     * Root for the chart pages; it stays empty until initViews computes it, and every chart URL is
     * this value plus a relative chart path.
     */
    private String baseUrl = "";

    /**
     * Gives the fragment an empty Bundle so getArguments returns non-null for any code that reads
     * it.
     */
    public static HomeFragment getInstance() {
        HomeFragment mainFragment = new HomeFragment();
        mainFragment.setArguments(new Bundle());
        return mainFragment;
    }

    @Override
    protected void initPresenter() {
        // homePres keeps the concrete type for pageJeCount calls, while presenter is the
        // base-class field; both refer to the same instance, which is then attached to this view.
        homePres = new HomePresenter(this);
        presenter = homePres;
        presenter.attachView(this);
    }

    /**
     * Marks one date-range tab as active with the bottom-border drawable and bold text;
     * SetUnSelect reverses both. Each range branch selects one tab and unselects the other three,
     * so exactly one tab looks active.
     */
    private void SetSelect(TextView tv) {
        tv.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.text_border_bottom));
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
    private void SetUnSelect(TextView tv) {
        tv.setBackground(null);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Opens the two-date picker for a custom range; the chosen start and end go straight to the
     * presenter from the dialog callback.
     */
    public void showCustomTimePicker() {
        // The dialog is built only on first use, and the bounds 2000-01-01 to 2029-01-01 plus
        // today's yyyy-MM-dd date as default are handed to its constructor at that moment.
        if (mDoubleTimeSelectDialog == null) {
            allowedSmallestTime = "2000-01-01" ;
            allowedBiggestTime = "2029-01-01" ;
            defaultChooseDate = DateUtil.forNowDate("yyyy-MM-dd");
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(getActivity(), allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String start, String end) {
                    // Storing the range through getSearchDate first lets later EmptyEvent
                    // refreshes reuse it; the request itself is sent with start and end directly,
                    // which are the same values just stored.
                    getSearchDate("自定义", start, end);
                    homePres.pageJeCount(start, end);
                }
            });
            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        // Repeated taps on the custom tab while the dialog is open do not call show a second time.
        if(!mDoubleTimeSelectDialog.isShowing()){
            mDoubleTimeSelectDialog.show();
        }
    }

    @OnClick({R.id.xiaoxi_rl, R.id.ll_xiaoshou, R.id.ll_beihuo, R.id.ll_yingfu, R.id.ll_kucun, R.id.ll_jinxiaocun, R.id.ll_pandian, R.id.ll_caigou, R.id.ll_yingshou, R.id.ll_xiaoshoushangpin,
            R.id.home_xiaoshou_ll, R.id.home_caigou_ll, R.id.home_yingshou_cai_ll, R.id.home_kehu_ll, R.id.home_yingshou_xiao_ll,
            R.id.sousuo_ll, R.id.shangpin_ll, R.id.gongying_ll, R.id.origin_ll,

            R.id.caigoucha, R.id.epc, R.id.yingye_ll,
            R.id.home_sale_tian, R.id.home_sale_yue, R.id.home_sale_nian, R.id.home_caigou_tian, R.id.home_caigou_yue, R.id.home_caigou_nian,
            R.id.home_kehu_tian, R.id.home_kehu_yue, R.id.home_kehu_nian, R.id.tv_jinri,R.id.tv_jinyizhou,R.id.tv_jinyiyue,R.id.tv_zidingyi,
            R.id.xiaoshoucha})
    @Override
    public void onClick(View v) {
        Intent intent;
        // Permission-gated branches test whether the cached "quanxian" string contains a code; if
        // it does not, a toast is shown and break leaves the switch before startActivity, so no
        // activity opens.
        switch (v.getId()) {
            case R.id.tv_jinri:
                SetSelect(tvJinri);
                SetUnSelect(tvJinyizhou);
                SetUnSelect(tvJinyiyue);
                SetUnSelect(tvZidingyi);
                // getSearchDate must run before the request because pageJeCount reads the fields
                // it writes; for today both begin and end become today's yyyy-MM-dd date.
                getSearchDate("今日","","");
                homePres.pageJeCount(list_date_begin, list_date_end);
                break;
            case R.id.tv_jinyizhou:
                SetSelect(tvJinyizhou);
                SetUnSelect(tvJinri);
                SetUnSelect(tvJinyiyue);
                SetUnSelect(tvZidingyi);
                // Begin comes from DateUtil.forDateAddDays(-7) and end is today's date, so the
                // request spans from seven days back to today.
                getSearchDate("近一周","","");
                homePres.pageJeCount(list_date_begin, list_date_end);
                break;
            case R.id.tv_jinyiyue:
                SetSelect(tvJinyiyue);
                SetUnSelect(tvJinri);
                SetUnSelect(tvJinyizhou);
                SetUnSelect(tvZidingyi);
                // Same as the week tab with an offset of -30 days for the begin date.
                getSearchDate("近一个月","","");
                homePres.pageJeCount(list_date_begin, list_date_end);
                break;
            case R.id.tv_zidingyi:
                SetSelect(tvZidingyi);
                SetUnSelect(tvJinri);
                SetUnSelect(tvJinyiyue);
                SetUnSelect(tvJinyizhou);
                // Only the highlight changes here; the range and the request are set in the
                // dialog's onSelectFinished callback, so closing the dialog without a choice keeps
                // the previous stored range while the custom tab is shown as active.
                showCustomTimePicker();
                break;
            case R.id.yingye_ll:
                // Gated by permission code 90107; without it the toast is shown and nothing opens.
                if (!AppCache.getString("quanxian").contains("90107")) {
                    ToastUtil.makeText("您没有营业报表权限！");
                    break;
                }
                intent = new Intent(getActivity(), YingyeChaActivity.class);
                startActivity(intent);
                break;
            // The EPC, origin-search, combined-search and notice tiles open their activities with
            // no permission check.
            case R.id.epc:
                intent = new Intent(getActivity(), EPCActivity.class);
                startActivity(intent);
                break;
            case R.id.origin_ll:
                intent = new Intent(getActivity(), OriginSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.caigoucha:
                if (!AppCache.getString("quanxian").contains("31160")) {
                    ToastUtil.makeText("您没有“采购采退汇总查询”权限！");
                    break;
                }
                intent = new Intent(getActivity(), CaigouChaActivity.class);
                startActivity(intent);
                break;
            case R.id.xiaoshoucha:
                if (!AppCache.getString("quanxian").contains("33160")) {
                    ToastUtil.makeText("您没有“销售销退汇总查询”权限！");
                    break;
                }
                intent = new Intent(getActivity(), DanjuChaActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_kucun:
                if (!AppCache.getString("quanxian").contains("32000")) {
                    ToastUtil.makeText("您没有库存商品权限！");
                    break;
                }
                intent = new Intent(getActivity(), StockInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_pandian:
                if (!AppCache.getString("quanxian").contains("32300")) {
                    ToastUtil.makeText("您没有“盘点单”权限！");
                    break;
                }
                intent = new Intent(getActivity(), CheckInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_xiaoshoushangpin:
                if (!AppCache.getString("quanxian").contains("33120")) {
                    ToastUtil.makeText("您没有“销售按商品查询”权限！");
                    break;
                }
                intent = new Intent(getActivity(), ShangpinChaNewActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_beihuo:
                if (!AppCache.getString("quanxian").contains("32200")) {
                    ToastUtil.makeText("您没有“销售出库单”权限！");
                    break;
                }
                intent = new Intent(getActivity(), BeihuoInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_jinxiaocun:
                // This tile and gongying_ll share permission code 20101 but open different
                // activities; the gongying tile also passes type 1 as an extra to KehuLieActivity.
                if (!AppCache.getString("quanxian").contains("20101")) {
                    ToastUtil.makeText("您没有“往来单位”权限！");
                    break;
                }
                intent = new Intent(getActivity(), KehuLieBiaoActivity.class);
                startActivity(intent);
                break;
            case R.id.gongying_ll:
                if (!AppCache.getString("quanxian").contains("20101")) {
                    ToastUtil.makeText("您没有“往来单位”权限！");
                    break;
                }
                intent = new Intent(getActivity(), KehuLieActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.shangpin_ll:
                if (!AppCache.getString("quanxian").contains("20111")) {
                    ToastUtil.makeText("您没有“商品信息”权限！");
                    break;
                }
                intent = new Intent(getActivity(), NewsStockInfoActivity.class);
                startActivity(intent);
                break;
            // Two ids fall through to one branch: both open QueryInfoActivity with isType 17 after
            // checking code 42140, while the pair further down opens the same activity with isType
            // 16 after checking 42240.
            case R.id.home_yingshou_cai_ll:
            case R.id.ll_yingfu:
                if (!AppCache.getString("quanxian").contains("42140")) {
                    ToastUtil.makeText("您没有“付款总账查询”权限！");
                    break;
                }
                intent = new Intent(getActivity(), QueryInfoActivity.class);
                intent.putExtra("isType",17);
                startActivity(intent);
                break;
            case R.id.sousuo_ll:
                intent = new Intent(getActivity(), ZongheChaActivity.class);
                startActivity(intent);
                break;
            case R.id.xiaoxi_rl:
                intent = new Intent(getActivity(), NoticeInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.home_caigou_ll:
            case R.id.ll_caigou:
                // Written as a positive if/else rather than the break pattern, with the same
                // effect: open on a match, toast otherwise.
                if (AppCache.getString("quanxian").contains("31110")) {
                    intent = new Intent(getActivity(), ChaseInfoActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.makeText("您没有查询采购单的权限！");
                }

                break;
            // Both sales ids open SaleInfoActivity with no permission check.
            case R.id.ll_xiaoshou:
            case R.id.home_xiaoshou_ll:
                intent = new Intent(getActivity(), SaleInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.home_kehu_ll:
                if (AppCache.getString("quanxian").contains("20101")) {
                    intent = new Intent(getActivity(), ClientActivity.class);
                    // Opens ClientActivity with kehu set to 0 after checking code 20101.
                    intent.putExtra("kehu", 0);
                    startActivity(intent);
                } else {
                    ToastUtil.makeText("您没有客户权限！");
                }

                break;
            case R.id.home_yingshou_xiao_ll:
            case R.id.ll_yingshou:
                if (AppCache.getString("quanxian").contains("42240")) {
                    intent = new Intent(getActivity(), QueryInfoActivity.class);
                    intent.putExtra("isType",16);
                    startActivity(intent);
                } else {
                    ToastUtil.makeText("您没有“收款总账查询”权限！");
                }

                break;
            // Chart tabs come in groups of three per chart. Each branch gives the clicked tab
            // white text on the blue drawable, greys the other two, stores the day window and
            // reloads the chart. Example: the purchase month tab sets caigouDays to 30 and loads
            // baseUrl + "chart/buyqushi" with comid set to the cached company id and days=30.
            case R.id.home_caigou_tian:
                homeCaigouTian.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                homeCaigouTian.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.text_tu_blue));
                homeCaigouYue.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_huiccc));
                homeCaigouYue.setBackground(null);
                homeCaigouNian.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_huiccc));
                homeCaigouNian.setBackground(null);
                caigouDays = 7;
                homeCaigouWeb.loadUrl(baseUrl + "chart/buyqushi?comid=" + AppCache.getString(Constants.COMID) + "&days=" + caigouDays);
                break;
            case R.id.home_caigou_yue:
                homeCaigouTian.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_huiccc));
                homeCaigouTian.setBackground(null);
                homeCaigouYue.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                homeCaigouYue.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.text_tu_blue));
                homeCaigouNian.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_huiccc));
                homeCaigouNian.setBackground(null);
                caigouDays = 30;
                homeCaigouWeb.loadUrl(baseUrl + "chart/buyqushi?comid=" + AppCache.getString(Constants.COMID) + "&days=" + caigouDays);
                break;
            case R.id.home_caigou_nian:
                homeCaigouTian.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_huiccc));
                homeCaigouTian.setBackground(null);
                homeCaigouYue.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_huiccc));
                homeCaigouYue.setBackground(null);
                homeCaigouNian.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                homeCaigouNian.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.text_tu_blue));
                caigouDays = 365;
                homeCaigouWeb.loadUrl(baseUrl + "chart/buyqushi?comid=" + AppCache.getString(Constants.COMID) + "&days=" + caigouDays);
                break;
            // Customer chart tabs follow the same pattern with the "chart/kehuqushi" path and
            // kehuDays.
            case R.id.home_kehu_tian:
                homeKehuTian.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                homeKehuTian.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.text_tu_blue));
                homeKehuYue.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_huiccc));
                homeKehuYue.setBackground(null);
                homeKehuNian.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_huiccc));
                homeKehuNian.setBackground(null);
                kehuDays = 7;
                homeKehuWeb.loadUrl(baseUrl + "chart/kehuqushi?comid=" + AppCache.getString(Constants.COMID) + "&days=" + kehuDays);
                break;
            case R.id.home_kehu_yue:
                homeKehuTian.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_huiccc));
                homeKehuTian.setBackground(null);
                homeKehuYue.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                homeKehuYue.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.text_tu_blue));
                homeKehuNian.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_huiccc));
                homeKehuNian.setBackground(null);
                kehuDays = 30;
                homeKehuWeb.loadUrl(baseUrl + "chart/kehuqushi?comid=" + AppCache.getString(Constants.COMID) + "&days=" + kehuDays);
                break;
            case R.id.home_kehu_nian:
                homeKehuTian.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_huiccc));
                homeKehuTian.setBackground(null);
                homeKehuYue.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_huiccc));
                homeKehuYue.setBackground(null);
                homeKehuNian.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                homeKehuNian.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.text_tu_blue));
                kehuDays = 365;
                homeKehuWeb.loadUrl(baseUrl + "chart/kehuqushi?comid=" + AppCache.getString(Constants.COMID) + "&days=" + kehuDays);
                break;
            // Sales tabs always update the highlight and saleDays, but reload only when code 90108
            // is present; without it initViews set the sales web view to GONE, so only the stored
            // window changes.
            case R.id.home_sale_tian:
                homeSaleTian.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                homeSaleTian.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.text_tu_blue));
                homeSaleYue.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_huiccc));
                homeSaleYue.setBackground(null);
                homeSaleNian.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_huiccc));
                homeSaleNian.setBackground(null);
                saleDays = 7;
                if (AppCache.getString("quanxian").contains("90108")) {
                    homeSaleWeb.loadUrl(baseUrl + "chart/salequshi?comid=" + AppCache.getString(Constants.COMID) + "&days=" + saleDays);
                }
                break;

            case R.id.home_sale_yue:
                homeSaleTian.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_huiccc));
                homeSaleTian.setBackground(null);
                homeSaleYue.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                homeSaleYue.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.text_tu_blue));
                homeSaleNian.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_huiccc));
                homeSaleNian.setBackground(null);
                saleDays = 30;
                if (AppCache.getString("quanxian").contains("90108")) {
                    homeSaleWeb.loadUrl(baseUrl + "chart/salequshi?comid=" + AppCache.getString(Constants.COMID) + "&days=" + saleDays);
                }
                break;

            case R.id.home_sale_nian:
                homeSaleTian.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_huiccc));
                homeSaleTian.setBackground(null);
                homeSaleYue.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_huiccc));
                homeSaleYue.setBackground(null);
                homeSaleNian.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                homeSaleNian.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.text_tu_blue));

                saleDays = 365;
                if (AppCache.getString("quanxian").contains("90108")) {
                    homeSaleWeb.loadUrl(baseUrl + "chart/salequshi?comid=" + AppCache.getString(Constants.COMID) + "&days=" + saleDays);
                }
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        // Layout the base class inflates; onCreateView then binds the annotated fields against it.
        return R.layout.frag_home;
    }

    @Override
    protected void onFirstInit() {
        super.onFirstInit();
        // Seeds list_date_begin and list_date_end with today's date so they hold values before an
        // EmptyEvent triggers a totals request; no request is sent from here.
        getSearchDate("今日", "", "");
    }

    /**
     * EventBus subscriber: each EmptyEvent re-requests totals for the range currently stored in
     * list_date_begin and list_date_end.
     */
    @Subscribe
    public void initFragment(EmptyEvent emptyEvent) {
        homePres.pageJeCount(list_date_begin, list_date_end);
    }

    /**
     * Gives the two content web views identical settings (JavaScript on, zoom controls off,
     * single-column layout, UTF-8 default encoding) and loads a fixed page into each; the chart
     * views are set up elsewhere.
     */
    private void initWebview() {
        WebSettings settings = detail.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setNeedInitialFocus(false);
        settings.setLoadWithOverviewMode(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        detail.getSettings().setDisplayZoomControls(false);
        // With a WebViewClient set, link navigation stays inside this view instead of being handed
        // to an external browser.
        detail.setWebChromeClient(new WebChromeClient());
        detail.setWebViewClient(new WebViewClient());
        detail.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        detail.getSettings().setDefaultTextEncodingName("UTF-8");
        detail.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            detail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        detail.loadUrl("http://www.portal.example");

        // Same configuration repeated for the second web view, so a change to one block usually
        // needs the same change here.
        WebSettings settingsHszx = detailHszx.getSettings();
        settingsHszx.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settingsHszx.setNeedInitialFocus(false);
        settingsHszx.setLoadWithOverviewMode(false);
        settingsHszx.setLoadsImagesAutomatically(true);
        settingsHszx.setJavaScriptEnabled(true);
        settingsHszx.setBuiltInZoomControls(false);
        settingsHszx.setSupportZoom(false);
        detailHszx.getSettings().setDisplayZoomControls(false);
        detailHszx.setWebChromeClient(new WebChromeClient());
        detailHszx.setWebViewClient(new WebViewClient());
        detailHszx.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        detailHszx.getSettings().setDefaultTextEncodingName("UTF-8");
        detailHszx.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            detailHszx.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        detailHszx.loadUrl("http://www.partner.example");
    }

    /**
     * Maps a range label to begin and end dates. The three preset labels ignore begin and end,
     * while the custom label copies them as given. Any other label leaves both fields unchanged,
     * and matching is exact string equality, so callers must pass the labels exactly as written
     * here.
     */
    private void getSearchDate(String date, String begin, String end) {
        if (date.equals("今日")) {
            list_date_begin = DateUtil.forNowDate("yyyy-MM-dd");
            list_date_end = DateUtil.forNowDate("yyyy-MM-dd");
        } else if (date.equals("近一周")) {
            list_date_begin = DateUtil.forDateAddDays(-7);
            list_date_end = DateUtil.forNowDate("yyyy-MM-dd");
        } else if (date.equals("近一个月")) {
            list_date_begin = DateUtil.forDateAddDays(-30);
            list_date_end = DateUtil.forNowDate("yyyy-MM-dd");
        } else if (date.equals("自定义")) {
            list_date_begin = begin;
            list_date_end = end;
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Loads the icon font from assets once and applies it to every shortcut label, so their
        // text is drawn with that font.
        Typeface iconfont = Typeface.createFromAsset(getContext().getAssets(), "iconfont.ttf");
        xiaoshoukaidan.setTypeface(iconfont);
        kucunshangpin.setTypeface(iconfont);
        kehuliebiao.setTypeface(iconfont);
        epcchaxun.setTypeface(iconfont);
        caigoukaidan.setTypeface(iconfont);
        caigouchaxun.setTypeface(iconfont);
        gongyingshangliebiao.setTypeface(iconfont);
        yingfukuan.setTypeface(iconfont);
        beihuochuku.setTypeface(iconfont);
        xiaoshoushangpinchaxun.setTypeface(iconfont);
        yingshoukuan.setTypeface(iconfont);
        shangpinxinxi.setTypeface(iconfont);
        pandiandan.setTypeface(iconfont);
        yingyebaobiao.setTypeface(iconfont);
        yuanshishuju.setTypeface(iconfont);
        xiaoshouchaxun.setTypeface(iconfont);

        // initWebview does not use baseUrl, so it can run first; the sales chart load below needs
        // baseUrl and must stay after it is computed.
        initRecyclerView();
        initWebview();
        // The server URL from MyApp.server has its "appapi/" segment removed so chart paths
        // resolve against the server root; replace removes every occurrence of that segment, not
        // only the last one.
        baseUrl = MyApp.server(HttpUrl.parse("http://server.example:8080/appapi/")).toString().replace("appapi/","");
        // With code 90108 the sales chart field is replaced by the WebView that WebViewUtil.init
        // returns and loads the 7-day chart; without it the view is hidden and nothing is loaded
        // into it.
        if (AppCache.getString("quanxian").contains("90108")) {
            homeSaleWeb = WebViewUtil.init(homeSaleWeb);
            String homeSaleUrl = baseUrl + "chart/salequshi?comid=" + AppCache.getString(Constants.COMID) + "&days=" + saleDays;
            LogHelper.d("saleWebUrl:" + "---------" + homeSaleUrl);
            homeSaleWeb.loadUrl(homeSaleUrl);
        } else {
            homeSaleWeb.setVisibility(View.GONE);
        }
        // Highlights the today tab to match the range getSearchDate stores for today in
        // onFirstInit, so the active tab and the stored dates agree.
        SetSelect(tvJinri);
        SetUnSelect(tvJinyizhou);
        SetUnSelect(tvJinyiyue);
        SetUnSelect(tvZidingyi);
        // All five dashed divider views get the same colour, width and pattern arguments.
        horizontalLine.setLineAttribute(0xF0F0F0F0, 10f, new float[]{10f, 2f});
        verticalLine.setLineAttribute(0xF0F0F0F0, 10f, new float[]{10f, 2f});
        verticalLine1.setLineAttribute(0xF0F0F0F0, 10f, new float[]{10f, 2f});
        verticalLine2.setLineAttribute(0xF0F0F0F0, 10f, new float[]{10f, 2f});
        verticalLine3.setLineAttribute(0xF0F0F0F0, 10f, new float[]{10f, 2f});


    }

    @Override
    public void showLoading() {
        super.showLoading();
        UIHelper.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        UIHelper.hideLoading();
    }

    /**
     * The message list gets a vertical linear layout and an adapter created with no items;
     * setHasFixedSize tells the RecyclerView that changes to its items do not change its own size.
     */
    private void initRecyclerView() {
        xiaoxiAdp = new HomeXiaoxiAdp();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());//创建布局管理
        homeXiaoxiRv.setLayoutManager(layoutManager);
        homeXiaoxiRv.setHasFixedSize(true);
        homeXiaoxiRv.setAdapter(xiaoxiAdp);
    }

    @Override
    public void homereportInfo(HomereportResp.DataBean.AppBean info) {
        // Double.valueOf throws NumberFormatException on non-numeric text, so amount fields must
        // arrive as numeric strings whenever their permission is held.
        if (!AppCache.getString("quanxian").contains("42240"))
            tvShoukuanje.setText("***");
        else
            tvShoukuanje.setText(ToolUtil.Double2(Double.valueOf(info.getShoukuanje())));
        if (!AppCache.getString("quanxian").contains("42130"))
            tvFukuanje.setText("***");
        else
            tvFukuanje.setText(ToolUtil.Double2(Double.valueOf(info.getFukuanje())));
        if (!AppCache.getString("quanxian").contains("33110"))
            homeXiaoshouTxt.setText("***");
        else
            homeXiaoshouTxt.setText(info.getSalecount());
        // One code controls two views, and both show the getSaleje amount.
        if (!AppCache.getString("quanxian").contains("42230")) {
            homeYingshouXiaoTxt.setText("***");
            tvXiaoshouje.setText("***");
        } else {
            homeYingshouXiaoTxt.setText(ToolUtil.Double2(Double.valueOf(info.getSaleje())));
            tvXiaoshouje.setText(ToolUtil.Double2(Double.valueOf(info.getSaleje())));
        }
        if (!AppCache.getString("quanxian").contains("31110"))
            homeCaigouTxt.setText("***");
        else
            homeCaigouTxt.setText(info.getBuycount());
        // Code 42130 gates the payment figure above and this purchase amount pair, so all three
        // are masked or shown together.
        if (!AppCache.getString("quanxian").contains("42130")) {
            homeYingshouCaiTxt.setText("***");
            tvCaigouje.setText("***");
        } else {
            homeYingshouCaiTxt.setText(ToolUtil.Double2(Double.valueOf(info.getBuyje())));
            tvCaigouje.setText(ToolUtil.Double2(Double.valueOf(info.getBuyje())));
        }
        if (!AppCache.getString("quanxian").contains("20101"))
            homeKehuTxt.setText("***");
        else
            homeKehuTxt.setText(info.getCustomercount());


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout and returns the root; binding runs against that root,
        // and the handle is kept for onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, ButterKnife clears the bound view fields, so handlers must not touch them
        // once the view is destroyed.
        unbinder.unbind();

    }
}
