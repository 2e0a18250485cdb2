/*
 * Wires KnitActivity to its layout. The constructor looks up each required view by resource id
 * under the source view and stores it in the activity's fields. It also attaches click listeners
 * that forward taps to the activity's onClick and onToolBarClick handlers. unbind reverses both
 * steps: it clears the activity's view fields and detaches every listener it attached. Binding
 * must happen after the content view is set, and unbind may run once, because the target reference
 * is what marks the binding as live.
 */
package com.telnolia.qipei.ui.sale;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class KnitActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is set to null by unbind, which is how a second unbind is detected.
   */
  private KnitActivity target;

  /**
   * Each view that receives a listener is kept here so unbind can detach it. The two toolbar views
   * have no activity field, so these references are the only handle on them.
   */
  private View kunitFangshiClickView;
  private View kunitShoukuanClickView;
  private View kunitBaocunClickView;
  private View kunitJiesuanClickView;
  private View toolbarBackTxtClickView;
  private View toolbarShareTxtClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set. Otherwise the first required lookup fails.
   */
  public KnitActivity_ViewBinding(KnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnitActivity_ViewBinding(final KnitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent from source or the view is not of the requested class. A layout mismatch therefore
    // fails here at bind time, not later as a null field.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    target.kunitDanhao = Utils.findRequiredViewAsType(source, R.id.kunit_danhao, "field 'kunitDanhao'", TextView.class);
    target.kunitQiri = Utils.findRequiredViewAsType(source, R.id.kunit_qiri, "field 'kunitQiri'", TextView.class);
    target.kunitDaikuan = Utils.findRequiredViewAsType(source, R.id.kunit_daikuan, "field 'kunitDaikuan'", TextView.class);
    target.kunitYouhui = Utils.findRequiredViewAsType(source, R.id.kunit_youhui, "field 'kunitYouhui'", EditText.class);
    target.kunitDaidian = Utils.findRequiredViewAsType(source, R.id.kunit_daidian, "field 'kunitDaidian'", EditText.class);
    target.kunitZhaiyao = Utils.findRequiredViewAsType(source, R.id.kunit_zhaiyao, "field 'kunitZhaiyao'", EditText.class);
    target.kunitYingshou = Utils.findRequiredViewAsType(source, R.id.kunit_yingshou, "field 'kunitYingshou'", TextView.class);
    // Views that are both a field and a click target are fetched once untyped, then cast. For
    // example, if kunit_shoukuan were a plain TextView, the CheckBox cast below would fail with a
    // message naming 'kunitShoukuan'.
    view = Utils.findRequiredView(source, R.id.kunit_fangshi, "field 'kunitFangshi' and method 'onClick'");
    target.kunitFangshi = Utils.castView(view, R.id.kunit_fangshi, "field 'kunitFangshi'", TextView.class);
    kunitFangshiClickView = view;
    // All four kunit click targets forward to the same onClick, so the activity must branch on v's
    // id. The debouncing listener drops a further click that arrives before it re-enables, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.kunitBenci = Utils.findRequiredViewAsType(source, R.id.kunit_benci, "field 'kunitBenci'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kunit_shoukuan, "field 'kunitShoukuan' and method 'onClick'");
    target.kunitShoukuan = Utils.castView(view, R.id.kunit_shoukuan, "field 'kunitShoukuan'", CheckBox.class);
    kunitShoukuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.kunitKaipiao = Utils.findRequiredViewAsType(source, R.id.kunit_kaipiao, "field 'kunitKaipiao'", CheckBox.class);
    target.kunitChuku = Utils.findRequiredViewAsType(source, R.id.kunit_chuku, "field 'kunitChuku'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.knit_baocun, "field 'kunitBaocun' and method 'onClick'");
    target.kunitBaocun = Utils.castView(view, R.id.knit_baocun, "field 'kunitBaocun'", TextView.class);
    kunitBaocunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.knit_jiesuan, "field 'kunitJiesuan' and method 'onClick'");
    target.kunitJiesuan = Utils.castView(view, R.id.knit_jiesuan, "field 'kunitJiesuan'", TextView.class);
    kunitJiesuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.kunitHeji = Utils.findRequiredViewAsType(source, R.id.kunit_heji, "field 'kunitHeji'", TextView.class);
    target.knitRv = Utils.findRequiredViewAsType(source, R.id.knit_rv, "field 'knitRv'", RecyclerView.class);
    target.dibuLLl = Utils.findRequiredViewAsType(source, R.id.dibu_ll, "field 'dibuLLl'", LinearLayout.class);
    target.knitRl = Utils.findRequiredViewAsType(source, R.id.knit_rl, "field 'knitRl'", LinearLayout.class);
    target.scrollvew = Utils.findRequiredViewAsType(source, R.id.scrollvew, "field 'scrollvew'", NestedScrollView.class);
    // Back and share are bound only for their click method, and both call onToolBarClick.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onToolBarClick'");
    toolbarBackTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_share_txt, "method 'onToolBarClick'");
    toolbarShareTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    KnitActivity target = this.target;
    // A second call throws here. target is cleared before the fields, so the binding counts as
    // spent even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.kunitDanhao = null;
    target.kunitQiri = null;
    target.kunitDaikuan = null;
    target.kunitYouhui = null;
    target.kunitDaidian = null;
    target.kunitZhaiyao = null;
    target.kunitYingshou = null;
    target.kunitFangshi = null;
    target.kunitBenci = null;
    target.kunitShoukuan = null;
    target.kunitKaipiao = null;
    target.kunitChuku = null;
    target.kunitBaocun = null;
    target.kunitJiesuan = null;
    target.kunitHeji = null;
    target.knitRv = null;
    target.dibuLLl = null;
    target.knitRl = null;
    target.scrollvew = null;

    // Each anonymous listener captures target, so it must be removed or the views keep the
    // activity reachable.
    kunitFangshiClickView.setOnClickListener(null);
    kunitFangshiClickView = null;
    kunitShoukuanClickView.setOnClickListener(null);
    kunitShoukuanClickView = null;
    kunitBaocunClickView.setOnClickListener(null);
    kunitBaocunClickView = null;
    kunitJiesuanClickView.setOnClickListener(null);
    kunitJiesuanClickView = null;
    toolbarBackTxtClickView.setOnClickListener(null);
    toolbarBackTxtClickView = null;
    toolbarShareTxtClickView.setOnClickListener(null);
    toolbarShareTxtClickView = null;
  }
}
