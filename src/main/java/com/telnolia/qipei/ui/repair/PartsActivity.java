/*
 * Lists parts in a searchable, pull-to-refresh, paged RecyclerView and lets the user pick
 * quantities or whole rows. Every list reload goes through refreshLayout: search input, category,
 * sort choice and the search button all call autoRefresh, whose listener rebuilds the query map
 * and asks PartsPre for a page. PartsPre reports back through the IPartsView callbacks here: data
 * pages, empty results, running totals, category and sort labels. The launch extra "type" (mType)
 * selects the behaviour. With 0, chosen parts are added against the passed GoodsBean through the
 * presenter. With 1, the first selected part is posted on EventBus and the screen closes.
 */
package com.telnolia.qipei.ui.repair;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.EmptyEvent;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.query.NewsPurchaseActivity;
import com.telnolia.qipei.ui.query.QueryInfoActivity;
import com.telnolia.qipei.ui.repair.adapter.PartsAdapter;
import com.telnolia.qipei.ui.repair.bean.GoodsBean;
import com.telnolia.qipei.ui.repair.bean.PartsResp;
import com.telnolia.qipei.ui.repair.presenter.PartsPre;
import com.telnolia.qipei.ui.repair.view.IPartsView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.view.ClearEditText;
import com.telnolia.qipei.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PartsActivity extends BaseActivity implements IPartsView, TextView.OnEditorActionListener {
    @BindView(R.id.tv_leibie)
    TextView tvLeibie;
    @BindView(R.id.rl_leibie)
    RelativeLayout rlLeibie;
    @BindView(R.id.tv_paixu)
    TextView tvPaixu;
    @BindView(R.id.rl_paixu)
    RelativeLayout rlPaixu;
    @BindView(R.id.parts_rv)
    RecyclerView partsRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.parts_jine)
    TextView partsJine;
    @BindView(R.id.parts_tianjia)
    TextView partsTianjia;
    @BindView(R.id.tv_addpart)
    TextView tvAddpart;
    @BindView(R.id.tbar_back_txt)
    RelativeLayout tbarBackTxt;
    @BindView(R.id.tbar_suosou_img)
    ImageView tbarSuosouImg;
    @BindView(R.id.tbar_tianjia_img)
    ImageView tbarTianjiaImg;
    @BindView(R.id.tbar_suosou_edt)
    ClearEditText tbarSuosouEdt;
    @BindView(R.id.sale_info_rl)
    LinearLayout saleInfoRl;
    private PartsAdapter mAdapter;
    private PartsPre partsPre;
    /**
     * One-based page index sent as "pageindex"; reset to 1 by a refresh and incremented by each
     * load-more before the request map is built.
     */
    private int page = 1;
    /**
     * Category code sent as "kind"; stays null until getLeiBie delivers a category.
     */
    private String leibieCode;
    private GoodsBean goodsBean;
    private String cl_no = "";
    /**
     * Launch mode read from the "type" extra: 0 adds parts through the presenter, 1 hands one
     * picked part back over EventBus; other values make both add paths do nothing.
     */
    private int mType = 0;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_parts;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers; every listener and callback below
        // reads those fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {
        partsPre = new PartsPre(this);
        // Stores the same instance in the base class's presenter field so the base class can reach
        // it, then attaches this activity as its view.
        presenter=partsPre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue),1);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        tbarSuosouEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches only once the text has at least three characters, and again on every
                // later keystroke while it stays that long; shortening it to two or fewer does not
                // reload.
                if (s.length() > 2) {
                    refreshLayout.autoRefresh();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so setResultMap below sends pageindex 1.
                page = 1;
                partsPre.setPartsList(setResultMap());
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the map is built, so after page 1 the next load-more requests
                // page 2.
                page++;
                partsPre.setPartsList(setResultMap());
            }
        });
        // Blocks touches on the list while a refresh or load-more runs, so rows cannot be edited
        // while their data is being replaced or appended.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        tbarSuosouEdt.setOnEditorActionListener(this);
    }

    /**
     * Builds the query for PartsPre.setPartsList from the current screen state: trimmed search
     * text, page, cl_no, category code and the sort label as shown in tvPaixu. It is called inside
     * both refresh listeners, so it always reflects the latest input.
     */
    private Map<String, Object> setResultMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("condition", tbarSuosouEdt.getText().toString().trim());
        map.put("pageindex", page);
        map.put("cl_no", cl_no);
        map.put("kind", leibieCode);
        map.put("sort", tvPaixu.getText().toString());
        return map;
    }

    @Override
    protected void initData() {
        super.initData();
        tbarSuosouEdt.setHint("请输入配件编码/图号/名称");
        // Expects the launching intent to carry extras: goodsBean (used by setContentMap when
        // mType is 0), type (defaults to 0 when absent) and cl_no.
        goodsBean = (GoodsBean) getIntent().getExtras().getSerializable("goodsBean");
        mType = getIntent().getExtras().getInt("type",0);
        cl_no = getIntent().getExtras().getString("cl_no");
        // Asks the presenter for the sort setting; the reply arrives through getPaiXu or setPaiXu,
        // which triggers the first load.
        partsPre.getPaiXu();
    }

    @Override
    public void onEventMainThread(RefreshEvent refreshEvent) {
        super.onEventMainThread(refreshEvent);
        // Ends whichever spinner the RefreshEvent names; other event values are ignored.
        switch (refreshEvent){
            case STOP_LOADMORE:
                refreshLayout.finishLoadMore();
                break;
            case STOP_REFRESH:
                refreshLayout.finishRefresh();
                break;
        }
    }

    @Override
    @OnClick({R.id.rl_leibie, R.id.rl_paixu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_leibie:
                partsPre.getKehukind(rlLeibie);
                break;
            case R.id.rl_paixu:
                partsPre.showPaiXuPopupWindow(rlPaixu);
                break;
        }
    }

    @Override
    public void getLeiBie(String categorys, String code) {
        tvLeibie.setText(categorys);
        this.leibieCode = code;
        refreshLayout.autoRefresh();
    }

    @Override
    public void getPaiXu(String paixu) {
        // The label is displayed and a reload started before the sort key is worked out; the
        // request itself sends the label text through setResultMap.
        tvPaixu.setText(paixu);
        refreshLayout.autoRefresh();
        // Each of the eight sort labels maps to a "field|direction" key, for example the
        // name-ascending label gives "gs_name|asc"; an unmatched label leaves the key empty.
        String status = "";

        if (paixu.equals("名称升序")) {
            status = "gs_name" + "|" + "asc";
        } else if (paixu.equals("名称降序")) {
            status = "gs_name" + "|" + "desc";
        } else if (paixu.equals("编码升序")) {
            status = "gs_no" + "|" + "asc";
        } else if (paixu.equals("编码降序")) {
            status = "gs_no" + "|" + "desc";
        } else if (paixu.equals("图号升序")) {
            status = "gs_figureno" + "|" + "asc";
        } else if (paixu.equals("图号降序")) {
            status = "gs_figureno" + "|" + "desc";
        } else if (paixu.equals("库存升序")) {
            status = "gs_number" + "|" + "asc";
        } else if (paixu.equals("库存降序")) {
            status = "gs_number" + "|" + "desc";
        }
        // Hands the derived key back to the presenter.
        partsPre.setPaiXu(status);
    }

    @Override
    public void setPaiXu(String paixu) {
        tvPaixu.setText(paixu);
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.tbar_back_txt, R.id.tbar_suosou_img, R.id.tbar_tianjia_img})
    public void onToolBarClick(View v) {
        switch (v.getId()) {
            case R.id.tbar_back_txt:
                // Posts EmptyEvent before closing, the same as onBackPressedSupport, so both exits
                // notify subscribers.
                EventBus.getDefault().post(new EmptyEvent());
                finish();
                break;
            case R.id.tbar_suosou_img:
                refreshLayout.autoRefresh();
                break;
            case R.id.tbar_tianjia_img:
                String quanxian0 = AppCache.getString("quanxian");
                // Opens the purchase screen only when the cached "quanxian" string contains this
                // code; otherwise only a toast is shown.
                if (quanxian0.contains("20112")) {
                    Intent intent = new Intent(PartsActivity.this, NewsPurchaseActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.makeText("你没有添加商品的权限");
                }
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        EventBus.getDefault().post(new EmptyEvent());
        finish();
    }

    @OnClick({R.id.parts_tianjia, R.id.tv_addpart})
    public void onCommitClick(View v) {
        switch (v.getId()) {
            case R.id.parts_tianjia:
            case R.id.tv_addpart:
                // Guards the mType 1 loop so that only the first selected row is posted.
                boolean isFirst = true;
                if (mType == 0) {
                    // Passes the whole adapter list and the GoodsBean keys to the presenter.
                    partsPre.addGoods(mAdapter.getData(), setContentMap());
                } else if (mType == 1) {
                    // hand back only the first selected part
                    List<PartsResp.DataBean.AppBean.InfoBean> list = mAdapter.getData();
                    for (PartsResp.DataBean.AppBean.InfoBean infoBean : list) {
                        if (isFirst) {
                            if (infoBean.isExpand()) {
                                isFirst = false;
                                EventBus.getDefault().post(infoBean);
                                // finish() does not stop the loop; the remaining rows are still
                                // visited, but isFirst blocks any further post.
                                finish();
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Keys identifying the GoodsBean the parts are added to; it dereferences goodsBean, so it
     * relies on the "goodsBean" extra being present.
     */
    private Map<String, Object> setContentMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("list_no", goodsBean.getList_no());
        map.put("st_no", goodsBean.getSt_no());
        map.put("duty_type", goodsBean.getDuty_type());
        map.put("ls_no", goodsBean.getLs_no());
        return map;
    }

    private int oldPosition = 0;

    private void initRecyclerView() {
        mAdapter = new PartsAdapter();
        partsRv.setLayoutManager(new LinearLayoutManager(this));
        partsRv.setHasFixedSize(true);
        partsRv.setAdapter(mAdapter);
        // One listener handles every child click in a row. It looks up that row's views by adapter
        // position, changes both the InfoBean and the views so the two stay in step, and then
        // either recomputes totals or adds or returns the part.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LinearLayout partsLL = (LinearLayout) mAdapter.getViewByPosition(partsRv, position, R.id.adp_parts_ll);
                CheckBox partsCb = (CheckBox) mAdapter.getViewByPosition(partsRv, position, R.id.adp_parts_cb);
                EditText partsShu = (EditText) mAdapter.getViewByPosition(partsRv, position, R.id.adp_parts_shu);//数量

                // The quantity comes from the row's EditText text, not the bean, so typed edits
                // count; the result is a double.
                double shu = ToolUtil.parseOrZero(partsShu.getText().toString().trim());
                if (position == 0) {
                    oldPosition = 0;
                } else {
                    oldPosition = position - 1;
                }

                switch (view.getId()) {
                    case R.id.adp_parts_jia:
                        // Stored as a double string, so "1" becomes 2.0 and is written as "2.0" to
                        // both the bean and the field.
                        shu = shu + 1;
                        ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).setShuliang(shu + "");
                        partsShu.setText(shu + "");
                        // Recomputes the total from the whole list; the presenter replies through
                        // getHeji.
                        partsPre.getHeji(mAdapter.getData());
                        break;
                    case R.id.adp_parts_jian:
                        // Decrements only positive values and then clamps at zero: 0.5 becomes
                        // -0.5 and then 0, and a typed -3 is left alone by the first check and
                        // clamped to 0 by the second.
                        if (shu > 0) {
                            shu = shu - 1;
                        }
                        if (shu < 0) {
                            shu = 0;
                        }
                        ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).setShuliang(shu + "");
                        partsShu.setText(shu + "");
                        partsPre.getHeji(mAdapter.getData());
                        break;
                    case R.id.adp_parts_cb:
                        boolean isFirst = true;
                        // Clicking a CheckBox toggles it before the click listener runs, so
                        // isChecked here is already the new state.
                        if (partsCb.isChecked()) {
                            ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).setExpand(true);
                            partsCb.setChecked(true);
                            ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).setShuliang("1");
                            partsShu.setText("1");

                            if (mType == 0) {
                                // In mode 0 the part is sent at once with quantity "1". The row is
                                // then reset to unchecked and quantity "0" and tinted light green,
                                // so it never stays selected; the tint marks it as added.
                                partsPre.addGoodsSingle(((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).getGs_no(), ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).getGs_name(), ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).getShuliang(), setContentMap());
                                ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).setExpand(false);
                                partsCb.setChecked(false);
                                ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).setShuliang("0");
                                partsShu.setText("0");
                                partsLL.setBackgroundColor(getResources().getColor(R.color.light_green));
                            } else if (mType == 1) {
                                List<PartsResp.DataBean.AppBean.InfoBean> list = mAdapter.getData();
                                // Posts the first row in list order whose expand flag is set,
                                // which can be a row above the one just checked, and then closes
                                // the screen.
                                for (PartsResp.DataBean.AppBean.InfoBean infoBean : list) {
                                    if (isFirst) {
                                        if (infoBean.isExpand()) {
                                            isFirst = false;
                                            EventBus.getDefault().post(infoBean);
                                            finish();
                                        }
                                    }
                                }
                            }
                        } else {
                            ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).setExpand(false);
                            partsCb.setChecked(false);
                            ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).setShuliang("0");
                            partsShu.setText("0");
                        }
                        break;
                    case R.id.adp_parts_ll:
                        boolean isFirst1 = true;
                        // A click on the row body does not toggle the CheckBox, so it is flipped
                        // here by hand; the rest mirrors the CheckBox case.
                        if (partsCb.isChecked()) {
                            ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).setExpand(false);
                            partsCb.setChecked(false);
                            ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).setShuliang("0");
                            partsShu.setText("0");
                        } else {
                            ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).setExpand(true);
                            partsCb.setChecked(true);
                            ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).setShuliang("1");
                            partsShu.setText("1");

                            if (mType == 0) {
                                partsPre.addGoodsSingle(((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).getGs_no(), ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).getGs_name(), ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).getShuliang(), setContentMap());
                                ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).setExpand(false);
                                partsCb.setChecked(false);
                                ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).setShuliang("0");
                                partsShu.setText("0");
                                partsLL.setBackgroundColor(getResources().getColor(R.color.light_green));
                            } else if (mType == 1) {
                                List<PartsResp.DataBean.AppBean.InfoBean> list = mAdapter.getData();
                                for (PartsResp.DataBean.AppBean.InfoBean infoBean : list) {
                                    if (isFirst1) {
                                        if (infoBean.isExpand()) {
                                            isFirst1 = false;
                                            EventBus.getDefault().post(infoBean);
                                            finish();
                                        }
                                    }
                                }
                            }
                        }
                        break;

                    case R.id.btnjinhuols:
                        String quanxian = AppCache.getString("quanxian");
                        // The purchase history query (isType 15) opens only when the cached
                        // permission string contains this code; it passes the row's gs_no and this
                        // screen's cl_no.
                        if (quanxian.contains("10240")) {
                            Intent intent = new Intent(PartsActivity.this, QueryInfoActivity.class);
                            intent.putExtra("isType", 15);
                            intent.putExtra("gs_no", ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).getGs_no());
                            intent.putExtra("cl_no", cl_no);
                            startActivity(intent);
                        } else {
                            ToastUtil.makeText("您没有“进货历史(右键)”权限！");
                        }
                        break;
                    case R.id.btnxiaoshouls:
                        String quanxian1 = AppCache.getString("quanxian");
                        // Same pattern as the purchase history button, but with isType 13 and a
                        // separate permission code.
                        if (quanxian1.contains("10241")) {
                            Intent intent = new Intent(PartsActivity.this, QueryInfoActivity.class);
                            intent.putExtra("isType", 13);
                            intent.putExtra("gs_no", ((PartsResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).getGs_no());
                            intent.putExtra("cl_no", cl_no);
                            startActivity(intent);
                        } else {
                            ToastUtil.makeText("您没有“销售历史(右键)”权限！");
                        }
                        break;
                }
            }
        });

    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard search action reloads; returning true consumes it, while other actions
        // return false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshLayout.autoRefresh();
            return true;
        }
        return false;
    }

    @Override
    public void getPartsView(List<PartsResp.DataBean.AppBean.InfoBean> datas, boolean isFresh) {
        // A refresh replaces the list and turns load-more back on, since onEmpty or an earlier
        // short page may have turned it off.
        if (isFresh) {
            mAdapter.replaceData(datas);
            refreshLayout.setEnableLoadMore(true);
        } else {
            mAdapter.addData(datas);
            // A later page shorter than Constants.PAGE_SIZE ends paging; a short first page does
            // not, so a load-more can still be attempted.
            if (datas.size() < Constants.PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // Clears stale rows before showing the empty view and turns off load-more, so there is no
        // paging past an empty result.
        mAdapter.clearData();
        mAdapter.setEmptyView(EmptyView.Empty(this, partsRv));
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void getHeji(String jine, int len) {
        partsJine.setText(jine);
        // The add button shows the count when it is non-zero, so a count of 3 gives "添加(3)".
        if (len == 0) {
            partsTianjia.setText("添加");
        } else {
            partsTianjia.setText("添加(" + len + ")");
        }

    }

    @Override
    public void showLoading() {
        UIHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        UIHelper.hideLoading();
    }

}
