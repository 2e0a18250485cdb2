/*
 * Shows a service report screen. On first init it asks ServicePre for the repair report, fills six
 * TextViews from the answer, and then hands three of the report's counts back to the presenter's
 * setGongnengData. The three RecyclerViews (a four-column grid and two vertical lists) get their
 * data only through the IServiceView callbacks, and each callback passes its whole list to one
 * adapter. ServiceFragment_ViewBinding assigns the view fields from outside and routes clicks to
 * onClick, where only one of the three bound views opens another screen.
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
import com.telnolia.qipei.ui.main.adapter.HomeAdapter;
import com.telnolia.qipei.ui.main.adapter.IntoryXSAdapter;
import com.telnolia.qipei.ui.main.adapter.IntoryXSEAdapter;
import com.telnolia.qipei.ui.main.bean.HomeResp;
import com.telnolia.qipei.ui.main.bean.IntoryXSEResp;
import com.telnolia.qipei.ui.main.bean.IntoryXSResp;
import com.telnolia.qipei.ui.main.bean.WeixiureportResp;
import com.telnolia.qipei.ui.main.presenter.ServicePre;
import com.telnolia.qipei.ui.main.view.IServiceView;
import com.telnolia.qipei.ui.repair.RepairInfoActivity;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.UIHelper;

import java.util.List;

public class ServiceFragment extends BaseFragment implements IServiceView {
    /**
     * Package-private so the binding class in this package can assign them. They are null before
     * binding and again after unbind.
     */
    RecyclerView svGongnengRv;
    RecyclerView svXiaoshoueRv;
    RecyclerView svXiaoshouRv;
    TextView weixiuYuan;
    TextView weixiuBi;
    TextView kedanYuan;
    TextView peijianYuan;
    TextView fuwuYuan;
    TextView yingshouYuan;

    private HomeAdapter serviceAdapter;
    private IntoryXSEAdapter xseAdapter;
    private IntoryXSAdapter xsAdapter;

    private ServicePre servicePre;

    public static ServiceFragment getInstance() {
        ServiceFragment fragment = new ServiceFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initPresenter() {
        servicePre = new ServicePre();
        presenter = servicePre;
        presenter.attachView(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.frag_service;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // The RecyclerView fields must already be bound here, because initRecyclerView calls
        // methods on them directly.
        initRecyclerView();
    }


    @Override
    protected void onFirstInit() {
        super.onFirstInit();
        // Starts the report request; the answer arrives later in weixiureportInfo.
        servicePre.getWeixiureport();
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here fall through and do nothing, and the two "more" views only show a
        // toast.
        switch (view.getId()) {
            case R.id.xse_more:
                ToastUtil.makeText("销售额查看更多");
                break;
            case R.id.xs_more:
                ToastUtil.makeText("销售查看更多");
                break;
            case R.id.weixiu_ll:
                startActivity(new Intent(getActivity(), RepairInfoActivity.class));
                break;
        }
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

    private void initRecyclerView() {
        serviceAdapter = new HomeAdapter();
        // Four items per row for the function grid; the two lists below use one item per row.
        svGongnengRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        svGongnengRv.setHasFixedSize(true);
        svGongnengRv.setAdapter(serviceAdapter);

        xseAdapter = new IntoryXSEAdapter();
        svXiaoshoueRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        svXiaoshoueRv.setHasFixedSize(true);
        svXiaoshoueRv.setAdapter(xseAdapter);

        xsAdapter = new IntoryXSAdapter();
        svXiaoshouRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        svXiaoshouRv.setHasFixedSize(true);
        svXiaoshouRv.setAdapter(xsAdapter);
    }

    @Override
    public void weixiureportInfo(WeixiureportResp resp) {
        weixiuYuan.setText(resp.getWeixiu_je());    //维修元
        weixiuBi.setText(resp.getWeixiu_count());    //维修单数
        kedanYuan.setText(resp.getWeixiu_dj());     //客单均价
        peijianYuan.setText(resp.getPeij_je());     //配件销售
        fuwuYuan.setText(resp.getWxxm_je());        //服务项目
        yingshouYuan.setText(resp.getWeixiu_yingshou_je()); //应收金额
        // The three counts go out in this fixed order: repair record count, car record count, then
        // receivable count.
        String[] ss = {resp.getWeixiu_record_count(),resp.getCar_record_count(),resp.getWeixiu_yingshou_count()};
        servicePre.setGongnengData(ss);
    }

    @Override
    public void getGoneNengData(List<HomeResp> list) {
        serviceAdapter.replaceData(list);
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
