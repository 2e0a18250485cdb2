/*
 * Connects YingyeChaActivity's view fields to the views with matching ids under a root view and
 * wires their clicks. The back view and chaxun are sent to onClick, and the start_time and
 * end_time views are sent to onTimeClick. Those four clickable views are also kept here so unbind
 * can remove their listeners. unbind clears every bound field and may run only once.
 */
package com.telnolia.qipei.ui.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YingyeChaActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  private YingyeChaActivity target;

  /**
   * These four views are held only so unbind can remove the listeners set on them.
   */
  private View toolbarBackTxtView;
  private View startTimeView;
  private View endTimeView;
  private View chaxunView;

  @UiThread
  public YingyeChaActivity_ViewBinding(YingyeChaActivity target) {
    // Searches the whole window via the decor view, so the ids must exist in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YingyeChaActivity_ViewBinding(final YingyeChaActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a TextView; the quoted text names the field in that
    // error.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    // Found and cast in two steps because the view is also stored and given a click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    toolbarBackTxtView = view;
    // The debouncing listener ignores a second click that arrives before the main thread has
    // handled the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvKaishiText = Utils.findRequiredViewAsType(source, R.id.tv_kaishi_text, "field 'tvKaishiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onTimeClick'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    // The start and end date views share onTimeClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick(p0);
      }
    });
    target.llKaishi = Utils.findRequiredViewAsType(source, R.id.ll_kaishi, "field 'llKaishi'", LinearLayout.class);
    target.tvJieshuText = Utils.findRequiredViewAsType(source, R.id.tv_jieshu_text, "field 'tvJieshuText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onTimeClick'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick(p0);
      }
    });
    target.llJieshu = Utils.findRequiredViewAsType(source, R.id.ll_jieshu, "field 'llJieshu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chaxun, "field 'chaxun' and method 'onClick'");
    target.chaxun = Utils.castView(view, R.id.chaxun, "field 'chaxun'", TextView.class);
    chaxunView = view;
    // A debounced tap on chaxun starts a single auto refresh, even if it is tapped twice quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yingyeRv = Utils.findRequiredViewAsType(source, R.id.yingye_rv, "field 'yingyeRv'", RecyclerView.class);
    // refreshLayout is the activity's SmartRefreshLayout, which drives the refresh and load-more
    // requests.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YingyeChaActivity target = this.target;
    // A second unbind call fails here rather than dereferencing listener views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that reads a view field gets null.
    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.toolbar = null;
    target.tvKaishiText = null;
    target.startTime = null;
    target.llKaishi = null;
    target.tvJieshuText = null;
    target.endTime = null;
    target.llJieshu = null;
    target.chaxun = null;
    target.yingyeRv = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous classes that reference the activity.
    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    chaxunView.setOnClickListener(null);
    chaxunView = null;
  }
}
