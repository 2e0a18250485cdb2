/*
 * Item picker screen that shows a pull-to-refresh list and keeps a running total of the checked
 * rows. A refresh calls ItemPre.setItemList, and the loaded rows come back through getItemList,
 * which replaces the adapter data. Each checkbox tap copies the box state into that row's expand
 * flag and then asks ItemPre.getHeji for a total over all rows. The total comes back through
 * getHeji, which shows the amount and puts the checked count on the add button. The view fields
 * are filled by ItemActivity_ViewBinding, and the search and add actions only show toasts.
 */
package com.telnolia.qipei.ui.repair;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.repair.adapter.ItemAdapter;
import com.telnolia.qipei.ui.repair.bean.ItemResp;
import com.telnolia.qipei.ui.repair.presenter.ItemPre;
import com.telnolia.qipei.ui.repair.view.IItemView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ItemActivity extends BaseActivity implements IItemView, TextView.OnEditorActionListener {
    /**
     * Assigned by ItemActivity_ViewBinding; these are null before binding and again after unbind.
     */
    ClearEditText tbarSuosouEdt;
    RecyclerView itemRv;
    SmartRefreshLayout refreshLayout;
    TextView itemJine;
    TextView itemTianjia;
    private ItemAdapter mAdapter;

    private ItemPre itemPre;

    @Override
    protected void initPresenter() {
        // Stored both in the base presenter field and in the typed itemPre, so ItemPre-only
        // methods such as setItemList and getHeji can be called without a cast.
        presenter = itemPre = new ItemPre(this);
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        //刷新加载
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                itemPre.setItemList();
            }
        });
        // With load-more off, the whole list comes from one refresh.
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        tbarSuosouEdt.setOnEditorActionListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        tbarSuosouEdt.setHint("请输入配件编码/名称");
    }

    @Override
    public void onEventMainThread(RefreshEvent event) {
        super.onEventMainThread(event);
        // The refresh indicator is stopped here on every RefreshEvent, not in getItemList.
        refreshLayout.finishRefresh();
    }

    /**
     * Reached through the debounced listeners that ItemActivity_ViewBinding attaches to the back
     * and search texts.
     */
    public void onToolBarClick(View view) {
        int id = view.getId();
        if (id == R.id.tbar_back_txt) {
            finish();
        } else if (id == R.id.tbar_suosou_txt) {
            ToastUtil.makeText("搜索");
        }
    }

    public void onCommitClick(View view) {
        int id = view.getId();
        if (id == R.id.item_tianjia) {
            ToastUtil.makeText("添加");
        }
    }

    private void initRecyclerView() {
        mAdapter = new ItemAdapter();
        itemRv.setLayoutManager(new LinearLayoutManager(this));
        itemRv.setHasFixedSize(true);
        itemRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A CheckBox toggles itself before its click listener runs, so isChecked already
                // reports the new state. Tapping an unchecked box therefore takes the first branch
                // and sets expand to true.
                CheckBox checkBox = (CheckBox) adapter.getViewByPosition(itemRv, position, R.id.item_cb);
                if (view.getId() == R.id.item_cb) {
                    if (checkBox.isChecked()) {
                        //点击了未选中的checkbox
                        mAdapter.getItem(position).setExpand(true);
                        checkBox.setChecked(true);
                    } else {
                        //点击了选中的checkbox
                        mAdapter.getItem(position).setExpand(false);
                        checkBox.setChecked(false);
                    }
                    //调用总计
                    itemPre.getHeji(mAdapter.getData());
                }
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_item;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is consumed. Returning false for other actions leaves them to
        // the default editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            showToast("开始搜索");
            return true;
        }
        return false;
    }

    @Override
    public void getItemList(List<ItemResp> itemResps) {
        // Replaces the whole list, so earlier checkbox states are dropped with the old rows.
        mAdapter.replaceData(itemResps);
    }

    @Override
    public void getHeji(String jine, int num) {
        itemJine.setText(jine);
        // For example, num 3 shows "添加(3)", while num 0 shows plain "添加" with no count.
        if (num == 0) {
            itemTianjia.setText("添加");
        } else {
            itemTianjia.setText("添加(" + num + ")");
        }
    }
}
