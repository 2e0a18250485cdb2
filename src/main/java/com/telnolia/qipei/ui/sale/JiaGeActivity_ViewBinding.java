/*
 * Connects a JiaGeActivity to its layout by finding the toolbar views and the price list by id and
 * storing them in the activity's fields. It also routes back-button clicks to onToolBarClick.
 * unbind, which may run only once, clears those fields and removes the listener.
 */
package com.telnolia.qipei.ui.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class JiaGeActivity_ViewBinding implements Unbinder {
  private JiaGeActivity target;

  private View toolbarBackTxtView;

  @UiThread
  public JiaGeActivity_ViewBinding(JiaGeActivity target) {
    // Searches from the decor view, so the ids only need to be present in the activity's inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiaGeActivity_ViewBinding(final JiaGeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    // A missing id or a view of the wrong type throws at bind time, with this field and method
    // description in the message.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onToolBarClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    // Kept so unbind can still reach the view after the activity's toolbarBackTxt has been nulled.
    toolbarBackTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.jiageRv = Utils.findRequiredViewAsType(source, R.id.jiage_rv, "field 'jiageRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiaGeActivity target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.toolbar = null;
    target.jiageRv = null;

    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
  }
}
