/*
 * Shows a report menu as a four-column grid under a fixed toolbar title. initData sets the title
 * and then builds one SheetResp per icon and label pair for a SheetAdp. toolbarTitleTxt and
 * gongnengRv are assigned by SheetActivity_ViewBinding, so they must be bound before initData
 * runs.
 */
package com.telnolia.qipei.ui.query;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.query.adapter.SheetAdp;
import com.telnolia.qipei.ui.query.bean.SheetResp;
import com.telnolia.qipei.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class SheetActivity extends BaseActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_sheet;
    }

    @Override
    protected void initToolbar() {
        // Paints the status bar with the app's main blue at full strength.
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        super.initData();
        // Throws NullPointerException if the view binding has not filled toolbarTitleTxt yet.
        toolbarTitleTxt.setText("报表查询");

        initRecyclerView();
    }

    /**
     * The binding sends the back view's clicks here; any other id is ignored.
     */
    public void onToolBarClick(View view) {
        if (view.getId() == R.id.toolbar_back_txt) {
            finish();
        }
    }

    /**
     * Package-private so SheetActivity_ViewBinding can assign them.
     */
    TextView toolbarTitleTxt;
    RecyclerView gongnengRv;

    private SheetAdp adapter;
    //适配器
    private void initRecyclerView(){

        // imgStr and imgCon are parallel arrays of ten entries each: index i pairs icon i with
        // label i, so they must keep the same length.
        int[] imgStr = new int[]{R.mipmap.sheet_xiaoshou,R.mipmap.sheet_xiaotui
                ,R.mipmap.sheet_qiankuan,R.mipmap.sheet_ri,R.mipmap.sheet_yue,
                R.mipmap.sheet_nian,R.mipmap.sheet_fuku,R.mipmap.sheet_xiaxian
                ,R.mipmap.sheet_kuling,R.mipmap.sheet_kuling};
        String[] imgCon = new String[]{"销售排行榜","销售销退综合查询","客户欠款排行榜"
        ,"日统计","月统计","年统计","负库存预警查询","库存上下限预警","库龄预警"
        ,"采购采退综合查询"};

        List<SheetResp> sheetList = new ArrayList<>();
        // The loop runs to imgStr.length, so a shorter imgCon would throw
        // ArrayIndexOutOfBoundsException.
        for (int i =0;i<imgStr.length;i++){
            SheetResp item = new SheetResp();

            // The drawable id goes to setImgConUrl and the label text to setImgStr.
            item.setImgConUrl(imgStr[i]);
            item.setImgStr(imgCon[i]);
            sheetList.add(item);
        }

        adapter = new SheetAdp(sheetList);

        // With four columns, the ten items fill rows of 4, 4 and 2.
        gongnengRv.setLayoutManager(new GridLayoutManager(this,4));
        gongnengRv.setHasFixedSize(true);
        gongnengRv.setAdapter(adapter);

    }


}
