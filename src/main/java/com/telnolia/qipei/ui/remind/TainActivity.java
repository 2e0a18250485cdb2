/*
 * Shows a pull-to-refresh list of TainResp items with a right-hand drawer of filter fields for a
 * company and a start and end time. TainPre is created in initPresenter and does the loading: a
 * refresh asks it for the list, and it hands results back through getTainList and picked dates
 * back through setTime. A RefreshEvent reaching onEventMainThread stops the refresh spinner. The
 * view fields stay null until TainActivity_ViewBinding fills them and wires the click handlers, so
 * that binding has to run before initViews uses them.
 */
package com.telnolia.qipei.ui.remind;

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
import com.telnolia.qipei.ui.remind.adpater.TainAdapter;
import com.telnolia.qipei.ui.remind.bean.TainResp;
import com.telnolia.qipei.ui.remind.presenter.TainPre;
import com.telnolia.qipei.ui.remind.view.ITainView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TainActivity extends BaseActivity implements ITainView, TextView.OnEditorActionListener{
    RecyclerView tainRv;
    SmartRefreshLayout refreshLayout;
    DrawerLayout tainRl;
    ClearEditText tbarSuosouEdt;

    private TainPre tainPre;
    /**
     * setTime switches on these same values, so a date requested with KAISHI (1) lands in
     * sideKaishi and one requested with JIESHU (2) lands in sideJieshu; the two must stay
     * distinct.
     */
    private static final int KAISHI = 1;//用于日历选择之后区分是开始时间还是结束时间
    private static final int JIESHU = 2;
    TextView sideGongsi;
    TextView sideKaishi;
    TextView sideJieshu;
    TextView sideChongzhi;
    TextView sideQueding;

    private TainAdapter adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_tain;
    }

    @Override
    protected void initPresenter() {
        // tainPre keeps the concrete type for calls such as setTainList and showTime, while the
        // inherited presenter field holds the same instance; attachView links it to this activity
        // as its ITainView.
        tainPre = new TainPre(this);
        presenter = tainPre;
        presenter.attachView(this);
    }

    /**
     * 修改状态栏颜色；
     */
    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this,R.color.icon_main_blue),1.0f);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();//列表视图
        refreshLayout.autoRefresh();
        // Every pull-down refresh reaches tainPre.setTainList through this listener; the spinner
        // is stopped later in onEventMainThread, not here.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                tainPre.setTainList();
            }
        });
        // Only pull-down is enabled, so the list is always loaded whole and never paged.
        refreshLayout.setEnableLoadMore(false);
        tbarSuosouEdt.setOnEditorActionListener(this);//软键盘回车事件
    }

    /**
     * Reached from the back text, search image and add image. The add image opens the filter
     * drawer from the right edge, and the side_queding case in onSpinnerClick closes it again.
     */
    public void onToolBarClick(View view){
        switch (view.getId()){
            case R.id.tbar_back_txt:
                finish();
                break;
            case R.id.tbar_tianjia_img:
                tainRl.openDrawer(Gravity.RIGHT);
                break;
            case R.id.tbar_suosou_img:
                ToastUtil.makeText("搜索");
                break;
            default:
        }
    }

    /**
     * Handles the drawer controls. The start and end fields both call tainPre.showTime with their
     * tag and null, and the chosen date comes back later through setTime rather than being
     * returned here; sideGongsi itself is handed to tainPre.setGongsi.
     */
    public void onSpinnerClick(View view) {
        switch (view.getId()) {
            case R.id.side_gongsi:
                tainPre.setGongsi(sideGongsi);
                break;
            case R.id.side_kaishi:
                tainPre.showTime(KAISHI,null);
                break;
            case R.id.side_jieshu:
                tainPre.showTime(JIESHU,null);
                break;
            case R.id.side_chongzhi:
                ToastUtil.makeText("重置");
                break;
            case R.id.side_queding:
                tainRl.closeDrawer(Gravity.RIGHT);
                break;
            default:
        }
    }

    /**
     * 事件分发
     * @param event 只有一个事件：刷新列表
     */
    @Override
    public void onEventMainThread(RefreshEvent event) {
        // The base class handles the event first, then the refresh animation ends, so the spinner
        // stops only when a RefreshEvent arrives.
        super.onEventMainThread(event);
        refreshLayout.finishRefresh();
    }

    /**
     * 适配器初始化
     */
    private void initRecyclerView(){
        adapter = new TainAdapter();
        tainRv.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that changes to the adapter contents do not change its own size.
        tainRv.setHasFixedSize(true);
        tainRv.setAdapter(adapter);
        // TODO: 适配器事件
    }

    /**
     * 软键盘事件
     * @param v EditText
     * @param actionId id
     * @param event 事件
     * @return bool
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; returning false for every other action leaves it to
        // the default editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            showToast("开始搜索");
            // TODO: 软键盘搜索
            return true;
        }
        return false;
    }

    /**
     * 初始化列表数据
     * @param respList list
     */
    @Override
    public void getTainList(List<TainResp> respList) {
        // replaceData swaps in the whole list, so each refresh replaces the rows rather than
        // appending to them.
        adapter.replaceData(respList);
    }

    /**
     * 设置开始、结束时间
     * @param start 1开始
     * @param date 日期
     */
    @Override
    public void setTime(int start, String date) {

        // For example, setTime(2, date) writes the date into sideJieshu; a value other than KAISHI
        // or JIESHU changes nothing.
        switch (start){
            case KAISHI:
                sideKaishi.setText(date);
                break;
            case JIESHU:
                sideJieshu.setText(date);
                break;
            default:
        }
    }

}
