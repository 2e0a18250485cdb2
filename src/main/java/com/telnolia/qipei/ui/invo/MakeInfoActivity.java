/*
 * Shows a list supplied by MakeInfoPre with pull-to-refresh only, plus a right-side drawer of
 * filter entries. initViews sets up the list and starts a refresh whose listener asks the
 * presenter for the list; results arrive in getMakeList, and any RefreshEvent ends the spinner.
 * Drawer entries are routed through onSpinnerClick. The company and order-number TextViews are
 * handed to the presenter, and the two date entries call showTime with a KAISHI or JIESHU tag.
 * setTime maps those same tags back to the start or end field.
 */
package com.telnolia.qipei.ui.invo;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.invo.adapter.MakeInfoAdapter;
import com.telnolia.qipei.ui.invo.bean.MakeInfoResp;
import com.telnolia.qipei.ui.invo.presenter.MakeInfoPre;
import com.telnolia.qipei.ui.invo.view.IMakeInfoView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MakeInfoActivity extends BaseActivity implements IMakeInfoView, TextView.OnEditorActionListener {
    /**
     * Typed handle to the same presenter as the inherited field, used for list, picker and time
     * calls.
     */
    private MakeInfoPre makeInfoPre;
    private MakeInfoAdapter adapter;

    RecyclerView makeRv;
    SmartRefreshLayout refreshLayout;

    ClearEditText tbarSuosouEdt;
    TextView gongsi;
    TextView danhao;
    TextView kaishi;
    TextView jieshu;
    TextView chongzhi;
    TextView queding;
    /**
     * The drawer that holds the side filter entries; the add icon opens its right edge and queding
     * closes it.
     */
    DrawerLayout makeRl;

    /**
     * Tags passed to showTime and matched again in setTime to choose which field gets the text.
     */
    private static final int KAISHI = 1;
    private static final int JIESHU = 2;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_make_info;
    }

    @Override
    protected void initPresenter() {
        makeInfoPre = new MakeInfoPre(this);
        presenter = makeInfoPre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        // The listener calls setMakeList with no arguments, so neither the search box nor the side
        // filters affect the request.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                makeInfoPre.setMakeList();
            }
        });
        // The whole list arrives in one response, so there is no paging.
        refreshLayout.setEnableLoadMore(false);
        tbarSuosouEdt.setOnEditorActionListener(this);
    }

    @Override
    public void onEventMainThread(RefreshEvent event) {
        super.onEventMainThread(event);
        // Every RefreshEvent stops the refresh spinner, whatever its value.
        refreshLayout.finishRefresh();
    }

    public void onToolBarClick(View v) {
        switch (v.getId()) {
            case R.id.tbar_back_txt:
                finish();
                break;
            case R.id.tbar_suosou_img:
                ToastUtil.makeText("搜索");
                break;
            case R.id.tbar_tianjia_img:
                // The search icon only shows a toast; the add icon opens the side drawer from the
                // right.
                makeRl.openDrawer(Gravity.RIGHT);
                break;
        }
    }

    public void onSpinnerClick(View v) {
        switch (v.getId()) {
            case R.id.side_make_gongsi:
                // The TextView itself is passed, so the presenter can write the choice straight
                // into it.
                makeInfoPre.setGongsi(gongsi);
                break;
            case R.id.side_make_danhao:
                makeInfoPre.setDanhao(danhao);
                break;
            case R.id.side_make_kaishi:
                // Both date entries pass null as the second argument; the tag alone picks start or
                // end.
                makeInfoPre.showTime(KAISHI, null);
                break;
            case R.id.side_make_jieshu:
                makeInfoPre.showTime(JIESHU, null);
                break;
            case R.id.side_make_chongzhi:
                // Reset shows a toast only; the drawer stays open and the fields keep their text.
                ToastUtil.makeText("重置");
                break;
            case R.id.side_make_queding:
                // Confirm closes the drawer without requesting the list again.
                makeRl.closeDrawer(Gravity.RIGHT);
                break;
        }
    }

    private void initRecyclerView() {
        adapter = new MakeInfoAdapter();
        makeRv.setLayoutManager(new LinearLayoutManager(this));
        makeRv.setHasFixedSize(true);
        makeRv.setAdapter(adapter);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The search key shows a toast and consumes the action; no request is made.
            showToast("开始搜索");
            return true;
        }
        return false;
    }

    @Override
    public void getMakeList(List<MakeInfoResp> respList) {
        // Each result replaces every row outright, matching the refresh-only list.
        adapter.replaceData(respList);

    }

    @Override
    public void setTime(int type, String timeStr) {
        // Type 1 writes kaishi and type 2 writes jieshu; any other value changes nothing.
        switch (type) {
            case KAISHI:
                kaishi.setText(timeStr);
                break;
            case JIESHU:
                jieshu.setText(timeStr);
                break;
        }
    }
}
