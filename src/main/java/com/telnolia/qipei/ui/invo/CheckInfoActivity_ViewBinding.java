/*
 * Binds CheckInfoActivity's search field, tab layout, list and refresh layout from its layout. It
 * routes clicks on the back, search and add views to onToolBarClick through debounced listeners.
 * unbind nulls those fields, detaches the listeners and throws if it is called twice.
 */
package com.telnolia.qipei.ui.invo;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheckInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here marks the binding as already released.
   */
  private CheckInfoActivity target;

  private View tbarBackView;

  private View tbarSuosouView;

  private View tbarTianjiaView;

  public CheckInfoActivity_ViewBinding(CheckInfoActivity target) {
    // Lookups search the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CheckInfoActivity_ViewBinding(final CheckInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tbarSuosouEdt = Utils.findRequiredViewAsType(source, R.id.tbar_suosou_edt, "field 'tbarSuosouEdt'", ClearEditText.class);
    target.checkInfoTab = Utils.findRequiredViewAsType(source, R.id.check_info_tab, "field 'checkInfoTab'", TabLayout.class);
    target.checkInfoRv = Utils.findRequiredViewAsType(source, R.id.check_info_rv, "field 'checkInfoRv'", RecyclerView.class);
    // findRequiredViewAsType throws if an id is missing or its view has another class. The quoted
    // name appears in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tbar_back_txt, "method 'onToolBarClick'");
    tbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolBarClick(clicked);
      }
    });
    // Back, search and add all share onToolBarClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tbar_suosou_img, "method 'onToolBarClick'");
    tbarSuosouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolBarClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_tianjia_img, "method 'onToolBarClick'");
    tbarTianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolBarClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CheckInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbarSuosouEdt = null;
    target.checkInfoTab = null;
    target.checkInfoRv = null;
    target.refreshLayout = null;

    // Listeners are detached before the view references are dropped, so these views no longer call
    // into the activity.
    tbarBackView.setOnClickListener(null);
    tbarBackView = null;
    tbarSuosouView.setOnClickListener(null);
    tbarSuosouView = null;
    tbarTianjiaView.setOnClickListener(null);
    tbarTianjiaView = null;
  }
}
