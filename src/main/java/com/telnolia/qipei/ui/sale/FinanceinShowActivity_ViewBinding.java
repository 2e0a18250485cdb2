/*
 * Connects a FinanceinShowActivity to its layout. The constructors look up each required view by
 * id and store it in the activity's matching field, and they route clicks on the back control to
 * onToolBarClick. unbind reverses this by clearing the fields and detaching the listener. The
 * binding keeps its own references to the target and to the back view, and unbind may run only
 * once.
 */
package com.telnolia.qipei.ui.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class FinanceinShowActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private FinanceinShowActivity target;

  /**
   * Held separately because unbind still needs this view to remove its click listener after the
   * activity's field has been cleared.
   */
  private View toolbarBackTxtView;

  @UiThread
  public FinanceinShowActivity_ViewBinding(FinanceinShowActivity target) {
    // Uses the window's decor view as the search root, so every id below only needs to exist
    // somewhere in the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceinShowActivity_ViewBinding(final FinanceinShowActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    // Looked up as a plain View first because the same view serves as both a field and a click
    // source. A missing id throws at bind time, and this description goes into the message.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onToolBarClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    toolbarBackTxtView = view;
    // DebouncingOnClickListener ignores further clicks until the pending one has been handled, so
    // a fast double tap on back reaches onToolBarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listNo = Utils.findRequiredViewAsType(source, R.id.list_no, "field 'listNo'", TextView.class);
    target.listDate = Utils.findRequiredViewAsType(source, R.id.list_date, "field 'listDate'", TextView.class);
    target.clName = Utils.findRequiredViewAsType(source, R.id.cl_name, "field 'clName'", TextView.class);
    target.listIntroduce = Utils.findRequiredViewAsType(source, R.id.list_introduce, "field 'listIntroduce'", TextView.class);
    target.bujuLl = Utils.findRequiredViewAsType(source, R.id.buju_ll, "field 'bujuLl'", LinearLayout.class);
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", RecyclerView.class);
    target.debit = Utils.findRequiredViewAsType(source, R.id.debit, "field 'debit'", TextView.class);
    target.wkName = Utils.findRequiredViewAsType(source, R.id.wk_name, "field 'wkName'", TextView.class);
    target.acName = Utils.findRequiredViewAsType(source, R.id.ac_name, "field 'acName'", TextView.class);
    target.scrollvew = Utils.findRequiredViewAsType(source, R.id.scrollvew, "field 'scrollvew'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceinShowActivity target = this.target;
    // A second unbind reaches this point with a null target and fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.toolbar = null;
    target.listNo = null;
    target.listDate = null;
    target.clName = null;
    target.listIntroduce = null;
    target.bujuLl = null;
    target.detailsRv = null;
    target.debit = null;
    target.wkName = null;
    target.acName = null;
    target.scrollvew = null;

    // Detaching the listener drops the anonymous handler, which captures the activity.
    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
  }
}
