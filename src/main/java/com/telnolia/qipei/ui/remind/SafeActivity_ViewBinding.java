/*
 * Finds SafeActivity's bound views under a root view and stores them in its fields. It also
 * forwards clicks on the back and search views to onToolBarClick through debouncing listeners, and
 * unbind releases everything again. The one-argument constructor uses the window's decor view, so
 * it needs the content layout to be set first. A missing id or a view of the wrong class makes the
 * lookup throw.
 */
package com.telnolia.qipei.ui.remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SafeActivity_ViewBinding implements Unbinder {
  private SafeActivity target;

  private View tbarBackTxtView;
  private View tbarSuosouTxtView;

  @UiThread
  public SafeActivity_ViewBinding(SafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeActivity_ViewBinding(final SafeActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and then used twice: it is cast into the tbarBackTxt field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.tbar_back_txt, "field 'tbarBackTxt' and method 'onToolBarClick'");
    target.tbarBackTxt = Utils.castView(view, R.id.tbar_back_txt, "field 'tbarBackTxt'", RelativeLayout.class);
    tbarBackTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarClick(p0);
      }
    });
    // The edit field and the list views are bound by type only; no listener is attached to them
    // here.
    target.tbarSuosouEdt = Utils.findRequiredViewAsType(source, R.id.tbar_suosou_edt, "field 'tbarSuosouEdt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tbar_suosou_txt, "field 'tbarSuosouTxt' and method 'onToolBarClick'");
    target.tbarSuosouTxt = Utils.castView(view, R.id.tbar_suosou_txt, "field 'tbarSuosouTxt'", TextView.class);
    tbarSuosouTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarClick(p0);
      }
    });
    target.safeRv = Utils.findRequiredViewAsType(source, R.id.safe_rv, "field 'safeRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity, so it no longer holds views after unbind.
    target.tbarBackTxt = null;
    target.tbarSuosouEdt = null;
    target.tbarSuosouTxt = null;
    target.safeRv = null;
    target.refreshLayout = null;

    // Removing the listeners drops their reference to the activity before the stored views are
    // cleared.
    tbarBackTxtView.setOnClickListener(null);
    tbarBackTxtView = null;
    tbarSuosouTxtView.setOnClickListener(null);
    tbarSuosouTxtView = null;
  }
}
