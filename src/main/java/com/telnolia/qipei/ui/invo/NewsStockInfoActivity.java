/*
 * Shows a paged stock list that can be searched by text and filtered from a right-side drawer.
 * Loading goes through NewsStockInfoPre, which receives a request map from setResultMap and calls
 * back getStockList, onEmpty or getLeibie. The search action, the search icon and the drawer's
 * confirm button all call autoRefresh; the refresh listener resets page to 1, and each load-more
 * raises it by one. RefreshEvent messages end the refresh or load-more spinner. Toolbar and row
 * buttons open other screens only when the cached "quanxian" string contains a given code.
 */
package com.telnolia.qipei.ui.invo;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.invo.adapter.NewsStockInfoAdp;
import com.telnolia.qipei.ui.invo.bean.NewsStockInfoResp;
import com.telnolia.qipei.ui.invo.presenter.NewsStockInfoPre;
import com.telnolia.qipei.ui.invo.view.INewsStockInfoView;
import com.telnolia.qipei.ui.query.NewsPurchaseActivity;
import com.telnolia.qipei.ui.query.QueryInfoActivity;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.view.ClearEditText;
import com.telnolia.qipei.view.EmptyView;
import com.telnolia.qipei.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsStockInfoActivity extends BaseActivity implements INewsStockInfoView, TextView.OnEditorActionListener {

    TextView pinpai, chexing, leibie, chandi, chongzhi, queding;
    RecyclerView stockRv;
    ClearEditText tbarSuosouEdt;
    SmartRefreshLayout refreshLayout;
    DrawerLayout stockRl;

    /**
     * The same presenter object as the base class's presenter field, kept with its own type so its
     * stock-specific methods can be called.
     */
    private NewsStockInfoPre stockPre;
    /**
     * The 1-based page to request next. Refresh resets it to 1, and each load-more adds one before
     * the request is sent.
     */
    private int page = 1;
    private NewsStockInfoAdp adapter;

    @Override
    protected void initPresenter() {
        // Stored in both fields before attachView, so the base class and this class work with the
        // same presenter instance.
        stockPre = new NewsStockInfoPre(this);
        presenter = stockPre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1);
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

        // A caller can prefill the search box through the "shangpinSou" extra; a missing extra
        // gives an empty string.
        if (getIntent().getExtras() != null) {
            String shangpinSou = getIntent().getExtras().getString("shangpinSou", "");
            tbarSuosouEdt.setText(shangpinSou);
        }

        tbarSuosouEdt.setHint("请输入配件编码/名称/图号");

        initRecyclerView();
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more is re-enabled here because onEmpty turns it off. Without this, paging
                // would stay off after one empty result.
                page = 1;
                refreshLayout.setEnableLoadMore(true);
                stockPre.setStockList(setResultMap());
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: a refresh loads page 1, and two load-mores then request pages 2 and 3.
                page++;
                stockPre.setStockList(setResultMap());
            }
        });
        // Blocks touches on the list while either kind of load runs.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作,如果同时有多个加载事件被触发,只有第一个才有效

        tbarSuosouEdt.setOnEditorActionListener(this);

    }

    /**
     * Request body: the trimmed search text, the drawer's brand, model and category, and the
     * 1-based page index. "abc " on page 2 gives condition="abc", pageindex=2. The warehouse is not
     * sent: getStockList writes it on the rows.
     */
    private Map<String, Object> setResultMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("condition", tbarSuosouEdt.getText().toString().trim());
        map.put("gs_brand", pinpai.getText().toString().trim());
        map.put("gs_model", chexing.getText().toString().trim());
        map.put("tyg_no", leibie.getText().toString().trim());
        map.put("pageindex", page);
        return map;
    }

    @Override
    public void onEventMainThread(RefreshEvent event) {
        super.onEventMainThread(event);
        // Only the two stop events are handled here; all others are left to the base class.
        switch (event) {
            case STOP_REFRESH:
                refreshLayout.finishRefresh();
                break;
            case STOP_LOADMORE:
                refreshLayout.finishLoadMore();
                break;
            default:
                break;
        }
    }

    public void onToolBarClick(View view) {
        switch (view.getId()) {
            case R.id.tbar_back_txt:
                finish();
                break;
            case R.id.tbar_shaixuan_img:
                stockRl.openDrawer(Gravity.RIGHT);
                break;
            case R.id.tbar_tianjia_img:
                // The permission test is a plain substring check on the cached string.
                if (AppCache.getString("quanxian").contains("20112")) {
                    startActivity(new Intent(this, NewsPurchaseActivity.class));
                } else {
                    ToastUtil.makeText("你没有添加商品的权限");
                }
                break;
            case R.id.tbar_suosou_img:
                // Goes through the refresh listener, so the search restarts from page 1.
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }

    }

    /**
     * Handles the drawer controls. The presenter fills the brand, model and warehouse text views
     * itself. The category value comes back later through getLeibie.
     */
    public void onSpinnerClick(View view) {
        switch (view.getId()) {
            case R.id.side_stock_pinpai:
                stockPre.setDict(pinpai, "品牌");
                break;
            case R.id.side_stock_chexing:
                stockPre.setDict(chexing, "车型");
                break;
            case R.id.side_stock_leibie:
                stockPre.getKehukind();
                break;
            case R.id.side_stock_chandi:
                stockPre.setCangKu(chandi, "仓库");
                break;
            case R.id.side_stock_queding:
                stockRl.closeDrawer(Gravity.RIGHT);
                // Closes the drawer and reloads from page 1 with the current filters.
                refreshLayout.autoRefresh();
                break;
            case R.id.side_stock_chongzhi:
                resetMes();
                break;
            default:
                break;
        }
    }

    /**
     * Clears the four drawer filters but leaves the search text alone, and starts no reload; the
     * next refresh uses the empty filters.
     */
    private void resetMes() {
        pinpai.setText("");
        chexing.setText("");
        leibie.setText("");
        chandi.setText("");
    }

    private void initRecyclerView() {

        adapter = new NewsStockInfoAdp();
        stockRv.setLayoutManager(new LinearLayoutManager(NewsStockInfoActivity.this));
        stockRv.setHasFixedSize(true);
        stockRv.setAdapter(adapter);
        stockRv.addItemDecoration(new RecycleViewDivider(NewsStockInfoActivity.this, LinearLayoutManager.HORIZONTAL, R.color.divider_hui));

        // Handles only the two history buttons inside a row. The row's gs_no is passed on with an
        // empty cl_no, and isType (15 or 13) selects which history QueryInfoActivity shows.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                NewsStockInfoResp.DataBean.AppBean.InfoBean listsBeanX = (NewsStockInfoResp.DataBean.AppBean.InfoBean) NewsStockInfoActivity.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btnjinhuols:
                        if (AppCache.getString("quanxian").contains("10240")) {
                            Intent intent2 = new Intent(NewsStockInfoActivity.this, QueryInfoActivity.class);
                            intent2.putExtra("isType", 15);
                            intent2.putExtra("gs_no", listsBeanX.getGs_no());
                            intent2.putExtra("cl_no", "");
                            startActivity(intent2);
                        } else {
                            ToastUtil.makeText("您没有“进货历史(右键)”权限！");
                        }

                        break;
                    case R.id.btnxiaoshouls:
                        if (AppCache.getString("quanxian").contains("10241")) {
                            Intent intent3 = new Intent(NewsStockInfoActivity.this, QueryInfoActivity.class);
                            intent3.putExtra("isType", 13);
                            intent3.putExtra("gs_no", listsBeanX.getGs_no());
                            intent3.putExtra("cl_no", "");
                            NewsStockInfoActivity.this.startActivity(intent3);
                        } else {
                            ToastUtil.makeText("您没有“销售历史(右键)”权限！");
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed. Returning false for other actions leaves them to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //这里是搜索要执行的操作
            refreshLayout.autoRefresh();
            return true;
        }
        return false;
    }

    @Override
    public void getStockList(List<NewsStockInfoResp.DataBean.AppBean.InfoBean> stockList, boolean isRefresh) {

        // When a warehouse is chosen, every returned row's st_name is overwritten with it. This
        // changes the row objects in place; the server request never carries the warehouse.
        List<NewsStockInfoResp.DataBean.AppBean.InfoBean> newList = new ArrayList<>();

        if (!TextUtils.isEmpty(chandi.getText().toString())) {
            for (int i = 0; i < stockList.size(); i++) {
                NewsStockInfoResp.DataBean.AppBean.InfoBean bean = stockList.get(i);
                bean.setSt_name(chandi.getText().toString());
                newList.add(bean);
            }
        } else {
            newList.addAll(stockList);
        }

        // A refresh replaces the whole list. A load-more appends to it, and a page shorter than
        // Constants.PAGE_SIZE marks the end, so no further load-more is offered. A short first
        // page does not mark the end this way.
        if (isRefresh) {
            adapter.replaceData(newList);
        } else {
            adapter.addData(newList);
            if (newList.size() < Constants.PAGE_SIZE) {
                //如果不够一页,显示没有更多数据布局
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // Load-more stays disabled after an empty result until the next refresh turns it back on.
        adapter.clearData();
        // Empties the adapter and shows the empty view in place of rows.
        adapter.setEmptyView(EmptyView.Empty(NewsStockInfoActivity.this, stockRv));
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_stock_info;
    }

    @Override
    public void getLeibie(String leibie) {
        this.leibie.setText(leibie);
    }
}
