/*
 * Connects KehuXiangActivity's fields to views in its layout and sends clicks on eight views to
 * the activity's onClick. Nineteen activity fields are filled. Five click targets (bianji_txt,
 * xiaoshou_rl, tuihuo_rl, fukuan_rl and shoukuan) are not activity fields and are referenced only
 * here. unbind nulls the activity fields, clears all eight listeners through the references saved
 * here, and throws if it is run a second time.
 */
package com.telnolia.qipei.ui.customer;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class KehuXiangActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private KehuXiangActivity target;

  /**
   * One saved view per click target, including views the activity never holds. unbind needs these
   * to remove the listeners.
   */
  private View toolbarBackTxtView;

  private View bianjiTxtView;

  private View gongBianjiTxtView;

  private View fukuanView;

  private View xiaoshouRlView;

  private View tuihuoRlView;

  private View fukuanRlView;

  private View shoukuanView;

  public KehuXiangActivity_ViewBinding(KehuXiangActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    // Otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field or method when the id is missing or
   * the view has an unexpected class. A layout without, for example, is_gone_ll or rl_yingfu
   * therefore cannot be used with this activity.
   */
  public KehuXiangActivity_ViewBinding(final KehuXiangActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    toolbarBackTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mingchengTxt = Utils.findRequiredViewAsType(source, R.id.mingcheng_txt, "field 'mingchengTxt'", TextView.class);
    target.bianmaTxt = Utils.findRequiredViewAsType(source, R.id.bianma_txt, "field 'bianmaTxt'", TextView.class);
    target.zhuangtaiTxt = Utils.findRequiredViewAsType(source, R.id.zhuangtai_txt, "field 'zhuangtaiTxt'", TextView.class);
    target.leibieTxt = Utils.findRequiredViewAsType(source, R.id.leibie_txt, "field 'leibieTxt'", TextView.class);
    target.lianxirenTxt = Utils.findRequiredViewAsType(source, R.id.lianxiren_txt, "field 'lianxirenTxt'", TextView.class);
    target.shoujiTxt = Utils.findRequiredViewAsType(source, R.id.shouji_txt, "field 'shoujiTxt'", TextView.class);
    target.dianhuaTxt = Utils.findRequiredViewAsType(source, R.id.dianhua_txt, "field 'dianhuaTxt'", TextView.class);
    target.wuliuTxt = Utils.findRequiredViewAsType(source, R.id.wuliu_txt, "field 'wuliuTxt'", TextView.class);
    target.dizhiTxt = Utils.findRequiredViewAsType(source, R.id.dizhi_txt, "field 'dizhiTxt'", TextView.class);
    target.songDianhuaTxt = Utils.findRequiredViewAsType(source, R.id.song_dianhua_txt, "field 'songDianhuaTxt'", TextView.class);
    target.isGonell = Utils.findRequiredViewAsType(source, R.id.is_gone_ll, "field 'isGonell'", LinearLayout.class);
    // The id gong_bianji_txt is bound to the field gongBiantxt, which initData shows in supplier
    // mode. Its clicks reach the same onClick branch as bianji_txt.
    view = Utils.findRequiredView(source, R.id.gong_bianji_txt, "field 'gongBiantxt' and method 'onClick'");
    target.gongBiantxt = Utils.castView(view, R.id.gong_bianji_txt, "field 'gongBiantxt'", TextView.class);
    gongBianjiTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvqiankuan and tvyingfu receive the amounts from the two balance callbacks.
    target.tvqiankuan = Utils.findRequiredViewAsType(source, R.id.tvqiankuan, "field 'tvqiankuan'", TextView.class);
    target.tvyingfu = Utils.findRequiredViewAsType(source, R.id.tvyingfu, "field 'tvyingfu'", TextView.class);
    // fukuan is both a field and a click target. Its click opens the payment-out screen with the
    // cached payable amount.
    view = Utils.findRequiredView(source, R.id.fukuan, "field 'fukuan' and method 'onClick'");
    target.fukuan = Utils.castView(view, R.id.fukuan, "field 'fukuan'", TextView.class);
    fukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlYingfu = Utils.findRequiredViewAsType(source, R.id.rl_yingfu, "field 'rlYingfu'", LinearLayout.class);
    // From here on, views are located only to receive clicks. Nothing is cast or stored in the
    // activity, so their class is not checked.
    view = Utils.findRequiredView(source, R.id.bianji_txt, "method 'onClick'");
    bianjiTxtView = view;
    // Every listener forwards to target.onClick, which picks the action by view id.
    // DebouncingOnClickListener ignores a click that follows another before the main thread loop
    // has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoshou_rl, "method 'onClick'");
    xiaoshouRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuihuo_rl, "method 'onClick'");
    tuihuoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fukuan_rl, "method 'onClick'");
    fukuanRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoukuan, "method 'onClick'");
    shoukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared before any work, so a second call throws instead of
    // repeating it.
    KehuXiangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.toolbar = null;
    target.mingchengTxt = null;
    target.bianmaTxt = null;
    target.zhuangtaiTxt = null;
    target.leibieTxt = null;
    target.lianxirenTxt = null;
    target.shoujiTxt = null;
    target.dianhuaTxt = null;
    target.wuliuTxt = null;
    target.dizhiTxt = null;
    target.songDianhuaTxt = null;
    target.isGonell = null;
    target.gongBiantxt = null;
    target.tvqiankuan = null;
    target.tvyingfu = null;
    target.fukuan = null;
    target.rlYingfu = null;

    // Listeners are removed after the fields are nulled, using the saved views. This ends each
    // listener's hold on the activity.
    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
    gongBianjiTxtView.setOnClickListener(null);
    gongBianjiTxtView = null;
    fukuanView.setOnClickListener(null);
    fukuanView = null;
    bianjiTxtView.setOnClickListener(null);
    bianjiTxtView = null;
    xiaoshouRlView.setOnClickListener(null);
    xiaoshouRlView = null;
    tuihuoRlView.setOnClickListener(null);
    tuihuoRlView = null;
    fukuanRlView.setOnClickListener(null);
    fukuanRlView = null;
    shoukuanView.setOnClickListener(null);
    shoukuanView = null;
  }
}
