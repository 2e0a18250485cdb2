/*
 * Connects GoodsPicActivity's view fields to the views of its layout by id and wires the back
 * button to onToolBarClick. Each lookup uses ButterKnife's required-view helpers, which throw when
 * an id is missing or the view has the wrong type. unbind sets every field back to null and
 * removes the click listener.
 */
package com.telnolia.qipei.ui.query;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.youth.banner.Banner;

public class GoodsPicActivity_ViewBinding implements Unbinder {
  private GoodsPicActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View toolbarBackView;

  public GoodsPicActivity_ViewBinding(GoodsPicActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsPicActivity_ViewBinding(final GoodsPicActivity target, View source) {
    this.target = target;

    View view;
    target.stockBanner = Utils.findRequiredViewAsType(source, R.id.stock_banner, "field 'stockBanner'", Banner.class);
    target.stockBack = Utils.findRequiredViewAsType(source, R.id.stock_back, "field 'stockBack'", RelativeLayout.class);
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onToolBarClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    toolbarBackView = view;
    // The debouncing listener drops quick repeated clicks before calling onToolBarClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolBarClick(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stockRv = Utils.findRequiredViewAsType(source, R.id.stock_rv, "field 'stockRv'", RecyclerView.class);
    target.ceshiImg = Utils.findRequiredViewAsType(source, R.id.ceshi, "field 'ceshiImg'", ImageView.class);
    target.picRv = Utils.findRequiredViewAsType(source, R.id.pic_rv, "field 'picRv'", RecyclerView.class);
    target.tianjia = Utils.findRequiredViewAsType(source, R.id.tianjia, "field 'tianjia'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsPicActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockBanner = null;
    target.stockBack = null;
    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.toolbar = null;
    target.stockRv = null;
    target.ceshiImg = null;
    target.picRv = null;
    target.tianjia = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
