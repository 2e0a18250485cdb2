/*
 * Connects DayinXiaoshouActivity's view fields to views found by id under a root view, and routes
 * clicks on the back, share and xianshishezhi views to onToolBarClick. The constructor does every
 * lookup up front, and the required-view helpers throw if an id is missing or a view has the wrong
 * type, so the layout must already be in place when it runs. unbind reverses this by clearing the
 * fields and listeners, and it may be called once.
 */
package com.telnolia.qipei.ui.sale;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class DayinXiaoshouActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind throw.
   */
  private DayinXiaoshouActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View backTxtView;

  private View shareTxtView;

  private View xianshishezhiView;

  public DayinXiaoshouActivity_ViewBinding(DayinXiaoshouActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public DayinXiaoshouActivity_ViewBinding(final DayinXiaoshouActivity target, View source) {
    this.target = target;

    // The description string appears only in the error raised when the id is missing or the view
    // cannot be cast.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    View view;
    // A single lookup serves both the field and the click listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onToolBarClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    backTxtView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click's handling
    // has finished on the main thread, which keeps rapid taps from sharing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_share_txt, "field 'toolbarShareTxt' and method 'onToolBarClick'");
    target.toolbarShareTxt = Utils.castView(view, R.id.toolbar_share_txt, "field 'toolbarShareTxt'", RelativeLayout.class);
    shareTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    // The remaining fields are plain lookups with a cast to the declared type and no listener.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.saleInfoRv = Utils.findRequiredViewAsType(source, R.id.sale_info_rv, "field 'saleInfoRv'", RecyclerView.class);
    target.xiaoshouLl = Utils.findRequiredViewAsType(source, R.id.xiaoshou_ll, "field 'xiaoshouLl'", LinearLayout.class);
    target.scrollvew = Utils.findRequiredViewAsType(source, R.id.scrollvew, "field 'scrollvew'", NestedScrollView.class);
    target.danwei = Utils.findRequiredViewAsType(source, R.id.danwei, "field 'danwei'", TextView.class);
    target.riqi = Utils.findRequiredViewAsType(source, R.id.riqi, "field 'riqi'", TextView.class);
    target.danhao = Utils.findRequiredViewAsType(source, R.id.danhao, "field 'danhao'", TextView.class);
    target.zonghe = Utils.findRequiredViewAsType(source, R.id.zonghe, "field 'zonghe'", TextView.class);
    target.tvCpName = Utils.findRequiredViewAsType(source, R.id.tv_cp_name, "field 'tvCpName'", TextView.class);
    target.wuliu = Utils.findRequiredViewAsType(source, R.id.wuliu, "field 'wuliu'", TextView.class);
    target.gsNo = Utils.findRequiredViewAsType(source, R.id.gs_no, "field 'gsNo'", TextView.class);
    target.gsFigureno = Utils.findRequiredViewAsType(source, R.id.gs_figureno, "field 'gsFigureno'", TextView.class);
    target.gsName = Utils.findRequiredViewAsType(source, R.id.gs_name, "field 'gsName'", TextView.class);
    target.gsModel = Utils.findRequiredViewAsType(source, R.id.gs_model, "field 'gsModel'", TextView.class);
    target.gsAddress = Utils.findRequiredViewAsType(source, R.id.gs_address, "field 'gsAddress'", TextView.class);
    target.gsBrand = Utils.findRequiredViewAsType(source, R.id.gs_brand, "field 'gsBrand'", TextView.class);
    target.gsFigurenoCurrency = Utils.findRequiredViewAsType(source, R.id.gs_figureno_currency, "field 'gsFigurenoCurrency'", TextView.class);
    target.gsModelCurrency = Utils.findRequiredViewAsType(source, R.id.gs_model_currency, "field 'gsModelCurrency'", TextView.class);
    target.gsWeight = Utils.findRequiredViewAsType(source, R.id.gs_weight, "field 'gsWeight'", TextView.class);
    target.numberNum = Utils.findRequiredViewAsType(source, R.id.number_num, "field 'numberNum'", TextView.class);
    target.priceUnduty = Utils.findRequiredViewAsType(source, R.id.price_unduty, "field 'priceUnduty'", TextView.class);
    target.moneyUnduty = Utils.findRequiredViewAsType(source, R.id.money_unduty, "field 'moneyUnduty'", TextView.class);
    target.priceDuty = Utils.findRequiredViewAsType(source, R.id.price_duty, "field 'priceDuty'", TextView.class);
    target.moneyDuty = Utils.findRequiredViewAsType(source, R.id.money_duty, "field 'moneyDuty'", TextView.class);
    target.billPrice = Utils.findRequiredViewAsType(source, R.id.bill_price, "field 'billPrice'", TextView.class);
    target.billMoney = Utils.findRequiredViewAsType(source, R.id.bill_money, "field 'billMoney'", TextView.class);
    target.stName = Utils.findRequiredViewAsType(source, R.id.st_name, "field 'stName'", TextView.class);
    target.gsLocation = Utils.findRequiredViewAsType(source, R.id.gs_location, "field 'gsLocation'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    // The divider views are bound as plain View, so no cast is performed.
    target.gsNov = Utils.findRequiredView(source, R.id.gs_nov, "field 'gsNov'");
    target.gsFigurenov = Utils.findRequiredView(source, R.id.gs_figurenov, "field 'gsFigurenov'");
    target.gsNamev = Utils.findRequiredView(source, R.id.gs_namev, "field 'gsNamev'");
    target.gsModelv = Utils.findRequiredView(source, R.id.gs_modelv, "field 'gsModelv'");
    target.gsAddressv = Utils.findRequiredView(source, R.id.gs_addressv, "field 'gsAddressv'");
    target.gsBrandv = Utils.findRequiredView(source, R.id.gs_brandv, "field 'gsBrandv'");
    target.gsFigurenoCurrencyv = Utils.findRequiredView(source, R.id.gs_figureno_currencyv, "field 'gsFigurenoCurrencyv'");
    target.gsModelCurrencyv = Utils.findRequiredView(source, R.id.gs_model_currencyv, "field 'gsModelCurrencyv'");
    target.gsWeightv = Utils.findRequiredView(source, R.id.gs_weightv, "field 'gsWeightv'");
    target.numberNumv = Utils.findRequiredView(source, R.id.number_numv, "field 'numberNumv'");
    target.priceUndutyv = Utils.findRequiredView(source, R.id.price_undutyv, "field 'priceUndutyv'");
    target.moneyUndutyv = Utils.findRequiredView(source, R.id.money_undutyv, "field 'moneyUndutyv'");
    target.priceDutyv = Utils.findRequiredView(source, R.id.price_dutyv, "field 'priceDutyv'");
    target.moneyDutyv = Utils.findRequiredView(source, R.id.money_dutyv, "field 'moneyDutyv'");
    target.billPricev = Utils.findRequiredView(source, R.id.bill_pricev, "field 'billPricev'");
    target.billMoneyv = Utils.findRequiredView(source, R.id.bill_moneyv, "field 'billMoneyv'");
    target.stNamev = Utils.findRequiredView(source, R.id.st_namev, "field 'stNamev'");
    target.gsLocationv = Utils.findRequiredView(source, R.id.gs_locationv, "field 'gsLocationv'");
    // xianshishezhi has no field in the activity, only the click listener, so the view is kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.xianshishezhi, "method 'onToolBarClick'");
    xianshishezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work, so the guard
    // holds even for the remaining steps.
    DayinXiaoshouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. The activity's
    // onToolBarClick still dereferences some of them, so it must not run after this.
    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.toolbarShareTxt = null;
    target.toolbar = null;
    target.saleInfoRv = null;
    target.xiaoshouLl = null;
    target.scrollvew = null;
    target.danwei = null;
    target.riqi = null;
    target.danhao = null;
    target.zonghe = null;
    target.tvCpName = null;
    target.wuliu = null;
    target.gsNo = null;
    target.gsFigureno = null;
    target.gsName = null;
    target.gsModel = null;
    target.gsAddress = null;
    target.gsBrand = null;
    target.gsFigurenoCurrency = null;
    target.gsModelCurrency = null;
    target.gsWeight = null;
    target.numberNum = null;
    target.priceUnduty = null;
    target.moneyUnduty = null;
    target.priceDuty = null;
    target.moneyDuty = null;
    target.billPrice = null;
    target.billMoney = null;
    target.stName = null;
    target.gsLocation = null;
    target.remark = null;
    target.gsNov = null;
    target.gsFigurenov = null;
    target.gsNamev = null;
    target.gsModelv = null;
    target.gsAddressv = null;
    target.gsBrandv = null;
    target.gsFigurenoCurrencyv = null;
    target.gsModelCurrencyv = null;
    target.gsWeightv = null;
    target.numberNumv = null;
    target.priceUndutyv = null;
    target.moneyUndutyv = null;
    target.priceDutyv = null;
    target.moneyDutyv = null;
    target.billPricev = null;
    target.billMoneyv = null;
    target.stNamev = null;
    target.gsLocationv = null;

    // Removing the listeners breaks the path from each view to the anonymous listener, which holds
    // the target activity.
    backTxtView.setOnClickListener(null);
    backTxtView = null;
    shareTxtView.setOnClickListener(null);
    shareTxtView = null;
    xianshishezhiView.setOnClickListener(null);
    xianshishezhiView = null;
  }
}
