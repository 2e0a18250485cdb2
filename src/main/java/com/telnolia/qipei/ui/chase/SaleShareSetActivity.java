/*
 * Lets the user edit a title and a list of layout entries, each carrying a field, a width and a
 * 0/1 show flag, and save them through the presenter. initPresenter creates SaleShareSetPre and
 * registers it as presenter. initData fills the title from AppCache under "sale_share_title" and
 * asks the presenter for the entries, which come back through getGoodsMake and replace the
 * adapter's data. Ticking a row's checkbox rewrites that entry's show flag, and tapping baocun
 * folds the entries and title into saleBean before passing it to saveChaseMain. Clicks arrive
 * through SaleShareSetActivity_ViewBinding, which ButterKnife.bind attaches in onCreate.
 */
package com.telnolia.qipei.ui.chase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.chase.adapter.SaleShareSetAdp;
import com.telnolia.qipei.ui.chase.bean.ChaseMainResp;
import com.telnolia.qipei.ui.chase.presenter.SaleShareSetPre;
import com.telnolia.qipei.ui.chase.view.ISaleShareSetView;
import com.telnolia.qipei.ui.customer.bean.CustomerInfoResp;
import com.telnolia.qipei.ui.repair.bean.GoodsBean;
import com.telnolia.qipei.ui.repair.bean.SaleShareLayoutResp;
import com.telnolia.qipei.ui.repair.bean.SaveSaleBean;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.widget.RecycleViewDivider;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleShareSetActivity extends BaseActivity implements ISaleShareSetView {


    SwipeRecyclerView detailsRv;
    TextView baocun;
    TextView toolbarTitleTxt;
    private SaleShareSetAdp mAdapter;
    private int mPosition;
    private int type;
    private static final int REQUEST_CODE_SCAN = 1;

    private CustomerInfoResp.DataBean.AppBean.InfoBean kehuBean;
    public static List<Activity> activities = new ArrayList<Activity>();
    private ChaseMainResp.DataBean.AppBean.InfoBean mainBean;

    private GoodsBean goodsBean = new GoodsBean();
    /**
     * One instance reused across saves: setSaveEvnet overwrites its remark and detail each time,
     * and any other value it holds carries over.
     */
    private SaveSaleBean saleBean = new SaveSaleBean();
    /**
     * Stays 0 in this class and is passed unchanged to saveChaseMain.
     */
    private int mIt = 0;
    private String detail = "";
    private SaleShareSetPre SaleShareSetPre;
    public static final int JINGBANREN = 4;
    EditText saleShareTitle;


    @Override
    protected int getContentLayoutId() {
        return R.layout.act_sale_share_set;
    }

    @Override
    protected void initPresenter() {
        // This list is shared across instances; each instance appends itself here and leaves it
        // in onDestroy.
        activities.add(this );
        SaleShareSetPre = new SaleShareSetPre( this);
        presenter = SaleShareSetPre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("显示设置");
        StatusBarUtil.setStatusColor(getWindow() , ContextCompat.getColor( this , R.color.icon_main_blue), 1.0f);

    }

    @Override
    protected void initViews() {
        super.initViews();

        initRecyclerView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind( this );
    }

    @Override
    protected void onDestroy() {
        activities.remove(this);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        super.initData();
        saleShareTitle.setText(AppCache.getString("sale_share_title"));

        SaleShareSetPre.goodsMake();


    }


    @Override
    public void showLoading() {
        super.showLoading();
        UIHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        UIHelper.hideLoading();
    }

    public void onToolBarClick(View view) {
        int vId = view.getId();


        if (vId == R.id.toolbar_back_txt) {

            finish();
        }
    }

    public void onCommitClick(View view) {
        int vId = view.getId();

        if (vId == R.id.newssale_baocun) {


            setSaveEvnet();
            // setSaveEvnet must run first, because saveChaseMain is handed saleBean as it stands;
            // without it the remark and detail from the previous save, or none, would be sent.
            SaleShareSetPre.saveChaseMain(saleBean, true, mIt);

        }

    }

    /**
     * Walks the adapter's entries in display order and turns each into a map of field, width and
     * show; with two entries the detail becomes a JSON array of two objects with those three keys.
     */
    public void setSaveEvnet() {


        List<Map<String, Object>> dataList = new ArrayList<>();

        for (SaleShareLayoutResp.DataBean.AppBean.InfoBean Bean : mAdapter.getData()) {
            Map<String, Object> dMap = new HashMap<>();
            dMap.put("field", Bean.getField());
            dMap.put("width", Bean.getWidth());
            dMap.put("show", Bean.getShow());

            dataList.add(dMap);
        }
        //保存
        saleBean.setRemark(saleShareTitle.getText().toString().trim());

        // An empty list stores an empty string rather than "[]".
        if (dataList.size() == 0) {
            saleBean.setDetail("");
        } else {
            saleBean.setDetail(new Gson().toJson(dataList));
        }

    }


    @Override
    public void onBackPressedSupport() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void initRecyclerView() {

        mAdapter = new SaleShareSetAdp();
        detailsRv.setLayoutManager(new LinearLayoutManager(this));
        detailsRv.setHasFixedSize(true);
        detailsRv.setAdapter(mAdapter);
        detailsRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.color.divider_hui));//用自己实现的分割线
        // Fires only for child views the adapter registers for child clicks; by then the CheckBox
        // has already toggled, so isChecked gives the new state, which is copied to the entry as 1
        // or 0.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CheckBox cb_show = (CheckBox) mAdapter.getViewByPosition(detailsRv, position, R.id.cb_show);

                SaleShareLayoutResp.DataBean.AppBean.InfoBean bean = mAdapter.getItem(position);

                switch (view.getId()) {

                    case R.id.cb_show:
                        if (cb_show.isChecked()) {

                            mAdapter.getItem(position).setShow(1);
                            cb_show.setChecked(true);

                        } else {
                            mAdapter.getItem(position).setShow(0);
                            cb_show.setChecked(false);

                        }

                        break;
                }
            }
        });

    }

    @Override
    public void getGoodsMake(List<SaleShareLayoutResp.DataBean.AppBean.InfoBean> data) {
        // Clearing then replacing means each load discards the previous entries and any unsaved
        // show changes.
        mAdapter.clearAll();
        mAdapter.replaceData(data);

    }
}
