/*
 * Connects the views of NewsStockInfoActivity's layout to its fields and sends their clicks to its
 * two handler methods, following ButterKnife's Unbinder contract. The two-argument constructor
 * looks up each view by resource id under the given root and assigns the typed ones to the
 * activity. It installs debouncing click listeners that call onSpinnerClick for the six side-panel
 * entries and onToolBarClick for the four toolbar items. Each clickable view is also kept in a
 * private field so unbind can detach its listener. unbind may run once after construction; it
 * nulls the activity's fields and the listeners.
 */
package com.telnolia.qipei.ui.invo;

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

public class NewsStockInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private NewsStockInfoActivity target;

  /**
   * Clickable views are held here as well as in the activity because the four toolbar views have
   * no activity field, and unbind still needs them to remove their listeners.
   */
  private View viewSideStockPinpai;

  private View viewSideStockChexing;

  private View viewSideStockLeibie;

  private View viewSideStockChandi;

  private View viewSideStockChongzhi;

  private View viewSideStockQueding;

  private View viewTbarBackTxt;

  private View viewTbarSuosouImg;

  private View viewTbarShaixuanImg;

  private View viewTbarTianjiaImg;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's window. Call it after the content view is set, or the required lookups fail.
   */
  public NewsStockInfoActivity_ViewBinding(NewsStockInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, naming the field or method from its
   * description string, when the id is absent under source. A layout that drops or renames one of
   * these ids therefore fails here at bind time rather than later with a null field.
   */
  public NewsStockInfoActivity_ViewBinding(final NewsStockInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts, so a view of another class under this id, for example a
    // plain EditText where ClearEditText is expected, throws here.
    target.tbarSuosouEdt = Utils.findRequiredViewAsType(source, R.id.tbar_suosou_edt, "field 'tbarSuosouEdt'", ClearEditText.class);
    target.stockRv = Utils.findRequiredViewAsType(source, R.id.stock_rv, "field 'stockRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.stockRl = Utils.findRequiredViewAsType(source, R.id.stock_rl, "field 'stockRl'", DrawerLayout.class);
    // A view that is both a field and a click target is found once, cast for the field, and then
    // reused for the listener; the shared local view is reassigned for each id.
    view = Utils.findRequiredView(source, R.id.side_stock_pinpai, "field 'pinpai' and method 'onSpinnerClick'");
    target.pinpai = Utils.castView(view, R.id.side_stock_pinpai, "field 'pinpai'", TextView.class);
    viewSideStockPinpai = view;
    // DebouncingOnClickListener drops a click that arrives before the previous accepted click's
    // re-enable has been posted and run, and this applies across all such listeners, so a fast
    // double tap calls onSpinnerClick once. All six side-panel views share this handler, and each
    // passes its own view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpinnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_stock_chexing, "field 'chexing' and method 'onSpinnerClick'");
    target.chexing = Utils.castView(view, R.id.side_stock_chexing, "field 'chexing'", TextView.class);
    viewSideStockChexing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpinnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_stock_leibie, "field 'leibie' and method 'onSpinnerClick'");
    target.leibie = Utils.castView(view, R.id.side_stock_leibie, "field 'leibie'", TextView.class);
    viewSideStockLeibie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpinnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_stock_chandi, "field 'chandi' and method 'onSpinnerClick'");
    target.chandi = Utils.castView(view, R.id.side_stock_chandi, "field 'chandi'", TextView.class);
    viewSideStockChandi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpinnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_stock_chongzhi, "field 'chongzhi' and method 'onSpinnerClick'");
    target.chongzhi = Utils.castView(view, R.id.side_stock_chongzhi, "field 'chongzhi'", TextView.class);
    viewSideStockChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpinnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.side_stock_queding, "field 'queding' and method 'onSpinnerClick'");
    target.queding = Utils.castView(view, R.id.side_stock_queding, "field 'queding'", TextView.class);
    viewSideStockQueding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpinnerClick(p0);
      }
    });
    // The four toolbar views are bound only for clicks; the activity holds no field for them, and
    // all of them go to onToolBarClick.
    view = Utils.findRequiredView(source, R.id.tbar_back_txt, "method 'onToolBarClick'");
    viewTbarBackTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_suosou_img, "method 'onToolBarClick'");
    viewTbarSuosouImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_shaixuan_img, "method 'onToolBarClick'");
    viewTbarShaixuanImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_tianjia_img, "method 'onToolBarClick'");
    viewTbarTianjiaImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor; afterwards the activity's bound fields are null, so reading them
   * afterwards throws NullPointerException.
   */
  @Override
  public void unbind() {
    NewsStockInfoActivity target = this.target;
    // Guards against a second call, which would otherwise reach the already-null view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners means the views no longer hold the anonymous listeners that capture
    // target.
    viewSideStockPinpai.setOnClickListener(null);
    viewSideStockPinpai = null;
    viewSideStockChexing.setOnClickListener(null);
    viewSideStockChexing = null;
    viewSideStockLeibie.setOnClickListener(null);
    viewSideStockLeibie = null;
    viewSideStockChandi.setOnClickListener(null);
    viewSideStockChandi = null;
    viewSideStockChongzhi.setOnClickListener(null);
    viewSideStockChongzhi = null;
    viewSideStockQueding.setOnClickListener(null);
    viewSideStockQueding = null;
    viewTbarBackTxt.setOnClickListener(null);
    viewTbarBackTxt = null;
    viewTbarSuosouImg.setOnClickListener(null);
    viewTbarSuosouImg = null;
    viewTbarShaixuanImg.setOnClickListener(null);
    viewTbarShaixuanImg = null;
    viewTbarTianjiaImg.setOnClickListener(null);
    viewTbarTianjiaImg = null;
  }
}
