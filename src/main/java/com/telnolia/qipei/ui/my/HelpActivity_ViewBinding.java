/*
 * ButterKnife binding for HelpActivity: two fields, plus click listeners on three views. The back
 * button goes to onToolBarClick, and both help buttons share onClick. Every wired view is kept in
 * a field so unbind can detach its listener and drop the reference.
 */
package com.telnolia.qipei.ui.my;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View toolbarBackTxtView;

  /**
   * Held only so unbind can remove its listener.
   */
  private View helpWentiView;

  private View helpYijianView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    // view is reused for each lookup in turn; each value is copied to its own field before the
    // next lookup.
    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    target.helpRv = Utils.findRequiredViewAsType(source, R.id.help_rv, "field 'helpRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onToolBarClick'");
    toolbarBackTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    // help_wenti and help_yijian both call onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.help_wenti, "method 'onClick'");
    helpWentiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_yijian, "method 'onClick'");
    helpYijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Listeners are removed before their references are nulled, so the views no longer call back
   * into the released activity. A second call throws.
   */
  @Override
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.helpRv = null;

    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
    helpWentiView.setOnClickListener(null);
    helpWentiView = null;
    helpYijianView.setOnClickListener(null);
    helpYijianView = null;
  }
}
