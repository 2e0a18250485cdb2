/*
 * Binds each annotated view field of NewsCarActivity to its view by id, wires the click listeners,
 * and undoes all of it in unbind. The constructor looks up every id under the source view, casts
 * the view to the field type and stores it on the target. Ten of the views also get a debounced
 * click listener: the toolbar back view calls onToolBarClick, eight rows call onCarsView, and the
 * submit view calls onCommit. Each clickable view is kept in a field of its own so unbind can
 * remove its listener after the target's fields are nulled.
 */
package com.telnolia.qipei.ui.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.CarEditViews;
import com.telnolia.qipei.view.CarTextViews;

public class NewsCarActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private NewsCarActivity target;

  /**
   * Views with click listeners, held so unbind can detach them. The other bound views need no such
   * reference.
   */
  private View toolbarBackClickView;

  private View pinpaiClickView;

  private View chexingClickView;

  private View jiaoqiangGongsiClickView;

  private View jiaoqiangQixianClickView;

  private View shangyeGongsiClickView;

  private View shangyeQixianClickView;

  private View nianjianQixianClickView;

  private View kehuClickView;

  private View tijiaoClickView;

  @UiThread
  public NewsCarActivity_ViewBinding(NewsCarActivity target) {
    // Uses the window's decor view as root, so every id must be found somewhere in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsCarActivity_ViewBinding(final NewsCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the tree or the view is not a TextView, so
    // a layout missing a bound id fails here at bind time rather than later.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    // A view that is both a field and a click target is found once, cast into the field, then
    // reused for the listener. The message names both the field and the method, so a missing id
    // reports each of them.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onToolBarClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    toolbarBackClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset has run on the
    // main thread, so a fast double tap reaches onToolBarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolBarClick(clickedView);
      }
    });
    target.newsCarTuRv = Utils.findRequiredViewAsType(source, R.id.news_car_tu_rv, "field 'newsCarTuRv'", RecyclerView.class);
    // This row and seven more below all forward the clicked view to onCarsView, which picks its
    // action by id.
    view = Utils.findRequiredView(source, R.id.newscar_pinpai, "field 'newscarPinpai' and method 'onCarsView'");
    target.newscarPinpai = Utils.castView(view, R.id.newscar_pinpai, "field 'newscarPinpai'", CarTextViews.class);
    pinpaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCarsView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.newscar_chexing, "field 'newscarChexing' and method 'onCarsView'");
    target.newscarChexing = Utils.castView(view, R.id.newscar_chexing, "field 'newscarChexing'", CarTextViews.class);
    chexingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCarsView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.newscar_jiaoqiang_gongsi, "field 'newscarJiaoqiangGongsi' and method 'onCarsView'");
    target.newscarJiaoqiangGongsi = Utils.castView(view, R.id.newscar_jiaoqiang_gongsi, "field 'newscarJiaoqiangGongsi'", CarTextViews.class);
    jiaoqiangGongsiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCarsView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.newscar_jiaoqiang_qixian, "field 'newscarJiaoqiangQixian' and method 'onCarsView'");
    target.newscarJiaoqiangQixian = Utils.castView(view, R.id.newscar_jiaoqiang_qixian, "field 'newscarJiaoqiangQixian'", CarTextViews.class);
    jiaoqiangQixianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCarsView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.newscar_shangye_gongsi, "field 'newscarShangyeGongsi' and method 'onCarsView'");
    target.newscarShangyeGongsi = Utils.castView(view, R.id.newscar_shangye_gongsi, "field 'newscarShangyeGongsi'", CarTextViews.class);
    shangyeGongsiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCarsView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.newscar_shangye_qixian, "field 'newscarShangyeQixian' and method 'onCarsView'");
    target.newscarShangyeQixian = Utils.castView(view, R.id.newscar_shangye_qixian, "field 'newscarShangyeQixian'", CarTextViews.class);
    shangyeQixianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCarsView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.newscar_nianjian_qixian, "field 'newscarNianjianQixian' and method 'onCarsView'");
    target.newscarNianjianQixian = Utils.castView(view, R.id.newscar_nianjian_qixian, "field 'newscarNianjianQixian'", CarTextViews.class);
    nianjianQixianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCarsView(clickedView);
      }
    });
    // These edit rows are bound by type only and take no click listener.
    target.newscarChepai = Utils.findRequiredViewAsType(source, R.id.newscar_chepai, "field 'newscarChepai'", CarEditViews.class);
    target.newscarVin = Utils.findRequiredViewAsType(source, R.id.newscar_vin, "field 'newscarVin'", CarEditViews.class);
    target.newscarFadongji = Utils.findRequiredViewAsType(source, R.id.newscar_fadongji, "field 'newscarFadongji'", CarEditViews.class);
    view = Utils.findRequiredView(source, R.id.newscar_kehu, "field 'newscarKehu' and method 'onCarsView'");
    target.newscarKehu = Utils.castView(view, R.id.newscar_kehu, "field 'newscarKehu'", CarTextViews.class);
    kehuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCarsView(clickedView);
      }
    });
    target.newscarLianxiren = Utils.findRequiredViewAsType(source, R.id.newscar_lianxiren, "field 'newscarLianxiren'", CarTextViews.class);
    target.newscarDianhua = Utils.findRequiredViewAsType(source, R.id.newscar_dianhua, "field 'newscarDianhua'", CarEditViews.class);
    target.newscarShouji = Utils.findRequiredViewAsType(source, R.id.newscar_shouji, "field 'newscarShouji'", CarTextViews.class);
    view = Utils.findRequiredView(source, R.id.newscar_tijiao, "field 'newscarTijiao' and method 'onCommit'");
    target.newscarTijiao = Utils.castView(view, R.id.newscar_tijiao, "field 'newscarTijiao'", TextView.class);
    tijiaoClickView = view;
    // onCommit takes no argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCommit();
      }
    });
  }

  /**
   * Clears the activity's references first, then detaches and drops each listener. Calling it
   * again throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewsCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.newsCarTuRv = null;
    target.newscarPinpai = null;
    target.newscarChexing = null;
    target.newscarJiaoqiangGongsi = null;
    target.newscarJiaoqiangQixian = null;
    target.newscarShangyeGongsi = null;
    target.newscarShangyeQixian = null;
    target.newscarNianjianQixian = null;
    target.newscarChepai = null;
    target.newscarVin = null;
    target.newscarFadongji = null;
    target.newscarKehu = null;
    target.newscarLianxiren = null;
    target.newscarDianhua = null;
    target.newscarShouji = null;
    target.newscarTijiao = null;

    // Setting the listener to null drops the anonymous listener, which holds the final target, so
    // the view no longer references the activity through it.
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    pinpaiClickView.setOnClickListener(null);
    pinpaiClickView = null;
    chexingClickView.setOnClickListener(null);
    chexingClickView = null;
    jiaoqiangGongsiClickView.setOnClickListener(null);
    jiaoqiangGongsiClickView = null;
    jiaoqiangQixianClickView.setOnClickListener(null);
    jiaoqiangQixianClickView = null;
    shangyeGongsiClickView.setOnClickListener(null);
    shangyeGongsiClickView = null;
    shangyeQixianClickView.setOnClickListener(null);
    shangyeQixianClickView = null;
    nianjianQixianClickView.setOnClickListener(null);
    nianjianQixianClickView = null;
    kehuClickView.setOnClickListener(null);
    kehuClickView = null;
    tijiaoClickView.setOnClickListener(null);
    tijiaoClickView = null;
  }
}
