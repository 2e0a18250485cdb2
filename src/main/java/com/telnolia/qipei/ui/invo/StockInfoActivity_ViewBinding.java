/*
 * Connects StockInfoActivity's annotated fields and click handlers to the views of its layout. The
 * constructor looks up each required view by id and casts the ones with fields into the matching
 * activity field. It attaches a debouncing click listener that forwards to onSpinnerClick for the
 * six drawer views or onToolBarClick for the five toolbar views. Each clickable view is also kept
 * here so that unbind can later remove its listener. unbind may run only once, after which the
 * activity's view fields are null.
 */
package com.telnolia.qipei.ui.invo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The target reference exists only between construction and unbind, and its null state is what
 * unbind checks to detect a second call.
 */
public class StockInfoActivity_ViewBinding implements Unbinder {
  private StockInfoActivity target;

  /**
   * These views are kept only so unbind can detach their listeners. The five toolbar views below
   * have no field in the activity, so these are the only references to them held here.
   */
  private View viewPinpai;

  private View viewChexing;

  private View viewLeibie;

  private View viewChandi;

  private View viewChongzhi;

  private View viewQueding;

  private View viewBack;

  private View viewSuosou;

  private View viewShaixuan;

  private View viewTianjia;

  private View viewSaoma;

  @UiThread
  public StockInfoActivity_ViewBinding(StockInfoActivity activity) {
    // Binds against the window's decor view, so ids are searched across the whole activity window
    // and the content layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public StockInfoActivity_ViewBinding(final StockInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException using the given description when the id
    // is missing. A layout lacking any of these views therefore fails here rather than later with
    // a null field.
    target.tbarSuosouEdt = Utils.findRequiredViewAsType(source, R.id.tbar_suosou_edt, "field 'tbarSuosouEdt'", ClearEditText.class);
    target.stockRv = Utils.findRequiredViewAsType(source, R.id.stock_rv, "field 'stockRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.stockRl = Utils.findRequiredViewAsType(source, R.id.stock_rl, "field 'stockRl'", DrawerLayout.class);
    // Views that are both a field and a click target are looked up once, cast into the field, and
    // then reused for the listener.
    view = Utils.findRequiredView(source, R.id.side_stock_pinpai, "field 'pinpai' and method 'onSpinnerClick'");
    target.pinpai = Utils.castView(view, R.id.side_stock_pinpai, "field 'pinpai'", TextView.class);
    viewPinpai = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
    // posted to the main thread has run, so a quick double tap runs onSpinnerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_stock_chexing, "field 'chexing' and method 'onSpinnerClick'");
    target.chexing = Utils.castView(view, R.id.side_stock_chexing, "field 'chexing'", TextView.class);
    viewChexing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_stock_leibie, "field 'leibie' and method 'onSpinnerClick'");
    target.leibie = Utils.castView(view, R.id.side_stock_leibie, "field 'leibie'", TextView.class);
    viewLeibie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_stock_chandi, "field 'chandi' and method 'onSpinnerClick'");
    target.chandi = Utils.castView(view, R.id.side_stock_chandi, "field 'chandi'", TextView.class);
    viewChandi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_stock_chongzhi, "field 'chongzhi' and method 'onSpinnerClick'");
    target.chongzhi = Utils.castView(view, R.id.side_stock_chongzhi, "field 'chongzhi'", TextView.class);
    viewChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_stock_queding, "field 'queding' and method 'onSpinnerClick'");
    target.queding = Utils.castView(view, R.id.side_stock_queding, "field 'queding'", TextView.class);
    viewQueding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    // Toolbar views only need a click handler, so they are looked up without a cast and stored
    // only in this class.
    view = Utils.findRequiredView(source, R.id.tbar_back_txt, "method 'onToolBarClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_suosou_img, "method 'onToolBarClick'");
    viewSuosou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_shaixuan_img, "method 'onToolBarClick'");
    viewShaixuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_tianjia_img, "method 'onToolBarClick'");
    viewTianjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_saoma_img, "method 'onToolBarClick'");
    viewSaoma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StockInfoActivity target = this.target;
    // A second call throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops the activity's references to these views.
    target.tbarSuosouEdt = null;
    target.stockRv = null;
    target.refreshLayout = null;
    target.stockRl = null;
    target.pinpai = null;
    target.chexing = null;
    target.leibie = null;
    target.chandi = null;
    target.chongzhi = null;
    target.queding = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls back
    // into the activity.
    viewPinpai.setOnClickListener(null);
    viewPinpai = null;
    viewChexing.setOnClickListener(null);
    viewChexing = null;
    viewLeibie.setOnClickListener(null);
    viewLeibie = null;
    viewChandi.setOnClickListener(null);
    viewChandi = null;
    viewChongzhi.setOnClickListener(null);
    viewChongzhi = null;
    viewQueding.setOnClickListener(null);
    viewQueding = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSuosou.setOnClickListener(null);
    viewSuosou = null;
    viewShaixuan.setOnClickListener(null);
    viewShaixuan = null;
    viewTianjia.setOnClickListener(null);
    viewTianjia = null;
    viewSaoma.setOnClickListener(null);
    viewSaoma = null;
  }
}
