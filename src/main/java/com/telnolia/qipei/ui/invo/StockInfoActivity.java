/*
 * Shows a searchable, paged inventory list whose query combines the search box text with four
 * filter values chosen in a right-hand drawer. Every search path (typing past two characters, the
 * IME search key, the search icon, the drawer's confirm button, a scanned goods code) calls
 * refreshLayout.autoRefresh. Its listener resets page to 1 and asks StockInfoPre for data built by
 * setResultMap, while load-more increments page and asks again. The presenter answers through
 * getStockList, onEmpty and getLeibie, and RefreshEvent messages stop the refresh or load-more
 * animation. The page counter and the filter TextViews are the state read on every request.
 */
package com.telnolia.qipei.ui.invo;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.invo.adapter.StockInfoAdapter;
import com.telnolia.qipei.ui.invo.bean.StockInfoResp;
import com.telnolia.qipei.ui.invo.presenter.StockInfoPre;
import com.telnolia.qipei.ui.invo.view.IStockInfoView;
import com.telnolia.qipei.ui.query.NewsPurchaseActivity;
import com.telnolia.qipei.ui.query.QueryInfoActivity;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.view.ClearEditText;
import com.telnolia.qipei.view.EmptyView;
import com.telnolia.qipei.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockInfoActivity extends BaseActivity implements IStockInfoView, TextView.OnEditorActionListener {

    /**
     * Request code passed to the scanner so onActivityResult can tell its result apart from any
     * other.
     */
    private static final int REQUEST_CODE_SCAN = 1;
    @BindView(R.id.tbar_suosou_edt)
    ClearEditText tbarSuosouEdt;
    @BindView(R.id.stock_rv)
    RecyclerView stockRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Drawer holding the filter panel; it is opened and closed on the right edge (Gravity.RIGHT).
     */
    @BindView(R.id.stock_rl)
    DrawerLayout stockRl;
    /**
     * The four filter TextViews pinpai, chexing, leibie and chandi hold the chosen values as plain
     * text. setResultMap reads them directly, so whatever they display is what gets sent, and
     * resetMes clears them to empty.
     */
    @BindView(R.id.side_stock_pinpai)
    TextView pinpai;
    @BindView(R.id.side_stock_chexing)
    TextView chexing;
    @BindView(R.id.side_stock_leibie)
    TextView leibie;
    @BindView(R.id.side_stock_chandi)
    TextView chandi;
    @BindView(R.id.side_stock_chongzhi)
    TextView chongzhi;
    @BindView(R.id.side_stock_queding)
    TextView queding;


    private StockInfoAdapter adapter;
    private StockInfoPre stockPre;
    /**
     * 1-based page index sent as "pageindex". It is set back to 1 on every refresh and incremented
     * before each load-more request.
     */
    private int page = 1;


    @Override
    protected void initPresenter() {
        // The same instance is stored both in the base class presenter field and in stockPre, so
        // StockInfoPre-specific methods can be called without casting.
        presenter = stockPre = new StockInfoPre(this);
        presenter.attachView(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_stock_info;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this,R.color.icon_main_blue),1);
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

        // Prefills the search text from the "shangpinSou" extra when the activity is opened with
        // extras; a missing key yields an empty string.
        if (getIntent().getExtras() != null) {
            String shangpinSou = getIntent().getExtras().getString("shangpinSou", "");
            tbarSuosouEdt.setText(shangpinSou);
        }
        tbarSuosouEdt.setHint("请输入配件编码/名称/图号");

        // The listener is added after the prefill above, so setting the initial text does not
        // itself trigger a refresh.
        tbarSuosouEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only text of three or more characters refreshes, and each further keystroke past
                // that length starts another refresh. Deleting down to two or fewer characters
                // leaves the current list as it is.
                if (s.length() > 2) {
                    refreshLayout.autoRefresh();
                }
            }
        });

        initRecyclerView();
        // Loads the first page on open, using the prefilled text if there is any.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and re-enables load-more, which onEmpty or
                // finishLoadMoreWithNoMoreData may have turned off.
                page = 1;
                refreshLayout.setEnableLoadMore(true);
                stockPre.setStockList(setResultMap());
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the request. For example, after a refresh at 1 the
                // first load-more asks for pageindex 2.
                page ++;
                stockPre.setStockList(setResultMap());
            }
        });

        // Blocks touches on the list while a request is running, so rows being replaced or
        // appended can't be tapped.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);

        tbarSuosouEdt.setOnEditorActionListener(this);

    }

    /**
     * Builds the request parameters from the current UI state on each refresh or load-more, so
     * edits to the search box or filters take effect on the next request. All text values are
     * trimmed, and an empty filter is sent as an empty string rather than left out.
     */
    private Map<String, Object> setResultMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("condition", tbarSuosouEdt.getText().toString().trim());
        map.put("gs_brand", pinpai.getText().toString().trim());
        map.put("gs_model", chexing.getText().toString().trim());
        map.put("tyg_no", leibie.getText().toString().trim());
        map.put("gs_address", chandi.getText().toString().trim());
        map.put("pageindex", page);
        return map;
    }

    @Override
    public void onEventMainThread(RefreshEvent event) {
        super.onEventMainThread(event);
        // Any other event value is left to the base class handling above.
        switch (event) {
            case STOP_REFRESH:
                refreshLayout.finishRefresh();
                break;
            case STOP_LOADMORE:
                refreshLayout.finishLoadMore();
                break;
        }
    }

    @OnClick({R.id.tbar_back_txt,
            R.id.tbar_suosou_img,
            R.id.tbar_shaixuan_img,
            R.id.tbar_tianjia_img,
            R.id.tbar_saoma_img,
    })
    public void onToolBarClick(View view) {
        switch (view.getId()) {
            case R.id.tbar_back_txt:
                finish();
                break;
            case R.id.tbar_suosou_img:
                refreshLayout.autoRefresh();
                break;
            case R.id.tbar_shaixuan_img:
                stockRl.openDrawer(Gravity.RIGHT);
                break;
            case R.id.tbar_tianjia_img:
                // Adding goods requires the cached "quanxian" string to contain 20112; otherwise
                // only a toast is shown.
                if (AppCache.getString("quanxian").contains("20112")) {
                    startActivity(new Intent(this, NewsPurchaseActivity.class));
                } else {
                    ToastUtil.makeText("你没有添加商品的权限");
                }
                break;
            case R.id.tbar_saoma_img:
                // The scanner's reply comes back in onActivityResult under REQUEST_CODE_SCAN.
                startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_CODE_SCAN);
                break;
        }
    }


    @OnClick({R.id.side_stock_pinpai, R.id.side_stock_chexing, R.id.side_stock_leibie, R.id.side_stock_chandi, R.id.side_stock_chongzhi, R.id.side_stock_queding})
    public void onSpinnerClick(View view) {
        switch (view.getId()) {
            case R.id.side_stock_pinpai:
                // The brand, model and warehouse choosers are given the target TextView and a
                // label. The category chooser instead returns its value via getLeibie.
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
            case R.id.side_stock_chongzhi:
                // Reset only clears the four filter values. The list is not reloaded until the
                // user confirms or searches again.
                resetMes();
                break;
            case R.id.side_stock_queding:
                // Confirm closes the drawer and reloads from page 1 with the current filters.
                stockRl.closeDrawer(Gravity.RIGHT);
                refreshLayout.autoRefresh();
                break;
        }
    }

    private void resetMes() {
        pinpai.setText("");
        chexing.setText("");
        leibie.setText("");
        chandi.setText("");
    }


    private void initRecyclerView() {
        adapter = new StockInfoAdapter();
        stockRv.setLayoutManager(new LinearLayoutManager(this));
        stockRv.setHasFixedSize(true);
        stockRv.setAdapter(adapter);
        stockRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.color.divider_hui));

        // Child-view clicks in a row open QueryInfoActivity for that row's gs_no. Each button
        // requires its own code in the cached "quanxian" string (10240 or 10241).
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row through the activity's adapter field, because the parameter of the
                // same name shadows it.
                StockInfoResp.DataBean.AppBean.InfoBean bean = (StockInfoResp.DataBean.AppBean.InfoBean) StockInfoActivity.this.adapter.getItem(position);
                Intent in;
                switch (view.getId()) {
                    case R.id.btnjinhuols:
                        if (AppCache.getString("quanxian").contains("10240")) {
                            in = new Intent(StockInfoActivity.this, QueryInfoActivity.class);
                            // This button sends isType 15 and the other sends 13, both with the
                            // row's gs_no and an empty cl_no.
                            in.putExtra("isType", 15);
                            in.putExtra("gs_no", bean.getGs_no());
                            in.putExtra("cl_no", "");
                            startActivity(in);

                        } else {
                            ToastUtil.makeText("您没有“进货历史(右键)”权限！");
                            return;
                        }
                        break;

                    case R.id.btnxiaoshouls:
                        if (AppCache.getString("quanxian").contains("10241")) {
                            in = new Intent(StockInfoActivity.this, QueryInfoActivity.class);
                            in.putExtra("isType", 13);
                            in.putExtra("gs_no", bean.getGs_no());
                            in.putExtra("cl_no", "");
                            startActivity(in);
                        } else {
                            ToastUtil.makeText("您没有“销售历史(右键)”权限！");
                            return;
                        }
                        break;
                }
            }
        });
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is consumed; returning false for other actions lets the
        // default handling run.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshLayout.autoRefresh();
            return true;
        }
        return false;
    }

    /**
     * Merges a page of results into the adapter. When a warehouse filter is chosen, each returned
     * row's st_name is overwritten with the filter's text, which changes the bean objects in the
     * list passed in. With isNoRefresh true the rows replace the adapter contents. Otherwise they
     * are appended, and a page holding fewer than Constants.PAGE_SIZE rows marks load-more as
     * having no more data.
     */
    @Override
    public void getStockList(List<StockInfoResp.DataBean.AppBean.InfoBean> list, boolean isNoRefresh) {
        List<StockInfoResp.DataBean.AppBean.InfoBean> hlist = new ArrayList<>();
        if (!TextUtils.isEmpty(chandi.getText().toString())){
            for (int i = 0; i < list.size(); i++) {
                StockInfoResp.DataBean.AppBean.InfoBean bean = list.get(i);
                bean.setSt_name(chandi.getText().toString());
                hlist.add(bean);
            }
        }else {
            hlist.addAll(list);
        }

        if (isNoRefresh) {
            adapter.replaceData(hlist);
        } else {
            adapter.addData(hlist);
            if (hlist.size() < Constants.PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Clears the rows, shows the empty placeholder and turns off load-more; the next
     * pull-to-refresh turns load-more back on.
     */
    @Override
    public void onEmpty() {
        super.onEmpty();
        adapter.clearData();
        adapter.setEmptyView(EmptyView.Empty(this, stockRv));
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void getLeibie(String leibieStr) {
        leibie.setText(leibieStr);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and other request codes are ignored.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                ToolUtil.playScanSound(this);
                String content = data.getStringExtra("codedContent");
                // Scan text containing the goods-code marker is reduced by ToolUtil.goodsCode and
                // searched for. Any other scanned text is passed unchanged to
                // LocationSearchActivity as the "huowei" extra, with from set to 1.
                if (content.indexOf("商品编码：") >= 0) {
                    String code = ToolUtil.goodsCode(content);
                    // The text watcher also calls autoRefresh when the code is longer than two
                    // characters.
                    tbarSuosouEdt.setText(code);
                    refreshLayout.autoRefresh();
                }else {
                    Intent in = new Intent(StockInfoActivity.this, LocationSearchActivity.class);
                    in.putExtra("huowei", content);
                    in.putExtra("from", 1);
                    startActivity(in);
                }
            }
        }
    }
}
