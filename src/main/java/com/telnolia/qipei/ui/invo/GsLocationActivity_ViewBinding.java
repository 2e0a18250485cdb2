/*
 * Binds the views of GsLocationActivity's layout into the activity's fields and routes clicks on
 * the back view to the activity's onToolBarClick through a debouncing listener. The constructor
 * must run after the layout is inflated, because every lookup uses a required-view call that fails
 * when the id is absent. unbind reverses the work: it clears each field, detaches the click
 * listener and drops the target, so the instance can be unbound only once.
 */
package com.telnolia.qipei.ui.invo;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GsLocationActivity_ViewBinding implements Unbinder {
  private GsLocationActivity target;

  private View tbarBackTxtView;

  /**
   * Uses the window's decor view as the lookup root, so ids anywhere in the activity's content can
   * be found.
   */
  public GsLocationActivity_ViewBinding(GsLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GsLocationActivity_ViewBinding(final GsLocationActivity target, View source) {
    this.target = target;

    View view;
    target.stockRv = Utils.findRequiredViewAsType(source, R.id.stock_rv, "field 'stockRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This view needs both a field and a click handler, so the raw View is also kept in
    // tbarBackTxtView; unbind needs it to remove the listener after the activity field has been
    // cleared.
    view = Utils.findRequiredView(source, R.id.tbar_back_txt, "field 'tbarBackTxt' and method 'onToolBarClick'");
    target.tbarBackTxt = Utils.castView(view, R.id.tbar_back_txt, "field 'tbarBackTxt'", RelativeLayout.class);
    tbarBackTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    target.sousuoToolbar = Utils.findRequiredViewAsType(source, R.id.sousuo_toolbar, "field 'sousuoToolbar'", Toolbar.class);
    target.tvGsNo = Utils.findRequiredViewAsType(source, R.id.tv_gs_no, "field 'tvGsNo'", TextView.class);
    target.tvGsName = Utils.findRequiredViewAsType(source, R.id.tv_gs_name, "field 'tvGsName'", TextView.class);
    target.tvStNo = Utils.findRequiredViewAsType(source, R.id.tv_st_no, "field 'tvStNo'", TextView.class);
    target.tvStName = Utils.findRequiredViewAsType(source, R.id.tv_st_name, "field 'tvStName'", TextView.class);
    target.stockRl = Utils.findRequiredViewAsType(source, R.id.stock_rl, "field 'stockRl'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    GsLocationActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockRv = null;
    target.refreshLayout = null;
    target.tbarBackTxt = null;
    target.sousuoToolbar = null;
    target.tvGsNo = null;
    target.tvGsName = null;
    target.tvStNo = null;
    target.tvStName = null;
    target.stockRl = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the view no
    // longer keeps it reachable.
    tbarBackTxtView.setOnClickListener(null);
    tbarBackTxtView = null;
  }
}
