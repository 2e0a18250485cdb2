/*
 * Generated ButterKnife binder for ChaixieXianActivity. The constructor looks up each required
 * view by id, casts it and assigns it to the activity's package-private fields. It also attaches a
 * debounced click listener that sends back-view clicks to onToolBarClick. unbind clears every
 * field and detaches that listener, and it may be called only once.
 */
package com.telnolia.qipei.ui.caitui;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class ChaixieXianActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to detect a second call.
   */
  private ChaixieXianActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View toolbarBackTxtView;

  public ChaixieXianActivity_ViewBinding(ChaixieXianActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChaixieXianActivity_ViewBinding(final ChaixieXianActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    // findRequiredView throws IllegalStateException naming the field and method in this
    // description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onToolBarClick'");
    // The view is cast separately here because it was fetched untyped above, so it could also be
    // kept for the listener.
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    toolbarBackTxtView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onToolBarClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolBarClick(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.chaixieDanhao = Utils.findRequiredViewAsType(source, R.id.chaixie_danhao, "field 'chaixieDanhao'", TextView.class);
    target.chaixieRiqi = Utils.findRequiredViewAsType(source, R.id.chaixie_riqi, "field 'chaixieRiqi'", TextView.class);
    target.chaixieBianma = Utils.findRequiredViewAsType(source, R.id.chaixie_bianma, "field 'chaixieBianma'", TextView.class);
    target.chaixieMingcheng = Utils.findRequiredViewAsType(source, R.id.chaixie_mingcheng, "field 'chaixieMingcheng'", TextView.class);
    target.chaixieShuliang = Utils.findRequiredViewAsType(source, R.id.chaixie_shuliang, "field 'chaixieShuliang'", TextView.class);
    target.chaixieCangku = Utils.findRequiredViewAsType(source, R.id.chaixie_cangku, "field 'chaixieCangku'", TextView.class);
    // The activity's initRecyclerView uses this field, so the binding must have run before it.
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", RecyclerView.class);
    target.chaixieJine = Utils.findRequiredViewAsType(source, R.id.chaixie_jine, "field 'chaixieJine'", TextView.class);
    target.chaixieCaozuo = Utils.findRequiredViewAsType(source, R.id.chaixie_caozuo, "field 'chaixieCaozuo'", TextView.class);
    target.chaixieJingban = Utils.findRequiredViewAsType(source, R.id.chaixie_jingban, "field 'chaixieJingban'", TextView.class);
    target.scrollvew = Utils.findRequiredViewAsType(source, R.id.scrollvew, "field 'scrollvew'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ChaixieXianActivity target = this.target;
    // A second unbind finds target null and throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.toolbar = null;
    target.chaixieDanhao = null;
    target.chaixieRiqi = null;
    target.chaixieBianma = null;
    target.chaixieMingcheng = null;
    target.chaixieShuliang = null;
    target.chaixieCangku = null;
    target.detailsRv = null;
    target.chaixieJine = null;
    target.chaixieCaozuo = null;
    target.chaixieJingban = null;
    target.scrollvew = null;

    // Removing the listener drops the reference from the view back to the activity through the
    // anonymous class.
    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
  }
}
