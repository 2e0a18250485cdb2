/*
 * Shows a repair order's details screen. It creates and attaches its presenter, sets the toolbar
 * title and status bar colour, and fills two lists, repair items and parts, each through its own
 * adapter. Its view fields are assigned by RepairDetailsActivity_ViewBinding. The RecyclerViews
 * must therefore be bound before initViews uses them. Both lists are filled here with two
 * default-constructed entries each.
 */
package com.telnolia.qipei.ui.repair;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.repair.adapter.DetailsPeijianAdapter;
import com.telnolia.qipei.ui.repair.adapter.DetailsXiangmuAdapter;
import com.telnolia.qipei.ui.repair.bean.DetailsPeijianResp;
import com.telnolia.qipei.ui.repair.bean.DetailsXiangmuResp;
import com.telnolia.qipei.ui.repair.presenter.RepairDetailsPre;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.view.RepairTextViews;
import com.telnolia.qipei.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class RepairDetailsActivity extends BaseActivity
{

  /**
   * Package-private so the binding class in the same package can assign it directly; the other
   * view fields follow the same rule.
   */
  TextView toolbarTitleTxt;

  private RepairDetailsPre detailsPre;

  private DetailsXiangmuAdapter xiangmuAdp;
  private List<DetailsXiangmuResp> xiangmuResps;
  RecyclerView detailsXiangmuRv;

  private DetailsPeijianAdapter peijianAdp;
  private List<DetailsPeijianResp> peijianResps;
  RecyclerView detailsPeijianRv;
  TextView detailsDanhao;
  TextView detailsRiqi;
  RepairTextViews detailsBianma;
  RepairTextViews detailsMingcheng;
  RepairTextViews detailsLianxiren;
  RepairTextViews detailsDianhua;
  RepairTextViews detailsChepai;
  RepairTextViews detailsLicheng;
  RepairTextViews detailsKahao;
  RepairTextViews detailsKaleixing;
  RepairTextViews detailsXiangmulv;
  RepairTextViews detailsPeijianlv;
  RepairTextViews detailsBaoriqi;
  RepairTextViews detailsBaolicheng;
  RepairTextViews detailsGuwen;
  RepairTextViews detailsJianyi;
  RepairTextViews detailsPeijian;
  RepairTextViews detailsGongshi;
  RepairTextViews detailsWaijia;
  RepairTextViews detailsQita;
  RepairTextViews detailsYouhui;
  RepairTextViews detailsYingshou;
  RepairTextViews detailsShishou;
  RepairTextViews detailsQiankuan;
  RepairTextViews detailsZhifuka;

  @Override
  protected void initPresenter()
  {
    // Kept in two fields: the typed detailsPre for this class and the inherited presenter for the
    // base class. attachView links the presenter back to this activity.
    detailsPre = new RepairDetailsPre(this);
    presenter = detailsPre;
    presenter.attachView(this);
  }

  @Override
  protected void initToolbar()
  {
    toolbarTitleTxt.setText("维修单");
    StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0F);
  }

  @Override
  protected void initViews()
  {
    // The base setup runs first. initRecyclerView then dereferences detailsXiangmuRv and
    // detailsPeijianRv, so both must already be bound or it throws.
    super.initViews();

    initRecyclerView();
  }


  @Override
  protected int getContentLayoutId()
  {
    return R.layout.act_repair_details;
  }

  /**
   * Wired to toolbar_back_txt by the binding class; any other id falls through the switch and does
   * nothing.
   */
  public void onToolBarClick(View view)
  {
    switch (view.getId())
    {
      case R.id.toolbar_back_txt:
        finish();
        break;
    }
  }

  private void initRecyclerView()
  {
    //测试数据
    xiangmuResps = new ArrayList<>();
    peijianResps = new ArrayList<>();
    // Two default-constructed entries, so the items list shows two rows.
    for (int i = 0; i < 2; i++)
    {
      DetailsXiangmuResp resp = new DetailsXiangmuResp();
      xiangmuResps.add(resp);
    }

    //维修项目
    xiangmuAdp = new DetailsXiangmuAdapter(xiangmuResps);
    detailsXiangmuRv.setLayoutManager(new LinearLayoutManager(this));
    // Tells RecyclerView that changes to the adapter's content do not change its own size, so item
    // updates can skip a full relayout.
    detailsXiangmuRv.setHasFixedSize(true);
    detailsXiangmuRv.setAdapter(xiangmuAdp);
    detailsXiangmuRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.color.divider_hui));

    //配件
    for (int i = 0; i < 2; i++)
    {
      // As with the items list, two empty entries produce two part rows.
      DetailsPeijianResp resp = new DetailsPeijianResp();
      peijianResps.add(resp);
    }
    //维修配件
    peijianAdp = new DetailsPeijianAdapter(peijianResps);
    // Gets its own LinearLayoutManager because one layout manager can be attached to only a single
    // RecyclerView.
    detailsPeijianRv.setLayoutManager(new LinearLayoutManager(this));
    detailsPeijianRv.setHasFixedSize(true);
    detailsPeijianRv.setAdapter(peijianAdp);
    detailsPeijianRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.color.divider_hui));
  }
}
