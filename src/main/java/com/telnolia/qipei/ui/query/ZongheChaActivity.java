/*
 * Runs a combined search on the home query screen and shows its hits in three sections: stock
 * items, customers and sales documents. The trimmed text from the toolbar search box goes to
 * ZongheChaPre.getHomeSearch, once at first data load and again on each tap of the search icon.
 * The presenter answers through getListData or onEmpty from IZongheChaView. Each section's header
 * row opens the full list screen for that kind and passes along the current search text. The stock
 * and sales screens are guarded by permission codes.
 */
package com.telnolia.qipei.ui.query;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.customer.KehuLieBiaoActivity;
import com.telnolia.qipei.ui.customer.adapter.KehuLieAdp;
import com.telnolia.qipei.ui.customer.bean.KehuLieResp;
import com.telnolia.qipei.ui.invo.StockInfoActivity;
import com.telnolia.qipei.ui.invo.adapter.StockInfoAdapter;
import com.telnolia.qipei.ui.invo.bean.StockInfoResp;
import com.telnolia.qipei.ui.query.presenter.ZongheChaPre;
import com.telnolia.qipei.ui.query.view.IZongheChaView;
import com.telnolia.qipei.ui.sale.DanjuChaActivity;
import com.telnolia.qipei.ui.sale.adapter.DanjuChaAdp;
import com.telnolia.qipei.ui.sale.bean.DanjuChaResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.view.ClearEditText;

import java.util.List;

/**
 * 功能: 首页查询
 */
public class ZongheChaActivity extends BaseActivity implements IZongheChaView {
    /**
     * The view binding class fills these view fields from act_zonghe_cha and sets them back to
     * null on unbind.
     */
    RelativeLayout tbarBackTxt;
    ClearEditText tbarSuosouEdt;
    ImageView tbarSuosouImg;
    Toolbar sousuoToolbar;
    RelativeLayout shangpinRl;
    RecyclerView shangpinRv;
    RelativeLayout kehuRl;
    RecyclerView kehuRv;
    RelativeLayout xiaoshouRl;
    RecyclerView xiaoshouRv;
    NestedScrollView scrollvew;

    /**
     * Same object as the base class presenter field, kept under its concrete type so getHomeSearch
     * can be called without a cast.
     */
    private ZongheChaPre zongheChaPre;

