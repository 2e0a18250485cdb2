/*
 * Connects SaleInfoActivity to its layout: the constructor looks up each required view, stores it
 * in the activity's fields and attaches debounced click listeners that forward to onClick,
 * onSpinnerClick or onToolBarClick. The view references kept here exist so unbind can later detach
 * those listeners. unbind nulls every field it set on the activity and may run only once; a second
 * call throws.
 */
package com.telnolia.qipei.ui.sale;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SaleInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SaleInfoActivity target;

  private View viewSaleInfoShaixuanTxt;

  private View viewSideGongsi;

  private View viewSideBumen;

  private View viewSideJingban;

  private View viewSideKaishi;

  private View viewSideJieshu;

  private View viewSideChongzhi;

  private View viewSideQueding;

  private View viewTbarBackTxt;

  private View viewTbarSuosouImg;

  private View viewTbarTianjiaImg;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set before
   * binding.
   */
  public SaleInfoActivity_ViewBinding(SaleInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleInfoActivity_ViewBinding(final SaleInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.tbarSuosouEdt = Utils.findRequiredViewAsType(source, R.id.tbar_suosou_edt, "field 'tbarSuosouEdt'", ClearEditText.class);
    target.saleInfoTab = Utils.findRequiredViewAsType(source, R.id.sale_info_tab, "field 'saleInfoTab'", TabLayout.class);
    target.saleInfoRv = Utils.findRequiredViewAsType(source, R.id.sale_info_rv, "field 'saleInfoRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.saleInfoRl = Utils.findRequiredViewAsType(source, R.id.sale_info_rl, "field 'saleInfoRl'", DrawerLayout.class);
    // The filter text needs both a field and a listener, so its view is found once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.sale_info_shaixuan_txt, "field 'saleInfoShaixuanTxt' and method 'onClick'");
    target.saleInfoShaixuanTxt = Utils.castView(view, R.id.sale_info_shaixuan_txt, "field 'saleInfoShaixuanTxt'", TextView.class);
    viewSaleInfoShaixuanTxt = view;
    // DebouncingOnClickListener ignores repeat clicks on any bound view until the main thread runs
    // a posted re-enable, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // All five filter fields share onSpinnerClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.side_saleinfo_gongsi, "field 'sideGongsi' and method 'onSpinnerClick'");
    target.sideGongsi = Utils.castView(view, R.id.side_saleinfo_gongsi, "field 'sideGongsi'", TextView.class);
    viewSideGongsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_saleinfo_bumen, "field 'sideBumen' and method 'onSpinnerClick'");
    target.sideBumen = Utils.castView(view, R.id.side_saleinfo_bumen, "field 'sideBumen'", TextView.class);
    viewSideBumen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_saleinfo_jingban, "field 'sideJingban' and method 'onSpinnerClick'");
    target.sideJingban = Utils.castView(view, R.id.side_saleinfo_jingban, "field 'sideJingban'", TextView.class);
    viewSideJingban = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_saleinfo_kaishi, "field 'sideKaishi' and method 'onSpinnerClick'");
    target.sideKaishi = Utils.castView(view, R.id.side_saleinfo_kaishi, "field 'sideKaishi'", TextView.class);
    viewSideKaishi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_saleinfo_jieshu, "field 'sideJieshu' and method 'onSpinnerClick'");
    target.sideJieshu = Utils.castView(view, R.id.side_saleinfo_jieshu, "field 'sideJieshu'", TextView.class);
    viewSideJieshu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    // Reset and confirm have no field in the activity; they are found only to receive clicks.
    view = Utils.findRequiredView(source, R.id.side_saleinfo_chongzhi, "method 'onSpinnerClick'");
    viewSideChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_saleinfo_queding, "method 'onSpinnerClick'");
    viewSideQueding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    // The back, search and add icons go to onToolBarClick, which branches on the id.
    view = Utils.findRequiredView(source, R.id.tbar_back_txt, "method 'onToolBarClick'");
    viewTbarBackTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_suosou_img, "method 'onToolBarClick'");
    viewTbarSuosouImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_tianjia_img, "method 'onToolBarClick'");
    viewTbarTianjiaImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the activity's view fields can
    // still be nulled below.
    SaleInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds its views, and any later use of these fields in it
    // will find null.
    target.tbarSuosouEdt = null;
    target.saleInfoTab = null;
    target.saleInfoRv = null;
    target.refreshLayout = null;
    target.saleInfoRl = null;
    target.saleInfoShaixuanTxt = null;
    target.sideGongsi = null;
    target.sideBumen = null;
    target.sideJingban = null;
    target.sideKaishi = null;
    target.sideJieshu = null;

    // Listeners are removed so the views stop referring back to the activity through the anonymous
    // click handlers.
    viewSaleInfoShaixuanTxt.setOnClickListener(null);
    viewSaleInfoShaixuanTxt = null;
    viewSideGongsi.setOnClickListener(null);
    viewSideGongsi = null;
    viewSideBumen.setOnClickListener(null);
    viewSideBumen = null;
    viewSideJingban.setOnClickListener(null);
    viewSideJingban = null;
    viewSideKaishi.setOnClickListener(null);
    viewSideKaishi = null;
    viewSideJieshu.setOnClickListener(null);
    viewSideJieshu = null;
    viewSideChongzhi.setOnClickListener(null);
    viewSideChongzhi = null;
    viewSideQueding.setOnClickListener(null);
    viewSideQueding = null;
    viewTbarBackTxt.setOnClickListener(null);
    viewTbarBackTxt = null;
    viewTbarSuosouImg.setOnClickListener(null);
    viewTbarSuosouImg = null;
    viewTbarTianjiaImg.setOnClickListener(null);
    viewTbarTianjiaImg = null;
  }
}
