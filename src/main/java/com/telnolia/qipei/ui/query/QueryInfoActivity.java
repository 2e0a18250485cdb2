/*
 * Shows one of seventeen numbered report lists, chosen by the integer isType extra, and gives each
 * its own filter rows, adapter, list header and presenter request. initData reads isType, sets up
 * the visible filters and default dates, builds the list with initRecyclerView and sends the first
 * request through getTypeGo. Pull-to-refresh, load-more and the query buttons go back through
 * getTypeGo, sharing the page counter. Types 3 to 12 build their requests from the two date
 * TextViews; types 1, 2, 16 and 17 use the range and sort labels in the list header plus the last
 * custom range. QueryInfoPre answers through the IQueryInfoView callbacks, which replace rows on a
 * refresh, append them on load-more and stop paging when a page is short or empty.
 */
package com.telnolia.qipei.ui.query;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.query.adapter.CaigouAdp;
import com.telnolia.qipei.ui.query.adapter.CaituiAdp;
import com.telnolia.qipei.ui.query.adapter.KulingAdp;
import com.telnolia.qipei.ui.query.adapter.QiankuanAdp;
import com.telnolia.qipei.ui.query.adapter.TongjiAdp;
import com.telnolia.qipei.ui.query.adapter.XiaoShouLiShiAdp;
import com.telnolia.qipei.ui.query.adapter.XiaoshouAdp;
import com.telnolia.qipei.ui.query.adapter.XiaotuiAdp;
import com.telnolia.qipei.ui.query.adapter.XiaxianAdp;
import com.telnolia.qipei.ui.query.adapter.YingfuZongAdp;
import com.telnolia.qipei.ui.query.adapter.YingshouAdp;
import com.telnolia.qipei.ui.query.adapter.YingshouZongAdp;
import com.telnolia.qipei.ui.query.adapter.YujingAdp;
import com.telnolia.qipei.ui.query.bean.CaigouResp;
import com.telnolia.qipei.ui.query.bean.CaituiResp;
import com.telnolia.qipei.ui.query.bean.KulingResp;
import com.telnolia.qipei.ui.query.bean.QiankuanResp;
import com.telnolia.qipei.ui.query.bean.TongjiResp;
import com.telnolia.qipei.ui.query.bean.XiaoShouLiShiResp;
import com.telnolia.qipei.ui.query.bean.XiaoshouResp;
import com.telnolia.qipei.ui.query.bean.XiaotuiResp;
import com.telnolia.qipei.ui.query.bean.XiaxianResp;
import com.telnolia.qipei.ui.query.bean.YingshouResp;
import com.telnolia.qipei.ui.query.bean.YingshouZongResp;
import com.telnolia.qipei.ui.query.bean.YujingResp;
import com.telnolia.qipei.ui.query.presenter.QueryInfoPre;
import com.telnolia.qipei.ui.query.view.IQueryInfoView;
import com.telnolia.qipei.util.DateUtil;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryInfoActivity extends BaseActivity implements IQueryInfoView {
    /**
     * Tags passed to showTime and handed back to setTime, so a picked date lands in startTime for
     * KAISHI or endTime for JIESHU.
     */
    private static final int KAISHI = 0x01;
    private static final int JIESHU = 0x02;
    TextView toolbarTitleTxt;
    TextView chaxun;
    TextView chaxun1;
    TextView tvKaishiText;
    TextView tvJieshuText;
    TextView tvKehuText;
    TextView startTime;
    TextView endTime;
    EditText tvKehu;
    LinearLayout llKaishi;
    LinearLayout llJieshu;
    LinearLayout llKehu;
    RecyclerView queryInfoRv;
    SmartRefreshLayout refreshLayout;
    /**
     * Bottom row with the total; initData makes it visible only for types 16 and 17, whose
     * callbacks write hejiTxt.
     */
    LinearLayout dibuLl;
    TextView qiankuanTxt;
    TextView hejiTxt;

    /**
     * Same object as the base presenter field, kept with its own type so the report-specific
     * request methods can be called without a cast.
     */
    private QueryInfoPre queryInfoPre;
    /**
     * Only the adapter matching isType is created in initRecyclerView and the rest stay null; each
     * callback and each onEmpty branch touches just the adapter of its own report.
     */
    private YingshouAdp yingshouAdp;
    private YingshouZongAdp yingshouZongAdp;
    private YingfuZongAdp yingfuZongAdp;
    private QiankuanAdp qiankuanAdp;
    private TongjiAdp tongjiAdp;
    private YujingAdp yujingAdp;
    private XiaxianAdp xiaxianAdp;
    private KulingAdp kulingAdp;
    private XiaotuiAdp xiaotuiAdp;
    private CaituiAdp caituiAdp;
    private XiaoshouAdp xiaoshouAdp;
    private CaigouAdp caigouAdp;
    private XiaoShouLiShiAdp xiaoShouLiShiAdp;

    /**
     * Range and sort labels from the list header, looked up only for types 1, 2, 16 and 17. The
     * request builders read their text, so any new choice is written here before the request is
     * built.
     */
    private TextView tv_rq, tv_paixu;
    /**
     * One two-date dialog shared by all three custom picker methods; it is built on first use and
     * reused after that.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String allowedSmallestTime, allowedBiggestTime, defaultChooseDate;

    /**
     * One-based page index sent as pageindex. It is reset to 1 for every new query and raised by
     * one per load-more, and onEmpty treats page above 1 as an empty later page.
     */
    private int page = 1;
    /**
     * Report kind from the isType extra; it picks the filters, header layout, adapter and request.
     * Type 13 turns into 14 after the chaxun1 query.
     */
    private int isType = 0;
    /**
     * Filled from the extras only for type 13 (both values) and type 15 (gs_no); other types keep
     * the empty strings.
     */
    private String cl_no = "", gs_no = "";
    /**
     * Last range picked in the custom date dialog, sent again on refresh and load-more.
     */
    private String customBegin = "", customEnd = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_query_info;
    }

    /**
     * Attaches this activity as the view, so the presenter's results come back through the
     * IQueryInfoView callbacks below.
     */
    @Override
    protected void initPresenter() {
        queryInfoPre = new QueryInfoPre(this);
        presenter = queryInfoPre;
        presenter.attachView(this);
    }

    /**
     * Only tints the status bar; the title text is written later by getTypeGo.
     */
    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1f);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A pull or autoRefresh starts again at page 1 and turns load-more back on, because
        // onEmpty may have switched it off for the previous query.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showLoading();
                page = 1;
                refreshLayout.setEnableLoadMore(true);
                getTypeGo(isType);
            }
        });
        // Load-more asks for the next page with the filters as they stand now.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getTypeGo(isType);
            }
        });

        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);

        refreshLayout.setHeaderInsetStart(-20);
    }

    @Override
    protected void initData() {
        super.initData();

        // A missing isType reads as 0. That type gets the default date setup, no adapter in
        // initRecyclerView and an empty title.
        isType = getIntent().getExtras().getInt("isType");

        // Types 1 and 2 open with the customer filter prefilled from the kehu extra.
        if (isType == 1 || isType == 2) {
            tvKehu.setText(getIntent().getExtras().getString("kehu"));
        }

        // Each branch chooses the visible filter rows and the default start date. Types 1, 2, 13,
        // 15, 16 and 17 hide the date rows; their requests take dates from the header range label
        // or send none at all.
        if (isType == 1) {
            llKaishi.setVisibility(View.GONE);
            llJieshu.setVisibility(View.GONE);
            llKehu.setVisibility(View.VISIBLE);
        } else if (isType == 2) {
            llKaishi.setVisibility(View.GONE);
            llJieshu.setVisibility(View.GONE);
            llKehu.setVisibility(View.VISIBLE);
            tvKehuText.setText("供应商：");
        } else if (isType == 7) {
            // Month-based start: the current year-month from DateUtil with -01 appended, the first
            // day of this month. Type 9 appends -01-01 to the year instead, giving the first day
            // of the year.
            String start = DateUtil.forNowDate("yyyy-MM") + "-01";
            startTime.setText(start);
        } else if (isType == 8) {
            String start = DateUtil.forNowDate("yyyy-MM") + "-01";
            startTime.setText(start);
        } else if (isType == 9) {
            String start = DateUtil.forNowDate("yyyy") + "-01" + "-01";
            startTime.setText(start);
        } else if (isType == 13) {
            // Type 13 swaps chaxun for chaxun1, whose click later turns this report into type 14.
            llKaishi.setVisibility(View.GONE);
            llJieshu.setVisibility(View.GONE);
            chaxun.setVisibility(View.GONE);
            chaxun1.setVisibility(View.VISIBLE);
            gs_no = getIntent().getExtras().getString("gs_no");
            cl_no = getIntent().getExtras().getString("cl_no");
        } else if (isType == 15) {
            // Type 15 hides the date rows and the chaxun button and uses only the gs_no extra.
            llKaishi.setVisibility(View.GONE);
            llJieshu.setVisibility(View.GONE);
            chaxun.setVisibility(View.GONE);
            gs_no = getIntent().getExtras().getString("gs_no");
        } else if (isType == 16) {
            // Types 16 and 17 show the customer or supplier filter and the bottom total row.
            llKaishi.setVisibility(View.GONE);
            llJieshu.setVisibility(View.GONE);
            llKehu.setVisibility(View.VISIBLE);
            dibuLl.setVisibility(View.VISIBLE);
        } else if (isType == 17) {
            llKaishi.setVisibility(View.GONE);
            llJieshu.setVisibility(View.GONE);
            llKehu.setVisibility(View.VISIBLE);
            tvKehuText.setText("供应商：");
            dibuLl.setVisibility(View.VISIBLE);
        } else {
            // Types 3 to 6 and 10 to 12, and any unknown type, start at the first day of the
            // current month.
            String start = DateUtil.forNowDate("yyyy-MM") + "-01";
            startTime.setText(start);
        }

        // The end date defaults to today for every type, including those whose date rows are
        // hidden.
        String end = DateUtil.forNowDate("yyyy-MM-dd");
        endTime.setText(end);
        showLoading();
        // This has to run before tv_rq is used below and before getTypeGo. It creates the adapter
        // and, for types 1, 2, 16 and 17, finds the header labels that the request builders read.
        initRecyclerView(isType);

        // For types 1 and 2 the range label starts as the searchriqi extra. If that is none of the
        // known labels, the builder falls back to the date TextViews.
        if (isType == 1 || isType == 2)
            tv_rq.setText(getIntent().getExtras().getString("searchriqi"));

        getTypeGo(isType);
    }

    /**
     * Sends the request for the current type and page; the first load, refresh and load-more all
     * come through here. The title is written only while the toolbar title is empty, so the first
     * call fixes it. Types 13 and 14 keep the default 销售历史, and an unknown type leaves it empty.
     */
    private void getTypeGo(int isType) {
        String title = "销售历史";
        switch (isType) {
            case 1:  //应收账款明细
                // Refresh and paging pass the last dates picked in the custom picker, and they are
                // used only when the range label reads 自定义.
                queryInfoPre.setYingshou(setYingShouMxResultMap(customBegin, customEnd), isType);
                title = "应收账款明细";
                break;
            case 2:  //应付账款明细
                queryInfoPre.setYingshou(setYingShouMxResultMap(customBegin, customEnd), isType);
                title = "应付账款明细";
                break;
            case 3:  //销售排行
                queryInfoPre.setXiaoshou(setResultMap());
                title = "销售排行";
                break;
            case 4:  //销售销退综合查询
                queryInfoPre.setXiaotui(setResultMap());
                title = "销售销退综合查询";
                break;
            case 5:  //采购采退综合查询
                queryInfoPre.setCaitui(setResultMap());
                title = "采购采退综合查询";
                break;
            case 6:  //客户欠款排行
                queryInfoPre.setQiankuan(setResultMap());
                title = "客户欠款排行";
                break;
            // Types 7, 8 and 9 send the same request and differ only in the start date that
            // initData put in startTime.
            case 7:  //日统计
                queryInfoPre.setTongji(setResultMap());
                title = "日统计";
                break;
            case 8:  //月统计
                queryInfoPre.setTongji(setResultMap());
                title = "月统计";
                break;
            case 9:  //年统计
                queryInfoPre.setTongji(setResultMap());
                title = "年统计";
                break;
            case 10:  //负库存预警查询
                queryInfoPre.setYujing(setResultMap());
                title = "负库存预警查询";
                break;
            case 11:  //库存上下限预警
                queryInfoPre.setXiaxian(setResultMap());
                title = "库存上下限预警";
                break;
            case 12:  //库龄预警
                queryInfoPre.setKuling(setResultMap());
                title = "库龄预警";
                break;
            // Type 13 sends an empty cl_no through setXSResultMap. Type 14 sends the cl_no extra
            // through setCurXSResultMap. Type 15 uses the same builder as 13 but the
            // setJinHuoLiShi request.
            case 13:  //销售历史
                queryInfoPre.setXiaoShouLiShi(setXSResultMap(), isType);
                break;
            case 14:  //当前销售历史
                queryInfoPre.setXiaoShouLiShi(setCurXSResultMap(), isType);
                break;
            case 15:  //进货历史
                queryInfoPre.setJinHuoLiShi(setXSResultMap(), isType);
                title = "进货历史";
                break;
            // Types 16 and 17 share one map builder and differ only in the presenter method.
            case 16:  //应收总账查询
                queryInfoPre.setYingshouZong(setYingShouZongResultMap(customBegin, customEnd), isType);
                title = "应收总账查询";
                break;
            case 17:  //应付总账查询
                queryInfoPre.setYingfuZong(setYingShouZongResultMap(customBegin, customEnd), isType);
                title = "应付总账查询";
                break;
            default:
                title = "";
                break;
        }
        if (TextUtils.isEmpty(toolbarTitleTxt.getText().toString()))
            toolbarTitleTxt.setText(title);
    }

    @Override
    public void showLoading() {
        // Shows both the base class loading state and the UIHelper dialog; hideLoading clears
        // both.
        super.showLoading();
        UIHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        UIHelper.hideLoading();
    }

    /**
     * Request for types 3 to 12: begin and end come straight from the trimmed date TextViews, plus
     * the page. Example: the first load of type 9 sends the current year with -01-01, today, and
     * pageindex 1.
     */
    private Map<String, Object> setResultMap() {
        Map<String, Object> result = new HashMap<>();
        result.put("list_date_begin", startTime.getText().toString().trim());
        result.put("list_date_end", endTime.getText().toString().trim());
        result.put("pageindex", page);
        return result;
    }

    /**
     * Request for types 13 and 15: gs_no from the extras, cl_no always empty, and no dates.
     */
    private Map<String, Object> setXSResultMap() {
        Map<String, Object> result = new HashMap<>();
        result.put("gs_no", gs_no);
        result.put("cl_no", "");
        result.put("pageindex", page);
        return result;
    }

    /**
     * Type 14 variant with the same keys, where cl_no carries the extra read for type 13.
     */
    private Map<String, Object> setCurXSResultMap() {
        Map<String, Object> result = new HashMap<>();
        result.put("gs_no", gs_no);
        result.put("cl_no", cl_no);
        result.put("pageindex", page);
        return result;
    }

    /**
     * Builds the request for types 1 and 2 from the header range label. The four preset labels
     * give fixed ranges that end today. 自定义 uses the two arguments, which is why getRiQi passes
     * empty strings while the picker, refresh and sort paths pass the picked dates. Any other
     * label uses the date TextViews. The sort label, the filter text and the page are added in
     * every case.
     */
    private Map<String, Object> setYingShouMxResultMap(String startDate, String endDate) {
        Map<String, Object> result = new HashMap<>();
        if (tv_rq.getText().toString().equals("今天")) {
            result.put("list_date_begin", DateUtil.forNowDate("yyyy-MM-dd"));
            result.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tv_rq.getText().toString().equals("近7天")) {
            // 近7天 and 近1年 take their begin from DateUtil.forDateAddDays with -7 and -365. 本月
            // appends -01 to DateUtil.getTime for the current date.
            result.put("list_date_begin", DateUtil.forDateAddDays(-7));
            result.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tv_rq.getText().toString().equals("本月")) {
            result.put("list_date_begin", DateUtil.getTime(new Date(), true) + "-01");
            result.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tv_rq.getText().toString().equals("近1年")) {
            result.put("list_date_begin", DateUtil.forDateAddDays(-365));
            result.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tv_rq.getText().toString().equals("自定义")) {
            result.put("list_date_begin", startDate);
            result.put("list_date_end", endDate);
        } else {
            result.put("list_date_begin", startTime.getText().toString().trim());
            result.put("list_date_end", endTime.getText().toString().trim());
        }
        result.put("order", tv_paixu.getText().toString());
        result.put("condition", tvKehu.getText().toString());
        result.put("pageindex", page);
        return result;
    }

    /**
     * Same label-to-range mapping as setYingShouMxResultMap, used by the setYingshouZong and
     * setYingfuZong requests; a change to one range should be matched in the other.
     */
    private Map<String, Object> setYingShouZongResultMap(String startDate, String endDate) {
        Map<String, Object> result = new HashMap<>();
        if (tv_rq.getText().toString().equals("今天")) {
            result.put("list_date_begin", DateUtil.forNowDate("yyyy-MM-dd"));
            result.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tv_rq.getText().toString().equals("近7天")) {
            result.put("list_date_begin", DateUtil.forDateAddDays(-7));
            result.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tv_rq.getText().toString().equals("本月")) {
            result.put("list_date_begin", DateUtil.getTime(new Date(), true) + "-01");
            result.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tv_rq.getText().toString().equals("近1年")) {
            result.put("list_date_begin", DateUtil.forDateAddDays(-365));
            result.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tv_rq.getText().toString().equals("自定义")) {
            result.put("list_date_begin", startDate);
            result.put("list_date_end", endDate);
        } else {
            result.put("list_date_begin", startTime.getText().toString().trim());
            result.put("list_date_end", endTime.getText().toString().trim());
        }
        result.put("order", tv_paixu.getText().toString());
        result.put("condition", tvKehu.getText().toString());
        result.put("pageindex", page);
        return result;
    }

    @Override
    public void onEventMainThread(RefreshEvent event) {
        super.onEventMainThread(event);
        switch (event) {
            case STOP_REFRESH:
                refreshLayout.finishRefresh();
                break;
            case STOP_LOADMORE:
                refreshLayout.finishLoadMore();
                break;
        }
    }

    /**
     * Builds the list for a type: a new adapter, a vertical LinearLayoutManager and a header
     * inflated from the type's layout, added before setAdapter. A type with no case here gets no
     * adapter.
     */
    private void initRecyclerView(int isType) {
        switch (isType) {
            case 1:
                yingshouAdp = new YingshouAdp(isType);
                queryInfoRv.setLayoutManager(new LinearLayoutManager(this));
                queryInfoRv.setHasFixedSize(true);
                // The header carries the range label tv_riqi and the sort label tv_paixu. Tapping
                // their rows opens the presenter's range and sort popups, anchored to the tapped
                // row.
                View heardView = EmptyView.Header(this, queryInfoRv, R.layout.head_yingshou);
                yingshouAdp.addHeaderView(heardView);
                tv_rq = heardView.findViewById(R.id.tv_riqi);
                RelativeLayout rl_riqi = heardView.findViewById(R.id.rl_riqi);
                rl_riqi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        queryInfoPre.showPopupWindow(QueryInfoActivity.this, rl_riqi);
                    }
                });
                tv_paixu = heardView.findViewById(R.id.tv_paixu);
                RelativeLayout rl_paixu = heardView.findViewById(R.id.rl_paixu);
                rl_paixu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        queryInfoPre.showPaiXuPopupWindow(QueryInfoActivity.this, rl_paixu);
                    }
                });
                queryInfoRv.setAdapter(yingshouAdp);
                break;
            case 2:
                yingshouAdp = new YingshouAdp(isType);
                queryInfoRv.setLayoutManager(new LinearLayoutManager(this));
                queryInfoRv.setHasFixedSize(true);
                View heardView1 = EmptyView.Header(this, queryInfoRv, R.layout.head_yingshou);
                yingshouAdp.addHeaderView(heardView1);
                tv_rq = heardView1.findViewById(R.id.tv_riqi);
                RelativeLayout rl_riqi1 = heardView1.findViewById(R.id.rl_riqi);
                // Type 2 uses the same header layout, but the listeners sit on the labels
                // themselves while the popups stay anchored to the surrounding rows.
                tv_rq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        queryInfoPre.showPopupWindow(QueryInfoActivity.this, rl_riqi1);
                    }
                });
                tv_paixu = heardView1.findViewById(R.id.tv_paixu);
                RelativeLayout rl_paixu1 = heardView1.findViewById(R.id.rl_paixu);
                tv_paixu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        queryInfoPre.showPaiXuPopupWindow(QueryInfoActivity.this, rl_paixu1);
                    }
                });
                queryInfoRv.setAdapter(yingshouAdp);
                break;
            case 3:
                xiaoshouAdp = new XiaoshouAdp();
                queryInfoRv.setLayoutManager(new LinearLayoutManager(this));
                queryInfoRv.setHasFixedSize(true);
                View heardView2 = EmptyView.Header(this, queryInfoRv, R.layout.head_xiaoshou);
                xiaoshouAdp.addHeaderView(heardView2);
                queryInfoRv.setAdapter(xiaoshouAdp);
                break;
            case 4:
                xiaotuiAdp = new XiaotuiAdp();
                queryInfoRv.setLayoutManager(new LinearLayoutManager(this));
                queryInfoRv.setHasFixedSize(true);
                View heardView3 = EmptyView.Header(this, queryInfoRv, R.layout.head_xiaotui);
                xiaotuiAdp.addHeaderView(heardView3);
                queryInfoRv.setAdapter(xiaotuiAdp);
                break;
            case 5:
                caituiAdp = new CaituiAdp();
                queryInfoRv.setLayoutManager(new LinearLayoutManager(this));
                queryInfoRv.setHasFixedSize(true);
                View heardView4 = EmptyView.Header(this, queryInfoRv, R.layout.head_caitui);
                caituiAdp.addHeaderView(heardView4);
                queryInfoRv.setAdapter(caituiAdp);
                break;
            case 6:
                qiankuanAdp = new QiankuanAdp();
                queryInfoRv.setLayoutManager(new LinearLayoutManager(this));
                queryInfoRv.setHasFixedSize(true);
                View heardView5 = EmptyView.Header(this, queryInfoRv, R.layout.head_qiankuan);
                qiankuanAdp.addHeaderView(heardView5);
                queryInfoRv.setAdapter(qiankuanAdp);
                break;
            // Daily, monthly and yearly statistics share one adapter and header layout.
            case 7:
            case 8:
            case 9:
                tongjiAdp = new TongjiAdp();
                queryInfoRv.setLayoutManager(new LinearLayoutManager(this));
                queryInfoRv.setHasFixedSize(true);
                View heardView6 = EmptyView.Header(this, queryInfoRv, R.layout.head_tongji);
                tongjiAdp.addHeaderView(heardView6);
                queryInfoRv.setAdapter(tongjiAdp);
                break;
            case 10:
                yujingAdp = new YujingAdp();
                queryInfoRv.setLayoutManager(new LinearLayoutManager(this));
                queryInfoRv.setHasFixedSize(true);
                View heardView7 = EmptyView.Header(this, queryInfoRv, R.layout.head_yujing);
                yujingAdp.addHeaderView(heardView7);
                queryInfoRv.setAdapter(yujingAdp);
                break;
            case 11:
                xiaxianAdp = new XiaxianAdp();
                queryInfoRv.setLayoutManager(new LinearLayoutManager(this));
                queryInfoRv.setHasFixedSize(true);
                View heardView8 = EmptyView.Header(this, queryInfoRv, R.layout.head_xiaxian);
                xiaxianAdp.addHeaderView(heardView8);
                queryInfoRv.setAdapter(xiaxianAdp);
                break;
            case 12:
                kulingAdp = new KulingAdp();
                queryInfoRv.setLayoutManager(new LinearLayoutManager(this));
                queryInfoRv.setHasFixedSize(true);
                View heardView9 = EmptyView.Header(this, queryInfoRv, R.layout.head_kuling);
                kulingAdp.addHeaderView(heardView9);
                queryInfoRv.setAdapter(kulingAdp);
                break;
            case 13:
                // Types 13, 14 and 15 share the adapter class, which is given the type. Type 15
                // has its own header layout.
                xiaoShouLiShiAdp = new XiaoShouLiShiAdp(isType);
                queryInfoRv.setLayoutManager(new LinearLayoutManager(this));
                queryInfoRv.setHasFixedSize(true);
                View heardView10 = EmptyView.Header(this, queryInfoRv, R.layout.head_xiaoshou_lishi);
                xiaoShouLiShiAdp.addHeaderView(heardView10);
                queryInfoRv.setAdapter(xiaoShouLiShiAdp);
                break;
            case 14:
                xiaoShouLiShiAdp = new XiaoShouLiShiAdp(isType);
                queryInfoRv.setLayoutManager(new LinearLayoutManager(this));
                queryInfoRv.setHasFixedSize(true);
                View heardView11 = EmptyView.Header(this, queryInfoRv, R.layout.head_xiaoshou_lishi);
                xiaoShouLiShiAdp.addHeaderView(heardView11);
                queryInfoRv.setAdapter(xiaoShouLiShiAdp);
                break;
            case 15:
                xiaoShouLiShiAdp = new XiaoShouLiShiAdp(isType);
                queryInfoRv.setLayoutManager(new LinearLayoutManager(this));
                queryInfoRv.setHasFixedSize(true);
                View heardView12 = EmptyView.Header(this, queryInfoRv, R.layout.head_jinhuo_lishi);
                xiaoShouLiShiAdp.addHeaderView(heardView12);
                queryInfoRv.setAdapter(xiaoShouLiShiAdp);
                break;
            case 16:
                // Types 16 and 17 share a header layout but use separate adapters and the Zong
                // variants of the popups.
                yingshouZongAdp = new YingshouZongAdp(isType);
                queryInfoRv.setLayoutManager(new LinearLayoutManager(this));
                queryInfoRv.setHasFixedSize(true);
                View heardView13 = EmptyView.Header(this, queryInfoRv, R.layout.head_yingshouzong);
                yingshouZongAdp.addHeaderView(heardView13);
                tv_rq = heardView13.findViewById(R.id.tv_riqi);
                RelativeLayout rl_riqi13 = heardView13.findViewById(R.id.rl_riqi);
                rl_riqi13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        queryInfoPre.showYingShouZongPopupWindow(QueryInfoActivity.this, rl_riqi13);
                    }
                });
                tv_paixu = heardView13.findViewById(R.id.tv_paixu);
                RelativeLayout rl_paixu13 = heardView13.findViewById(R.id.rl_paixu);
                rl_paixu13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        queryInfoPre.showYingShouZongPaiXuPopupWindow(QueryInfoActivity.this, rl_paixu13);
                    }
                });
                queryInfoRv.setAdapter(yingshouZongAdp);
                break;
            case 17:
                yingfuZongAdp = new YingfuZongAdp(isType);
                queryInfoRv.setLayoutManager(new LinearLayoutManager(this));
                queryInfoRv.setHasFixedSize(true);
                View heardView14 = EmptyView.Header(this, queryInfoRv, R.layout.head_yingshouzong);
                yingfuZongAdp.addHeaderView(heardView14);
                tv_rq = heardView14.findViewById(R.id.tv_riqi);
                RelativeLayout rl_riqi14 = heardView14.findViewById(R.id.rl_riqi);
                rl_riqi14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        queryInfoPre.showYingfuZongPopupWindow(QueryInfoActivity.this, rl_riqi14);
                    }
                });
                tv_paixu = heardView14.findViewById(R.id.tv_paixu);
                RelativeLayout rl_paixu14 = heardView14.findViewById(R.id.rl_paixu);
                rl_paixu14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        queryInfoPre.showYingfuZongPaiXuPopupWindow(QueryInfoActivity.this, rl_paixu14);
                    }
                });
                queryInfoRv.setAdapter(yingfuZongAdp);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
            case R.id.chaxun:
                refreshLayout.autoRefresh();
                // falls through to the chaxun1 handling
            case R.id.chaxun1:
                refreshLayout.autoRefresh();
                // Switching to type 14 makes getTypeGo send the cl_no extra. chaxun1 is then
                // hidden, so this switch can be made only once.
                if (isType == 13) isType = 14;
                chaxun1.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Opens the date picker for the start or end field. The end picker needs a start date and
     * receives it along with the JIESHU tag; the chosen date comes back through setTime.
     */
    public void onTimeClick(View view) {
        switch (view.getId()) {
            case R.id.start_time:
                queryInfoPre.showTime(KAISHI, null);
                break;
            case R.id.end_time:
                String start = startTime.getText().toString();
                if (TextUtils.isEmpty(start)) {
                    showToast("请选择开始时间");
                } else {
                    queryInfoPre.showTime(JIESHU, start);
                }
                break;
        }
    }

    /**
     * Types 1, 2, 16 and 17 get no empty view, because their header holds the range and sort
     * controls. An empty later page keeps the loaded rows and ends loading with no more data. An
     * empty first page disables load more for every type until a new first-page query.
     */
    @Override
    public void onEmpty() {//因为没数据所以设为空，防止加载更多
        super.onEmpty();
        if (page > 1) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        switch (isType) {
            case 1:
                yingshouAdp.clearData();
                refreshLayout.setEnableLoadMore(false);
                break;
            case 2:
                yingshouAdp.clearData();
                refreshLayout.setEnableLoadMore(false);
                break;
            case 3:
                xiaoshouAdp.clearData();
                xiaoshouAdp.setEmptyView(EmptyView.Empty(this, queryInfoRv));
                refreshLayout.setEnableLoadMore(false);
                break;
            case 4:
                xiaotuiAdp.clearData();
                xiaotuiAdp.setEmptyView(EmptyView.Empty(this, queryInfoRv));
                refreshLayout.setEnableLoadMore(false);
                break;
            case 5:
                caituiAdp.clearData();
                caituiAdp.setEmptyView(EmptyView.Empty(this, queryInfoRv));
                refreshLayout.setEnableLoadMore(false);
                break;
            case 6:
                qiankuanAdp.clearData();
                qiankuanAdp.setEmptyView(EmptyView.Empty(this, queryInfoRv));
                refreshLayout.setEnableLoadMore(false);
                break;
            case 7:
            case 8:
            case 9:
                tongjiAdp.clearData();
                tongjiAdp.setEmptyView(EmptyView.Empty(this, queryInfoRv));
                refreshLayout.setEnableLoadMore(false);
                break;
            case 10:
                yujingAdp.clearData();
                yujingAdp.setEmptyView(EmptyView.Empty(this, queryInfoRv));
                refreshLayout.setEnableLoadMore(false);
                break;
            case 11:
                xiaxianAdp.clearData();
                xiaxianAdp.setEmptyView(EmptyView.Empty(this, queryInfoRv));
                refreshLayout.setEnableLoadMore(false);
                break;
            case 12:
                kulingAdp.clearData();
                kulingAdp.setEmptyView(EmptyView.Empty(this, queryInfoRv));
                refreshLayout.setEnableLoadMore(false);
                break;
            case 13:
            case 14:
            case 15:
                xiaoShouLiShiAdp.clearData();
                xiaoShouLiShiAdp.setEmptyView(EmptyView.Empty(this, queryInfoRv));
                refreshLayout.setEnableLoadMore(false);
                break;
            case 16:
                // With an empty first page the total row keeps only its label, with no amount
                // after it.
                hejiTxt.setText("合计：¥");
                yingshouZongAdp.clearData();
                refreshLayout.setEnableLoadMore(false);
                break;
            case 17:
                hejiTxt.setText("合计：¥");
                yingfuZongAdp.clearData();
                refreshLayout.setEnableLoadMore(false);
                break;
        }
    }

    /**
     * A refresh result replaces all rows. A load-more result is appended, and a page with fewer
     * rows than Constants.PAGE_SIZE marks the end of the data.
     */
    @Override
    public void getCaitui(List<CaituiResp.DataBean.AppBean.InfoBean> infoBeans, boolean isRefresh) {
        if (isRefresh) {
            caituiAdp.replaceData(infoBeans);
        } else {
            caituiAdp.addData(infoBeans);
            if (infoBeans.size() < Constants.PAGE_SIZE)
                refreshLayout.finishLoadMoreWithNoMoreData();//加载完成没有更多数据
        }
    }

    /**
     * Empty body: no type in this activity creates caigouAdp, so these results are not shown.
     */
    @Override
    public void getCaigou(List<CaigouResp.DataBean.AppBean.InfoBean> infoBeans, boolean isRefresh) {
    }

    /**
     * Same replace-or-append pattern as getCaitui.
     */
    @Override
    public void getYujing(List<YujingResp.DataBean.AppBean.InfoBean> infoBeans, boolean isRefresh) {
        if (isRefresh) {
            yujingAdp.replaceData(infoBeans);
        } else {
            yujingAdp.addData(infoBeans);
            if (infoBeans.size() < Constants.PAGE_SIZE)
                refreshLayout.finishLoadMoreWithNoMoreData();//加载完成没有更多数据
        }
    }

    @Override
    public void getXiaxian(List<XiaxianResp.DataBean.AppBean.InfoBean> infoBeans, boolean isRefresh) {
        if (isRefresh) {
            xiaxianAdp.replaceData(infoBeans);
        } else {
            xiaxianAdp.addData(infoBeans);
            if (infoBeans.size() < Constants.PAGE_SIZE)
                refreshLayout.finishLoadMoreWithNoMoreData();//加载完成没有更多数据
        }
    }

    @Override
    public void getKuling(List<KulingResp.DataBean.AppBean.InfoBean> infoBeans, boolean isRefresh) {
        if (isRefresh) {
            kulingAdp.replaceData(infoBeans);
        } else {
            kulingAdp.addData(infoBeans);
            if (infoBeans.size() < Constants.PAGE_SIZE)
                refreshLayout.finishLoadMoreWithNoMoreData();//加载完成没有更多数据
        }
    }

    /**
     * Here the end check compares with a fixed 50 rather than Constants.PAGE_SIZE. A load-more
     * page of 30 rows ends paging; a page of exactly 50 leaves load-more on.
     */
    @Override
    public void getTongji(List<TongjiResp.DataBean.AppBean.InfoBean> infoBeans, boolean isRefresh) {
        if (isRefresh) {
            tongjiAdp.replaceData(infoBeans);
        } else {
            tongjiAdp.addData(infoBeans);
            if (infoBeans.size() < 50)
                refreshLayout.finishLoadMoreWithNoMoreData();//加载完成没有更多数据
        }
    }

    @Override
    public void getXiaoshou(List<XiaoshouResp.DataBean.AppBean.InfoBean> infoBeans, boolean isRefresh) {
        if (isRefresh) {
            xiaoshouAdp.replaceData(infoBeans);
        } else {
            xiaoshouAdp.addData(infoBeans);
            if (infoBeans.size() < Constants.PAGE_SIZE)
                refreshLayout.finishLoadMoreWithNoMoreData();//加载完成没有更多数据
        }
    }

    @Override
    public void getXiaotui(List<XiaotuiResp.DataBean.AppBean.InfoBean> infoBeans, boolean isRefresh) {
        if (isRefresh) {
            xiaotuiAdp.replaceData(infoBeans);
        } else {
            xiaotuiAdp.addData(infoBeans);
            if (infoBeans.size() < Constants.PAGE_SIZE)
                refreshLayout.finishLoadMoreWithNoMoreData();//加载完成没有更多数据
        }
    }

    @Override
    public void getQiankuan(List<QiankuanResp.DataBean.AppBean.InfoBean> infoBeans, boolean isRefresh) {
        if (isRefresh) {
            qiankuanAdp.replaceData(infoBeans);
        } else {
            qiankuanAdp.addData(infoBeans);
            if (infoBeans.size() < Constants.PAGE_SIZE)
                refreshLayout.finishLoadMoreWithNoMoreData();//加载完成没有更多数据
        }
    }

    /**
     * Serves types 1 and 2, which both use yingshouAdp.
     */
    @Override
    public void getYingshou(List<YingshouResp.DataBean.AppBean.InfoBean> infoBeans, boolean isRefresh) {
        if (isRefresh) {
            yingshouAdp.replaceData(infoBeans);
        } else {
            yingshouAdp.addData(infoBeans);
            if (infoBeans.size() < Constants.PAGE_SIZE)
                refreshLayout.finishLoadMoreWithNoMoreData();//加载完成没有更多数据
        }
    }

    @Override
    public void getXiaoShouLiShi(List<XiaoShouLiShiResp.DataBean.AppBean.InfoBean> infoBeans, boolean isRefresh) {
        if (isRefresh) {
            xiaoShouLiShiAdp.replaceData(infoBeans);
        } else {
            xiaoShouLiShiAdp.addData(infoBeans);
            if (infoBeans.size() < Constants.PAGE_SIZE)
                refreshLayout.finishLoadMoreWithNoMoreData();//加载完成没有更多数据
        }
    }

    /**
     * Writes the total before the rows, on load-more pages too, and hands the adapter the current
     * range label through SetSearchRiQi.
     */
    @Override
    public void getYingshouZong(List<YingshouZongResp.DataBean.AppBean.InfoBean> infoBeans, String total, boolean isRefresh) {
        hejiTxt.setText("合计：¥" + total);
        yingshouZongAdp.SetSearchRiQi(tv_rq.getText().toString());
        if (isRefresh) {
            yingshouZongAdp.replaceData(infoBeans);
        } else {
            yingshouZongAdp.addData(infoBeans);
            if (infoBeans.size() < Constants.PAGE_SIZE)
                refreshLayout.finishLoadMoreWithNoMoreData();//加载完成没有更多数据
        }
    }

    /**
     * Counterpart for yingfuZongAdp; it takes the same response row type as getYingshouZong.
     */
    @Override
    public void getYingfuZong(List<YingshouZongResp.DataBean.AppBean.InfoBean> infoBeans, String total, boolean isRefresh) {
        hejiTxt.setText("合计：¥" + total);
        yingfuZongAdp.SetSearchRiQi(tv_rq.getText().toString());
        if (isRefresh) {
            yingfuZongAdp.replaceData(infoBeans);
        } else {
            yingfuZongAdp.addData(infoBeans);
            if (infoBeans.size() < Constants.PAGE_SIZE)
                refreshLayout.finishLoadMoreWithNoMoreData();//加载完成没有更多数据
        }
    }

    @Override
    public void setTime(int state, String time) {
        switch (state) {
            case KAISHI:
                startTime.setText(time);
                break;
            case JIESHU:
                endTime.setText(time);
                break;
        }
    }

    @Override
    public void getRiQi(String string) {
        tv_rq.setText(string);
        page = 1;
        refreshLayout.setEnableLoadMore(true);
        if (string.equals("自定义")) {
            showCustomTimePickerYingShou();
        } else {
            showLoading();
            queryInfoPre.setYingshou(setYingShouMxResultMap("", ""), isType);
        }
    }

    /**
     * Opens the two-date picker whose callback stores the range in customBegin and customEnd and
     * sends setYingshou. The dialog is built only while the shared field is null, so the callback
     * set by whichever picker method runs first stays on the dialog for later shows.
     */
    public void showCustomTimePickerYingShou() {
        if (mDoubleTimeSelectDialog == null) {
            // 这里设置可以选择的时间范围
            allowedSmallestTime = "2000-01-01";//最小可以选择的时间--2000年1月1日
            allowedBiggestTime = "2029-01-01"; //最大可以选择的时间--不能超过2029年1月1日
            defaultChooseDate = DateUtil.forNowDate("yyyy-MM-dd");  //选择器默认选中的时间--当前日期

            mDoubleTimeSelectDialog =
                    new DoubleDateSelectDialog(this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);

            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String startTime, String endTime) {
                    // 回调
                    showLoading();
                    // Inside this callback, startTime and endTime are the picked date strings and
                    // hide the TextView fields of the same names. This path records the picked
                    // dates for later refreshes and pages.
                    customBegin = startTime;
                    customEnd = endTime;
                    queryInfoPre.setYingshou(setYingShouMxResultMap(startTime, endTime), isType);
                }
            });

            // 日期选择框消失监听事件
            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        // Keeps an already visible dialog from being shown again.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * Variant whose callback stores the range and sends setYingshouZong.
     */
    public void showCustomTimePickerYingShouZong() {
        if (mDoubleTimeSelectDialog == null) {
            // 这里设置可以选择的时间范围
            allowedSmallestTime = "2000-01-01";//最小可以选择的时间--2000年1月1日
            allowedBiggestTime = "2029-01-01"; //最大可以选择的时间--不能超过2029年1月1日
            defaultChooseDate = DateUtil.forNowDate("yyyy-MM-dd");  //选择器默认选中的时间--当前日期

            mDoubleTimeSelectDialog =
                    new DoubleDateSelectDialog(this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);

            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String startTime, String endTime) {
                    // 回调
                    showLoading();
                    customBegin = startTime;
                    customEnd = endTime;
                    queryInfoPre.setYingshouZong(setYingShouZongResultMap(startTime, endTime), isType);
                }
            });

            // 日期选择框消失监听事件
            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * Variant whose callback stores the range and sends setYingfuZong.
     */
    public void showCustomTimePickerYingfuZong() {
        if (mDoubleTimeSelectDialog == null) {
            // 这里设置可以选择的时间范围
            allowedSmallestTime = "2000-01-01";//最小可以选择的时间--2000年1月1日
            allowedBiggestTime = "2029-01-01"; //最大可以选择的时间--不能超过2029年1月1日
            defaultChooseDate = DateUtil.forNowDate("yyyy-MM-dd");  //选择器默认选中的时间--当前日期

            mDoubleTimeSelectDialog =
                    new DoubleDateSelectDialog(this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);

            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String startTime, String endTime) {
                    // 回调
                    showLoading();
                    customBegin = startTime;
                    customEnd = endTime;
                    queryInfoPre.setYingfuZong(setYingShouZongResultMap(startTime, endTime), isType);
                }
            });

            // 日期选择框消失监听事件
            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    @Override
    public void getRiQiZong(String string) {
        tv_rq.setText(string);
        page = 1;
        refreshLayout.setEnableLoadMore(true);
        if (string.equals("自定义")) {
            showCustomTimePickerYingShouZong();
        } else {
            showLoading();
            queryInfoPre.setYingshouZong(setYingShouZongResultMap("", ""), isType);
        }
    }

    @Override
    public void getRiQiYingFuZong(String string) {
        tv_rq.setText(string);
        page = 1;
        refreshLayout.setEnableLoadMore(true);
        if (string.equals("自定义")) {
            showCustomTimePickerYingfuZong();
        } else {
            showLoading();
            queryInfoPre.setYingfuZong(setYingShouZongResultMap("", ""), isType);
        }
    }

    /**
     * Stores the sort label first because the map builder reads tv_paixu. The request then starts
     * again from the first page.
     */
    @Override
    public void getPaiXu(String string) {
        tv_paixu.setText(string);
        page = 1;
        refreshLayout.setEnableLoadMore(true);
        showLoading();
        queryInfoPre.setYingshou(setYingShouMxResultMap(customBegin, customEnd), isType);
    }

    @Override
    public void getPaiXuZong(String string) {
        tv_paixu.setText(string);
        page = 1;
        refreshLayout.setEnableLoadMore(true);
        showLoading();
        queryInfoPre.setYingshouZong(setYingShouZongResultMap(customBegin, customEnd), isType);
    }

    @Override
    public void getPaiXuZong1(String string) {
        tv_paixu.setText(string);
        page = 1;
        refreshLayout.setEnableLoadMore(true);
        showLoading();
        queryInfoPre.setYingfuZong(setYingShouZongResultMap(customBegin, customEnd), isType);
    }

}