    /**
     * The adapters are created once in initRecyclerView and then reused; getListData only swaps
     * their data.
     */
    private StockInfoAdapter shangpinAdp;
    private KehuLieAdp kehuAdp;
    private DanjuChaAdp xiaoshouAdp;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_zonghe_cha;
    }

    @Override
    protected void initPresenter() {
        // Assigning both fields in one expression keeps the base class lifecycle and this screen's
        // search calls on the same presenter instance. attachView hands the presenter this
        // activity as the view to call back.
        presenter = zongheChaPre = new ZongheChaPre(this);
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        // Colors the status bar with the main blue from the app's colors; no other toolbar setup
        // is done here.
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Adds the UIHelper loading dialog on top of whatever the base class shows; hideLoading
        // mirrors it.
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
        // The adapters must exist before getListData runs, because it calls replaceData on them
        // without null checks.
        initRecyclerView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs the first search with whatever text the search box holds at this point, trimmed of
        // surrounding spaces.
        zongheChaPre.getHomeSearch(tbarSuosouEdt.getText().toString().trim());
    }

    private void initRecyclerView() {
        //设置库存商品列表
        shangpinAdp = new StockInfoAdapter();
        shangpinRv.setLayoutManager(new LinearLayoutManager(this));
        // A fixed size lets RecyclerView skip re-measuring the list's own bounds when its items
        // change.
        shangpinRv.setHasFixedSize(true);
        shangpinRv.setAdapter(shangpinAdp);

        //设置客户列表
        kehuAdp = new KehuLieAdp();
        kehuRv.setLayoutManager(new LinearLayoutManager(this));
        kehuRv.setHasFixedSize(true);
        kehuRv.setAdapter(kehuAdp);

        //设置销售单据列表
        xiaoshouAdp = new DanjuChaAdp();
        xiaoshouRv.setLayoutManager(new LinearLayoutManager(this));
        xiaoshouRv.setHasFixedSize(true);
        xiaoshouRv.setAdapter(xiaoshouAdp);
    }

    /**
     * Header row click handler, wired for shangpin_rl, kehu_rl and xiaoshou_rl. Each case forwards
     * the trimmed search text under its own extra key, so the target screen receives the same
     * query.
     */
    public void OnTiaoClick(View view) {
        switch (view.getId()) {
            // The customer list opens with no permission check.
            case R.id.kehu_rl://跳转到客户列表界面
                Intent intent1 = new Intent(this, KehuLieBiaoActivity.class);
                intent1.putExtra("kehuSou",tbarSuosouEdt.getText().toString().trim());
                startActivity(intent1);
                break;
            case R.id.shangpin_rl://跳转到库存列表界面
                // The permission check is a substring test on the cached 'quanxian' string. If
                // 32000 appears anywhere in it, the stock screen opens; otherwise only a toast is
                // shown.
                if (AppCache.getString("quanxian").contains("32000")) {
                    Intent intent = new Intent(this, StockInfoActivity.class);
                    intent.putExtra("shangpinSou",tbarSuosouEdt.getText().toString().trim());
                    startActivity(intent);
                } else {
                    ToastUtil.makeText("您没有库存商品权限！");
                }
                break;
            case R.id.xiaoshou_rl://跳转到销售单据界面
                // The same substring test, with 33160, guards the sales document query screen.
                if (AppCache.getString("quanxian").contains("33160")) {
                    Intent intent = new Intent(this, DanjuChaActivity.class);
                    intent.putExtra("xiaoshouSou",tbarSuosouEdt.getText().toString().trim());
                    startActivity(intent);
                }else {
                    ToastUtil.makeText("您没有销售销退综合查询(按单据)权限！");
                }
                break;
        }
    }

    /**
     * Toolbar handler: back closes this screen, and the search icon re-runs getHomeSearch with the
     * current box text. Any other id matches no case and does nothing.
     */
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.tbar_back_txt://返回
                finish();
                break;
            case R.id.tbar_suosou_img://搜索
                zongheChaPre.getHomeSearch(tbarSuosouEdt.getText().toString().trim());
                break;
        }

    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // Hides all three sections at once; getListData makes the scroll view visible again on the
        // next result.
        scrollvew.setVisibility(View.GONE);
    }

    /**
     * Presenter callback with the three result lists. For example, 3 stock items, 0 customers and
     * 2 sales documents show the stock and sales sections and hide the customer header and list.
     */
    @Override
    public void getListData(List<StockInfoResp.DataBean.AppBean.InfoBean> shangpinList, List<KehuLieResp.DataBean.AppBean.InfoBean> kehuList, List<DanjuChaResp.DataBean.AppBean.InfoBean> xiaoshouList) {
        scrollvew.setVisibility(View.VISIBLE);

        //商品
        if (shangpinList.size() > 0) {
            shangpinAdp.replaceData(shangpinList);
            shangpinRl.setVisibility(View.VISIBLE);
            shangpinRv.setVisibility(View.VISIBLE);
        }else {
            shangpinRl.setVisibility(View.GONE);
            shangpinRv.setVisibility(View.GONE);
        }

        //客户
        if (kehuList.size() > 0) {
            kehuAdp.replaceData(kehuList);
            kehuRl.setVisibility(View.VISIBLE);
            kehuRv.setVisibility(View.VISIBLE);
        }else {
            kehuRl.setVisibility(View.GONE);
            kehuRv.setVisibility(View.GONE);
        }

        //销售单据
        if (xiaoshouList.size() > 0) {
            xiaoshouAdp.replaceData(xiaoshouList);
            xiaoshouRl.setVisibility(View.VISIBLE);
            xiaoshouRv.setVisibility(View.VISIBLE);
        }else {
            xiaoshouRl.setVisibility(View.GONE);
            xiaoshouRv.setVisibility(View.GONE);
        }
    }
}
