/*
 * Binds NoticeActivity's toolbar title and WebView fields from its window and sends the toolbar
 * back item's clicks to onClick through a debouncing listener. unbind may run once; it nulls those
 * fields and removes the listener.
 */
package com.telnolia.qipei.ui.invo;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  /**
   * Kept only so unbind can detach the back item's listener, because the activity has no field for
   * that view.
   */
  private View viewToolbarBackTxt;

  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    target.noticeWeb = Utils.findRequiredViewAsType(source, R.id.notice_web, "field 'noticeWeb'", WebView.class);
    // Throws IllegalStateException if the back item's id is missing from the layout, even though
    // only its click is bound.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onClick'");
    viewToolbarBackTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.noticeWeb = null;

    viewToolbarBackTxt.setOnClickListener(null);
    viewToolbarBackTxt = null;
  }
}
