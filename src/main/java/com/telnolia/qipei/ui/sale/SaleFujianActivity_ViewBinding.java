/*
 * Binds SaleFujianActivity's views from a layout root into its package-visible fields. Clicks on
 * the back and tianjia views are routed to onToolBarClick through debouncing listeners. Each
 * lookup is required and throws if the view is missing, so binding must happen after the layout is
 * set. unbind clears every bound field and both listeners, and throws if it is called a second
 * time.
 */
package com.telnolia.qipei.ui.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.youth.banner.Banner;

public class SaleFujianActivity_ViewBinding implements Unbinder {
  private SaleFujianActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View fujianBackClick;
  private View tianjiaClick;

  @UiThread
  public SaleFujianActivity_ViewBinding(SaleFujianActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleFujianActivity_ViewBinding(final SaleFujianActivity target, View source) {
    this.target = target;

    target.fujianBanner = Utils.findRequiredViewAsType(source, R.id.fujian_banner, "field 'fujianBanner'", Banner.class);
    View view = Utils.findRequiredView(source, R.id.fujian_back, "field 'fujianBack' and method 'onToolBarClick'");
    target.fujianBack = Utils.castView(view, R.id.fujian_back, "field 'fujianBack'", RelativeLayout.class);
    fujianBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolBarClick(clicked);
      }
    });
    target.picRv = Utils.findRequiredViewAsType(source, R.id.pic_rv, "field 'picRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tianjia, "field 'tianjia' and method 'onToolBarClick'");
    target.tianjia = Utils.castView(view, R.id.tianjia, "field 'tianjia'", TextView.class);
    tianjiaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolBarClick(clicked);
      }
    });
    target.scrollvew = Utils.findRequiredViewAsType(source, R.id.scrollvew, "field 'scrollvew'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleFujianActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fujianBanner = null;
    target.fujianBack = null;
    target.picRv = null;
    target.tianjia = null;
    target.scrollvew = null;

    // Removing the listeners drops their references to the activity.
    fujianBackClick.setOnClickListener(null);
    fujianBackClick = null;
    tianjiaClick.setOnClickListener(null);
    tianjiaClick = null;
  }
}
