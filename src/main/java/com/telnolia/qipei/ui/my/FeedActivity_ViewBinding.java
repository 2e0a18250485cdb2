/*
 * ButterKnife binding for FeedActivity. The constructor looks up three fields and the back button
 * inside the source view and wires the back button to onToolBarClick. unbind clears all of them,
 * and a second unbind throws.
 */
package com.telnolia.qipei.ui.my;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class FeedActivity_ViewBinding implements Unbinder {
  private FeedActivity target;

  private View toolbarBackTxtView;

  /**
   * With no view given, searches the whole window through its decor view.
   */
  @UiThread
  public FeedActivity_ViewBinding(FeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedActivity_ViewBinding(final FeedActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    target.feedWenti = Utils.findRequiredViewAsType(source, R.id.feed_wenti, "field 'feedWenti'", EditText.class);
    target.picRv = Utils.findRequiredViewAsType(source, R.id.pic_rv, "field 'picRv'", RecyclerView.class);
    // findRequiredView throws if the layout lacks this id, so a layout without toolbar_back_txt
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onToolBarClick'");
    toolbarBackTxtView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
  }

  /**
   * target is nulled first, so any later call hits the "Bindings already cleared" check.
   */
  @Override
  public void unbind() {
    FeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.feedWenti = null;
    target.picRv = null;

    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
  }
}
