/*
 * Connects SaleShareSetActivity to its layout. It fills four fields from required lookups and
 * sends clicks on newssale_baocun to onCommitClick and on toolbar_back_txt to onToolBarClick, both
 * through debouncing listeners. unbind may be called only once; it clears the fields and detaches
 * both listeners.
 */
package com.telnolia.qipei.ui.chase;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SaleShareSetActivity_ViewBinding implements Unbinder {
  private SaleShareSetActivity target;

  private View baocunView;
  private View toolbarBackView;

  public SaleShareSetActivity_ViewBinding(SaleShareSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class throws IllegalStateException here, so the layout
   * must contain all five ids with the declared types.
   */
  public SaleShareSetActivity_ViewBinding(final SaleShareSetActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.newssale_baocun, "field 'baocun' and method 'onCommitClick'");
    target.baocun = Utils.castView(view, R.id.newssale_baocun, "field 'baocun'", TextView.class);
    baocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick(v);
      }
    });
    target.saleShareTitle = Utils.findRequiredViewAsType(source, R.id.sale_share_title, "field 'saleShareTitle'", EditText.class);
    // The back view is kept only in toolbarBackView, not on the activity, so this field is what
    // unbind uses to detach its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onToolBarClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SaleShareSetActivity target = this.target;
    // A null target means unbind already ran; target is cleared before the fields so that a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.detailsRv = null;
    target.baocun = null;
    target.saleShareTitle = null;

    baocunView.setOnClickListener(null);
    baocunView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
