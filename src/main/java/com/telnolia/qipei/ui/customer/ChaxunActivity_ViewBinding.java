/*
 * Wires ChaxunActivity's widget fields to their views by resource id and routes clicks on the back
 * button, search icon, range row and sort row to the activity's onClick. The constructor must run
 * before the activity touches any of those fields. unbind clears the fields and detaches the four
 * listeners, and it may be called only once.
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

public class ChaxunActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a second call.
   */
  private ChaxunActivity target;

  private View backClickView;

  private View sousuoClickView;

  private View tianshuClickView;

  private View paixuClickView;

  public ChaxunActivity_ViewBinding(ChaxunActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChaxunActivity_ViewBinding(final ChaxunActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is of another
    // type, and the message names the field.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    // The view is kept so that unbind can remove its listener.
    backClickView = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first. All four
    // wired views reach the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tiaojianEdt = Utils.findRequiredViewAsType(source, R.id.tiaojian_edt, "field 'tiaojianEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sousuo_img, "field 'sousuoImg' and method 'onClick'");
    target.sousuoImg = Utils.castView(view, R.id.sousuo_img, "field 'sousuoImg'", ImageView.class);
    sousuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTianshu = Utils.findRequiredViewAsType(source, R.id.tv_tianshu, "field 'tvTianshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tianshu, "field 'rlTianshu' and method 'onClick'");
    target.rlTianshu = Utils.castView(view, R.id.rl_tianshu, "field 'rlTianshu'", RelativeLayout.class);
    tianshuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPaixun = Utils.findRequiredViewAsType(source, R.id.tv_paixun, "field 'tvPaixun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_paixu, "field 'rlPaixu' and method 'onClick'");
    target.rlPaixu = Utils.castView(view, R.id.rl_paixu, "field 'rlPaixu'", RelativeLayout.class);
    paixuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.chaxunRv = Utils.findRequiredViewAsType(source, R.id.chaxun_rv, "field 'chaxunRv'", RecyclerView.class);
    // refreshLayout must be bound here, since the activity attaches its refresh and load-more
    // listeners to it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.hejiTxt = Utils.findRequiredViewAsType(source, R.id.heji_txt, "field 'hejiTxt'", TextView.class);
    target.qiankuanTxt = Utils.findRequiredViewAsType(source, R.id.qiankuan_txt, "field 'qiankuanTxt'", TextView.class);
    target.dibuLl = Utils.findRequiredViewAsType(source, R.id.dibu_ll, "field 'dibuLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChaxunActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.toolbar = null;
    target.tiaojianEdt = null;
    target.sousuoImg = null;
    target.tvTianshu = null;
    target.rlTianshu = null;
    target.tvPaixun = null;
    target.rlPaixu = null;
    target.chaxunRv = null;
    target.refreshLayout = null;
    target.hejiTxt = null;
    target.qiankuanTxt = null;
    target.dibuLl = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the listener's captured target.
    backClickView.setOnClickListener(null);
    backClickView = null;
    sousuoClickView.setOnClickListener(null);
    sousuoClickView = null;
    tianshuClickView.setOnClickListener(null);
    tianshuClickView = null;
    paixuClickView.setOnClickListener(null);
    paixuClickView = null;
  }
}
