/*
 * Attaches SaleBackDetailsActivity's view fields to the views found by id under a root view, and
 * wires two click handlers through ButterKnife's debouncing listener. The constructor fills each
 * field with Utils.findRequiredViewAsType, which fails at once if an id is absent or the view has
 * another type. The two clickable views are also kept in this object's own fields so unbind can
 * detach their listeners later. unbind clears the target's fields and listeners and is good for
 * one call only.
 */
package com.telnolia.qipei.ui.sale;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.RepairTextViews;

public class SaleBackDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null; null is how a repeated unbind is
   * detected.
   */
  private SaleBackDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View viewToolbarBackTxt;

  /**
   * Same role as viewToolbarBackTxt, for sale_kehu_rl, which has a click handler but no field on
   * the target.
   */
  private View viewSaleKehuRl;

  @UiThread
  public SaleBackDetailsActivity_ViewBinding(SaleBackDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleBackDetailsActivity_ViewBinding(final SaleBackDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    // Fetched as a plain View first because it is needed twice: cast to RelativeLayout for the
    // field, and as a View for the listener; the description names both so a lookup failure
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onToolBarClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    viewToolbarBackTxt = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one has been
    // handled, so onToolBarClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the captured constructor parameter, not this.target, so it does not depend on the
        // field that unbind nulls; unbind removes this listener instead.
        target.onToolBarClick(v);
      }
    });
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", RecyclerView.class);
    target.saleDanhao = Utils.findRequiredViewAsType(source, R.id.sale_danhao, "field 'saleDanhao'", TextView.class);
    target.saleRiqi = Utils.findRequiredViewAsType(source, R.id.sale_riqi, "field 'saleRiqi'", TextView.class);
    target.saleBianma = Utils.findRequiredViewAsType(source, R.id.sale_bianma, "field 'saleBianma'", RepairTextViews.class);
    target.saleMingcheng = Utils.findRequiredViewAsType(source, R.id.sale_mingcheng, "field 'saleMingcheng'", RepairTextViews.class);
    target.saleLianxiren = Utils.findRequiredViewAsType(source, R.id.sale_lianxiren, "field 'saleLianxiren'", RepairTextViews.class);
    target.saleDianhua = Utils.findRequiredViewAsType(source, R.id.sale_dianhua, "field 'saleDianhua'", RepairTextViews.class);
    target.saleGongsi = Utils.findRequiredViewAsType(source, R.id.sale_gongsi, "field 'saleGongsi'", RepairTextViews.class);
    target.saleBumen = Utils.findRequiredViewAsType(source, R.id.sale_bumen, "field 'saleBumen'", RepairTextViews.class);
    target.saleJingbanren = Utils.findRequiredViewAsType(source, R.id.sale_jingbanren, "field 'saleJingbanren'", RepairTextViews.class);
    target.saleBeizhu = Utils.findRequiredViewAsType(source, R.id.sale_beizhu, "field 'saleBeizhu'", RepairTextViews.class);
    target.saleYingshou = Utils.findRequiredViewAsType(source, R.id.sale_yingshou, "field 'saleYingshou'", TextView.class);
    target.saleShishou = Utils.findRequiredViewAsType(source, R.id.sale_shishou, "field 'saleShishou'", TextView.class);
    target.detailsUserRv = Utils.findRequiredViewAsType(source, R.id.details_user_rv, "field 'detailsUserRv'", RecyclerView.class);
    target.detailsHeji = Utils.findRequiredViewAsType(source, R.id.details_heji, "field 'detailsHeji'", TextView.class);
    target.saleYouhui = Utils.findRequiredViewAsType(source, R.id.sale_youhui, "field 'saleYouhui'", TextView.class);
    target.saleDaidian = Utils.findRequiredViewAsType(source, R.id.sale_daidian, "field 'saleDaidian'", TextView.class);
    target.saleZhaiyao = Utils.findRequiredViewAsType(source, R.id.sale_zhaiyao, "field 'saleZhaiyao'", TextView.class);
    target.saleFangshi = Utils.findRequiredViewAsType(source, R.id.sale_fangshi, "field 'saleFangshi'", TextView.class);
    target.saleZhankai = Utils.findRequiredViewAsType(source, R.id.sale_zhankai, "field 'saleZhankai'", ImageView.class);
    target.bujuLl = Utils.findRequiredViewAsType(source, R.id.buju_ll, "field 'bujuLl'", LinearLayout.class);
    target.scrollvew = Utils.findRequiredViewAsType(source, R.id.scrollvew, "field 'scrollvew'", NestedScrollView.class);
    // Only a listener is attached here; the target gets no field for this view, which is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.sale_kehu_rl, "method 'onTextViewsClick'");
    viewSaleKehuRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SaleBackDetailsActivity target = this.target;
    // A second unbind throws instead of silently passing, since the target's fields were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes so any later call sees the cleared state and takes the throw
    // above.
    this.target = null;

    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.detailsRv = null;
    target.saleDanhao = null;
    target.saleRiqi = null;
    target.saleBianma = null;
    target.saleMingcheng = null;
    target.saleLianxiren = null;
    target.saleDianhua = null;
    target.saleGongsi = null;
    target.saleBumen = null;
    target.saleJingbanren = null;
    target.saleBeizhu = null;
    target.saleYingshou = null;
    target.saleShishou = null;
    target.detailsUserRv = null;
    target.detailsHeji = null;
    target.saleYouhui = null;
    target.saleDaidian = null;
    target.saleZhaiyao = null;
    target.saleFangshi = null;
    target.saleZhankai = null;
    target.bujuLl = null;
    target.scrollvew = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so the views no
    // longer reach it after unbind.
    viewToolbarBackTxt.setOnClickListener(null);
    viewToolbarBackTxt = null;
    viewSaleKehuRl.setOnClickListener(null);
    viewSaleKehuRl = null;
  }
}
