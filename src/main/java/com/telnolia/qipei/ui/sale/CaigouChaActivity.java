/*
 * Purchase query screen: setYingShouMxResultMap reads the filter controls (supplier text,
 * settlement method, handler, date label, sort label and the kind set by the three query buttons)
 * into a map, and CaigouChaPre.setCaigoucha sends it. Results come back through ICaigouChaView
 * callbacks: getCaigoucha fills the list and total, and onEmpty clears them. RefreshEvent posts
 * end the refresh and load-more animations. The page field is the shared cursor: pull-to-refresh,
 * query buttons, date and sort changes reset it to 1, and load-more increments it. Method and
 * handler picks arrive as EventBus DigNewCarResp events.
 */
package com.telnolia.qipei.ui.sale;

import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.sale.adapter.CaigouChaAdp;
import com.telnolia.qipei.ui.sale.bean.CaigouChaResp;
import com.telnolia.qipei.ui.sale.presenter.CaigouChaPre;
import com.telnolia.qipei.ui.sale.view.ICaigouChaView;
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

public class CaigouChaActivity extends BaseActivity implements ICaigouChaView {
    RecyclerView danjuInfoRv;
    SmartRefreshLayout refreshLayout;
    TextView xiaoshoueTxt;
    TextView toolbarTitleTxt;
    RelativeLayout toolbarBackTxt;
    Toolbar toolbar;
    EditText gongyingshangEdt;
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
    LinearLayout dibuLl;

    /**
     * Page cursor sent as pageindex; reset to 1 before each fresh query and incremented before
     * each load-more request.
     */
    private int page = 1;
    private int type = 0;
    /**
     * Document kind filter sent as "kind": empty for all, "JH" or "TH", set by the three query
     * buttons in onClick.
     */
    private String kind = "";

