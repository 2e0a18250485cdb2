/*
 * Feedback screen with a question text field and a three-column grid of pictures. FeedPre is
 * created and attached in initPresenter. Tapping an item marked as add asks FeedPre to open the
 * picker. Picker results come back through onActivityResult, which the activity passes on to
 * FeedPre, and new pictures reach the grid through getKucunPic. Loading calls also show a UIHelper
 * dialog.
 */
package com.telnolia.qipei.ui.my;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.car.adapter.NewsCarAdapter;
import com.telnolia.qipei.ui.car.bean.DanganTuResp;
import com.telnolia.qipei.ui.my.presenter.FeedPre;
import com.telnolia.qipei.ui.my.view.IFeedView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class FeedActivity extends BaseActivity implements IFeedView {


    @BindView(R.id.toolbar_title_txt)
    TextView toolbarTitleTxt;
    @BindView(R.id.feed_wenti)
    EditText feedWenti;
    @BindView(R.id.pic_rv)
    RecyclerView picRv;


    public static final int REQUEST_CODE_CHOOSE = 23;
    private FeedPre feedPre;
    private NewsCarAdapter picAdapter;

    /**
     * Keeps FeedPre both as its own type and in the base class's presenter field.
     */
    @Override
    protected void initPresenter() {
        this.feedPre = new FeedPre(this);
        this.presenter = this.feedPre;
        this.feedPre.attachView(this);
    }

    @Override
    protected void initToolbar() {
        this.toolbarTitleTxt.setText("帮助和反馈");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
    }


    private void initRecyclerView() {
        //图片
        picAdapter = new NewsCarAdapter();
        picRv.setLayoutManager(new GridLayoutManager(this, 3));
        picRv.setHasFixedSize(true);
        picRv.setAdapter(picAdapter);
        // Reacts only to taps on the image child of an item, and only when that item reports
        // isAdd; other pictures do nothing when tapped.
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.adp_newscar_img) {
                    DanganTuResp phone = (DanganTuResp) adapter.getData().get(position);
                    if (phone.isAdd()) {
                        feedPre.gotoMatisse();
                    }
                }
            }
        });

        // Starts with an empty list and isLoadMore false, so the grid takes its first contents
        // from the presenter through getKucunPic.
        feedPre.getDangan(new ArrayList<DanganTuResp>(), false);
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

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_feed;
    }

    /**
     * Each result is passed to the presenter unfiltered; the request code is checked there, not
     * here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.feedPre.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.toolbar_back_txt})
    public void onToolBarClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
        }
    }


    /**
     * For isLoadMore, drops the adapter's current last item, then appends imgUrlList. Example:
     * with [a, b, add] and a new list [c, add], the grid becomes [a, b, c, add]. The adapter must
     * hold at least one item, or remove(-1) throws. Otherwise the whole grid is replaced.
     */
    @Override
    public void getKucunPic(List<DanganTuResp> imgUrlList, boolean isLoadMore) {
        if (isLoadMore) {
            List<DanganTuResp> data = picAdapter.getData();
            data.remove(picAdapter.getData().size() - 1);
            picAdapter.replaceData(data);
            picAdapter.addData(imgUrlList);
        } else {
            picAdapter.replaceData(imgUrlList);
        }
    }
}
