/*
 * Connects FinanceOutActivity's view fields and click handlers to the views found under a root
 * view. The constructor finds every required view, casts it into the matching field and sets a
 * DebouncingOnClickListener that forwards to onClick or onToolBarClick. The clickable views are
 * also kept here so that unbind can detach their listeners and clear every field.
 */
package com.telnolia.qipei.ui.sale;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class FinanceOutActivity_ViewBinding implements Unbinder {
  private FinanceOutActivity target;

  private View viewKunitFangshi;

  private View viewKnitBaocun;

  private View viewKnitJiesuan;

  private View viewToolbarBack;

  private View viewToolbarShare;

  private View viewZidonghexiao;

  public FinanceOutActivity_ViewBinding(FinanceOutActivity target) {
    // With no root given, views are looked up under the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing from the layout or the view has the wrong
   * type, so binding fails at once instead of leaving a null field.
   */
  public FinanceOutActivity_ViewBinding(final FinanceOutActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    target.kunitDanhao = Utils.findRequiredViewAsType(source, R.id.kunit_danhao, "field 'kunitDanhao'", TextView.class);
    target.kunitQiri = Utils.findRequiredViewAsType(source, R.id.kunit_qiri, "field 'kunitQiri'", TextView.class);
    // kunit_fangshi is both a field and a click source, so it is found once and then cast, and the
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.kunit_fangshi, "field 'kunitFangshi' and method 'onClick'");
    target.kunitFangshi = Utils.castView(view, R.id.kunit_fangshi, "field 'kunitFangshi'", TextView.class);
    viewKunitFangshi = view;
    // Debouncing drops a second click that comes right after the first, which keeps a double tap
    // from starting two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field is named kunitBaocun but the id is knit_baocun; onClick switches on the id, not
    // the field.
    view = Utils.findRequiredView(source, R.id.knit_baocun, "field 'kunitBaocun' and method 'onClick'");
    target.kunitBaocun = Utils.castView(view, R.id.knit_baocun, "field 'kunitBaocun'", TextView.class);
    viewKnitBaocun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.knit_jiesuan, "field 'kunitJiesuan' and method 'onClick'");
    target.kunitJiesuan = Utils.castView(view, R.id.knit_jiesuan, "field 'kunitJiesuan'", TextView.class);
    viewKnitJiesuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.knitRv = Utils.findRequiredViewAsType(source, R.id.knit_rv, "field 'knitRv'", RecyclerView.class);
    target.dibuLLl = Utils.findRequiredViewAsType(source, R.id.dibu_ll, "field 'dibuLLl'", LinearLayout.class);
    target.knitRl = Utils.findRequiredViewAsType(source, R.id.knit_rl, "field 'knitRl'", LinearLayout.class);
    target.scrollvew = Utils.findRequiredViewAsType(source, R.id.scrollvew, "field 'scrollvew'", NestedScrollView.class);
    target.etremark = Utils.findRequiredViewAsType(source, R.id.etremark, "field 'etremark'", EditText.class);
    target.credit = Utils.findRequiredViewAsType(source, R.id.credit, "field 'credit'", TextView.class);
    target.shoukuan = Utils.findRequiredViewAsType(source, R.id.shoukuan, "field 'shoukuan'", TextView.class);
    target.mianshou = Utils.findRequiredViewAsType(source, R.id.mianshou, "field 'mianshou'", TextView.class);
    target.shoukuanmx = Utils.findRequiredViewAsType(source, R.id.shoukuanmx, "field 'shoukuanmx'", RecyclerView.class);
    target.tvclName = Utils.findRequiredViewAsType(source, R.id.tvcl_name, "field 'tvclName'", TextView.class);
    target.qiankuan = Utils.findRequiredViewAsType(source, R.id.qiankuan, "field 'qiankuan'", TextView.class);
    // Back, share and zidonghexiao have no field in the activity; their views are kept here only
    // so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onToolBarClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_share_txt, "method 'onToolBarClick'");
    viewToolbarShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zidonghexiao, "method 'onClick'");
    viewZidonghexiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FinanceOutActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.kunitDanhao = null;
    target.kunitQiri = null;
    target.kunitFangshi = null;
    target.kunitBaocun = null;
    target.kunitJiesuan = null;
    target.knitRv = null;
    target.dibuLLl = null;
    target.knitRl = null;
    target.scrollvew = null;
    target.etremark = null;
    target.credit = null;
    target.shoukuan = null;
    target.mianshou = null;
    target.shoukuanmx = null;
    target.tvclName = null;
    target.qiankuan = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // holds.
    viewKunitFangshi.setOnClickListener(null);
    viewKunitFangshi = null;
    viewKnitBaocun.setOnClickListener(null);
    viewKnitBaocun = null;
    viewKnitJiesuan.setOnClickListener(null);
    viewKnitJiesuan = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewToolbarShare.setOnClickListener(null);
    viewToolbarShare = null;
    viewZidonghexiao.setOnClickListener(null);
    viewZidonghexiao = null;
  }
}
