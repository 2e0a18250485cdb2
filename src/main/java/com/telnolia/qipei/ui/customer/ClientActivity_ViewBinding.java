/*
 * Finds ClientActivity's views by id, assigns five of them to its fields, and routes clicks on
 * three toolbar views to its onToolBarClick. The constructor must run before any of those fields
 * are read. unbind undoes both steps and may be called only once.
 */
package com.telnolia.qipei.ui.customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Keeps the three clicked views so unbind can detach their listeners after the activity's own
 * fields are cleared.
 */
public class ClientActivity_ViewBinding implements Unbinder {
  private ClientActivity target;

  private View tianjiaImgView;
  private View backTxtView;
  private View suosouImgView;

  public ClientActivity_ViewBinding(ClientActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ClientActivity_ViewBinding(final ClientActivity target, View source) {
    this.target = target;

    // A required lookup fails when the id is missing or has another type, and the quoted text
    // names the field in that error.
    target.tbarSuosouEdt = Utils.findRequiredViewAsType(source, R.id.tbar_suosou_edt, "field 'tbarSuosouEdt'", ClearEditText.class);
    target.mingcheng = Utils.findRequiredViewAsType(source, R.id.kehu_mingcheng, "field 'mingcheng'", TextView.class);
    target.clientRv = Utils.findRequiredViewAsType(source, R.id.client_rv, "field 'clientRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // The add icon is both a field and a click source, so it is found once and then cast, instead
    // of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tbar_tianjia_img, "field 'tbarTianjiaImg' and method 'onToolBarClick'");
    target.tbarTianjiaImg = Utils.castView(view, R.id.tbar_tianjia_img, "field 'tbarTianjiaImg'", ImageView.class);
    tianjiaImgView = view;
    // A debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so one tap can't start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_back_txt, "method 'onToolBarClick'");
    backTxtView = view;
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
  }

  @Override
  public void unbind() {
    ClientActivity target = this.target;
    // target is cleared just below, so a second unbind sees null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbarSuosouEdt = null;
    target.mingcheng = null;
    target.clientRv = null;
    target.refreshLayout = null;
    target.tbarTianjiaImg = null;

    // Listeners are removed before the views are dropped, so a late click can't call into a
    // finished activity.
    tianjiaImgView.setOnClickListener(null);
    tianjiaImgView = null;
    backTxtView.setOnClickListener(null);
    backTxtView = null;
    suosouImgView.setOnClickListener(null);
    suosouImgView = null;
  }
}
