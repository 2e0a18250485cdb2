/*
 * Runs the per-product sales query screen: a paged list of results plus sales and gross-profit
 * totals. Every query reads the current filter views and fields through setYingShouMxResultMap and
 * hands the map to the presenter's setShangpinCha. Results come back through getShangpincha, whose
 * refresh flag decides whether the list is replaced or appended. Pickers report back through
 * event-bus callbacks that update filter views and fields. The fields page, kind, stNo and the
 * custom dates are shared by every query path, and each fresh query resets page to 1 before the
 * map is built.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.repair.bean.PartsResp;
import com.telnolia.qipei.ui.sale.adapter.ShangpinChaAdp;
import com.telnolia.qipei.ui.sale.bean.ShangpinChaResp;
import com.telnolia.qipei.ui.sale.presenter.ShangpinChaPre;
import com.telnolia.qipei.ui.sale.view.IShangpinChaView;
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

/**
 * 销售综合查询(按商品)
 */
public class ShangpinChaActivity extends BaseActivity implements IShangpinChaView {


    /**
     * Type codes passed to the presenter's warehouse and handler pickers; onNewscarEvent switches
     * on the same values, 1 and 2, to decide which filter a picker result fills.
     */
    public static final int CANGKU = 1;
    public static final int JINGBANREN = 2;

    TextView toolbarTitleTxt;
    RelativeLayout toolbarBackTxt;
    Toolbar toolbar;
    EditText kehuEdt;
    EditText shangpinTxt;
    TextView cangkuTxt;
    TextView jingbanrenTxt;
    TextView chaxun;
    TextView jinhuo;
    TextView tuihuo;
    TextView tvRiqi;
    ImageView imgXiala;
    RelativeLayout rlRiqi;
    TextView tvPaixu;
    ImageView imgPaixu;
    RelativeLayout rlPaixu;
    RecyclerView shangpinInfoRv;
    SmartRefreshLayout refreshLayout;
    TextView xiaoshoueTxt;
    TextView qiankuanTxt;

    private ShangpinChaAdp shangpinChaAdp;

    /**
     * Warehouse code, set only when a type-1 picker result arrives and sent as "st_no"; it stays
     * empty until a warehouse is chosen.
     */
    private String stNo = "";
    /**
     * One-based page index sent as "pageindex"; load more raises it by one, and every other query
     * path resets it to 1.
     */
    private int page = 1;
    /**
     * Query kind: "" from 查询, "XS" from 销售, "XT" from 退货. It is kept between queries, so later
     * date, sort or pull-down refreshes reuse the last chosen kind.
     */
    private String kind = "";

    private String gsNo = "";

    /**
     * Filled only when the custom date dialog is confirmed; read when the date label reads "自定义".
     */
    private String customBeginDate = "";
    private String customEndDate = "";

    private ShangpinChaPre shangpinChaPre;


    private DoubleDateSelectDialog mDoubleTimeSelectDialog;

