/*
 * Binds the five text views of TimeDigActivity and routes their clicks to its onClick. For each
 * id, the constructor finds the view under the root, casts it into the matching activity field,
 * keeps the raw view in a field of its own and installs a DebouncingOnClickListener. unbind undoes
 * all of this: it clears the activity's fields, removes each listener and drops the kept views, so
 * no listener still points at the activity.
 */
package com.telnolia.qipei.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class TimeDigActivity_ViewBinding implements Unbinder {
  private TimeDigActivity target;

  /**
   * The raw views are kept so that unbind can still remove their listeners after the activity's
   * fields are cleared.
   */
  private View tongjiView;
  private View kaishiView;
  private View jieshuView;
  private View fanhuiView;
  private View quedingView;

  public TimeDigActivity_ViewBinding(TimeDigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it.
   */
  public TimeDigActivity_ViewBinding(final TimeDigActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onClick; it appears in the exception thrown when
    // the id is missing or castView finds another type.
    view = Utils.findRequiredView(source, R.id.tv_tongji, "field 'tvTongji' and method 'onClick'");
    target.tvTongji = Utils.castView(view, R.id.tv_tongji, "field 'tvTongji'", TextView.class);
    tongjiView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaishi, "field 'tvKaishi' and method 'onClick'");
    target.tvKaishi = Utils.castView(view, R.id.tv_kaishi, "field 'tvKaishi'", TextView.class);
    kaishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jieshu, "field 'tvJieshu' and method 'onClick'");
    target.tvJieshu = Utils.castView(view, R.id.tv_jieshu, "field 'tvJieshu'", TextView.class);
    jieshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fanhui, "field 'tvFanhui' and method 'onClick'");
    target.tvFanhui = Utils.castView(view, R.id.tv_fanhui, "field 'tvFanhui'", TextView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onClick'");
    target.tvQueding = Utils.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    quedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TimeDigActivity target = this.target;
    // target is cleared first, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTongji = null;
    target.tvKaishi = null;
    target.tvJieshu = null;
    target.tvFanhui = null;
    target.tvQueding = null;

    // Each listener is removed before its view is dropped, because the listener still holds the
    // activity.
    tongjiView.setOnClickListener(null);
    tongjiView = null;
    kaishiView.setOnClickListener(null);
    kaishiView = null;
    jieshuView.setOnClickListener(null);
    jieshuView = null;
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    quedingView.setOnClickListener(null);
    quedingView = null;
  }
}
