/*
 * Finds CustomerInfoActivity's search box, list and refresh layout by id and assigns them to its
 * fields. It also sends clicks on the back, search and add toolbar views to onToolBarClick. Those
 * three views are kept only for their listeners, and unbind clears the fields and detaches the
 * listeners. A second unbind throws.
 */
package com.telnolia.qipei.ui.customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerInfoActivity_ViewBinding implements Unbinder {
  private CustomerInfoActivity target;

  private View backTxtView;
  private View suosouImgView;
  private View tianjiaImgView;

  public CustomerInfoActivity_ViewBinding(CustomerInfoActivity target) {
    // Searches the whole window's decor view, so the ids may sit anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerInfoActivity_ViewBinding(final CustomerInfoActivity target, View source) {
    this.target = target;

    // Each required lookup fails when its id is missing or the view has another type, and the
    // quoted text names the field in the error.
    target.tbarSuosouEdt = Utils.findRequiredViewAsType(source, R.id.tbar_suosou_edt, "field 'tbarSuosouEdt'", ClearEditText.class);
    target.customInfoRv = Utils.findRequiredViewAsType(source, R.id.custom_info_rv, "field 'customInfoRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // The toolbar views are kept here so unbind can remove their listeners, since the activity
    // holds no field for them.
    view = Utils.findRequiredView(source, R.id.tbar_back_txt, "method 'onToolBarClick'");
    backTxtView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_suosou_img, "method 'onToolBarClick'");
    suosouImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_tianjia_img, "method 'onToolBarClick'");
    tianjiaImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerInfoActivity target = this.target;
    // target is nulled next, so calling unbind again reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbarSuosouEdt = null;
    target.customInfoRv = null;
    target.refreshLayout = null;

    // Listeners are detached before the references are dropped, so a late click can't reach a
    // destroyed activity.
    backTxtView.setOnClickListener(null);
    backTxtView = null;
    suosouImgView.setOnClickListener(null);
    suosouImgView = null;
    tianjiaImgView.setOnClickListener(null);
    tianjiaImgView = null;
  }
}
