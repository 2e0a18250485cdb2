/*
 * Shows a paged, searchable list of customers or suppliers, loaded through a presenter, with a
 * category filter, a sort choice and a count and amount totals bar. Every reload goes through the
 * refresh layout: autoRefresh (on resume, search, or a new category or sort choice) fires
 * onRefresh, which resets the page to 1. The load-more listener advances the page instead. Both
 * build the request from the current screen state in setResultMap and pass it with type to the
 * presenter. The presenter answers through getKehuLie, getLeiBie, getPaiXu and onEmpty, and
 * RefreshEvent messages stop the pull and load animations.
 */
package com.telnolia.qipei.ui.customer;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.customer.adapter.KehuLieAdp;
import com.telnolia.qipei.ui.customer.bean.KehuLieResp;
import com.telnolia.qipei.ui.customer.presenter.KehuLiePre;
import com.telnolia.qipei.ui.customer.view.IKehuLieView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：客户列表
 */
public class KehuLieActivity extends BaseActivity implements IKehuLieView {
    /**
     * View fields are package-private so the generated binding can assign them, and it nulls them
     * again on unbind.
     */
    TextView toolbarTitleTxt;
    RelativeLayout toolbarBackTxt;
    Toolbar toolbar;
    RecyclerView kehulieRv;
    SmartRefreshLayout refreshLayout;
    EditText tiaojianEdt;
    ImageView sousuoImg;
    ImageView tianjiaImg;
    TextView tvLeibie;
    TextView hejiTxt;
    TextView qiankuanTxt;
    RelativeLayout rlLeibie;
    TextView tvPaixu;
    RelativeLayout rlPaixu;
    LinearLayout dibuLl;

    private KehuLieAdp kehuLieAdp;
    private KehuLiePre kehuLiePre;

    /**
     * Category code sent as "tyc_no"; it stays null until getLeiBie delivers a choice.
     */
    private String leibieCode;
    /**
     * One-based page index shared by both listeners: reset to 1 on refresh and raised by one
     * before each load-more request.
     */
    private int page = 1;

    /**
     * type 0 客户 1 供应商
     */
    public int type = 0;

    //显示底部合计栏
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            dibuLl.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void initPresenter() {
        kehuLiePre = new KehuLiePre(this);
        presenter = kehuLiePre;
        presenter.attachView(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_kehu_lie;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1f);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more is re-enabled here because onEmpty switches it off, and a new query
                // must be able to page again.
                showLoading();
                page = 1;
                refreshLayout.setEnableLoadMore(true);
                kehuLiePre.setKehuLie(setResultMap(),type);;
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // The page is raised before the map is built, so the first load-more after a
                // refresh asks for pageindex 2.
                page++;
                kehuLiePre.setKehuLie(setResultMap(),type);;
            }
        });
        //列表在刷新的时候禁止列表的操作
        refreshLayout.setDisableContentWhenRefresh(true);
        //列表在加载更多的时候禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {
        super.initData();
        toolbarTitleTxt.setText("客户列表");
        String kehuSou = "";
        if (getIntent().getExtras() != null) {
            kehuSou = getIntent().getExtras().getString("kehuSou", "");
            type = getIntent().getExtras().getInt("type", 0);
            if (type == 1) {
                toolbarTitleTxt.setText("供应商列表");
                tvLeibie.setText("类别");
            }
            tiaojianEdt.setText(kehuSou);
        }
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

    /**
     * Reads the filters fresh from the widgets on every call: with " abc " typed and page 2 it
     * yields condition "abc", pageindex 2, tyc_no possibly null, and sort as the literal label
     * text of tvPaixu.
     */
    private Map<String, Object> setResultMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("condition", tiaojianEdt.getText().toString().trim());
        map.put("tyc_no", leibieCode);
        map.put("sort", tvPaixu.getText().toString());//排序 根据哪个字段排序
        map.put("pageindex", page);//页码
        return map;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
            case R.id.sousuo_img:
                refreshLayout.autoRefresh();
                break;
            case R.id.tianjia_img:
                Intent intent = new Intent(KehuLieActivity.this, NewsCustActivity.class);
                intent.putExtra("isXin", true);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.rl_leibie:
                kehuLiePre.getKehukind(rlLeibie);
                break;
            case R.id.rl_paixu:
                kehuLiePre.showPaiXuPopupWindow(rlPaixu);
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
        kehuLieAdp.clearData();
        kehuLieAdp.setEmptyView(EmptyView.Empty(this, kehulieRv));
        refreshLayout.setEnableLoadMore(false);
        hejiTxt.setText("合计：");
        qiankuanTxt.setText("¥:");
    }

    //Adapter start
    private void initRecyclerView() {
        // A click on any clickable child of a row opens the detail screen with that row's bean,
        // indexed by the adapter position, plus the current type.
        kehuLieAdp = new KehuLieAdp();
        kehulieRv.setLayoutManager(new LinearLayoutManager(this));
        kehulieRv.setHasFixedSize(true);
        kehulieRv.setAdapter(kehuLieAdp);
        kehuLieAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(KehuLieActivity.this, KehuXiangActivity.class);
                intent.putExtra("bean", (Serializable) kehuLieAdp.getData().get(position));
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
    }
    //Adapter end


    @Override
    public void getLeiBie(String leibie, String tyc_no) {
        // Stores the label and the code, then reloads from page 1 with the new category.
        tvLeibie.setText(leibie);
        leibieCode = tyc_no;
        refreshLayout.autoRefresh();
    }


    @Override
    public void getCzy(String name, String code) {

    }

    @Override
    public void getKehuLie(List<KehuLieResp.DataBean.AppBean.InfoBean> list, int counts, double money, boolean isFrist) {
        hejiTxt.setText("合计：" + counts);
        qiankuanTxt.setText("¥:" + money);
        if (isFrist) {
            kehuLieAdp.replaceData(list);
        } else {
            kehuLieAdp.addData(list);
            if (list.size() < Constants.PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getPaiXu(String paixu) {
        tvPaixu.setText(paixu);
        refreshLayout.autoRefresh();
    }


}
