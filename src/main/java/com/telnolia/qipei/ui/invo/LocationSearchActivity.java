/*
 * Searches stock entries by storage location and shows them in a paged list with pull-to-refresh.
 * initViews fills the search box from the launching intent's extras and starts an automatic
 * refresh. A refresh resets page to 1, load-more increments it, and both send the box text and the
 * page to LocationSearchPre. Results return through getStockList, which replaces the rows on
 * refresh and appends them on load-more, or through onEmpty. A RefreshEvent stops the matching
 * spinner. The IME search key restarts the list from page one, and the row buttons open
 * QueryInfoActivity only when the cached permission string allows it.
 */
package com.telnolia.qipei.ui.invo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.invo.adapter.LocationSearchAdapter;
import com.telnolia.qipei.ui.invo.bean.StockInfoResp;
import com.telnolia.qipei.ui.invo.presenter.LocationSearchPre;
import com.telnolia.qipei.ui.invo.view.ILocationSearchView;
import com.telnolia.qipei.ui.query.QueryInfoActivity;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.view.EmptyView;
import com.telnolia.qipei.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 位置搜索
 */
public class LocationSearchActivity extends BaseActivity implements ILocationSearchView, TextView.OnEditorActionListener {
  /**
   * The same object as the inherited presenter, kept with its own type so setStockList can be
   * called without a cast.
   */
  private LocationSearchPre stockPre;
  /**
   * Page number for the next request, counting from 1; only the refresh and load-more listeners
   * change it.
   */
  private int page = 1;
  /**
   * Static, so the value outlives this activity and is shared by every instance. It is set only
   * when the intent has extras, and defaults to 1 when "from" is absent.
   */
  public static int JUMP_TYPE;
  /**
   * Filled by LocationSearchActivity_ViewBinding; null before binding and after unbind.
   */
  RecyclerView stockRv;
  SmartRefreshLayout refreshLayout;
  EditText etHuowei;
  private LocationSearchAdapter adapter;

  @Override
  protected int getContentLayoutId() {
    return R.layout.act_location_search;
  }

  @Override
  protected void initPresenter() {
    stockPre = new LocationSearchPre(this);
    presenter = stockPre;
    // presenter is assigned before attachView, so the base class and this activity work with one
    // presenter instance.
    presenter.attachView(this);
  }

  @Override
  protected void initToolbar() {
    StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);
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
    // With no extras, the search box stays empty and JUMP_TYPE keeps whatever value it already
    // had.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      String huowei= extras.getString("huowei","");
      etHuowei.setText(huowei);
      JUMP_TYPE = getIntent().getIntExtra("from", 1);
    }
    initRecyclerView();

    // Starts the first load with an animated refresh; the listener registered just below sends the
    // actual request.
    refreshLayout.autoRefresh();
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the map is built, so a refresh always asks for the first page; for example,
        // after paging to 3, a refresh sends pageindex 1.
        page = 1;
        stockPre.setStockList(setResultMap());
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so with page 1 on screen a load-more asks for pageindex
        // 2.
        page++;
        stockPre.setStockList(setResultMap());
      }
    });
    // Blocks touches on the list while a request runs, so rows cannot be tapped while the data
    // under them is being replaced or appended.
    refreshLayout.setDisableContentWhenRefresh(true);
    refreshLayout.setDisableContentWhenLoading(true);

    etHuowei.setOnEditorActionListener(this);
  }

  /**
   * Reads the box text at the moment of the request, trimmed; for example, " A-01 " on page 2
   * gives gs_location "A-01" and pageindex 2.
   */
  private Map<String, Object> setResultMap() {
    Map<String, Object> params = new HashMap<>();
    params.put("gs_location", etHuowei.getText().toString().trim());
    params.put("pageindex", page);
    return params;
  }

  @Override
  public void onEventMainThread(RefreshEvent event) {
    super.onEventMainThread(event);
    // Any other event value gets only the base handling.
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
   * Only the back button is bound for this activity; clicks from any other id do nothing.
   */
  public void onToolBarClick(View v) {
    if (v.getId() == R.id.tbar_back_txt) {
      finish();
    }
  }

  private void initRecyclerView() {
    adapter = new LocationSearchAdapter(this);
    stockRv.setLayoutManager(new LinearLayoutManager(this));
    stockRv.setHasFixedSize(true);
    stockRv.setAdapter(adapter);
    stockRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.color.divider_hui));
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the activity's adapter field, which is the adapter this listener is
        // registered on.
        StockInfoResp.DataBean.AppBean.InfoBean infoBean = (StockInfoResp.DataBean.AppBean.InfoBean) LocationSearchActivity.this.adapter.getItem(position);
        Intent intent;
        switch (view.getId()) {
          case R.id.btnxiaoshouls:
            // The permission check is a substring test on the cached string. If the code is
            // absent, a toast reports the missing sales-history right and nothing opens.
            if (!AppCache.getString("quanxian").contains("10241")){
              ToastUtil.makeText("您没有“销售历史(右键)”权限！");
              return;
            }
            intent=new Intent(LocationSearchActivity.this, QueryInfoActivity.class);
            // Both buttons open QueryInfoActivity with the row's gs_no and an empty cl_no; only
            // isType differs, 13 here and 15 below.
            intent.putExtra("isType",13);
            intent.putExtra("gs_no",infoBean.getGs_no());
            intent.putExtra("cl_no","");
            startActivity(intent);
            break;
          case R.id.btnjinhuols:
            if (!AppCache.getString("quanxian").contains("10240")){
              ToastUtil.makeText("您没有“进货历史(右键)”权限！");
              return;
            }
            intent=new Intent(LocationSearchActivity.this, QueryInfoActivity.class);
            intent.putExtra("isType",15);
            intent.putExtra("gs_no",infoBean.getGs_no());
            intent.putExtra("cl_no","");
            startActivity(intent);
            break;
        }
      }
    });
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // The search key goes through the same refresh path as a pull, so a new query starts at page
    // 1; returning true consumes the action.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      refreshLayout.autoRefresh();
      return true;
    }
    return false;
  }

  @Override
  public void getStockList(List<StockInfoResp.DataBean.AppBean.InfoBean> infoBeans, boolean refresh) {
    // refresh is decided by the caller. When it is true, the rows are replaced and load-more is
    // turned back on, undoing the effect of onEmpty.
    if (refresh) {
      adapter.replaceData(infoBeans);
      refreshLayout.setEnableLoadMore(true);
    } else {
      adapter.addData(infoBeans);
      // A page shorter than Constants.PAGE_SIZE is treated as the last one. This check runs only
      // for appended pages, so a short first page still leaves load-more enabled.
      if (infoBeans.size() < Constants.PAGE_SIZE) {
        refreshLayout.finishLoadMoreWithNoMoreData();
      }
    }
  }

  @Override
  public void onEmpty() {
    super.onEmpty();
    adapter.clearData();
    adapter.setEmptyView(EmptyView.Empty(this, stockRv));
    // Load-more stays off until a later result arrives through getStockList with refresh set to
    // true.
    refreshLayout.setEnableLoadMore(false);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the fields through LocationSearchActivity_ViewBinding once the base onCreate has
    // returned.
    ButterKnife.bind(this);
  }
}
