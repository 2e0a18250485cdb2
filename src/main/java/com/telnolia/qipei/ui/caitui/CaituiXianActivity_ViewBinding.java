/*
 * Connects CaituiXianActivity's view fields to layout views by id and wires two click handlers.
 * The constructor looks up every id in the source view. It throws if a required view is absent or
 * of the wrong type. It attaches debouncing listeners that forward clicks on the back button and
 * the customer row to the activity. unbind undoes this: it nulls every field, detaches both
 * listeners, and may run only once.
 */
package com.telnolia.qipei.ui.caitui;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

public class CaituiXianActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the binding as cleared.
   */
  private CaituiXianActivity target;

  /**
   * Views with listeners are kept so unbind can detach them.
   */
  private View toolbarBackTxtView;
  private View caituiKehuRlView;

  public CaituiXianActivity_ViewBinding(CaituiXianActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CaituiXianActivity_ViewBinding(final CaituiXianActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    // The description string only goes into the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onToolBarClick'");
    // castView fails with that description if the view is not a RelativeLayout.
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    toolbarBackTxtView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on, so the id switch in onToolBarClick matches
        // toolbar_back_txt.
        target.onToolBarClick(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.caituiDanhao = Utils.findRequiredViewAsType(source, R.id.caitui_danhao, "field 'caituiDanhao'", TextView.class);
    target.caituiRiqi = Utils.findRequiredViewAsType(source, R.id.caitui_riqi, "field 'caituiRiqi'", TextView.class);
    target.caituiZhankai = Utils.findRequiredViewAsType(source, R.id.caitui_zhankai, "field 'caituiZhankai'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.caitui_kehu_rl, "field 'caituiKehuRl' and method 'onTextViewsClick'");
    target.caituiKehuRl = Utils.castView(view, R.id.caitui_kehu_rl, "field 'caituiKehuRl'", RelativeLayout.class);
    caituiKehuRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Forwards to the activity, whose switch on caitui_kehu_rl toggles the detail block.
        target.onTextViewsClick(clickedView);
      }
    });
    target.caituiMingcheng = Utils.findRequiredViewAsType(source, R.id.caitui_mingcheng, "field 'caituiMingcheng'", RepairTextViews.class);
    target.caituiBianma = Utils.findRequiredViewAsType(source, R.id.caitui_bianma, "field 'caituiBianma'", RepairTextViews.class);
    target.caituiLianxiren = Utils.findRequiredViewAsType(source, R.id.caitui_lianxiren, "field 'caituiLianxiren'", RepairTextViews.class);
    target.caituiDianhua = Utils.findRequiredViewAsType(source, R.id.caitui_dianhua, "field 'caituiDianhua'", RepairTextViews.class);
    target.caituiGongsi = Utils.findRequiredViewAsType(source, R.id.caitui_gongsi, "field 'caituiGongsi'", RepairTextViews.class);
    target.caituiBumen = Utils.findRequiredViewAsType(source, R.id.caitui_bumen, "field 'caituiBumen'", RepairTextViews.class);
    target.caituiJingbanren = Utils.findRequiredViewAsType(source, R.id.caitui_jingbanren, "field 'caituiJingbanren'", RepairTextViews.class);
    target.caituiBeizhu = Utils.findRequiredViewAsType(source, R.id.caitui_beizhu, "field 'caituiBeizhu'", RepairTextViews.class);
    target.bujuLl = Utils.findRequiredViewAsType(source, R.id.buju_ll, "field 'bujuLl'", LinearLayout.class);
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", RecyclerView.class);
    target.caituiYingtui = Utils.findRequiredViewAsType(source, R.id.caitui_yingtui, "field 'caituiYingtui'", TextView.class);
    target.caituiShitui = Utils.findRequiredViewAsType(source, R.id.caitui_shitui, "field 'caituiShitui'", TextView.class);
    target.caituiYouhui = Utils.findRequiredViewAsType(source, R.id.caitui_youhui, "field 'caituiYouhui'", TextView.class);
    target.caituiDaidian = Utils.findRequiredViewAsType(source, R.id.caitui_daidian, "field 'caituiDaidian'", TextView.class);
    target.caituiZhaiyao = Utils.findRequiredViewAsType(source, R.id.caitui_zhaiyao, "field 'caituiZhaiyao'", TextView.class);
    target.scrollvew = Utils.findRequiredViewAsType(source, R.id.scrollvew, "field 'scrollvew'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CaituiXianActivity target = this.target;
    // A second call fails fast instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so any later call hits the check above.
    this.target = null;

    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.toolbar = null;
    target.caituiDanhao = null;
    target.caituiRiqi = null;
    target.caituiZhankai = null;
    target.caituiKehuRl = null;
    target.caituiMingcheng = null;
    target.caituiBianma = null;
    target.caituiLianxiren = null;
    target.caituiDianhua = null;
    target.caituiGongsi = null;
    target.caituiBumen = null;
    target.caituiJingbanren = null;
    target.caituiBeizhu = null;
    target.bujuLl = null;
    target.detailsRv = null;
    target.caituiYingtui = null;
    target.caituiShitui = null;
    target.caituiYouhui = null;
    target.caituiDaidian = null;
    target.caituiZhaiyao = null;
    target.scrollvew = null;

    // Detaching the listeners drops the views' references to the activity through the forwarding
    // handlers.
    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
    caituiKehuRlView.setOnClickListener(null);
    caituiKehuRlView = null;
  }
}
