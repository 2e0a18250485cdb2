/*
 * Shows a search screen whose history entries come from SearchPresenter as SearchResp items, laid
 * out in a flow layout. initData asks the presenter for the list, and getSearchList builds the
 * adapter that shows it. Toolbar clicks either close the screen or show a fixed toast.
 */
package com.telnolia.qipei.ui.car;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.car.bean.SearchResp;
import com.telnolia.qipei.ui.car.presenter.SearchPresenter;
import com.telnolia.qipei.ui.car.view.ISearchView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.view.ClearEditText;

import java.util.List;

public class SearchActivity extends BaseActivity implements ISearchView {
    @BindView(R.id.tbar_search_rl)
    RelativeLayout tbarSearchRl;
    @BindView(R.id.tbar_search_edt)
    ClearEditText tbarSearchEdt;
    @BindView(R.id.tbar_search_txt)
    TextView tbarSearchTxt;
    @BindView(R.id.search_lishi_txt)
    TextView searchLishiTxt;
    @BindView(R.id.search_flowsl)
    FlowLayoutScrollView searchFlowsl;
    private FlowLayoutAdapter<SearchResp> flowLayoutAdapter;
    private SearchPresenter searchPre;

    /**
     * This presenter is built with no arguments and attached to the view through attachView.
     * initData calls searchPre, so it must be set here first.
     */
    @Override
    protected void initPresenter() {
        searchPre = new SearchPresenter();
        presenter = searchPre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.back_hui), 1);//灰色
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_search;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
        searchPre.getSearch();

    }

    /**
     * tbar_search_rl closes the screen. tbar_search_txt only shows a toast and does not read the
     * text in tbarSearchEdt.
     */
    @OnClick({R.id.tbar_search_rl, R.id.tbar_search_txt})
    public void onToolBarClick(View view) {
        switch (view.getId()) {
            case R.id.tbar_search_rl:
                finish();
                break;
            case R.id.tbar_search_txt:
                ToastUtil.makeText("点击了搜索");
                break;
        }
    }

    @Override
    public void getSearchList(List<SearchResp> list) {
        flowLayoutAdapter = new FlowLayoutAdapter<SearchResp>(list) {

            @Override
            public void bindDataToView(ViewHolder holder, int position, SearchResp data) {
                holder.setText(R.id.adp_search_content, data.getContent());
            }

            @Override
            public void onItemClick(int position, SearchResp data) {
                ToastUtil.makeText(data.getContent());
            }

            @Override
            public int getItemLayoutID(int position, SearchResp data) {
                return R.layout.adp_search;
            }
        };
        searchFlowsl.setAdapter(flowLayoutAdapter);
    }
}
