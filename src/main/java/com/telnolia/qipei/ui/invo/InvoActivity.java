/*
 * Screen showing a list as two ListViews, names and details, whose horizontal scroll views InvoPre
 * links together. It also has a right-side drawer with filter fields. Pull-to-refresh asks the
 * presenter to reload the list, and a RefreshEvent delivered on the main thread ends the refresh
 * animation. Drawer controls forward to the presenter: danhao and gongsi TextViews are handed over
 * to be filled, and date pickers are opened with a type token that comes back through setTime.
 * Search keyboard actions are consumed but only show a toast.
 */
package com.telnolia.qipei.ui.invo;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.invo.adapter.InvoInfoAdapter;
import com.telnolia.qipei.ui.invo.adapter.InvoNameAdapter;
import com.telnolia.qipei.ui.invo.bean.InvoNameResp;
import com.telnolia.qipei.ui.invo.presenter.InvoPre;
import com.telnolia.qipei.ui.invo.view.IInvoView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.view.ClearEditText;
import com.telnolia.qipei.view.LinkedHorizontalScrollView;
import com.telnolia.qipei.view.NoScrollHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class InvoActivity extends BaseActivity implements IInvoView, TextView.OnEditorActionListener {
    /**
     * KAISHI and JIESHU are the tokens passed to showTime. setTime receives one back to decide
     * which TextView gets the chosen date.
     */
    private static final int KAISHI = 1;
    private static final int JIESHU = 2;
    ClearEditText tbarSuosouEdt;
    LinearLayout nameLl;
    ListView nameLv;
    TextView danhao;
    TextView gongsi;
    TextView kaishi;
    TextView jieshu;
    TextView chongzhi;
    TextView queding;
    DrawerLayout invoRl;
    NoScrollHorizontalScrollView titleSv;
    ListView infoLv;
    LinkedHorizontalScrollView detailSv;
    SmartRefreshLayout refreshLayout;
    private InvoPre invoPre;
    private InvoNameAdapter nameAdapter;
    private InvoInfoAdapter infoAdapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_invo;
    }

    @Override
    protected void initPresenter() {
        // The concrete InvoPre is kept in its own field for typed calls, and the base-class
        // presenter field gets the same object for attachView.
        invoPre = new InvoPre(this);
        presenter = invoPre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0F);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initListView();
        // autoRefresh starts a refresh animation as the screen opens. The listener set next sends
        // each refresh to the presenter.
        refreshLayout.autoRefresh();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                invoPre.setInvoList();
            }
        });
        // Only pull-down refresh is used; loading more on pull-up is turned off.
        refreshLayout.setEnableLoadMore(false);
        tbarSuosouEdt.setOnEditorActionListener(this);
    }

    @Override
    public void onEventMainThread(RefreshEvent event) {
        super.onEventMainThread(event);
        refreshLayout.finishRefresh();
    }

    /**
     * Click target for the toolbar. The back view finishes the screen, the add icon opens the
     * filter drawer from the right, and the search icon only shows a toast.
     */
    public void onToolBarClick(View view) {
        switch (view.getId()) {
            case R.id.tbar_back_txt:
                finish();
                break;
            case R.id.tbar_suosou_img:
                ToastUtil.makeText("搜索");
                break;
            case R.id.tbar_tianjia_img:
                invoRl.openDrawer(Gravity.RIGHT);
                break;
        }
    }

    /**
     * Click target for the drawer controls. Opening a date picker passes null as the second
     * argument, and the presenter returns the chosen date through setTime.
     */
    public void onSpinnerClick(View view) {
        switch (view.getId()) {
            case R.id.side_make_danhao:
                invoPre.setDanhao(danhao);
                break;
            case R.id.side_make_gongsi:
                invoPre.setGongsi(gongsi);
                break;
            case R.id.side_make_kaishi:
                invoPre.showTime(KAISHI, null);
                break;
            case R.id.side_make_jieshu:
                invoPre.showTime(JIESHU, null);
                break;
            case R.id.side_make_chongzhi:
                ToastUtil.makeText("重置");
                break;
            case R.id.side_make_queding:
                // The confirm control only closes the drawer. Opening and closing both use
                // Gravity.RIGHT, so they act on the same drawer.
                invoRl.closeDrawer(Gravity.RIGHT);
                break;
        }
    }

    private void initListView() {
        nameAdapter = new InvoNameAdapter(this);

        infoAdapter = new InvoInfoAdapter(this);

        // The presenter links the two lists and the two horizontal scroll views, so the name
        // column and the detail rows stay in step.
        invoPre.combination(nameLv, infoLv, titleSv, detailSv);
        nameLv.setAdapter(nameAdapter);
        infoLv.setAdapter(infoAdapter);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true for the search action consumes it. Any other action returns false and
        // gets the default editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            showToast("开始搜索");
            return true;
        }
        return false;
    }

    @Override
    public void getInvoList(List<InvoNameResp> invoNameList) {
    }

    @Override
    public void setTime(int type, String date) {
        switch (type) {
            case KAISHI:
                kaishi.setText(date);
                break;
            case JIESHU:
                jieshu.setText(date);
                break;
        }
    }
}
