/*
 * Builds a fixed menu of eight entries and shows it in a vertical list. Each entry is an icon
 * resource paired by index with a label. initViews creates the adapter and initData fills it, so
 * initViews has to run first. No presenter or network call is involved.
 */
package com.telnolia.qipei.ui.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseFragment;
import com.telnolia.qipei.ui.main.adapter.WorkAdp;
import com.telnolia.qipei.ui.main.bean.HomeResp;

import java.util.ArrayList;
import java.util.List;

public class WorkFragment extends BaseFragment {

    RecyclerView workRv;

    private WorkAdp adapter;
    List<HomeResp> gnResps = new ArrayList<>();
    /**
     * Parallel to imgStr: entry i here is the icon for label i, so both arrays must keep the same
     * length.
     */
    int[] imgConUrl = {
            R.mipmap.work_xiaoshou,
            R.mipmap.work_caigou,
            R.mipmap.work_pandian,
            R.mipmap.work_baobiao,
            R.mipmap.work_kucun,
            R.mipmap.work_kucun,
            R.mipmap.work_kucun,
            R.mipmap.work_kucun
    };
    String[] imgStr = {
            "销售单",
            "采购单",
            "盘点单",
            "报表查询",
            "库存查询",
            "销售销退综合查询(按单据)",
            "销售销退综合查询(按商品)",
            "EPC底盘号查询系统"};

    public static WorkFragment getInstance() {
        WorkFragment fragment = new WorkFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        super.initData();
        // The loop is bounded by imgStr, so a longer imgStr would index past the end of imgConUrl
        // and throw. gnResps is not cleared first, so a second call would append another eight
        // entries.
        for (int i = 0, len = imgStr.length; i < len; i++) {
            HomeResp resp = new HomeResp();

            resp.setImgConUrl(imgConUrl[i]);
            resp.setImgStr(imgStr[i]);

            gnResps.add(resp);
        }

        adapter.replaceData(gnResps);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        adapter = new WorkAdp();
        workRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        workRv.setHasFixedSize(true);
        workRv.setAdapter(adapter);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.frag_work;
    }
}
