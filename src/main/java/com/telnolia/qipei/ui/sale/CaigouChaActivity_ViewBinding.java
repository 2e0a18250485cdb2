/*
 * Connects CaigouChaActivity's view fields to the views in its layout and wires clicks. The back
 * button and the three query buttons go to onClick; the method, handler, date and sort rows go to
 * onQiriClick. Each lookup uses butterknife's required-view helpers, which throw when an ID is
 * missing or the view has the wrong type, so layout and field types must agree. Clickable views
 * are also kept here, so unbind can detach their listeners, which hold the activity, after it
 * clears every activity field.
 */
package com.telnolia.qipei.ui.sale;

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

public class CaigouChaActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the binding as already cleared.
   */
  private CaigouChaActivity target;

  /**
   * Clickable views are held apart from the activity fields, so unbind can still reach them after
   * those fields are nulled.
   */
  private View viewToolbarBackTxt;

  private View viewFangshiTxt;

  private View viewJingbanreTxt;

  private View viewChaxun;

  private View viewJinhuo;

  private View viewTuihuo;

  private View viewRlRiqi;

  private View viewRlPaixu;

  public CaigouChaActivity_ViewBinding(CaigouChaActivity target) {
    // The activity form binds against the window's decor view, so every ID is looked up across the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public CaigouChaActivity_ViewBinding(final CaigouChaActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, cast into the activity field, saved
    // for unbind, then given a listener.
    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    viewToolbarBackTxt = view;
    // DebouncingOnClickListener drops clicks that arrive before the main loop runs the re-enable
    // step it posts after each accepted click, so a fast double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gongyingshangEdt = Utils.findRequiredViewAsType(source, R.id.gongyingshang_edt, "field 'gongyingshangEdt'", EditText.class);
    // Method and handler rows share onQiriClick, which switches on the view ID.
    view = Utils.findRequiredView(source, R.id.fangshi_txt, "field 'fangshiTxt' and method 'onQiriClick'");
    target.fangshiTxt = Utils.castView(view, R.id.fangshi_txt, "field 'fangshiTxt'", TextView.class);
    viewFangshiTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiriClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingbanre_txt, "field 'jingbanreTxt' and method 'onQiriClick'");
    target.jingbanreTxt = Utils.castView(view, R.id.jingbanre_txt, "field 'jingbanreTxt'", TextView.class);
    viewJingbanreTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiriClick(v);
      }
    });
    // The three query buttons share onClick with back; onClick picks the kind filter by ID.
    view = Utils.findRequiredView(source, R.id.chaxun, "field 'chaxun' and method 'onClick'");
    target.chaxun = Utils.castView(view, R.id.chaxun, "field 'chaxun'", TextView.class);
    viewChaxun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinhuo, "field 'jinhuo' and method 'onClick'");
    target.jinhuo = Utils.castView(view, R.id.jinhuo, "field 'jinhuo'", TextView.class);
    viewJinhuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuihuo, "field 'tuihuo' and method 'onClick'");
    target.tuihuo = Utils.castView(view, R.id.tuihuo, "field 'tuihuo'", TextView.class);
    viewTuihuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvRiqi and tvPaixu are read when the request is built; these labels and the arrow images
    // have no listeners of their own.
    target.tvRiqi = Utils.findRequiredViewAsType(source, R.id.tv_riqi, "field 'tvRiqi'", TextView.class);
    target.imgXiala = Utils.findRequiredViewAsType(source, R.id.img_xiala, "field 'imgXiala'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_riqi, "field 'rlRiqi' and method 'onQiriClick'");
    target.rlRiqi = Utils.castView(view, R.id.rl_riqi, "field 'rlRiqi'", RelativeLayout.class);
    viewRlRiqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiriClick(v);
      }
    });
    target.tvPaixu = Utils.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tvPaixu'", TextView.class);
    target.imgPaixu = Utils.findRequiredViewAsType(source, R.id.img_paixu, "field 'imgPaixu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_paixu, "field 'rlPaixu' and method 'onQiriClick'");
    target.rlPaixu = Utils.castView(view, R.id.rl_paixu, "field 'rlPaixu'", RelativeLayout.class);
    viewRlPaixu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiriClick(v);
      }
    });
    // List, refresh container, total text and bottom bar need no listeners; the activity sets up
    // the list and refresh behaviour itself.
    target.danjuInfoRv = Utils.findRequiredViewAsType(source, R.id.danju_info_rv, "field 'danjuInfoRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.xiaoshoueTxt = Utils.findRequiredViewAsType(source, R.id.xiaoshoue_txt, "field 'xiaoshoueTxt'", TextView.class);
    target.dibuLl = Utils.findRequiredViewAsType(source, R.id.dibu_ll, "field 'dibuLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaigouChaActivity target = this.target;
    // A second unbind fails fast instead of running on nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeat call hits the check above.
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on; the
    // activity must not touch them after this.
    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.toolbar = null;
    target.gongyingshangEdt = null;
    target.fangshiTxt = null;
    target.jingbanreTxt = null;
    target.chaxun = null;
    target.jinhuo = null;
    target.tuihuo = null;
    target.tvRiqi = null;
    target.imgXiala = null;
    target.rlRiqi = null;
    target.tvPaixu = null;
    target.imgPaixu = null;
    target.rlPaixu = null;
    target.danjuInfoRv = null;
    target.refreshLayout = null;
    target.xiaoshoueTxt = null;
    target.dibuLl = null;

    // Listeners are detached as well, because each one captures target and would otherwise keep
    // the activity reachable from the views.
    viewToolbarBackTxt.setOnClickListener(null);
    viewToolbarBackTxt = null;
    viewFangshiTxt.setOnClickListener(null);
    viewFangshiTxt = null;
    viewJingbanreTxt.setOnClickListener(null);
    viewJingbanreTxt = null;
    viewChaxun.setOnClickListener(null);
    viewChaxun = null;
    viewJinhuo.setOnClickListener(null);
    viewJinhuo = null;
    viewTuihuo.setOnClickListener(null);
    viewTuihuo = null;
    viewRlRiqi.setOnClickListener(null);
    viewRlRiqi = null;
    viewRlPaixu.setOnClickListener(null);
    viewRlPaixu = null;
  }
}
