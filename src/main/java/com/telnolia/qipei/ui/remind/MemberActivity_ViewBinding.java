/*
 * Connects MemberActivity's annotated fields to views found under a root view. It also wires both
 * toolbar buttons to onToolBarClick through debouncing click listeners, and unbind undoes all of
 * this. The one-argument constructor uses the window's decor view as the root, so the content
 * layout must already be set when it runs. Each required lookup throws if its id is missing or the
 * view has the wrong type.
 */
package com.telnolia.qipei.ui.remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from these two views.
   */
  private View tbarBackTxtView;
  private View tbarSuosouTxtView;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    View view;
    target.tbarSuosouEdt = Utils.findRequiredViewAsType(source, R.id.tbar_suosou_edt, "field 'tbarSuosouEdt'", ClearEditText.class);
    target.memberRv = Utils.findRequiredViewAsType(source, R.id.member_rv, "field 'memberRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tbar_back_txt, "method 'onToolBarClick'");
    tbarBackTxtView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding a click to
    // onToolBarClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_suosou_txt, "method 'onToolBarClick'");
    tbarSuosouTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbarSuosouEdt = null;
    target.memberRv = null;
    target.refreshLayout = null;

    // Clearing the listeners removes the anonymous classes that still hold a reference to the
    // activity.
    tbarBackTxtView.setOnClickListener(null);
    tbarBackTxtView = null;
    tbarSuosouTxtView.setOnClickListener(null);
    tbarSuosouTxtView = null;
  }
}
