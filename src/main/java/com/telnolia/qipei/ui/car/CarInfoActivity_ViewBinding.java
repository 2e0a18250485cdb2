/*
 * Binds CarInfoActivity's views by id and routes clicks on three toolbar views to onToolBarClick,
 * then undoes all of it in unbind. The constructor looks up each view from a root view and throws
 * if a required one is missing. unbind nulls the activity's view fields, removes the listeners and
 * may run only once.
 */
package com.telnolia.qipei.ui.car;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarInfoActivity_ViewBinding implements Unbinder {
  private CarInfoActivity target;

  private View tbarBackTxtView;

  private View tbarSuosouImgView;

  private View tbarTianjiaImgView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set,
   * or the required lookups fail.
   */
  public CarInfoActivity_ViewBinding(CarInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarInfoActivity_ViewBinding(final CarInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tbarSuosouEdt = Utils.findRequiredViewAsType(source, R.id.tbar_suosou_edt, "field 'tbarSuosouEdt'", ClearEditText.class);
    target.carInfoRv = Utils.findRequiredViewAsType(source, R.id.car_info_rv, "field 'carInfoRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Each clicked view is kept in a field so unbind can remove its listener later.
    // DebouncingOnClickListener ignores rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.tbar_back_txt, "method 'onToolBarClick'");
    tbarBackTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_suosou_img, "method 'onToolBarClick'");
    tbarSuosouImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_tianjia_img, "method 'onToolBarClick'");
    tbarTianjiaImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CarInfoActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbarSuosouEdt = null;
    target.carInfoRv = null;
    target.refreshLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    tbarBackTxtView.setOnClickListener(null);
    tbarBackTxtView = null;
    tbarSuosouImgView.setOnClickListener(null);
    tbarSuosouImgView = null;
    tbarTianjiaImgView.setOnClickListener(null);
    tbarTianjiaImgView = null;
  }
}
