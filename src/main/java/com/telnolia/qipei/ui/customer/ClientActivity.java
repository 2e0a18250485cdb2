/*
 * Shows a searchable, paged list of either customers or suppliers, chosen by the int "kehu" intent
 * extra that initIntent stores in the static JUMP_TYPE. Every refresh (pull, search icon, IME
 * search, onResume) resets page to 1; every load-more raises it by one. Both then send
 * ClientPre.setClientList a map built from the trimmed search text, isKind and page. Rows come
 * back through getClientList or onEmpty, and STOP_REFRESH/STOP_LOADMORE events end the spinners.
 * JUMP_TYPE is static, so initViews reads whatever value the last launch with extras stored.
 */
package com.telnolia.qipei.ui.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.customer.adapter.ClientAdapter;
import com.telnolia.qipei.ui.customer.bean.CustomerInfoResp;
import com.telnolia.qipei.ui.customer.presenter.ClientPre;
import com.telnolia.qipei.ui.customer.view.IClientView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.view.ClearEditText;
import com.telnolia.qipei.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientActivity extends BaseActivity implements IClientView, TextView.OnEditorActionListener {

    /**
     * These view fields are package-private so ClientActivity_ViewBinding in the same package can
     * assign them, and unbind can set them back to null.
     */
    ClearEditText tbarSuosouEdt;
    TextView mingcheng;
    RecyclerView clientRv;
    SmartRefreshLayout refreshLayout;
    ImageView tbarTianjiaImg;

    private ClientAdapter adapter;
    private ClientPre clientPre;
    /**
     * One-based page index sent as "pageindex": after a refresh it is 1, and two load-mores then
     * request 2 and 3.
     */
    private int page = 1;
    /**
     * Holds "1" or "2" once initViews has run, and is sent unchanged as "kind" in every request.
     */
    private String isKind = "";

    /**
     * Static, so one value is shared by every ClientActivity instance; a launch without extras
     * keeps the previous value, and the default is 0, which selects customers.
     */
    public static int JUMP_TYPE = 0;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_client;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and attaches the toolbar click listeners that call onToolBarClick.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {
        presenter = clientPre = new ClientPre(this);
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1f);
    }

    @Override
    protected void initIntent() {
        super.initIntent();
        if (getIntent().getExtras() != null) {
            JUMP_TYPE = getIntent().getIntExtra("kehu", 0);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        tbarSuosouEdt.setHint("请输入客户名称/联系人/电话");
        // jump types 4 and 6 list suppliers (kind 2), all others list customers (kind 1)
        if (JUMP_TYPE == 4) {
            mingcheng.setText("供应商名称");
            tbarTianjiaImg.setVisibility(View.INVISIBLE);
            isKind = "2";
        } else if (JUMP_TYPE == 6){
            mingcheng.setText("供应商名称");
            tbarTianjiaImg.setVisibility(View.INVISIBLE);
            isKind = "2";
        }else {
            isKind = "1";
            tbarTianjiaImg.setVisibility(View.VISIBLE);
        }
        initRecyclerView();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // onEmpty turns load-more off, so each refresh turns it back on before asking for
                // page 1 again.
                refreshLayout.setEnableLoadMore(true);
                page = 1;
                clientPre.setClientList(setResultMap());
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so the map built next already carries the
                // new index.
                page = page + 1;
                clientPre.setClientList(setResultMap());
            }
        });
        // Content stays disabled while a request is in flight, so the list can't be scrolled or
        // tapped while its data is being swapped.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        tbarSuosouEdt.setOnEditorActionListener(this);
    }

    private Map<String, Object> setResultMap() {
        Map<String, Object> map = new HashMap<>();
        // Trimmed text, so a box holding only spaces sends an empty condition, the same as an
        // empty box.
        map.put("condition", tbarSuosouEdt.getText().toString().trim());
        map.put("kind", isKind);
        map.put("pageindex", page);
        return map;
    }


    public void onToolBarClick(View view) {
        int id = view.getId();
        if (id == R.id.tbar_back_txt) {
            finish();
        } else if (id == R.id.tbar_suosou_img) {
            // autoRefresh runs the refresh listener, so a search starts again at page 1 with the
            // current box text.
            refreshLayout.autoRefresh();
        } else {
            if (id == R.id.tbar_tianjia_img) {
                Intent intent = new Intent(this, NewsCustActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, including on return from
        // NewsCustActivity.
        refreshLayout.autoRefresh();
    }

    private void initRecyclerView() {
        adapter = new ClientAdapter(this);
        clientRv.setLayoutManager(new LinearLayoutManager(this));
        clientRv.setHasFixedSize(true);
        clientRv.setAdapter(adapter);

    }

    @Override
    public void onEventMainThread(RefreshEvent event) {
        super.onEventMainThread(event);
        // Only these two events stop a spinner, so a request that ends without posting one leaves
        // the refresh or load-more animation running.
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
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the IME search key; any other action returns false and gets the
        // editor's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshLayout.autoRefresh();
            return true;
        }
        return false;
    }

    @Override
    public void getClientList(List<CustomerInfoResp.DataBean.AppBean.InfoBean> resp, boolean isRefresh) {
        if (isRefresh){
            adapter.replaceData(resp);
        }else {
            adapter.addData(resp);
            // Fewer rows than a page is taken as the last page. Only load-more results are
            // checked this way.
            if (resp.size()<Constants.PAGE_SIZE){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onEmpty() {
        // Clears stale rows, shows the empty placeholder over the RecyclerView, and turns off
        // load-more until the next refresh re-enables it.
        adapter.clearData();
        adapter.setEmptyView(EmptyView.Empty(this, clientRv));
        refreshLayout.setEnableLoadMore(false);
    }
}
