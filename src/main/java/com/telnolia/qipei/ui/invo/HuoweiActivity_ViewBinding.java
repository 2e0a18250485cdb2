/*
 * Binds HuoweiActivity's toolbar, list, buttons and bottom bar into its fields and wires three
 * clickable views to the activity's single onClick through debouncing listeners. The activity
 * tells them apart by view id. Binding has to happen after the layout is set, since each lookup is
 * a required-view call. unbind clears the fields and listeners and can run only once.
 */
package com.telnolia.qipei.ui.invo;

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

public class HuoweiActivity_ViewBinding implements Unbinder {
  private HuoweiActivity target;

  private View toolbarBackTxtView;

  private View baocunView;

  private View quxiaoView;

  /**
   * Uses the window's decor view as the lookup root, so the search covers the activity's whole
   * content.
   */
  public HuoweiActivity_ViewBinding(HuoweiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuoweiActivity_ViewBinding(final HuoweiActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    // The back view, baocun and quxiao all call the same onClick. Routing works only because that
    // method switches on R.id values that match these lookups.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    toolbarBackTxtView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // which limits double saves from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.huoweiRv = Utils.findRequiredViewAsType(source, R.id.huowei_rv, "field 'huoweiRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.baocun, "field 'baocun' and method 'onClick'");
    target.baocun = Utils.castView(view, R.id.baocun, "field 'baocun'", TextView.class);
    baocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quxiao, "field 'quxiao' and method 'onClick'");
    target.quxiao = Utils.castView(view, R.id.quxiao, "field 'quxiao'", TextView.class);
    quxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dibuLl = Utils.findRequiredViewAsType(source, R.id.dibu_ll, "field 'dibuLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HuoweiActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.toolbar = null;
    target.huoweiRv = null;
    target.baocun = null;
    target.quxiao = null;
    target.dibuLl = null;

    // Each stored view has its listener removed, so the anonymous listeners, which capture the
    // activity, no longer keep it reachable.
    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
    baocunView.setOnClickListener(null);
    baocunView = null;
    quxiaoView.setOnClickListener(null);
    quxiaoView = null;
  }
}