    /**
     * Range limits and initial date given to the date dialog the first time it is built.
     */
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_shangpin_cha;
    }

    @Override
    protected void initPresenter() {
        // The presenter is stored both as a typed field, for the screen-specific calls, and in the
        // base class's presenter, which is then attached to this view.
        shangpinChaPre = new ShangpinChaPre(this);
        presenter = shangpinChaPre;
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
    protected void initViews() {
        super.initViews();
        toolbarTitleTxt.setText("销售综合查询(按商品)");

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The page is reset before the map is built because setYingShouMxResultMap reads
                // page, so a pull-down always asks for page 1.
                showLoading();
                page = 1;
                shangpinChaPre.setShangpinCha(setYingShouMxResultMap("", ""));
            }
        });

        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Incremented before the map is built, so after page 1 has loaded, a load more
                // sends pageindex 2.
                page++;
                shangpinChaPre.setShangpinCha(setYingShouMxResultMap("", ""));
            }
        });

        // Content is disabled while a refresh or load more runs, so the list cannot be touched
        // until the request's animation is finished.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setHeaderInsetStart(-20); //刷新偏移
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        // The adapter must exist before the first request, because results and the empty state
        // both go through shangpinChaAdp.
        initRecyclerView();

        shangpinChaPre.setShangpinCha(setYingShouMxResultMap("", ""));
    }

    private void initRecyclerView() {
        shangpinChaAdp = new ShangpinChaAdp();
        shangpinInfoRv.setLayoutManager(new LinearLayoutManager(this));
        shangpinInfoRv.setHasFixedSize(true);
        shangpinInfoRv.setAdapter(shangpinChaAdp);
    }

    /**
     * 点击事件 返回、查询、销售、退货
     *
     * @param view
     */
    @Override
    public void onClick(final View view) {

        // Each query button only sets kind and calls autoRefresh; the refresh listener then resets
        // the page and sends the query.
        switch (view.getId()) {
            case R.id.toolbar_back_txt: //返回
                finish();
                break;

            case R.id.chaxun: //查询
                kind = "";
                refreshLayout.autoRefresh();
                break;

            case R.id.jinhuo: //销售
                kind = "XS";
                refreshLayout.autoRefresh();
                break;

            case R.id.tuihuo: //退货
                kind = "XT";
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * 点击事件 仓库、经办人、日期与排序选择
     *
     * @param view
     */
    public void onQiriClick(final View view) {
        // The presenter opens the pickers; a warehouse or handler choice comes back through
        // onNewscarEvent with the type code passed here.
        switch (view.getId()) {
            case R.id.cangku_txt: //选择仓库
                shangpinChaPre.cangkuDialog(CANGKU);
                break;

            case R.id.jingbanren_txt: //选择经办人
                shangpinChaPre.workerList(JINGBANREN);
                break;

            case R.id.rl_riqi: //选择日期
                shangpinChaPre.showPopupWindow(rlRiqi);
                break;

            case R.id.rl_paixu: //排序
                shangpinChaPre.showPaiXuPopupWindow(rlPaixu);
                break;
        }
    }


    /**
     * 选择商品跳转
     *
     * @param bean
     */
    @Subscribe
    public void onShangpinEvents(final PartsResp.DataBean.AppBean.InfoBean bean) {
        // The product name placed here is what is sent as "gs_name".
        shangpinTxt.setText(bean.getGs_name());
        gsNo = bean.getGs_no();
    }

    /**
     * 选择仓库与经办人跳转
     *
     * @param resp
     */
    @Subscribe
    public void onNewscarEvent(final DigNewCarResp resp) {
        // A warehouse result keeps both its text and its code. For a handler, only the text is
        // kept, because the query sends "wk_name" from that text.
        switch (resp.getType()) {
            case 1: //仓库
                cangkuTxt.setText(resp.getContent());
                stNo = resp.getCode();
                break;

            case 2: //经办人
                jingbanrenTxt.setText(resp.getContent());
                break;
        }
    }

    @Override
    public void onEventMainThread(final RefreshEvent event) {
        super.onEventMainThread(event);
        // Stops the refresh header or the load-more footer, depending on which event arrives.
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
        // Clears the list, shows the empty view and zeroes both totals. Load more is turned off
        // here, and getShangpincha turns it back on after the next refreshed result.
        shangpinChaAdp.clearData();
        shangpinChaAdp.setEmptyView(EmptyView.Empty(this, shangpinInfoRv));
        refreshLayout.setEnableLoadMore(false);
        xiaoshoueTxt.setText("销售额:0");
        qiankuanTxt.setText("毛利:0");
    }

    /**
     * 商品查询
     *
     * @param beginDate
     * @param endDate
     * @return
     */
    private Map<String, Object> setYingShouMxResultMap(final String beginDate, final String endDate) {
        Map<String, Object> params = new HashMap<>();
        // The date range is picked by the label text shown in tvRiqi. For example, "近7天" sends
        // today minus 7 days as begin and today as end. Any label not listed here adds no date
        // keys.
        if (tvRiqi.getText().toString().equals("今天")) {
            params.put("list_date_begin", DateUtil.forNowDate("yyyy-MM-dd"));
            params.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("近7天")) {
            params.put("list_date_begin", DateUtil.forDateAddDays(-7));
            params.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("本月")) {
            params.put("list_date_begin", DateUtil.getTime(new Date(), true) + "-01");
            params.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("近1年")) {
            params.put("list_date_begin", DateUtil.forDateAddDays(-365));
            params.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
        } else if (tvRiqi.getText().toString().equals("自定义")) {
            // The dates confirmed in the picker are kept, so a refresh or sort while "自定义" is
            // shown sends the same begin and end dates.
            params.put("list_date_begin", customBeginDate);
            params.put("list_date_end", customEndDate);
        }
        // Filter values are read from the views when the map is built, so the text in the fields
        // at request time is what gets sent.
        params.put("kind", kind); // 销售：XS  退货 ：XT
        params.put("kehu", kehuEdt.getText().toString());
        params.put("gs_name", shangpinTxt.getText().toString());
        params.put("st_no", stNo);  //仓库
        params.put("wk_name", jingbanrenTxt.getText().toString().trim());
        // The sort is sent as the chosen label text itself.
        params.put("sort", tvPaixu.getText().toString());
        params.put("pageindex", page);
        return params;
    }

    /**
     * 自定义时间段选择
     */
    public void showCustomTimePickerYingShou() {
        // The dialog and its confirm listener are created once and reused on later openings.
        if (mDoubleTimeSelectDialog == null) {
            allowedSmallestTime = "2000-01-01";
            allowedBiggestTime = "2029-01-01";
            defaultChooseDate = DateUtil.forNowDate("yyyy-MM-dd");
            mDoubleTimeSelectDialog
                    = new DoubleDateSelectDialog(this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            //设置确定监听器
            mDoubleTimeSelectDialog.setOnDateSelectFinished(
                    new DoubleDateSelectDialog.OnDateSelectFinished() {
                        @Override
                        public void onSelectFinished(final String beginTimeStr, final String endTimeStr) {
                            showLoading();
                            // The confirmed dates are stored so later refreshes can reuse them,
                            // and the page is reset so the new range starts at page 1.
                            customBeginDate = beginTimeStr;
                            customEndDate = endTimeStr;
                            page = 1;
                            shangpinChaPre.setShangpinCha(setYingShouMxResultMap(beginTimeStr, endTimeStr));
                        }
                    });

            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(final DialogInterface dialog) {

                }
            });
        }
        // Avoids calling show on a dialog that is already visible.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * 商品查询
     *
     * @param list
     * @param bean
     * @param refresh
     */
    @Override
    public void getShangpincha(final List<ShangpinChaResp.DataBean.AppBean.InfoBean> list,
                               final ShangpinChaResp.DataBean.AppBean.PageBean bean, final boolean refresh) {
        // A refresh turns load more back on, since onEmpty may have turned it off, and replaces
        // the list. A later page is appended instead, and a page shorter than Constants.PAGE_SIZE
        // marks the list as having no more data.
        if (refresh) {
            refreshLayout.setEnableLoadMore(true);
            shangpinChaAdp.replaceData(list);
        } else {
            shangpinChaAdp.addData(list);
            if (list.size() < Constants.PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        // Totals come from the page bean on every response, so a load-more response also
        // overwrites them.
        xiaoshoueTxt.setText("销售额:" + bean.getSummoney());
        qiankuanTxt.setText("毛利:" + bean.getSummoney2());

    }

    @Override
    public void getRiQi(final String title) {
        tvRiqi.setText(title);
        // "自定义" defers the query until the dialog is confirmed; any other label queries at once
        // from page 1.
        if (title.equals("自定义")) {
            showCustomTimePickerYingShou();
        } else {
            showLoading();
            page = 1;
            shangpinChaPre.setShangpinCha(setYingShouMxResultMap("", ""));
        }
    }

    @Override
    public void getPaixu(final String title) {
        // A new sort label starts a fresh query from page 1 using the other current filters.
        tvPaixu.setText(title);
        showLoading();
        page = 1;
        shangpinChaPre.setShangpinCha(setYingShouMxResultMap("", ""));
    }
}