    /**
     * Tags telling which picker a DigNewCarResp answers; the settlement method uses 1 (passed to
     * setDict as a literal) and the handler uses JINGBANREN.
     */
    public static final int FANGSHI = 1;
    public static final int JINGBANREN = 2;
    private CaigouChaAdp caigouChaAdp;
    private CaigouChaPre caigouChaPre;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_caigou_cha;
    }

    @Override
    protected void initPresenter() {
        // Stored in the base class's presenter field and in a typed field, so CaigouChaPre-only
        // methods can be called without a cast.
        presenter = caigouChaPre = new CaigouChaPre(this);
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);
    }

      @Override
    public void showLoading() {
        // Keeps the base-class loading behaviour and adds the shared UIHelper loading dialog;
        // hideLoading mirrors it so the two stay paired.
        super.showLoading();
        UIHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        UIHelper.hideLoading();
    }

      @Override
    protected void initViews() {
        super.initViews();
        toolbarTitleTxt.setText("采购综合查询");
        // Pull-to-refresh and the query buttons (through autoRefresh) both end here: restart at
        // page 1 with whatever the filters currently show.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showLoading();
                page = 1;
                caigouChaPre.setCaigoucha(setYingShouMxResultMap("", ""));
            }
        });
        // Load-more advances page before building the map, so the request carries the next
        // pageindex, e.g. 1 becomes 2; no loading dialog is opened on this path.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                caigouChaPre.setCaigoucha(setYingShouMxResultMap("", ""));
            }
        });
        // Content is not touchable while a refresh or load-more runs, so the list cannot be
        // scrolled while its data is replaced or appended; the STOP_ events in onEventMainThread
        // release it.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setHeaderInsetStart(-20);
    }

      @Override
    protected void initData() {
        super.initData();
          showLoading();
          // A caller may pass a search text under "xiaoshouSou"; it prefills the supplier field,
          // so the first query is already filtered by it.
          if (getIntent().getExtras() != null) {
              String xiaoshouSou =  getIntent().getExtras().getString("xiaoshouSou", "") ;
              gongyingshangEdt.setText(xiaoshouSou);
          }
          // The adapter must exist before the first request, since getCaigoucha and onEmpty both
          // use caigouChaAdp.
          initRecyclerView();
          caigouChaPre.setCaigoucha(setYingShouMxResultMap("", ""));
    }

      private void initRecyclerView() {
          caigouChaAdp = new CaigouChaAdp();
          danjuInfoRv.setLayoutManager(new LinearLayoutManager(this));
          // Tells RecyclerView that its own size does not depend on adapter contents, so data
          // changes do not force a relayout of the list container.
          danjuInfoRv.setHasFixedSize(true);
          danjuInfoRv.setAdapter(caigouChaAdp);
    }

    @Override
    public void onClick(View v) {
        // Each query button only sets the kind filter and calls autoRefresh, which runs the
        // refresh listener, so the page reset, loading dialog and request live in one place.
        switch (v.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
            case R.id.chaxun:
                type = 1;
                kind = "";
                refreshLayout.autoRefresh();
                break;
            case R.id.jinhuo:
                type = 2;
                kind = "JH";
                refreshLayout.autoRefresh();
                break;
            case R.id.tuihuo:
                type = 3;
                kind = "TH";
                refreshLayout.autoRefresh();
                break;
        }
    }

    public void onQiriClick(View v) {
        // Method and handler pickers only start a lookup; the choice is applied in onNewscarEvent
        // and goes out with the next query, not at once.
        switch (v.getId()) {
            case R.id.fangshi_txt:
                caigouChaPre.setDict("结算方式", 1);
                break;
            case R.id.jingbanre_txt:
                caigouChaPre.workerList(JINGBANREN);
                break;
            case R.id.rl_riqi:
                //日期
                caigouChaPre.showPopupWindow(rlRiqi);
                break;
            case R.id.rl_paixu:
                //排序
                caigouChaPre.showPaiXuPopupWindow(rlPaixu);
                break;
        }
    }

    //接收上一个选择的方式类型和经办人的类型
    @Subscribe
    public void onNewscarEvent(DigNewCarResp resp) {
        // This local type is the response's picker tag, not the type field; 1 fills the settlement
        // method text, 2 the handler text, and other tags are ignored.
        int type = resp.getType();
        switch (type) {
            case 1:
                fangshiTxt.setText(resp.getContent());
                break;
            case 2:
                jingbanreTxt.setText(resp.getContent());
                break;
        }
    }



      @Override
    public void onEventMainThread(RefreshEvent event) {
        super.onEventMainThread(event);
        // Ends the header or footer animation; because content is disabled during refresh and
        // loading, the list stays locked until these events arrive.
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
        // Clears old rows so a previous result is not shown under the empty view, stops paging
        // from an empty result, and zeros the total; a later refresh in getCaigoucha turns
        // load-more back on.
        caigouChaAdp.clearData();
        caigouChaAdp.setEmptyView(EmptyView.Empty(this, danjuInfoRv));
        refreshLayout.setEnableLoadMore(false);
          xiaoshoueTxt.setText("合计金额:" + "0");
    }

    /**
     * 综合查询
     */
    private Map<String, Object> setYingShouMxResultMap(String startDate, String endDate) {
        // Builds the request from what the controls currently display, so the date keys depend on
        // the exact label text; a label outside the five known ones adds no list_date_begin or
        // list_date_end at all.
        Map<String, Object> mdismap = new HashMap<>();
        //日期  begin
        if (tvRiqi.getText().toString().equals("今天")) {
            // A query made at any time today covers just that one day, because both bounds are the
            // same formatted date.
            mdismap.put("list_date_begin", DateUtil.forNowDate("yyyy-MM-dd"));
            mdismap.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("近7天")) {
            // Relative ranges all end today and differ only in their begin, which DateUtil
            // computes from a day offset: -7 here and -365 for 近1年.
            mdismap.put("list_date_begin", DateUtil.forDateAddDays(-7));
            mdismap.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("本月")) {
            mdismap.put("list_date_begin", DateUtil.getTime(new Date(), true) + "-01");
            mdismap.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("近1年")) {
            mdismap.put("list_date_begin", DateUtil.forDateAddDays(-365));
            mdismap.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("自定义")) {
            // 自定义 reuses the range last chosen in the date dialog.
            mdismap.put("list_date_begin", customBegin);
            mdismap.put("list_date_end", customEnd);
        }
        //日期  end
        mdismap.put("kind", kind);
        // Text filters are sent as shown; only the handler name is trimmed.
        mdismap.put("kehu", gongyingshangEdt.getText().toString());
        mdismap.put("balance", fangshiTxt.getText().toString());
        mdismap.put("wk_name", jingbanreTxt.getText().toString().trim());
        mdismap.put("sort", tvPaixu.getText().toString());
        // Current page cursor; each caller sets page before building the map.
        mdismap.put("pageindex", page);
        return mdismap;
    }

    /**
     * Bounds and initial selection for the range dialog, fixed when it is first built.
     */
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;
    /**
     * Created on first use and kept, so its listener stays attached across openings.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String customBegin = "";
    private String customEnd = "";

    /**
     * 展示时间选择框，自定义
     */
    public void showCustomTimePickerYingShou() {
        // Built only once; later calls just show the same dialog again.
        if (mDoubleTimeSelectDialog == null) {
            allowedSmallestTime = "2000-01-01";
            allowedBiggestTime = "2029-01-01";
            defaultChooseDate = DateUtil.forNowDate("yyyy-MM-dd");
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String startTime, String endTime) {
                    // The picked dates are kept, so later refreshes and pages under "自定义"
                    // send the same begin and end.
                    customBegin = startTime;
                    customEnd = endTime;
                    // A newly picked custom range starts a fresh result list at page 1.
                    page = 1;
                    showLoading();
                    caigouChaPre.setCaigoucha(setYingShouMxResultMap(startTime, endTime));
                }
            });
            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        // Guard keeps show from being called on a dialog that is already visible.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

     //更改日期
    @Override
    public void getRiQi(String riQi) {
         // The label is set first because setYingShouMxResultMap reads it; for 自定义 no query runs
         // until a range is picked in the dialog.
         tvRiqi.setText(riQi);
        if (riQi.equals("自定义")) {
            showCustomTimePickerYingShou();
        } else {
            showLoading();
            page = 1;
            caigouChaPre.setCaigoucha(setYingShouMxResultMap("", ""));
        }
    }

     //更改排序
     @Override
     public void getPaixu(String paixu) {
         // Same order for sort: the label comes first because the map reads tvPaixu, then a fresh
         // page-1 query runs.
         tvPaixu.setText(paixu);
         showLoading();
         page = 1;
         caigouChaPre.setCaigoucha(setYingShouMxResultMap("", ""));
     }

     //更新列表
    @Override
    public void getCaigoucha(List<CaigouChaResp.DataBean.AppBean.InfoBean> info, CaigouChaResp.DataBean.AppBean.PageBean page, boolean isRefresh) {
        // The page parameter here is the response's page bean and hides the cursor field. A
        // refresh replaces the rows and re-enables load-more, which onEmpty may have turned off;
        // an appended page shorter than Constants.PAGE_SIZE marks the end, so no further load-more
        // fires.
        if (isRefresh) {
            refreshLayout.setEnableLoadMore(true);
            caigouChaAdp.replaceData(info);
        } else {
            caigouChaAdp.addData(info);
            if (info.size() < Constants.PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // The total comes from the response page bean and is rewritten on every result, whether
        // refreshed or appended.
        xiaoshoueTxt.setText("合计金额:" + page.getSummoney());
    }
}
