/*
 * Binds SearchActivity's five view fields by id and gives its two clickable views, tbar_search_rl
 * and tbar_search_txt, debounced listeners that both call onToolBarClick. unbind nulls the fields,
 * then removes both listeners, and can run only once per instance.
 */
package com.telnolia.qipei.ui.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.telnolia.qipei.R;
import com.telnolia.qipei.view.ClearEditText;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds null and throws.
   */
  private SearchActivity target;

  private View rlClickView;

  private View txtClickView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the decor view so the ids are looked up across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tbar_search_rl, "field 'tbarSearchRl' and method 'onToolBarClick'");
    target.tbarSearchRl = Utils.castView(view, R.id.tbar_search_rl, "field 'tbarSearchRl'", RelativeLayout.class);
    rlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolBarClick(clickedView);
      }
    });
    // The edit text, history label and flow layout are found by type with no listener. A missing
    // id or a wrong type throws at bind time.
    target.tbarSearchEdt = Utils.findRequiredViewAsType(source, R.id.tbar_search_edt, "field 'tbarSearchEdt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tbar_search_txt, "field 'tbarSearchTxt' and method 'onToolBarClick'");
    target.tbarSearchTxt = Utils.castView(view, R.id.tbar_search_txt, "field 'tbarSearchTxt'", TextView.class);
    txtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolBarClick(clickedView);
      }
    });
    target.searchLishiTxt = Utils.findRequiredViewAsType(source, R.id.search_lishi_txt, "field 'searchLishiTxt'", TextView.class);
    target.searchFlowsl = Utils.findRequiredViewAsType(source, R.id.search_flowsl, "field 'searchFlowsl'", FlowLayoutScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbarSearchRl = null;
    target.tbarSearchEdt = null;
    target.tbarSearchTxt = null;
    target.searchLishiTxt = null;
    target.searchFlowsl = null;

    // Removing the listeners drops the anonymous objects that hold the target, so the views stop
    // referencing the activity through them.
    rlClickView.setOnClickListener(null);
    rlClickView = null;
    txtClickView.setOnClickListener(null);
    txtClickView = null;
  }
}
