/*
 * ButterKnife binding for ModifyActivity. It fills five view fields from the source view and wires
 * the back button to onToolBarClick. unbind nulls those fields and detaches the listener, and can
 * run only once.
 */
package com.telnolia.qipei.ui.my;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class ModifyActivity_ViewBinding implements Unbinder {
  private ModifyActivity target;

  private View toolbarBackTxtView;

  /**
   * Uses the window's decor view as the search root.
   */
  @UiThread
  public ModifyActivity_ViewBinding(ModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyActivity_ViewBinding(final ModifyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or its view has the wrong type, so all five
    // views must exist in act_modify.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    target.jiumima = Utils.findRequiredViewAsType(source, R.id.jiumima, "field 'jiumima'", EditText.class);
    target.xinmima = Utils.findRequiredViewAsType(source, R.id.xinmima, "field 'xinmima'", EditText.class);
    target.quemima = Utils.findRequiredViewAsType(source, R.id.quemima, "field 'quemima'", EditText.class);
    target.xiugai = Utils.findRequiredViewAsType(source, R.id.xiugai, "field 'xiugai'", TextView.class);
    // Only the back button gets a listener; xiugai is bound as a field alone.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onToolBarClick'");
    toolbarBackTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
  }

  /**
   * Throws IllegalStateException if already unbound, since target is nulled on the first call.
   */
  @Override
  public void unbind() {
    ModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.jiumima = null;
    target.xinmima = null;
    target.quemima = null;
    target.xiugai = null;

    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
  }
}
