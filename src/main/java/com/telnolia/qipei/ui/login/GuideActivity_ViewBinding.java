/*
 * Connects GuideActivity's view fields to the views with the matching ids, and sends clicks on the
 * start and skip views to its onClick. The one-argument constructor searches the window's decor
 * view. unbind clears the fields and both click listeners, and it may be called only once.
 */
package com.telnolia.qipei.ui.login;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners.
   */
  private View view2131232027;

  private View view2131232024;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Butter Knife's findRequiredView calls fail with the given field description when an id is not
   * found under source, so every id here must exist in the layout.
   */
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    view2131232027 = view;
    // Butter Knife's DebouncingOnClickListener calls doClick, and through it target.onClick, while
    // dropping rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClick'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    view2131232024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llGuidePoints = Utils.findRequiredViewAsType(source, R.id.ll_guide_points, "field 'llGuidePoints'", LinearLayout.class);
    target.vGuideRedpoint = Utils.findRequiredView(source, R.id.v_guide_redpoint, "field 'vGuideRedpoint'");
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching the
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGuide = null;
    target.tvStart = null;
    target.tvSkip = null;
    target.llGuidePoints = null;
    target.vGuideRedpoint = null;

    // Removing the listeners drops their reference to the activity.
    view2131232027.setOnClickListener(null);
    view2131232027 = null;
    view2131232024.setOnClickListener(null);
    view2131232024 = null;
  }
}
