/*
 * Repair order form screen whose pickers, lists and navigation are driven by NewsRepairPre. Taps
 * on the code, adviser and date fields ask the presenter to open a dialog or time picker. Picked
 * code and adviser values return as DigNewCarResp events and are routed by their type, and the
 * date returns through setTime. Two swipe lists, for work items and for parts, start with two
 * empty rows each and take their swipe menus and menu handlers from the presenter. The add buttons
 * open ItemActivity or PartsActivity, while scan, save, void and settle only show toasts.
 */
package com.telnolia.qipei.ui.repair;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.repair.adapter.DetailsPeijianAdapter;
import com.telnolia.qipei.ui.repair.adapter.DetailsXiangmuAdapter;
import com.telnolia.qipei.ui.repair.bean.DetailsPeijianResp;
import com.telnolia.qipei.ui.repair.bean.DetailsXiangmuResp;
import com.telnolia.qipei.ui.repair.presenter.NewsRepairPre;
import com.telnolia.qipei.ui.repair.view.NewsRepairView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.view.RepairEditViews;
import com.telnolia.qipei.view.RepairTextViews;
import com.telnolia.qipei.widget.RecycleViewDivider;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NewsRepairActivity extends BaseActivity implements NewsRepairView {
    /**
     * Type codes matched against DigNewCarResp.getType() in onNewscarEvent to pick the field that
     * gets the content. Events with any other type are ignored.
     */
    public static final int BIANMA = 1;
    public static final int GUWEN = 2;
    TextView toolbarTitleTxt;
    RepairEditViews repairChepai;
    RepairTextViews repairBianma;
    RepairTextViews repairGuwen;
    TextView repairDanhao;
    TextView repairRiqi;
    RepairTextViews repairZhikahao;
    RepairTextViews repairYingshou;
    RepairTextViews repairYouhui;
    RepairTextViews repairWaijia;
    RepairTextViews repairQiankuan;
    RepairTextViews repairBaoriqi;
    RepairEditViews repairMingcheng;
    RepairEditViews repairKahao;
    RepairEditViews repairShishou;
    RepairEditViews repairLianxiren;
    RepairEditViews repairDianhua;
    RepairEditViews repairJianyi;
    RepairEditViews repairBaolicheng;
    RepairTextViews repairGongshi;
    RepairTextViews repairPeijian;
    RepairTextViews repairPeijianlv;
    RepairTextViews repairXiangmulv;
    RepairEditViews repairLicheng;
    RepairTextViews repairKaleixing;
    RepairTextViews repairQita;
    SwipeRecyclerView xiangmuRv;
    SwipeRecyclerView peijianRv;
    TextView repairBaocun;
    LinearLayout repairZuofei;
    TextView repairJiesuan;
    ImageView peijianSaoma;
    ImageView peijianTianjia;
    ImageView xiangmuSaoma;
    ImageView xiangmuTianjia;


    private NewsRepairPre newsRepairPre;
    private DetailsXiangmuAdapter xiangmuAdp;
    private List<DetailsXiangmuResp> xiangmuResps;
    private DetailsPeijianAdapter peijianAdp;
    private List<DetailsPeijianResp> peijianResps;

    @Override
    protected void initPresenter() {
        // Kept as a typed field so the dialog, time and swipe-menu methods of NewsRepairPre can be
        // called directly.
        presenter = newsRepairPre = new NewsRepairPre(this);
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("维修单");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // initRecyclerView uses newsRepairPre, so it depends on initPresenter having run before
        // initViews.
        initRecyclerView();
    }

    public void onToolBarClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back_txt) {
            finish();
        }
    }

    public void onTextViewsClick(View view) {
        int id = view.getId();
        if (id == R.id.repair_bianma) {
            newsRepairPre.bianmaDialog();
        } else if (id == R.id.repair_guwen) {
            newsRepairPre.guwenDialog();
        } else if (id == R.id.repair_baoriqi) {
            newsRepairPre.showTime();
        }
    }

    public void onPeijianClick(View view) {
        int id = view.getId();
        if (id == R.id.xiangmu_saoma) {
            ToastUtil.makeText("扫码");
        } else if (id == R.id.xiangmu_tianjia) {
            startActivity(new Intent(this, ItemActivity.class));
        } else if (id == R.id.peijian_saoma) {
            ToastUtil.makeText("扫码");
        } else if (id == R.id.peijian_tianjia) {
            // Opens the parts screen with the extra "type" set to 1; the work-item add button
            // above starts ItemActivity with no extras.
            startActivity(new Intent(this, PartsActivity.class).putExtra("type", 1));
        }
    }

    public void onCommitClick(View view) {
        int id = view.getId();
        if (id == R.id.repair_baocun) {
            ToastUtil.makeText("保存");
        } else if (id == R.id.repair_zuofei) {
            ToastUtil.makeText("作废");
        } else if (id == R.id.repair_jiesuan) {
            ToastUtil.makeText("结算");
        }
    }

    /**
     * Called by EventBus for each posted DigNewCarResp. No threadMode is given, so it runs on the
     * posting thread.
     */
    @Subscribe
    public void onNewscarEvent(DigNewCarResp event) {
        switch (event.getType()) {
            case BIANMA:
                repairBianma.setText(event.getContent());
                break;

            case GUWEN:
                repairGuwen.setText(event.getContent());
                break;
        }
    }

    private void initRecyclerView() {
        xiangmuResps = new ArrayList<>();
        peijianResps = new ArrayList<>();
        // Seeds two empty rows so the work-item list starts with two blank entries. The parts list
        // below is seeded the same way.
        for (int i = 0; i < 2; i++) {
            DetailsXiangmuResp xiangmuResp = new DetailsXiangmuResp();
            xiangmuResps.add(xiangmuResp);
        }
        xiangmuAdp = new DetailsXiangmuAdapter(xiangmuResps);
        xiangmuRv.setLayoutManager(new LinearLayoutManager(this));
        // Both lists get a menu creator from the presenter. Each list gets its own menu-click
        // listener bound to that list and its adapter, so a menu tap acts on the matching list.
        xiangmuRv.setSwipeMenuCreator(newsRepairPre.setSwipeMenuCreator());
        xiangmuRv.setOnItemMenuClickListener(newsRepairPre.setXiangmuItem(xiangmuRv, xiangmuAdp));
        xiangmuRv.setHasFixedSize(true);
        xiangmuRv.setAdapter(xiangmuAdp);
        xiangmuRv.addItemDecoration(new RecycleViewDivider(this, 0, R.color.divider_hui));

        for (int i = 0; i < 2; i++) {
            DetailsPeijianResp peijianResp = new DetailsPeijianResp();
            peijianResps.add(peijianResp);
        }
        peijianAdp = new DetailsPeijianAdapter(peijianResps);
        peijianRv.setLayoutManager(new LinearLayoutManager(this));
        peijianRv.setSwipeMenuCreator(newsRepairPre.setSwipeMenuCreator());
        peijianRv.setOnItemMenuClickListener(newsRepairPre.setPeijianItem(peijianRv, peijianAdp));
        peijianRv.setHasFixedSize(true);
        peijianRv.setAdapter(peijianAdp);
        peijianRv.addItemDecoration(new RecycleViewDivider(this, 0, R.color.divider_hui));
    }

    @Override
    public void setTime(String time) {
        // Presenter callback for the chosen date. It fills repairBaoriqi, the same field whose tap
        // calls newsRepairPre.showTime().
        repairBaoriqi.setText(time);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_news_repair;
    }
}
