/*
 * Binds the views of the customer list screen to fields of KehuLieBiaoActivity and sends clicks on
 * six of them to its one onClick method. The constructor looks up each id under a single root view
 * and stores the typed view in the activity. For clickable views it also keeps the untyped view
 * here, so unbind can detach the listener later. unbind reverses both steps: it nulls every
 * activity field, then removes each listener, and it may run only once per binding.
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

public class KehuLieBiaoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private KehuLieBiaoActivity target;

  /**
   * The six clickable views are also kept here, only so unbind can clear their listeners. By the
   * time listeners are cleared, unbind has already nulled the activity's own fields, so those
   * can't be used.
   */
  private View toolbarBackTxtView;

  private View sousuoImgView;

  private View tianjiaImgView;

  private View rlLeibieView;

  private View rlPaixuView;

  private View rlCzyView;

  public KehuLieBiaoActivity_ViewBinding(KehuLieBiaoActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the activity's
    // whole view tree. The content layout must already be set, or the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required lookup throws IllegalStateException, quoting the description string, when an id is
   * absent or the view has the wrong class. A layout change that drops or retypes one of these
   * views therefore fails here, not later with a null field.
   */
  public KehuLieBiaoActivity_ViewBinding(final KehuLieBiaoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    // A view that is both a field and a click target is found once untyped, then cast for the
    // field, and the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    toolbarBackTxtView = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread loop
    // has run again, so a quick double tap gives one call. Every listener in this binding passes
    // the clicked view to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.kehulieRv = Utils.findRequiredViewAsType(source, R.id.kehulie_rv, "field 'kehulieRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tiaojianEdt = Utils.findRequiredViewAsType(source, R.id.tiaojian_edt, "field 'tiaojianEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sousuo_img, "field 'sousuoImg' and method 'onClick'");
    target.sousuoImg = Utils.castView(view, R.id.sousuo_img, "field 'sousuoImg'", ImageView.class);
    sousuoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tianjia_img, "field 'tianjiaImg' and method 'onClick'");
    target.tianjiaImg = Utils.castView(view, R.id.tianjia_img, "field 'tianjiaImg'", ImageView.class);
    tianjiaImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLeibie = Utils.findRequiredViewAsType(source, R.id.tv_leibie, "field 'tvLeibie'", TextView.class);
    target.hejiTxt = Utils.findRequiredViewAsType(source, R.id.heji_txt, "field 'hejiTxt'", TextView.class);
    target.qiankuanTxt = Utils.findRequiredViewAsType(source, R.id.qiankuan_txt, "field 'qiankuanTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_leibie, "field 'rlLeibie' and method 'onClick'");
    target.rlLeibie = Utils.castView(view, R.id.rl_leibie, "field 'rlLeibie'", RelativeLayout.class);
    rlLeibieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPaixu = Utils.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tvPaixu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_paixu, "field 'rlPaixu' and method 'onClick'");
    target.rlPaixu = Utils.castView(view, R.id.rl_paixu, "field 'rlPaixu'", RelativeLayout.class);
    rlPaixuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dibuLl = Utils.findRequiredViewAsType(source, R.id.dibu_ll, "field 'dibuLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_czy, "field 'rlCzy' and method 'onClick'");
    target.rlCzy = Utils.castView(view, R.id.rl_czy, "field 'rlCzy'", RelativeLayout.class);
    rlCzyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCzy = Utils.findRequiredViewAsType(source, R.id.tv_czy, "field 'tvCzy'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before any work, so a repeated call finds null
    // and throws instead of nulling the fields twice.
    KehuLieBiaoActivity target = this.target;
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
    target.rlCzy = null;
    target.tvCzy = null;

    // Listeners are removed through the views saved in this binding, because the activity fields
    // were nulled above. This also drops each anonymous listener's hold on the activity.
    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
    sousuoImgView.setOnClickListener(null);
    sousuoImgView = null;
    tianjiaImgView.setOnClickListener(null);
    tianjiaImgView = null;
    rlLeibieView.setOnClickListener(null);
    rlLeibieView = null;
    rlPaixuView.setOnClickListener(null);
    rlPaixuView = null;
    rlCzyView.setOnClickListener(null);
    rlCzyView = null;
  }
}
