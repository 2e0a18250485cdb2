/*
 * Wires the activity's views and click handlers by resource ID in the ButterKnife pattern. Each
 * required view is looked up under the given root and cast to the field's type, and the lookup
 * throws with a message naming the field if the view is missing or of the wrong type. Eight views
 * get debounced click listeners that forward to the activity's onClick or onQiriClick. Those eight
 * are also held here so that unbind can detach their listeners. unbind nulls every bound field and
 * listener and may run only once.
 */
package com.telnolia.qipei.ui.sale;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DanjuChaActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here means the bindings were already released.
   */
  private DanjuChaActivity target;

  /**
   * Clickable views kept only so that unbind can remove their listeners.
   */
  private View fangshiTxtView;

  private View jingbanreTxtView;

  private View rlRiqiView;

  private View chaxunView;

  private View jinhuoView;

  private View toolbarBackTxtView;

  private View tuihuoView;

  private View rlPaixuView;

  public DanjuChaActivity_ViewBinding(DanjuChaActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so this
    // constructor must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public DanjuChaActivity_ViewBinding(final DanjuChaActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    // The description names both the field and the method, so a missing view reports exactly which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    toolbarBackTxtView = view;
    // The toolbar back view and the chaxun, jinhuo and tuihuo views all route to onClick, which
    // switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.kehuEdt = Utils.findRequiredViewAsType(source, R.id.kehu_edt, "field 'kehuEdt'", EditText.class);
    // The fangshiTxt, jingbanreTxt, rlRiqi and rlPaixu views route to onQiriClick instead.
    view = Utils.findRequiredView(source, R.id.fangshi_txt, "field 'fangshiTxt' and method 'onQiriClick'");
    target.fangshiTxt = Utils.castView(view, R.id.fangshi_txt, "field 'fangshiTxt'", TextView.class);
    fangshiTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onQiriClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingbanre_txt, "field 'jingbanreTxt' and method 'onQiriClick'");
    target.jingbanreTxt = Utils.castView(view, R.id.jingbanre_txt, "field 'jingbanreTxt'", TextView.class);
    jingbanreTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onQiriClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chaxun, "field 'chaxun' and method 'onClick'");
    target.chaxun = Utils.castView(view, R.id.chaxun, "field 'chaxun'", TextView.class);
    chaxunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinhuo, "field 'jinhuo' and method 'onClick'");
    target.jinhuo = Utils.castView(view, R.id.jinhuo, "field 'jinhuo'", TextView.class);
    jinhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuihuo, "field 'tuihuo' and method 'onClick'");
    target.tuihuo = Utils.castView(view, R.id.tuihuo, "field 'tuihuo'", TextView.class);
    tuihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views bound without a listener are only read or written by the activity.
    target.tvRiqi = Utils.findRequiredViewAsType(source, R.id.tv_riqi, "field 'tvRiqi'", TextView.class);
    target.imgXiala = Utils.findRequiredViewAsType(source, R.id.img_xiala, "field 'imgXiala'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_riqi, "field 'rlRiqi' and method 'onQiriClick'");
    target.rlRiqi = Utils.castView(view, R.id.rl_riqi, "field 'rlRiqi'", RelativeLayout.class);
    rlRiqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onQiriClick(clickedView);
      }
    });
    target.tvPaixu = Utils.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tvPaixu'", TextView.class);
    target.imgPaixu = Utils.findRequiredViewAsType(source, R.id.img_paixu, "field 'imgPaixu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_paixu, "field 'rlPaixu' and method 'onQiriClick'");
    target.rlPaixu = Utils.castView(view, R.id.rl_paixu, "field 'rlPaixu'", RelativeLayout.class);
    rlPaixuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onQiriClick(clickedView);
      }
    });
    target.danjuInfoRv = Utils.findRequiredViewAsType(source, R.id.danju_info_rv, "field 'danjuInfoRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.xiaoshoueTxt = Utils.findRequiredViewAsType(source, R.id.xiaoshoue_txt, "field 'xiaoshoueTxt'", TextView.class);
    target.qiankuanTxt = Utils.findRequiredViewAsType(source, R.id.qiankuan_txt, "field 'qiankuanTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    DanjuChaActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the check above trips on any repeat call.
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.toolbar = null;
    target.kehuEdt = null;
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
    target.qiankuanTxt = null;

    // Removing the listeners stops the views from holding closures that reference the activity.
    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
    fangshiTxtView.setOnClickListener(null);
    fangshiTxtView = null;
    jingbanreTxtView.setOnClickListener(null);
    jingbanreTxtView = null;
    chaxunView.setOnClickListener(null);
    chaxunView = null;
    jinhuoView.setOnClickListener(null);
    jinhuoView = null;
    tuihuoView.setOnClickListener(null);
    tuihuoView = null;
    rlRiqiView.setOnClickListener(null);
    rlRiqiView = null;
    rlPaixuView.setOnClickListener(null);
    rlPaixuView = null;
  }
}
