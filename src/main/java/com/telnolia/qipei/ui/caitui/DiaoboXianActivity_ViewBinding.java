/*
 * Generated ButterKnife binder for DiaoboXianActivity. It resolves each required view id under a
 * root view, assigns the typed view to the matching activity field and routes back-view clicks to
 * onToolBarClick through a debounced listener. unbind reverses this by nulling every field and
 * removing the listener. A second unbind is rejected with an exception.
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

public class DiaoboXianActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private DiaoboXianActivity target;

  /**
   * Holds the back view so unbind can clear its click listener after the activity fields are
   * nulled.
   */
  private View toolbarBackTxtView;

  public DiaoboXianActivity_ViewBinding(DiaoboXianActivity target) {
    // ButterKnife.bind(activity) reaches this constructor; the decor view root means the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DiaoboXianActivity_ViewBinding(final DiaoboXianActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    // If the view is missing, Utils throws IllegalStateException with this description, which
    // names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onToolBarClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    toolbarBackTxtView = view;
    // The debouncing base class ignores a repeat click that comes before its reset, so finish is
    // not triggered twice by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolBarClick(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.diaoboDanhao = Utils.findRequiredViewAsType(source, R.id.diaobo_danhao, "field 'diaoboDanhao'", TextView.class);
    target.diaoboRiqi = Utils.findRequiredViewAsType(source, R.id.diaobo_riqi, "field 'diaoboRiqi'", TextView.class);
    target.diaoboDiaochu = Utils.findRequiredViewAsType(source, R.id.diaobo_diaochu, "field 'diaoboDiaochu'", TextView.class);
    target.diaoboDiaochuriqi = Utils.findRequiredViewAsType(source, R.id.diaobo_diaochuriqi, "field 'diaoboDiaochuriqi'", TextView.class);
    target.diaoboDiaoru = Utils.findRequiredViewAsType(source, R.id.diaobo_diaoru, "field 'diaoboDiaoru'", TextView.class);
    target.diaoboDiaoruriqi = Utils.findRequiredViewAsType(source, R.id.diaobo_diaoruriqi, "field 'diaoboDiaoruriqi'", TextView.class);
    // Required by the activity's initRecyclerView, which sets the adapter and layout manager on
    // this view.
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", RecyclerView.class);
    target.diaoboJine = Utils.findRequiredViewAsType(source, R.id.diaobo_jine, "field 'diaoboJine'", TextView.class);
    target.scrollvew = Utils.findRequiredViewAsType(source, R.id.scrollvew, "field 'scrollvew'", NestedScrollView.class);
    target.diaoboCaozuo = Utils.findRequiredViewAsType(source, R.id.diaobo_caozuo, "field 'diaoboCaozuo'", TextView.class);
    target.diaoboJingban = Utils.findRequiredViewAsType(source, R.id.diaobo_jingban, "field 'diaoboJingban'", TextView.class);
  }

  @Override
  public void unbind() {
    DiaoboXianActivity target = this.target;
    // Guards against unbinding twice; the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.toolbar = null;
    target.diaoboDanhao = null;
    target.diaoboRiqi = null;
    target.diaoboDiaochu = null;
    target.diaoboDiaochuriqi = null;
    target.diaoboDiaoru = null;
    target.diaoboDiaoruriqi = null;
    target.detailsRv = null;
    target.diaoboJine = null;
    target.scrollvew = null;
    target.diaoboCaozuo = null;
    target.diaoboJingban = null;

    // Clearing the listener breaks the link from the back view to the activity that the anonymous
    // listener holds.
    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
  }
}
