/*
 * Drives a paged search screen over sales documents. The filter widgets (kehuEdt text, the fangshi
 * and jingbanre picks, the tvRiqi date choice, the tvPaixu sort and the kind field) are read into
 * one request map, which the presenter sends. Results come back through view callbacks that fill
 * the list and the totals bar. Every new query resets page to 1 and replaces the list, while
 * load-more increments page and appends. A custom date range is kept in customBegin and customEnd
 * so later refreshes, load-mores and sort changes reuse it. Picker results arrive through view
 * callbacks for date and sort, and through bus events for fangshi and jingbanre.
 */
package com.telnolia.qipei.ui.sale;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.sale.adapter.DanjuChaAdp;
import com.telnolia.qipei.ui.sale.bean.DanjuChaResp;
import com.telnolia.qipei.ui.sale.presenter.DanjuChaPre;
import com.telnolia.qipei.ui.sale.view.IDanjuChaView;
import com.telnolia.qipei.util.AppCache;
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

import org.greenrobot.eventbus.Subscribe;

public class DanjuChaActivity extends BaseActivity implements IDanjuChaView {
    TextView toolbarTitleTxt;
    RelativeLayout toolbarBackTxt;
    Toolbar toolbar;
    RecyclerView danjuInfoRv;
    /**
     * Request codes passed to the presenter's lookups. The same values come back as the event type
     * in onNewscarEvent, so each chosen text lands on the matching TextView.
     */
    public static final int FANGSHI = 1;
    public static final int JINGBANREN = 2;

    private DanjuChaPre danjuChaPre;
    private DanjuChaAdp danjuChaAdp;

    EditText kehuEdt;
    TextView fangshiTxt;
    TextView jingbanreTxt;
    TextView chaxun;
    TextView jinhuo;
    TextView tuihuo;
    TextView tvRiqi;
    ImageView imgXiala;
    RelativeLayout rlRiqi;
    TextView tvPaixu;
    ImageView imgPaixu;
    RelativeLayout rlPaixu;

    SmartRefreshLayout refreshLayout;
    TextView xiaoshoueTxt;//销售合计
    TextView qiankuanTxt;

