/*
 * Wires ServiceFragment to its layout. The constructor looks up nine views by id, casts them and
 * stores them in the fragment's fields. It also attaches a click listener to each of three more
 * views, and each listener forwards to the fragment's onClick. Those three views are kept here so
 * unbind can detach their listeners. unbind may run only once, and it clears every field this
 * class set.
 */
package com.telnolia.qipei.ui.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected and rejected.
   */
  private ServiceFragment target;

  private View xseMoreView;
  private View weixiuLlView;
  private View xsMoreView;

  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view has another
    // type. The quoted name only labels that error.
    target.svGongnengRv = Utils.findRequiredViewAsType(source, R.id.sv_gongneng_rv, "field 'svGongnengRv'", RecyclerView.class);
    target.svXiaoshoueRv = Utils.findRequiredViewAsType(source, R.id.sv_xiaoshoue_rv, "field 'svXiaoshoueRv'", RecyclerView.class);
    target.svXiaoshouRv = Utils.findRequiredViewAsType(source, R.id.sv_xiaoshou_rv, "field 'svXiaoshouRv'", RecyclerView.class);
    target.weixiuYuan = Utils.findRequiredViewAsType(source, R.id.weixiu_yuan, "field 'weixiuYuan'", TextView.class);
    target.weixiuBi = Utils.findRequiredViewAsType(source, R.id.weixiu_bi, "field 'weixiuBi'", TextView.class);
    target.kedanYuan = Utils.findRequiredViewAsType(source, R.id.kedan_yuan, "field 'kedanYuan'", TextView.class);
    target.peijianYuan = Utils.findRequiredViewAsType(source, R.id.peijian_yuan, "field 'peijianYuan'", TextView.class);
    target.fuwuYuan = Utils.findRequiredViewAsType(source, R.id.fuwu_yuan, "field 'fuwuYuan'", TextView.class);
    target.yingshouYuan = Utils.findRequiredViewAsType(source, R.id.yingshou_yuan, "field 'yingshouYuan'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.xse_more, "method 'onClick'");
    xseMoreView = view;
    // DebouncingOnClickListener drops clicks that come right after one it has just handled, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixiu_ll, "method 'onClick'");
    weixiuLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.xs_more, "method 'onClick'");
    xsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svGongnengRv = null;
    target.svXiaoshoueRv = null;
    target.svXiaoshouRv = null;
    target.weixiuYuan = null;
    target.weixiuBi = null;
    target.kedanYuan = null;
    target.peijianYuan = null;
    target.fuwuYuan = null;
    target.yingshouYuan = null;

    // Each listener holds target, so removing them stops the views from reaching a fragment whose
    // fields have been cleared.
    xseMoreView.setOnClickListener(null);
    xseMoreView = null;
    weixiuLlView.setOnClickListener(null);
    weixiuLlView = null;
    xsMoreView.setOnClickListener(null);
    xsMoreView = null;
  }
}
