/*
 * Connects ZuzhuangXianActivity's view fields to the views in its layout. The constructors look up
 * each required view by id, cast it to the field's type and store it on the target, then attach a
 * debounced click listener on the back control that forwards to onToolBarClick. unbind reverses
 * this once: it clears every field and detaches that listener, and a second call throws.
 */
package com.telnolia.qipei.ui.caitui;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class ZuzhuangXianActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ZuzhuangXianActivity target;

  /**
   * Back control kept here so unbind can still remove its click listener after the target's field
   * is cleared.
   */
  private View toolbarBackTxtView;

  public ZuzhuangXianActivity_ViewBinding(ZuzhuangXianActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ZuzhuangXianActivity_ViewBinding(final ZuzhuangXianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    // Found as a plain View first so the same instance can be cast into the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onToolBarClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    toolbarBackTxtView = view;
    // Debouncing drops rapid repeat clicks, so a double tap doesn't deliver onToolBarClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.zuzhuangDanhao = Utils.findRequiredViewAsType(source, R.id.zuzhuang_danhao, "field 'zuzhuangDanhao'", TextView.class);
    target.zuzhuangRiqi = Utils.findRequiredViewAsType(source, R.id.zuzhuang_riqi, "field 'zuzhuangRiqi'", TextView.class);
    target.zuzhuangBianma = Utils.findRequiredViewAsType(source, R.id.zuzhuang_bianma, "field 'zuzhuangBianma'", TextView.class);
    target.zuzhuangMingcheng = Utils.findRequiredViewAsType(source, R.id.zuzhuang_mingcheng, "field 'zuzhuangMingcheng'", TextView.class);
    target.zuzhuangShuliang = Utils.findRequiredViewAsType(source, R.id.zuzhuang_shuliang, "field 'zuzhuangShuliang'", TextView.class);
    target.zuzhuangCangku = Utils.findRequiredViewAsType(source, R.id.zuzhuang_cangku, "field 'zuzhuangCangku'", TextView.class);
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", RecyclerView.class);
    target.zuzhuangJine = Utils.findRequiredViewAsType(source, R.id.zuzhuang_jine, "field 'zuzhuangJine'", TextView.class);
    target.zuzhuangCaozuo = Utils.findRequiredViewAsType(source, R.id.zuzhuang_caozuo, "field 'zuzhuangCaozuo'", TextView.class);
    target.zuzhuangJingban = Utils.findRequiredViewAsType(source, R.id.zuzhuang_jingban, "field 'zuzhuangJingban'", TextView.class);
    target.scrollvew = Utils.findRequiredViewAsType(source, R.id.scrollvew, "field 'scrollvew'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ZuzhuangXianActivity target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views.
    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.toolbar = null;
    target.zuzhuangDanhao = null;
    target.zuzhuangRiqi = null;
    target.zuzhuangBianma = null;
    target.zuzhuangMingcheng = null;
    target.zuzhuangShuliang = null;
    target.zuzhuangCangku = null;
    target.detailsRv = null;
    target.zuzhuangJine = null;
    target.zuzhuangCaozuo = null;
    target.zuzhuangJingban = null;
    target.scrollvew = null;

    // Detaches the listener so the back view no longer refers to the target.
    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
  }
}
