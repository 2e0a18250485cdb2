/*
 * Connects a SheetActivity to its layout by storing the title and grid views in the activity's
 * fields and sending back-view clicks to onToolBarClick. unbind clears both fields and the
 * listener, and throws if it is called twice.
 */
package com.telnolia.qipei.ui.query;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class SheetActivity_ViewBinding implements Unbinder {
  private SheetActivity target;

  private View toolbarBackTxtViewRef;

  /**
   * Searches the decor view, so the content view must be set first.
   */
  public SheetActivity_ViewBinding(SheetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SheetActivity_ViewBinding(final SheetActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    target.gongnengRv = Utils.findRequiredViewAsType(source, R.id.gongneng_rv, "field 'gongnengRv'", RecyclerView.class);
    // Only the handler is bound, so toolbarBackTxtViewRef is the sole reference unbind can use.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onToolBarClick'");
    toolbarBackTxtViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran; nulling it first makes a second call throw.
    SheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.gongnengRv = null;

    // Removing the listener drops the listener object that holds the activity.
    toolbarBackTxtViewRef.setOnClickListener(null);
    toolbarBackTxtViewRef = null;
  }
}
