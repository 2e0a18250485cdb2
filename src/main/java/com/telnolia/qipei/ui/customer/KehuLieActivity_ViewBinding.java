/*
 * Connects KehuLieActivity's view fields to the views in its layout by id and sends clicks on the
 * back, search, add, category and sort views to the activity's onClick. The constructor looks up
 * each view and casts it to the field type, storing it on the target. For every clickable view it
 * also keeps a reference, so that unbind can detach the listener later. Unbind clears the target
 * reference first, nulls every bound field and then removes the listeners. This order makes a
 * second unbind call fail.
 */
package com.telnolia.qipei.ui.customer;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KehuLieActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it as the guard against being called twice.
   */
  private KehuLieActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View toolbarBackRef;

  private View sousuoImgRef;

  private View tianjiaImgRef;

  private View rlLeibieRef;

  private View rlPaixuRef;

  public KehuLieActivity_ViewBinding(KehuLieActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content is
    // reachable once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public KehuLieActivity_ViewBinding(final KehuLieActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception that Butterknife throws when a required id
    // is missing or has the wrong type.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    toolbarBackRef = view;
    // Debouncing drops rapid repeat clicks; the activity's onClick then tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.kehulieRv = Utils.findRequiredViewAsType(source, R.id.kehulie_rv, "field 'kehulieRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tiaojianEdt = Utils.findRequiredViewAsType(source, R.id.tiaojian_edt, "field 'tiaojianEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sousuo_img, "field 'sousuoImg' and method 'onClick'");
    target.sousuoImg = Utils.castView(view, R.id.sousuo_img, "field 'sousuoImg'", ImageView.class);
    sousuoImgRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tianjia_img, "field 'tianjiaImg' and method 'onClick'");
    target.tianjiaImg = Utils.castView(view, R.id.tianjia_img, "field 'tianjiaImg'", ImageView.class);
    tianjiaImgRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without click handling are only looked up and cast; they keep no extra reference.
    target.tvLeibie = Utils.findRequiredViewAsType(source, R.id.tv_leibie, "field 'tvLeibie'", TextView.class);
    target.hejiTxt = Utils.findRequiredViewAsType(source, R.id.heji_txt, "field 'hejiTxt'", TextView.class);
    target.qiankuanTxt = Utils.findRequiredViewAsType(source, R.id.qiankuan_txt, "field 'qiankuanTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_leibie, "field 'rlLeibie' and method 'onClick'");
    target.rlLeibie = Utils.castView(view, R.id.rl_leibie, "field 'rlLeibie'", RelativeLayout.class);
    rlLeibieRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPaixu = Utils.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tvPaixu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_paixu, "field 'rlPaixu' and method 'onClick'");
    target.rlPaixu = Utils.castView(view, R.id.rl_paixu, "field 'rlPaixu'", RelativeLayout.class);
    rlPaixuRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.dibuLl = Utils.findRequiredViewAsType(source, R.id.dibu_ll, "field 'dibuLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KehuLieActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.toolbar = null;
    target.kehulieRv = null;
    target.refreshLayout = null;
    target.tiaojianEdt = null;
    target.sousuoImg = null;
    target.tianjiaImg = null;
    target.tvLeibie = null;
    target.hejiTxt = null;
    target.qiankuanTxt = null;
    target.rlLeibie = null;
    target.tvPaixu = null;
    target.rlPaixu = null;
    target.dibuLl = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    toolbarBackRef.setOnClickListener(null);
    toolbarBackRef = null;
    sousuoImgRef.setOnClickListener(null);
    sousuoImgRef = null;
    tianjiaImgRef.setOnClickListener(null);
    tianjiaImgRef = null;
    rlLeibieRef.setOnClickListener(null);
    rlLeibieRef = null;
    rlPaixuRef.setOnClickListener(null);
    rlPaixuRef = null;
  }
}
