/*
 * Finds every view TainActivity needs in a root view, stores them in the activity's fields and
 * attaches debounced click listeners that forward to onToolBarClick or onSpinnerClick. The
 * one-argument constructor uses the window's decor view as that root, so the content layout must
 * already be set when it runs. unbind undoes the work by nulling the activity fields and detaching
 * every listener. It can run only once, because the second call finds target cleared and throws.
 */
package com.telnolia.qipei.ui.remind;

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

public class TainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private TainActivity target;

  /**
   * These holders exist so unbind can remove the click listeners. sideQueding here is a View held
   * by this class and is separate from the activity's TextView field of the same name.
   */
  private View sideGongsiView;
  private View sideKaishiView;
  private View sideJieshuView;
  private View sideChongzhiView;
  private View sideQueding;
  private View tbarBackTxtView;
  private View tbarSuosouImgView;
  private View tbarTianjiaImgView;

  public TainActivity_ViewBinding(TainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TainActivity_ViewBinding(final TainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, and the quoted text names the field in the error message.
    target.tainRv = Utils.findRequiredViewAsType(source, R.id.tain_rv, "field 'tainRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tainRl = Utils.findRequiredViewAsType(source, R.id.tain_rl, "field 'tainRl'", DrawerLayout.class);
    target.tbarSuosouEdt = Utils.findRequiredViewAsType(source, R.id.tbar_suosou_edt, "field 'tbarSuosouEdt'", ClearEditText.class);
    // A view that is both a field and a click target is looked up once, cast into the activity
    // field, kept in a holder and then given its listener, so all three refer to the same object.
    view = Utils.findRequiredView(source, R.id.side_gongsi, "field 'sideGongsi' and method 'onSpinnerClick'");
    target.sideGongsi = Utils.castView(view, R.id.side_gongsi, "field 'sideGongsi'", TextView.class);
    sideGongsiView = view;
    // DebouncingOnClickListener drops a click that comes before the previous debounced click has
    // been cleared, so a quick double tap calls onSpinnerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_kaishi, "field 'sideKaishi' and method 'onSpinnerClick'");
    target.sideKaishi = Utils.castView(view, R.id.side_kaishi, "field 'sideKaishi'", TextView.class);
    sideKaishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_jieshu, "field 'sideJieshu' and method 'onSpinnerClick'");
    target.sideJieshu = Utils.castView(view, R.id.side_jieshu, "field 'sideJieshu'", TextView.class);
    sideJieshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_chongzhi, "field 'sideChongzhi' and method 'onSpinnerClick'");
    target.sideChongzhi = Utils.castView(view, R.id.side_chongzhi, "field 'sideChongzhi'", TextView.class);
    sideChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_queding, "field 'sideQueding' and method 'onSpinnerClick'");
    target.sideQueding = Utils.castView(view, R.id.side_queding, "field 'sideQueding'", TextView.class);
    sideQueding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinnerClick(v);
      }
    });
    // The toolbar views get listeners but no activity field, so the holders here are the only
    // references this class keeps for them.
    view = Utils.findRequiredView(source, R.id.tbar_back_txt, "method 'onToolBarClick'");
    tbarBackTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_suosou_img, "method 'onToolBarClick'");
    tbarSuosouImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_tianjia_img, "method 'onToolBarClick'");
    tbarTianjiaImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TainActivity target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of dereferencing
    // null holders below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer refers to these views once unbinding is
    // done.
    target.tainRv = null;
    target.refreshLayout = null;
    target.tainRl = null;
    target.tbarSuosouEdt = null;
    target.sideGongsi = null;
    target.sideKaishi = null;
    target.sideJieshu = null;
    target.sideChongzhi = null;
    target.sideQueding = null;

    // Each anonymous listener captures target, so removing it drops the view's path back to the
    // activity.
    sideGongsiView.setOnClickListener(null);
    sideGongsiView = null;
    sideKaishiView.setOnClickListener(null);
    sideKaishiView = null;
    sideJieshuView.setOnClickListener(null);
    sideJieshuView = null;
    sideChongzhiView.setOnClickListener(null);
    sideChongzhiView = null;
    sideQueding.setOnClickListener(null);
    sideQueding = null;
    tbarBackTxtView.setOnClickListener(null);
    tbarBackTxtView = null;
    tbarSuosouImgView.setOnClickListener(null);
    tbarSuosouImgView = null;
    tbarTianjiaImgView.setOnClickListener(null);
    tbarTianjiaImgView = null;
  }
}
