/*
 * Binds the query screen's views: the constructor finds each required view by id, casts it, stores
 * it in the activity's field and attaches debounced click listeners that call onClick or
 * onQiriClick. unbind reverses this by clearing the activity's fields and detaching every
 * listener. The constructor must run after the layout is in place, and unbind may run only once.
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

public class ShangpinChaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then finds null and throws.
   */
  private ShangpinChaActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View toolbarBackTxtView;
  private View shangpinTxtView;
  private View cangkuTxtView;
  private View jingbanrenTxtView;
  private View chaxunView;
  private View jinhuoView;
  private View tuihuoView;
  private View rlRiqiView;
  private View rlPaixuView;

  public ShangpinChaActivity_ViewBinding(ShangpinChaActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ShangpinChaActivity_ViewBinding(final ShangpinChaActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field if the id is missing or the view has another type.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    toolbarBackTxtView = view;
    // The debouncing listener guards against rapid repeated clicks before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.kehuEdt = Utils.findRequiredViewAsType(source, R.id.kehu_edt, "field 'kehuEdt'", EditText.class);
    // The product field is an EditText whose clicks are routed to onQiriClick with the other
    // picker rows.
    view = Utils.findRequiredView(source, R.id.shangpin_txt, "field 'shangpinTxt' and method 'onQiriClick'");
    target.shangpinTxt = Utils.castView(view, R.id.shangpin_txt, "field 'shangpinTxt'", EditText.class);
    shangpinTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiriClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cangku_txt, "field 'cangkuTxt' and method 'onQiriClick'");
    target.cangkuTxt = Utils.castView(view, R.id.cangku_txt, "field 'cangkuTxt'", TextView.class);
    cangkuTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiriClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingbanren_txt, "field 'jingbanrenTxt' and method 'onQiriClick'");
    target.jingbanrenTxt = Utils.castView(view, R.id.jingbanren_txt, "field 'jingbanrenTxt'", TextView.class);
    jingbanrenTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiriClick(v);
      }
    });
    // The query, sales and return buttons all go to onClick, which tells them apart by view id and
    // sets kind.
    view = Utils.findRequiredView(source, R.id.chaxun, "field 'chaxun' and method 'onClick'");
    target.chaxun = Utils.castView(view, R.id.chaxun, "field 'chaxun'", TextView.class);
    chaxunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinhuo, "field 'jinhuo' and method 'onClick'");
    target.jinhuo = Utils.castView(view, R.id.jinhuo, "field 'jinhuo'", TextView.class);
    jinhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuihuo, "field 'tuihuo' and method 'onClick'");
    target.tuihuo = Utils.castView(view, R.id.tuihuo, "field 'tuihuo'", TextView.class);
    tuihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRiqi = Utils.findRequiredViewAsType(source, R.id.tv_riqi, "field 'tvRiqi'", TextView.class);
    target.imgXiala = Utils.findRequiredViewAsType(source, R.id.img_xiala, "field 'imgXiala'", ImageView.class);
    // The whole date row is clickable; tvRiqi inside it only shows the chosen label.
    view = Utils.findRequiredView(source, R.id.rl_riqi, "field 'rlRiqi' and method 'onQiriClick'");
    target.rlRiqi = Utils.castView(view, R.id.rl_riqi, "field 'rlRiqi'", RelativeLayout.class);
    rlRiqiView = view;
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
    rlPaixuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiriClick(v);
      }
    });
    // No listeners are attached to the list or refresh layout here; their listeners are set in the
    // activity's initViews.
    target.shangpinInfoRv = Utils.findRequiredViewAsType(source, R.id.shangpin_info_rv, "field 'shangpinInfoRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.xiaoshoueTxt = Utils.findRequiredViewAsType(source, R.id.xiaoshoue_txt, "field 'xiaoshoueTxt'", TextView.class);
    target.qiankuanTxt = Utils.findRequiredViewAsType(source, R.id.qiankuan_txt, "field 'qiankuanTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ShangpinChaActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is taken into a local and the field is cleared first, so the guard above trips on
    // any later call.
    this.target = null;

    // Fields are nulled so the activity no longer holds views after unbinding.
    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.toolbar = null;
    target.kehuEdt = null;
    target.shangpinTxt = null;
    target.cangkuTxt = null;
    target.jingbanrenTxt = null;
    target.chaxun = null;
    target.jinhuo = null;
    target.tuihuo = null;
    target.tvRiqi = null;
    target.imgXiala = null;
    target.rlRiqi = null;
    target.tvPaixu = null;
    target.imgPaixu = null;
    target.rlPaixu = null;
    target.shangpinInfoRv = null;
    target.refreshLayout = null;
    target.xiaoshoueTxt = null;
    target.qiankuanTxt = null;

    // Listeners are removed because each anonymous listener captures the target, so a view would
    // otherwise keep the activity reachable.
    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
    shangpinTxtView.setOnClickListener(null);
    shangpinTxtView = null;
    cangkuTxtView.setOnClickListener(null);
    cangkuTxtView = null;
    jingbanrenTxtView.setOnClickListener(null);
    jingbanrenTxtView = null;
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
