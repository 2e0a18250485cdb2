/*
 * Connects an InvoActivity's view fields and click handlers to the views in its layout, in the
 * Butter Knife Unbinder style. The constructor looks up each required view by id under the source
 * view and stores it in the matching target field. For six side-panel entries and three toolbar
 * views it also installs a debouncing click listener that forwards to target.onSpinnerClick or
 * target.onToolBarClick. Those nine clickable views are kept in this object's own fields. unbind
 * uses them to reverse the binding: it nulls the target's fields, removes every listener, and
 * throws if it is called a second time.
 */
package com.telnolia.qipei.ui.invo;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.ClearEditText;
import com.telnolia.qipei.view.LinkedHorizontalScrollView;
import com.telnolia.qipei.view.NoScrollHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set back to null by unbind; unbind treats null here as a sign that
   * it has already run.
   */
  private InvoActivity target;

  /**
   * Each view field keeps one clickable view after binding so unbind can remove its listener. The
   * target has no fields for the three toolbar views, so for those views these are the only
   * references.
   */
  private View viewGongsi;

  private View viewKaishi;

  private View viewJieshu;

  private View viewDanhao;

  private View viewChongzhi;

  private View viewQueding;

  private View viewTbarBack;

  private View viewTbarSuosou;

  private View viewTbarTianjia;

  /**
   * Binds against the window's decor view, so ids are looked up across the whole window content
   * rather than a single subtree.
   */
  public InvoActivity_ViewBinding(InvoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If the layout lacks an id, or the view has another type, Butter
   * Knife throws an exception that names the field or method from the description string. Binding
   * then stops partway, with the earlier fields already assigned.
   */
  public InvoActivity_ViewBinding(final InvoActivity target, View source) {
    this.target = target;

    View view;
    target.tbarSuosouEdt = Utils.findRequiredViewAsType(source, R.id.tbar_suosou_edt, "field 'tbarSuosouEdt'", ClearEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.invoRl = Utils.findRequiredViewAsType(source, R.id.invo_rl, "field 'invoRl'", DrawerLayout.class);
    target.nameLl = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'nameLl'", LinearLayout.class);
    target.titleSv = Utils.findRequiredViewAsType(source, R.id.title_sv, "field 'titleSv'", NoScrollHorizontalScrollView.class);
    target.nameLv = Utils.findRequiredViewAsType(source, R.id.name_lv, "field 'nameLv'", ListView.class);
    target.infoLv = Utils.findRequiredViewAsType(source, R.id.info_lv, "field 'infoLv'", ListView.class);
    target.detailSv = Utils.findRequiredViewAsType(source, R.id.detail_sv, "field 'detailSv'", LinkedHorizontalScrollView.class);
    // A view that is both a field and a click target is found once, cast into the field,
    // remembered, and then given a listener. All six side entries share onSpinnerClick, which must
    // tell them apart by v.getId().
    view = Utils.findRequiredView(source, R.id.side_make_gongsi, "field 'gongsi' and method 'onSpinnerClick'");
    target.gongsi = Utils.castView(view, R.id.side_make_gongsi, "field 'gongsi'", TextView.class);
    viewGongsi = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its reset runs on the main
    // thread, so a fast double tap is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_make_kaishi, "field 'kaishi' and method 'onSpinnerClick'");
    target.kaishi = Utils.castView(view, R.id.side_make_kaishi, "field 'kaishi'", TextView.class);
    viewKaishi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_make_jieshu, "field 'jieshu' and method 'onSpinnerClick'");
    target.jieshu = Utils.castView(view, R.id.side_make_jieshu, "field 'jieshu'", TextView.class);
    viewJieshu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_make_danhao, "field 'danhao' and method 'onSpinnerClick'");
    target.danhao = Utils.castView(view, R.id.side_make_danhao, "field 'danhao'", TextView.class);
    viewDanhao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_make_chongzhi, "field 'chongzhi' and method 'onSpinnerClick'");
    target.chongzhi = Utils.castView(view, R.id.side_make_chongzhi, "field 'chongzhi'", TextView.class);
    viewChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_make_queding, "field 'queding' and method 'onSpinnerClick'");
    target.queding = Utils.castView(view, R.id.side_make_queding, "field 'queding'", TextView.class);
    viewQueding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    // The three toolbar views are looked up only to attach listeners. Their description names just
    // the method, because nothing is assigned into the target.
    view = Utils.findRequiredView(source, R.id.tbar_back_txt, "method 'onToolBarClick'");
    viewTbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_suosou_img, "method 'onToolBarClick'");
    viewTbarSuosou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_tianjia_img, "method 'onToolBarClick'");
    viewTbarTianjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
  }

  /**
   * Reverses the constructor: it releases the target first, then the listeners.
   */
  @Override
  public void unbind() {
    InvoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so any later call fails at the check above even if this
    // call fails partway through.
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree. Activity code that
    // touches them after unbind gets a NullPointerException.
    target.tbarSuosouEdt = null;
    target.refreshLayout = null;
    target.invoRl = null;
    target.nameLl = null;
    target.titleSv = null;
    target.nameLv = null;
    target.infoLv = null;
    target.detailSv = null;
    target.gongsi = null;
    target.kaishi = null;
    target.jieshu = null;
    target.danhao = null;
    target.chongzhi = null;
    target.queding = null;

    // Each anonymous listener captures the target, so removing the listeners stops the views from
    // keeping the activity reachable.
    viewGongsi.setOnClickListener(null);
    viewGongsi = null;
    viewKaishi.setOnClickListener(null);
    viewKaishi = null;
    viewJieshu.setOnClickListener(null);
    viewJieshu = null;
    viewDanhao.setOnClickListener(null);
    viewDanhao = null;
    viewChongzhi.setOnClickListener(null);
    viewChongzhi = null;
    viewQueding.setOnClickListener(null);
    viewQueding = null;
    viewTbarBack.setOnClickListener(null);
    viewTbarBack = null;
    viewTbarSuosou.setOnClickListener(null);
    viewTbarSuosou = null;
    viewTbarTianjia.setOnClickListener(null);
    viewTbarTianjia = null;
  }
}
