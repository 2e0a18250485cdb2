/*
 * Binds NoticeInfoActivity's toolbar title, back item and notice list from its window, and
 * forwards back-item clicks to onClick through a debouncing listener. unbind clears all three
 * fields and the listener, and may run only once.
 */
package com.telnolia.qipei.ui.invo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class NoticeInfoActivity_ViewBinding implements Unbinder {
  private NoticeInfoActivity target;

  private View viewToolbarBackTxt;

  public NoticeInfoActivity_ViewBinding(NoticeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeInfoActivity_ViewBinding(final NoticeInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    // The back item is both a field and a click target, so it is looked up once and cast to
    // RelativeLayout for the field, and the same view then gets the listener. A view of a
    // different class under this id throws at the cast.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    viewToolbarBackTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noticeInfoRv = Utils.findRequiredViewAsType(source, R.id.notice_info_rv, "field 'noticeInfoRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoticeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.noticeInfoRv = null;

    // Detaching the listener drops the anonymous listener's captured reference to the activity.
    viewToolbarBackTxt.setOnClickListener(null);
    viewToolbarBackTxt = null;
  }
}