    /**
     * Page index sent as pageindex, starting at 1. It is reset to 1 for each new query and
     * incremented by load-more.
     */
    private int page = 1;
    private int type = 0; //1 是查询全部 2是只要进货 3是只要退货
    /**
     * Sent unchanged as the kind filter. It is set by the three buttons in onClick, and an empty
     * string is what the chaxun button sends.
     */
    private String kind = "";//XS是进货 XT是退货

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_danju_cha;
    }

    @Override
    protected void initPresenter() {
        // The presenter is stored both in the base-class field and in a typed field, so the
        // screen-specific query calls are reachable.
        presenter = danjuChaPre = new DanjuChaPre(this);
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1f);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolbarTitleTxt.setText("销售综合查询(按单据)");

        // Pull-to-refresh starts a fresh query from page 1 and reuses any stored custom range.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                showLoading();
                page = 1;
                danjuChaPre.setDanjucha(setYingShouMxResultMap(customBegin, customEnd));
            }
        });

        // Load-more asks for the next page with the same filters. For example, after page 1 the
        // request carries pageindex 2, and getDanjucha appends the rows. Unlike refresh, no
        // loading dialog is shown here.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                danjuChaPre.setDanjucha(setYingShouMxResultMap(customBegin, customEnd));
            }
        });
        // Blocks touches on the content while a refresh or load-more is running.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setHeaderInsetStart(-20);
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        // A string passed in as the xiaoshouSou extra pre-fills kehuEdt before the first query
        // reads it.
        if (getIntent().getExtras() != null) {
            String xiaoshou = getIntent().getExtras().getString("xiaoshouSou", "");
            kehuEdt.setText(xiaoshou);
        }
        // The adapter must exist before the first query, because getDanjucha and onEmpty write
        // into it.
        initRecyclerView();
        // First load passes empty custom bounds, so the date range comes from whatever tvRiqi
        // shows.
        danjuChaPre.setDanjucha(setYingShouMxResultMap("", ""));
    }

    private void initRecyclerView() {
        danjuChaAdp = new DanjuChaAdp();
        danjuInfoRv.setLayoutManager(new LinearLayoutManager(this));
        danjuInfoRv.setHasFixedSize(true);
        danjuInfoRv.setAdapter(danjuChaAdp);
    }

    @Override
    public void onClick(View view) {
        // Each kind button sets the kind filter and then calls autoRefresh. That runs the refresh
        // listener in initViews, which re-queries from page 1. The back view closes the screen.
        switch (view.getId()) {
            case R.id.chaxun: {
                type = 1;
                kind = "";
                refreshLayout.autoRefresh();
            }
            break;
            case R.id.jinhuo: {
                type = 2;
                kind = "XS";
                refreshLayout.autoRefresh();
            }
            break;
            case R.id.toolbar_back_txt:
                finish();
                break;
            case R.id.tuihuo: {
                type = 3;
                kind = "XT";
                refreshLayout.autoRefresh();
            }
            break;
        }
    }

    /**
     * Opens the remaining pickers. Their choices come back later through callbacks or events, not
     * from these calls.
     */
    public void onQiriClick(View view) {
        switch (view.getId()) {
            case R.id.fangshi_txt:
                danjuChaPre.setDict("结算方式", FANGSHI);
                break;
            case R.id.jingbanre_txt:
                danjuChaPre.workerList(JINGBANREN);
                break;
            case R.id.rl_riqi:
                danjuChaPre.showPopupWindow(rlRiqi);
                break;
            case R.id.rl_paixu:
                danjuChaPre.showPaiXuPopupWindow(rlPaixu);
                break;
        }
    }

    /**
     * Receives bus results from the fangshi and jingbanre lookups. The texts feed balance and
     * wk_name on the next query, not immediately.
     */
    @Subscribe
    public void onNewscarEvent(DigNewCarResp event) {
        switch (event.getType()) {
            case FANGSHI:
                fangshiTxt.setText(event.getContent());
                break;
            case JINGBANREN:
                jingbanreTxt.setText(event.getContent());
                break;
        }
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

    @Override
    public void onEmpty() {
        super.onEmpty();
        danjuChaAdp.clearData();
        danjuChaAdp.setEmptyView(EmptyView.Empty(this, danjuInfoRv));
        refreshLayout.setEnableLoadMore(false);

        xiaoshoueTxt.setText("合计:0");
        if (!(AppCache.getString("quanxian")).contains("33161")) {
            qiankuanTxt.setText("毛利:***");
        } else {
            qiankuanTxt.setText("毛利:0");
        }
    }

    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String customBegin = "";
    private String customEnd = "";

    //设置查询条件
    private Map<String, Object> setYingShouMxResultMap(String list_date_begin, String list_date_end) {
        Map<String, Object> mapPost = new HashMap<>();
        if (tvRiqi.getText().toString().equals("今天")) {
            mapPost.put("list_date_begin", DateUtil.forNowDate("yyyy-MM-dd"));
            mapPost.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("近7天")) {
            mapPost.put("list_date_begin", DateUtil.forDateAddDays(-7));
            mapPost.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("本月")) {
            mapPost.put("list_date_begin", DateUtil.getTime(new Date(), true) + "-01");
            mapPost.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("近1年")) {
            mapPost.put("list_date_begin", DateUtil.forDateAddDays(-365));
            mapPost.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("自定义")) {
            mapPost.put("list_date_begin", list_date_begin);
            mapPost.put("list_date_end", list_date_end);
        }
        mapPost.put("kind", kind);
        mapPost.put("kehu", kehuEdt.getText().toString());
        mapPost.put("balance", fangshiTxt.getText().toString());
        mapPost.put("wk_name", jingbanreTxt.getText().toString().trim());
        mapPost.put("sort", tvPaixu.getText().toString());
        mapPost.put("pageindex", page);
        return mapPost;
    }

    public void showCustomTimePickerYingShou() {
        // The dialog is created once, with fixed selectable bounds and today preselected. Later
        // calls reuse it and its listener.
        if (null == mDoubleTimeSelectDialog) {

            allowedSmallestTime = "2000-01-01";
            allowedBiggestTime = "2029-01-01";
            defaultChooseDate = DateUtil.forNowDate("yyyy-MM-dd");

            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(DanjuChaActivity.this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String from, String end) {
                    showLoading();
                    customBegin = from;
                    customEnd = end;
                    page = 1;
                    danjuChaPre.setDanjucha(setYingShouMxResultMap(from, end));
                }
            });
            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        // Skips show when the dialog is already visible.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    @Override
    public void getDanjucha(List<DanjuChaResp.DataBean.AppBean.InfoBean> infoBeanList, DanjuChaResp.DataBean.AppBean.PageBean page, boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.setEnableLoadMore(true);
            danjuChaAdp.replaceData(infoBeanList);
        } else {
            danjuChaAdp.addData(infoBeanList);
            if (infoBeanList.size() < Constants.PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        // Totals come from the page bean, so each response overwrites them. The second sum is
        // shown only when the cached quanxian string contains 33161, and is masked otherwise.
        xiaoshoueTxt.setText("合计:" + page.getSummoney());
        if (!(AppCache.getString("quanxian")).contains("33161")) {
            qiankuanTxt.setText("毛利:***");
        } else {
            qiankuanTxt.setText("毛利:" + page.getSummoney2());
        }
    }

    @Override
    public void getRiQi(String content) {
        tvRiqi.setText(content);
        if (content.equals("自定义")) {
            showCustomTimePickerYingShou();
        } else {
            showLoading();
            page = 1;
            danjuChaPre.setDanjucha(setYingShouMxResultMap("", ""));
        }
    }

    @Override
    public void getPaixu(String content) {
        tvPaixu.setText(content);
        showLoading();
        page = 1;
        danjuChaPre.setDanjucha(setYingShouMxResultMap(customBegin, customEnd));
    }
}
