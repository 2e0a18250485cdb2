/*
 * Connects RepairInfoActivity to its layout for ButterKnife. The constructor finds each required
 * view by id under the source view and stores it in the activity's package-private field.
 * Clickable views get a debounced listener that forwards to onClick, onSpinnerClick or
 * onToolBarClick, and those views are also kept in fields here so unbind can detach them. The
 * one-argument constructor uses the activity's decor view as source. unbind clears every field and
 * listener and may be called only once; a second call throws IllegalStateException.
 */
package com.telnolia.qipei.ui.repair;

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

public class RepairInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private RepairInfoActivity target;

  /**
   * Each of these fields keeps one view that received a click listener, so unbind can remove the
   * listener without searching the layout again.
   */
  private View view2131231690;

  private View view2131231684;

  private View view2131231677;

  private View view2131231695;

  private View view2131231697;

  private View view2131231693;

  private View view2131231687;

  private View view2131231680;

  private View view2131231707;

  private View view2131231927;

  private View view2131231934;

  private View view2131231936;

  public RepairInfoActivity_ViewBinding(RepairInfoActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout,
    // toolbar and drawer included.
    this(target, target.getWindow().getDecorView());
  }

  public RepairInfoActivity_ViewBinding(final RepairInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error message.
    target.tbarSuosouEdt = Utils.findRequiredViewAsType(source, R.id.tbar_suosou_edt, "field 'tbarSuosouEdt'", ClearEditText.class);
    target.repairInfoTab = Utils.findRequiredViewAsType(source, R.id.repair_info_tab, "field 'repairInfoTab'", TabLayout.class);
    // Lookup and cast are split because this view needs both a field assignment and a click
    // listener, so the plain View is kept in view for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.repair_info_shaixuan_txt, "field 'repairInfoShaixuanTxt' and method 'onClick'");
    target.repairInfoShaixuanTxt = Utils.castView(view, R.id.repair_info_shaixuan_txt, "field 'repairInfoShaixuanTxt'", TextView.class);
    view2131231690 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.repairInfoRv = Utils.findRequiredViewAsType(source, R.id.repair_info_rv, "field 'repairInfoRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.repairInfoRl = Utils.findRequiredViewAsType(source, R.id.repair_info_rl, "field 'repairInfoRl'", DrawerLayout.class);
    // The drawer controls from here through repair_queding all forward to onSpinnerClick, which
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.repair_gongji, "field 'repairGongji' and method 'onSpinnerClick'");
    target.repairGongji = Utils.castView(view, R.id.repair_gongji, "field 'repairGongji'", TextView.class);
    view2131231684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSpinnerClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_bumen, "field 'repairBumen' and method 'onSpinnerClick'");
    target.repairBumen = Utils.castView(view, R.id.repair_bumen, "field 'repairBumen'", TextView.class);
    view2131231677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSpinnerClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_jingban, "field 'repairJingban' and method 'onSpinnerClick'");
    target.repairJingban = Utils.castView(view, R.id.repair_jingban, "field 'repairJingban'", TextView.class);
    view2131231695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSpinnerClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_kaishi, "field 'repairKaishi' and method 'onSpinnerClick'");
    target.repairKaishi = Utils.castView(view, R.id.repair_kaishi, "field 'repairKaishi'", TextView.class);
    view2131231697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSpinnerClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_jieshu, "field 'repairJieshu' and method 'onSpinnerClick'");
    target.repairJieshu = Utils.castView(view, R.id.repair_jieshu, "field 'repairJieshu'", TextView.class);
    view2131231693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSpinnerClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_guwen, "field 'repairGuwen' and method 'onSpinnerClick'");
    target.repairGuwen = Utils.castView(view, R.id.repair_guwen, "field 'repairGuwen'", TextView.class);
    view2131231687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSpinnerClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_chongzhi, "field 'repairChongzhi' and method 'onSpinnerClick'");
    target.repairChongzhi = Utils.castView(view, R.id.repair_chongzhi, "field 'repairChongzhi'", TextView.class);
    view2131231680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSpinnerClick(clicked);
      }
    });
    // The confirm control is bound like the selectors; onSpinnerClick closes the drawer for it.
    view = Utils.findRequiredView(source, R.id.repair_queding, "field 'repairQueding' and method 'onSpinnerClick'");
    target.repairQueding = Utils.castView(view, R.id.repair_queding, "field 'repairQueding'", TextView.class);
    view2131231707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSpinnerClick(clicked);
      }
    });
    // The toolbar views have no field in the activity; they are looked up only to attach
    // onToolBarClick, so their error text names only the method.
    view = Utils.findRequiredView(source, R.id.tbar_back_txt, "method 'onToolBarClick'");
    view2131231927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolBarClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_suosou_img, "method 'onToolBarClick'");
    view2131231934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolBarClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_tianjia_img, "method 'onToolBarClick'");
    view2131231936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolBarClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and then nulls the field, so the check on the next line makes a
    // second unbind fail at once.
    RepairInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once binding ends.
    target.tbarSuosouEdt = null;
    target.repairInfoTab = null;
    target.repairInfoShaixuanTxt = null;
    target.repairInfoRv = null;
    target.refreshLayout = null;
    target.repairInfoRl = null;
    target.repairGongji = null;
    target.repairBumen = null;
    target.repairJingban = null;
    target.repairKaishi = null;
    target.repairJieshu = null;
    target.repairGuwen = null;
    target.repairChongzhi = null;
    target.repairQueding = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which holds
    // the activity through the captured target.
    view2131231690.setOnClickListener(null);
    view2131231690 = null;
    view2131231684.setOnClickListener(null);
    view2131231684 = null;
    view2131231677.setOnClickListener(null);
    view2131231677 = null;
    view2131231695.setOnClickListener(null);
    view2131231695 = null;
    view2131231697.setOnClickListener(null);
    view2131231697 = null;
    view2131231693.setOnClickListener(null);
    view2131231693 = null;
    view2131231687.setOnClickListener(null);
    view2131231687 = null;
    view2131231680.setOnClickListener(null);
    view2131231680 = null;
    view2131231707.setOnClickListener(null);
    view2131231707 = null;
    view2131231927.setOnClickListener(null);
    view2131231927 = null;
    view2131231934.setOnClickListener(null);
    view2131231934 = null;
    view2131231936.setOnClickListener(null);
    view2131231936 = null;
  }
}
