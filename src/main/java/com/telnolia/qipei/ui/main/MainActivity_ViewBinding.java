/*
 * Binds the seven view fields of MainActivity. The constructor looks up each id under a root view,
 * casts the view to the field's type and assigns it. unbind sets every field, and the link to the
 * activity, back to null.
 */
package com.telnolia.qipei.ui.main;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.telnolia.qipei.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is missing or the
    // view has another type, so the layout and these fields must stay in step.
    target.mianToolbar = Utils.findRequiredViewAsType(source, R.id.mian_toolbar, "field 'mianToolbar'", Toolbar.class);
    target.homeTouxiangImg = Utils.findRequiredViewAsType(source, R.id.home_touxiang_img, "field 'homeTouxiangImg'", ImageView.class);
    target.homeGongsiTxt = Utils.findRequiredViewAsType(source, R.id.home_gongsi_txt, "field 'homeGongsiTxt'", TextView.class);
    target.homeZhanghuTxt = Utils.findRequiredViewAsType(source, R.id.home_zhanghu_txt, "field 'homeZhanghuTxt'", TextView.class);
    target.homeBanbenTxt = Utils.findRequiredViewAsType(source, R.id.home_banben_txt, "field 'homeBanbenTxt'", TextView.class);
    target.fragmentGroup = Utils.findRequiredViewAsType(source, R.id.fragment_group, "field 'fragmentGroup'", FrameLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationViewEx.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared before the fields, so a second call to unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mianToolbar = null;
    target.homeTouxiangImg = null;
    target.homeGongsiTxt = null;
    target.homeZhanghuTxt = null;
    target.homeBanbenTxt = null;
    target.fragmentGroup = null;
    target.bottomNavigationView = null;
  }
}
