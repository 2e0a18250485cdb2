/*
 * Binds LocationSearchActivity's list, refresh layout and search box, and routes the back button
 * to onToolBarClick through a debounced listener. unbind nulls those fields and removes the
 * listener, and a second call throws.
 */
package com.telnolia.qipei.ui.invo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LocationSearchActivity_ViewBinding implements Unbinder {
  private LocationSearchActivity target;

  private View viewTbarBack;

  public LocationSearchActivity_ViewBinding(LocationSearchActivity target) {
    // Looks up views across the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LocationSearchActivity_ViewBinding(final LocationSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.stockRv = Utils.findRequiredViewAsType(source, R.id.stock_rv, "field 'stockRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etHuowei = Utils.findRequiredViewAsType(source, R.id.et_huowei, "field 'etHuowei'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tbar_back_txt, "method 'onToolBarClick'");
    // Only the back view is kept, because its listener must be removed later and the activity has
    // no field for it.
    viewTbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LocationSearchActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockRv = null;
    target.refreshLayout = null;
    target.etHuowei = null;

    viewTbarBack.setOnClickListener(null);
    viewTbarBack = null;
  }
}
