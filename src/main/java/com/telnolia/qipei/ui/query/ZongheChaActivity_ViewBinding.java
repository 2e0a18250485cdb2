/*
 * Connects ZongheChaActivity to its layout. It looks up each required view by id, casts it to the
 * field's type and stores it in the activity. It also wires click listeners for the back button,
 * the search icon and the three section headers: toolbar clicks go to OnClick and header clicks go
 * to OnTiaoClick. unbind reverses all of it and may run only once, after which the activity's view
 * fields are null.
 */
package com.telnolia.qipei.ui.query;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.ClearEditText;

public class ZongheChaActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a second unbind call is detected.
   */
  private ZongheChaActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners. The activity's view
   * fields cannot serve for that, because unbind nulls them before the listeners are cleared.
   */
  private View backTxtView;
  private View suosouImgView;
  private View shangpinRlView;
  private View kehuRlView;
  private View xiaoshouRlView;

  public ZongheChaActivity_ViewBinding(ZongheChaActivity target) {
    // Binds against the window's decor view, so the content view must already be set or the
    // required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  public ZongheChaActivity_ViewBinding(final ZongheChaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tbar_back_txt, "field 'tbarBackTxt' and method 'OnClick'");
    target.tbarBackTxt = Utils.castView(view, R.id.tbar_back_txt, "field 'tbarBackTxt'", RelativeLayout.class);
    backTxtView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has moved past the
    // first one, so a fast double tap runs OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Views with no click method are found and cast in a single call.
    target.tbarSuosouEdt = Utils.findRequiredViewAsType(source, R.id.tbar_suosou_edt, "field 'tbarSuosouEdt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tbar_suosou_img, "field 'tbarSuosouImg' and method 'OnClick'");
    target.tbarSuosouImg = Utils.castView(view, R.id.tbar_suosou_img, "field 'tbarSuosouImg'", ImageView.class);
    suosouImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.sousuoToolbar = Utils.findRequiredViewAsType(source, R.id.sousuo_toolbar, "field 'sousuoToolbar'", Toolbar.class);
    // Header rows route to OnTiaoClick, which switches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.shangpin_rl, "field 'shangpinRl' and method 'OnTiaoClick'");
    target.shangpinRl = Utils.castView(view, R.id.shangpin_rl, "field 'shangpinRl'", RelativeLayout.class);
    shangpinRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnTiaoClick(clicked);
      }
    });
    target.shangpinRv = Utils.findRequiredViewAsType(source, R.id.shangpin_rv, "field 'shangpinRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.kehu_rl, "field 'kehuRl' and method 'OnTiaoClick'");
    target.kehuRl = Utils.castView(view, R.id.kehu_rl, "field 'kehuRl'", RelativeLayout.class);
    kehuRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnTiaoClick(clicked);
      }
    });
    target.kehuRv = Utils.findRequiredViewAsType(source, R.id.kehu_rv, "field 'kehuRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.xiaoshou_rl, "field 'xiaoshouRl' and method 'OnTiaoClick'");
    target.xiaoshouRl = Utils.castView(view, R.id.xiaoshou_rl, "field 'xiaoshouRl'", RelativeLayout.class);
    xiaoshouRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnTiaoClick(clicked);
      }
    });
    target.xiaoshouRv = Utils.findRequiredViewAsType(source, R.id.xiaoshou_rv, "field 'xiaoshouRv'", RecyclerView.class);
    target.scrollvew = Utils.findRequiredViewAsType(source, R.id.scrollvew, "field 'scrollvew'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ZongheChaActivity target = this.target;
    // A second unbind throws here instead of working on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that are being torn down.
    target.tbarBackTxt = null;
    target.tbarSuosouEdt = null;
    target.tbarSuosouImg = null;
    target.sousuoToolbar = null;
    target.shangpinRl = null;
    target.shangpinRv = null;
    target.kehuRl = null;
    target.kehuRv = null;
    target.xiaoshouRl = null;
    target.xiaoshouRv = null;
    target.scrollvew = null;

    // Each listener holds the target activity, so removing it breaks that reference from the
    // views.
    backTxtView.setOnClickListener(null);
    backTxtView = null;
    suosouImgView.setOnClickListener(null);
    suosouImgView = null;
    shangpinRlView.setOnClickListener(null);
    shangpinRlView = null;
    kehuRlView.setOnClickListener(null);
    kehuRlView = null;
    xiaoshouRlView.setOnClickListener(null);
    xiaoshouRlView = null;
  }
}
