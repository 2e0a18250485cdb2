/*
 * Looks up the views of a PurchaseInfoActivity layout, stores them in the activity's fields and
 * sends their clicks to the activity's onClick and onQiriClick handlers. The constructor binds
 * fourteen activity fields and nine clickable views, keeping each clickable view in a field of its
 * own; unbind later reverses both steps. A missing id, or a view of the wrong type, throws while
 * the constructor runs, so the layout must hold every id used here. unbind can run only once per
 * instance.
 */
package com.telnolia.qipei.ui.query;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PurchaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind reads it to reject a second call.
   */
  private PurchaseInfoActivity target;

  /**
   * Clickable views are held here so unbind can detach their listeners; toolbar_back_txt,
   * danwei_txt and shangpin_txt are held only here, because the activity has no field for them.
   */
  private View chaxunViewRef;
  private View rlRiqiViewRef;
  private View rlPaixuViewRef;
  private View jinhuoViewRef;
  private View xiaoshouViewRef;
  private View cangkuTxtViewRef;
  private View toolbarBackTxtViewRef;
  private View danweiTxtViewRef;
  private View shangpinTxtViewRef;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups throw.
   */
  public PurchaseInfoActivity_ViewBinding(PurchaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; each listener captures target, so clicks keep
   * reaching the activity until unbind removes the listeners.
   */
  public PurchaseInfoActivity_ViewBinding(final PurchaseInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped, cast into the activity's field,
    // saved in its ViewRef and then given a listener.
    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    target.shangpinEdt = Utils.findRequiredViewAsType(source, R.id.shangpin_edt, "field 'shangpinEdt'", EditText.class);
    target.danweiEdt = Utils.findRequiredViewAsType(source, R.id.danwei_edt, "field 'danweiEdt'", EditText.class);
    target.zhaiyaoEdt = Utils.findRequiredViewAsType(source, R.id.zhaiyao_edt, "field 'zhaiyaoEdt'", EditText.class);
    // The description string is used only in the exception message if the id is missing or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.chaxun, "field 'chaxun' and method 'onClick'");
    target.chaxun = Utils.castView(view, R.id.chaxun, "field 'chaxun'", TextView.class);
    chaxunViewRef = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
    // runnable it posts re-enables them, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRiqi = Utils.findRequiredViewAsType(source, R.id.tv_riqi, "field 'tvRiqi'", TextView.class);
    target.tvPaixu = Utils.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tvPaixu'", TextView.class);
    target.purchaseInfoRv = Utils.findRequiredViewAsType(source, R.id.purchase_info_rv, "field 'purchaseInfoRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The date row, sort row and the warehouse, unit and product views all call onQiriClick, so
    // that handler must tell them apart by the id of v.
    view = Utils.findRequiredView(source, R.id.rl_riqi, "field 'rlRiqi' and method 'onQiriClick'");
    target.rlRiqi = Utils.castView(view, R.id.rl_riqi, "field 'rlRiqi'", RelativeLayout.class);
    rlRiqiViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiriClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_paixu, "field 'rlPaixu' and method 'onQiriClick'");
    target.rlPaixu = Utils.castView(view, R.id.rl_paixu, "field 'rlPaixu'", RelativeLayout.class);
    rlPaixuViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiriClick(v);
      }
    });
    // jinhuo, xiaoshou, chaxun and the back view all share onClick, which likewise has to switch
    // on the id of v.
    view = Utils.findRequiredView(source, R.id.jinhuo, "field 'jinhuo' and method 'onClick'");
    target.jinhuo = Utils.castView(view, R.id.jinhuo, "field 'jinhuo'", TextView.class);
    jinhuoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoshou, "field 'xiaoshou' and method 'onClick'");
    target.xiaoshou = Utils.castView(view, R.id.xiaoshou, "field 'xiaoshou'", TextView.class);
    xiaoshouViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cangku_txt, "field 'cangkuTxt' and method 'onQiriClick'");
    target.cangkuTxt = Utils.castView(view, R.id.cangku_txt, "field 'cangkuTxt'", TextView.class);
    cangkuTxtViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiriClick(v);
      }
    });
    // Only the handler is bound here, so the ViewRef is the sole reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onClick'");
    toolbarBackTxtViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.danwei_txt, "method 'onQiriClick'");
    danweiTxtViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiriClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangpin_txt, "method 'onQiriClick'");
    shangpinTxtViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiriClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied and nulled before any clearing, so a later call finds null and throws
    // instead of clearing twice.
    PurchaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null.
    target.toolbarTitleTxt = null;
    target.shangpinEdt = null;
    target.danweiEdt = null;
    target.zhaiyaoEdt = null;
    target.chaxun = null;
    target.tvRiqi = null;
    target.tvPaixu = null;
    target.purchaseInfoRv = null;
    target.refreshLayout = null;
    target.rlRiqi = null;
    target.rlPaixu = null;
    target.jinhuo = null;
    target.xiaoshou = null;
    target.cangkuTxt = null;

    // Removing each listener drops the anonymous listener that holds the activity; every ViewRef
    // must still be set, which holds only after the constructor has finished.
    chaxunViewRef.setOnClickListener(null);
    chaxunViewRef = null;
    rlRiqiViewRef.setOnClickListener(null);
    rlRiqiViewRef = null;
    rlPaixuViewRef.setOnClickListener(null);
    rlPaixuViewRef = null;
    jinhuoViewRef.setOnClickListener(null);
    jinhuoViewRef = null;
    xiaoshouViewRef.setOnClickListener(null);
    xiaoshouViewRef = null;
    cangkuTxtViewRef.setOnClickListener(null);
    cangkuTxtViewRef = null;
    toolbarBackTxtViewRef.setOnClickListener(null);
    toolbarBackTxtViewRef = null;
    danweiTxtViewRef.setOnClickListener(null);
    danweiTxtViewRef = null;
    shangpinTxtViewRef.setOnClickListener(null);
    shangpinTxtViewRef = null;
  }
}
