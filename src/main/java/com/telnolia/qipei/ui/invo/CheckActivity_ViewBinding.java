/*
 * Wires a CheckActivity to its layout with ButterKnife. The constructor looks up thirteen views
 * and stores them in the activity's fields, then attaches debounced click listeners to three views
 * that forward to the activity's handlers. unbind reverses both steps by nulling the activity's
 * view fields and detaching the listeners, and it may run only once per binding.
 */
package com.telnolia.qipei.ui.invo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class CheckActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity. It is set to null on unbind, which is how a second
   * unbind call is detected.
   */
  private CheckActivity target;

  /**
   * The three click-source views are kept only so unbind can detach their listeners.
   */
  private View toolbarBackView;

  private View shangyeView;

  private View xiayeView;

  public CheckActivity_ViewBinding(CheckActivity target) {
    // With no explicit root, lookups search the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CheckActivity_ViewBinding(final CheckActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or its view is not of the given class.
    // The quoted string names the field in that error.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", RecyclerView.class);
    target.checkDanhao = Utils.findRequiredViewAsType(source, R.id.check_danhao, "field 'checkDanhao'", TextView.class);
    target.checkRiqi = Utils.findRequiredViewAsType(source, R.id.check_riqi, "field 'checkRiqi'", TextView.class);
    target.checkCangku = Utils.findRequiredViewAsType(source, R.id.check_cangku, "field 'checkCangku'", TextView.class);
    target.checkBeizhu = Utils.findRequiredViewAsType(source, R.id.check_beizhu, "field 'checkBeizhu'", TextView.class);
    target.checkBumen = Utils.findRequiredViewAsType(source, R.id.check_bumen, "field 'checkBumen'", TextView.class);
    target.checkJingbanren = Utils.findRequiredViewAsType(source, R.id.check_jingbanren, "field 'checkJingbanren'", TextView.class);
    target.shangyiye = Utils.findRequiredViewAsType(source, R.id.shangyiye, "field 'shangyiye'", ImageView.class);
    target.xiayiye = Utils.findRequiredViewAsType(source, R.id.xiayiye, "field 'xiayiye'", ImageView.class);
    target.shangTxt = Utils.findRequiredViewAsType(source, R.id.shang_txt, "field 'shangTxt'", TextView.class);
    target.yema = Utils.findRequiredViewAsType(source, R.id.yema, "field 'yema'", TextView.class);
    target.xiaTxt = Utils.findRequiredViewAsType(source, R.id.xia_txt, "field 'xiaTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onToolBarClick'");
    toolbarBackView = view;
    // DebouncingOnClickListener drops repeated taps that come in quick succession, so a double tap
    // does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolBarClick(clicked);
      }
    });
    // shangye_ll and xiaye_ll both route to onPeijianClick, so that handler has to tell them apart
    // by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.shangye_ll, "method 'onPeijianClick'");
    shangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPeijianClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaye_ll, "method 'onPeijianClick'");
    xiayeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPeijianClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CheckActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.detailsRv = null;
    target.checkDanhao = null;
    target.checkRiqi = null;
    target.checkCangku = null;
    target.checkBeizhu = null;
    target.checkBumen = null;
    target.checkJingbanren = null;
    target.shangyiye = null;
    target.xiayiye = null;
    target.shangTxt = null;
    target.yema = null;
    target.xiaTxt = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    shangyeView.setOnClickListener(null);
    shangyeView = null;
    xiayeView.setOnClickListener(null);
    xiayeView = null;
  }
}
