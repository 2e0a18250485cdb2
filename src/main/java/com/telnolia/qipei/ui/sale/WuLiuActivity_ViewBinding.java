/*
 * Connects WuLiuActivity's view fields to the views with matching ids under a root view and wires
 * the click handlers. The back view is routed to onToolBarClick, while newsale_wuliu, knit_baocun
 * and knit_jiesuan are routed to onClick. The four clickable views are also kept in this class so
 * unbind can detach their listeners after clearing the activity's fields. A binding can be unbound
 * only once.
 */
package com.telnolia.qipei.ui.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class WuLiuActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private WuLiuActivity target;

  /**
   * These four views are held only so unbind can remove the listeners they were given.
   */
  private View toolbarBackTxtView;
  private View newsaleWuliuView;
  private View knitBaocunView;
  private View knitJiesuanView;

  @UiThread
  public WuLiuActivity_ViewBinding(WuLiuActivity target) {
    // Uses the activity's decor view as the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WuLiuActivity_ViewBinding(final WuLiuActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found or the view is not a TextView; the quoted text names the field
    // in that error.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    // Found and cast in two steps because the same view is also stored and given a click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onToolBarClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    toolbarBackTxtView = view;
    // The debouncing listener ignores a click that arrives before the main thread has handled the
    // previous one, so a fast double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.kunitDanhao = Utils.findRequiredViewAsType(source, R.id.kunit_danhao, "field 'kunitDanhao'", TextView.class);
    target.kunitQiri = Utils.findRequiredViewAsType(source, R.id.kunit_qiri, "field 'kunitQiri'", TextView.class);
    target.knitRl = Utils.findRequiredViewAsType(source, R.id.knit_rl, "field 'knitRl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.newsale_wuliu, "field 'newsaleWuliu' and method 'onClick'");
    target.newsaleWuliu = Utils.castView(view, R.id.newsale_wuliu, "field 'newsaleWuliu'", TextView.class);
    newsaleWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loPhone = Utils.findRequiredViewAsType(source, R.id.lo_phone, "field 'loPhone'", EditText.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", EditText.class);
    target.scrollvew = Utils.findRequiredViewAsType(source, R.id.scrollvew, "field 'scrollvew'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.knit_baocun, "field 'knitBaocun' and method 'onClick'");
    target.knitBaocun = Utils.castView(view, R.id.knit_baocun, "field 'knitBaocun'", TextView.class);
    knitBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks here reach the activity's save path, so debouncing keeps a double tap from sending
    // saveSaleMain twice.
    view = Utils.findRequiredView(source, R.id.knit_jiesuan, "field 'knitJiesuan' and method 'onClick'");
    target.knitJiesuan = Utils.castView(view, R.id.knit_jiesuan, "field 'knitJiesuan'", TextView.class);
    knitJiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dibuLl = Utils.findRequiredViewAsType(source, R.id.dibu_ll, "field 'dibuLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuLiuActivity target = this.target;
    // Calling unbind a second time fails here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that touches a view field throws a
    // NullPointerException.
    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.toolbar = null;
    target.kunitDanhao = null;
    target.kunitQiri = null;
    target.knitRl = null;
    target.newsaleWuliu = null;
    target.loPhone = null;
    target.beizhu = null;
    target.scrollvew = null;
    target.knitBaocun = null;
    target.knitJiesuan = null;
    target.dibuLl = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
    newsaleWuliuView.setOnClickListener(null);
    newsaleWuliuView = null;
    knitBaocunView.setOnClickListener(null);
    knitBaocunView = null;
    knitJiesuanView.setOnClickListener(null);
    knitJiesuanView = null;
  }
}
