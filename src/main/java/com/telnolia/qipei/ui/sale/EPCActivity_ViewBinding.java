/*
 * Wires EPCActivity's @BindView fields and click handlers to views in its layout and undoes that
 * on unbind. The constructor finds each view by id and casts it to the field's type. The back,
 * chaxun and pinpai views also get debounced listeners that forward to EPCActivity.onClick. unbind
 * clears the same fields and listeners and marks the binding as spent.
 */
package com.telnolia.qipei.ui.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EPCActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private EPCActivity target;

  /**
   * The clickable views are kept apart from the target fields, so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View viewToolbarBackTxt;

  private View viewPinpai;

  private View viewChaxun;

  @UiThread
  public EPCActivity_ViewBinding(EPCActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCActivity_ViewBinding(final EPCActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error thrown when the id is missing or the view has the
    // wrong type.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    viewToolbarBackTxt = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap forwards a single
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dipanEdt = Utils.findRequiredViewAsType(source, R.id.dipan_edt, "field 'dipanEdt'", EditText.class);
    target.peijianEdt = Utils.findRequiredViewAsType(source, R.id.peijian_edt, "field 'peijianEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chaxun, "field 'chaxun' and method 'onClick'");
    target.chaxun = Utils.castView(view, R.id.chaxun, "field 'chaxun'", TextView.class);
    viewChaxun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.chexingTxt = Utils.findRequiredViewAsType(source, R.id.chexing_txt, "field 'chexingTxt'", TextView.class);
    target.changjiaTxt = Utils.findRequiredViewAsType(source, R.id.changjia_txt, "field 'changjiaTxt'", TextView.class);
    target.epcInfoRv = Utils.findRequiredViewAsType(source, R.id.epc_info_rv, "field 'epcInfoRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.pinpai, "field 'pinpai' and method 'onClick'");
    target.pinpai = Utils.castView(view, R.id.pinpai, "field 'pinpai'", TextView.class);
    viewPinpai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pinpaiCode = Utils.findRequiredViewAsType(source, R.id.pinpai_code, "field 'pinpaiCode'", TextView.class);
    target.peijianTuhao = Utils.findRequiredViewAsType(source, R.id.peijian_tuhao, "field 'peijianTuhao'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPCActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.toolbar = null;
    target.dipanEdt = null;
    target.peijianEdt = null;
    target.chaxun = null;
    target.chexingTxt = null;
    target.changjiaTxt = null;
    target.epcInfoRv = null;
    target.refreshLayout = null;
    target.pinpai = null;
    target.pinpaiCode = null;
    target.peijianTuhao = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous classes.
    viewToolbarBackTxt.setOnClickListener(null);
    viewToolbarBackTxt = null;
    viewChaxun.setOnClickListener(null);
    viewChaxun = null;
    viewPinpai.setOnClickListener(null);
    viewPinpai = null;
  }
}
