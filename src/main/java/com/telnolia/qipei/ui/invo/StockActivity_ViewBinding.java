/*
 * Binds StockActivity's view fields from a root view by resource id and routes clicks on five
 * views to onToolBarClick. Each field must be found and of the expected type, or binding fails.
 * unbind reverses the work: it nulls every field, detaches every listener and refuses a second
 * call.
 */
package com.telnolia.qipei.ui.invo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.youth.banner.Banner;

public class StockActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses null to tell that bindings are already cleared.
   */
  private StockActivity target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View tianjiaView;
  private View delhuoweiView;
  private View stockBackView;
  private View biangengView;
  private View pandianView;

  public StockActivity_ViewBinding(StockActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StockActivity_ViewBinding(final StockActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent. The description string names the field and
    // method in that failure message.
    view = Utils.findRequiredView(source, R.id.tianjia, "field 'tianjia' and method 'onToolBarClick'");
    target.tianjia = Utils.castView(view, R.id.tianjia, "field 'tianjia'", TextView.class);
    tianjiaView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling onToolBarClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.stockRv = Utils.findRequiredViewAsType(source, R.id.stock_rv, "field 'stockRv'", RecyclerView.class);
    target.picRv = Utils.findRequiredViewAsType(source, R.id.pic_rv, "field 'picRv'", RecyclerView.class);
    target.dierleibie = Utils.findRequiredViewAsType(source, R.id.dierleibie, "field 'dierleibie'", TextView.class);
    target.diyileibie = Utils.findRequiredViewAsType(source, R.id.diyileibie, "field 'diyileibie'", TextView.class);
    target.peijMc = Utils.findRequiredViewAsType(source, R.id.peij_mc, "field 'peijMc'", TextView.class);
    target.peijTh = Utils.findRequiredViewAsType(source, R.id.peij_th, "field 'peijTh'", TextView.class);
    target.chexing = Utils.findRequiredViewAsType(source, R.id.chexing, "field 'chexing'", TextView.class);
    target.chandi = Utils.findRequiredViewAsType(source, R.id.chandi, "field 'chandi'", TextView.class);
    target.pinpai = Utils.findRequiredViewAsType(source, R.id.pinpai, "field 'pinpai'", TextView.class);
    target.jiage1 = Utils.findRequiredViewAsType(source, R.id.jiage1, "field 'jiage1'", TextView.class);
    target.jiage2 = Utils.findRequiredViewAsType(source, R.id.jiage2, "field 'jiage2'", TextView.class);
    target.jiage3 = Utils.findRequiredViewAsType(source, R.id.jiage3, "field 'jiage3'", TextView.class);
    target.jiage4 = Utils.findRequiredViewAsType(source, R.id.jiage4, "field 'jiage4'", TextView.class);
    target.stockBanner = Utils.findRequiredViewAsType(source, R.id.stock_banner, "field 'stockBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.delhuowei, "field 'delhuowei' and method 'onToolBarClick'");
    target.delhuowei = Utils.castView(view, R.id.delhuowei, "field 'delhuowei'", TextView.class);
    delhuoweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    // stock_back, biangeng and pandian have no field in StockActivity, only a click listener.
    view = Utils.findRequiredView(source, R.id.stock_back, "method 'onToolBarClick'");
    stockBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.biangeng, "method 'onToolBarClick'");
    biangengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pandian, "method 'onToolBarClick'");
    pandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StockActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tianjia = null;
    target.stockRv = null;
    target.picRv = null;
    target.dierleibie = null;
    target.diyileibie = null;
    target.peijMc = null;
    target.peijTh = null;
    target.chexing = null;
    target.chandi = null;
    target.pinpai = null;
    target.jiage1 = null;
    target.jiage2 = null;
    target.jiage3 = null;
    target.jiage4 = null;
    target.stockBanner = null;
    target.delhuowei = null;

    // The anonymous listeners capture target, so they are detached here to stop the views holding
    // on to the activity.
    tianjiaView.setOnClickListener(null);
    tianjiaView = null;
    delhuoweiView.setOnClickListener(null);
    delhuoweiView = null;
    stockBackView.setOnClickListener(null);
    stockBackView = null;
    biangengView.setOnClickListener(null);
    biangengView = null;
    pandianView.setOnClickListener(null);
    pandianView = null;
  }
}
