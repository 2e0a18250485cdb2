/*
 * Shows an inventory dashboard: summary figures in text views and three lists (a four-column grid
 * of function items and two vertical lists). The fragment creates an InventoryPre bound to itself
 * and asks it for the report on first init. The presenter answers through the IInventoryView
 * callbacks, which write figures into the text views or swap whole lists into the adapters. The
 * views reach their fields and onClick through the generated binding class, not through lookups
 * here, so every view field is null until that binding runs.
 */
package com.telnolia.qipei.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseFragment;
import com.telnolia.qipei.ui.invo.MakeInfoActivity;
import com.telnolia.qipei.ui.invo.StockInfoActivity;
import com.telnolia.qipei.ui.main.adapter.HomeAdapter;
import com.telnolia.qipei.ui.main.adapter.IntoryXSAdapter;
import com.telnolia.qipei.ui.main.adapter.IntoryXSEAdapter;
import com.telnolia.qipei.ui.main.bean.HomeResp;
import com.telnolia.qipei.ui.main.bean.IntoryXSEResp;
import com.telnolia.qipei.ui.main.bean.IntoryXSResp;
import com.telnolia.qipei.ui.main.bean.JxcreportResp;
import com.telnolia.qipei.ui.main.presenter.InventoryPre;
import com.telnolia.qipei.ui.main.view.IInventoryView;
import com.telnolia.qipei.ui.sale.SaleInfoActivity;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.UIHelper;

import java.util.List;

public class InventoryFragment extends BaseFragment implements IInventoryView {

    RecyclerView intoryGongnengRv;
    RecyclerView intoryXiaoshoueRv;
    RecyclerView intoryXiaoshouRv;
    TextView caigouYuan;
    TextView caigouBi;
    TextView xiaoshouYuan;
    TextView xiaoshouBi;
    TextView kedanYuan;
    TextView kucunYuan;
    TextView kucunBi;
    TextView peijianYuan;
    TextView xseMore;
    TextView xsMore;
    /**
     * Points to the same object as the inherited presenter field but keeps the concrete type, so
     * getJxcreport and setGongnengData can be called without a cast.
     */
    private InventoryPre inventoryPre;
    private IntoryXSEAdapter xseAdapter;
    private IntoryXSAdapter xsAdapter;
    private HomeAdapter intoryAdapter;

    /**
     * Attaches an empty arguments Bundle, so getArguments() returns a bundle rather than null;
     * nothing is stored in it.
     */
    public static InventoryFragment getInstance() {
        InventoryFragment introyFragment = new InventoryFragment();
        Bundle bundle = new Bundle();
        introyFragment.setArguments(bundle);
        return introyFragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.frag_inventory;
    }

    @Override
    protected void initPresenter() {
        // The chained assignment makes presenter and inventoryPre one instance.
        presenter = inventoryPre = new InventoryPre(this);
        presenter.attachView(this);
    }

    @Override
    protected void onFirstInit() {
        super.onFirstInit();
        // Starts the report request; its result comes back through jxcreportInfo rather than as a
        // return value.
        inventoryPre.getJxcreport();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        initRecyclerView();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        UIHelper.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        UIHelper.hideLoading();
    }

    /**
     * Reached through the binding's click listeners; the two "more" ids only show a toast, the
     * three layout ids open their detail screens, and any other id falls through with no effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xse_more:
                ToastUtil.makeText("销售额查看更多");
                break;
            case R.id.xs_more:
                ToastUtil.makeText("销售查看更多");
                break;
            case R.id.xiaoshou_ll:
                startActivity(new Intent(getActivity(), SaleInfoActivity.class));
                break;
            case R.id.kucun_ll:
                startActivity(new Intent(getActivity(), StockInfoActivity.class));
                break;
            case R.id.peijian_ll:
                startActivity(new Intent(getActivity(), MakeInfoActivity.class));
                break;
        }
    }

    private void initRecyclerView() {
        intoryAdapter = new HomeAdapter();
        // Four columns, so the function items wrap four per row.
        intoryGongnengRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Tells the RecyclerView that adapter content changes never resize it, which lets it skip
        // a full relayout on each update.
        intoryGongnengRv.setHasFixedSize(true);
        intoryGongnengRv.setAdapter(intoryAdapter);

        xseAdapter = new IntoryXSEAdapter();
        intoryXiaoshoueRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        intoryXiaoshoueRv.setHasFixedSize(true);
        intoryXiaoshoueRv.setAdapter(xseAdapter);

        xsAdapter = new IntoryXSAdapter();
        intoryXiaoshouRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        intoryXiaoshouRv.setHasFixedSize(true);
        intoryXiaoshouRv.setAdapter(xsAdapter);
    }

    /**
     * Copies each report field straight into its text view, then builds the values for the
     * function grid and hands them to the presenter instead of filling the adapter here.
     */
    @Override
    public void jxcreportInfo(JxcreportResp resp) {
        caigouYuan.setText(resp.getJin_je());
        caigouBi.setText(resp.getJin_count());
        xiaoshouYuan.setText(resp.getXiao_je());
        xiaoshouBi.setText(resp.getXiao_count());
        kedanYuan.setText(resp.getXiao_dj());
        kucunYuan.setText(resp.getKucun_je());
        kucunBi.setText(resp.getKucun_count());
        peijianYuan.setText(resp.getYingshou_je());

        // Position matters: the empty string in slot four keeps the six values aligned with the
        // grid items, so removing it would shift every later count by one.
        String[] ss = {resp.getXiao_record_count(), resp.getPandian_record_count(), resp.getKucunrecord_count(), "",
                resp.getAllkehu_count(), resp.getXiaoshyingshou_count()};
        inventoryPre.setGongnengData(ss);
    }

    /**
     * replaceData swaps the whole list rather than appending, so each callback shows only the
     * latest data.
     */
    @Override
    public void getGoneNengData(List<HomeResp> list) {
        intoryAdapter.replaceData(list);
    }

    @Override
    public void getXiaoShouEData(List<IntoryXSEResp> list) {
        xseAdapter.replaceData(list);
    }

    @Override
    public void getXiaoShoData(List<IntoryXSResp> list) {
        xsAdapter.replaceData(list);
    }
}
