/*
 * Binds YearActivity's search field, list and refresh layout from a root view and attaches
 * debounced clicks on the back and search texts that call onToolBarClick. The one-argument
 * constructor uses the window's decor view, so the content layout must already be set. unbind
 * clears the fields and listeners and throws if called a second time.
 */
package com.telnolia.qipei.ui.remind;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YearActivity_ViewBinding implements Unbinder {
  private YearActivity target;

  private View tbarBackTxtView;
  /**
   * Kept only so unbind can detach the listeners from these two views, which have no activity
   * field.
   */
  private View tbarSuosouTxtView;

  public YearActivity_ViewBinding(YearActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YearActivity_ViewBinding(final YearActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type.
    target.tbarSuosouEdt = Utils.findRequiredViewAsType(source, R.id.tbar_suosou_edt, "field 'tbarSuosouEdt'", ClearEditText.class);
    target.yearRv = Utils.findRequiredViewAsType(source, R.id.year_rv, "field 'yearRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tbar_back_txt, "method 'onToolBarClick'");
    tbarBackTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_suosou_txt, "method 'onToolBarClick'");
    tbarSuosouTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    YearActivity target = this.target;
    // The cleared target marks an earlier unbind, so a repeat call fails here before reaching the
    // already-nulled holders.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbarSuosouEdt = null;
    target.yearRv = null;
    target.refreshLayout = null;

    // Removing each listener drops its captured reference to the activity.
    tbarBackTxtView.setOnClickListener(null);
    tbarBackTxtView = null;
    tbarSuosouTxtView.setOnClickListener(null);
    tbarSuosouTxtView = null;
  }
}
