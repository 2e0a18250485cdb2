/*
 * Links NewsCustActivity's view fields to views found under a source view and routes three taps:
 * the category view to onCustViews, the submit view to onCommit and the toolbar back view to
 * onToolBarClick. Each listener is a ButterKnife DebouncingOnClickListener, which ignores a tap
 * that follows too closely on an accepted one. A fast double tap on submit therefore reaches
 * onCommit once. unbind reverses every field assignment and listener, so the activity stops
 * holding the views.
 */
package com.telnolia.qipei.ui.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.CarEditViews;
import com.telnolia.qipei.view.CarTextViews;

public class NewsCustActivity_ViewBinding implements Unbinder {
  private NewsCustActivity target;

  /**
   * Kept only so that unbind can detach the listeners attached below.
   */
  private View newsCustLeibieView;
  private View newsCustTijiaoView;
  private View toolbarBackTxtView;

  @UiThread
  public NewsCustActivity_ViewBinding(NewsCustActivity target) {
    // Searches from the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsCustActivity_ViewBinding(final NewsCustActivity target, View source) {
    this.target = target;

    // findRequiredView and its typed variant throw if the id is missing under the source, naming
    // the field in the message.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    View view;
    // The category view both fills a field and receives a listener, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.news_cust_leibie, "field 'newsCustLeibie' and method 'onCustViews'");
    target.newsCustLeibie = Utils.castView(view, R.id.news_cust_leibie, "field 'newsCustLeibie'", CarTextViews.class);
    newsCustLeibieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCustViews(v);
      }
    });
    target.newsCustKehu = Utils.findRequiredViewAsType(source, R.id.news_cust_kehu, "field 'newsCustKehu'", CarEditViews.class);
    target.newsCustLianxiren = Utils.findRequiredViewAsType(source, R.id.news_cust_lianxiren, "field 'newsCustLianxiren'", CarEditViews.class);
    target.newsCustDianhua = Utils.findRequiredViewAsType(source, R.id.news_cust_dianhua, "field 'newsCustDianhua'", CarEditViews.class);
    target.newsCustShouji = Utils.findRequiredViewAsType(source, R.id.news_cust_shouji, "field 'newsCustShouji'", CarEditViews.class);
    target.newsCustDizhi = Utils.findRequiredViewAsType(source, R.id.news_cust_dizhi, "field 'newsCustDizhi'", CarEditViews.class);
    view = Utils.findRequiredView(source, R.id.news_cust_tijiao, "field 'newsCustTijiao' and method 'onCommit'");
    target.newsCustTijiao = Utils.castView(view, R.id.news_cust_tijiao, "field 'newsCustTijiao'", TextView.class);
    newsCustTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommit();
      }
    });
    // The back view is wired only to a method and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onToolBarClick'");
    toolbarBackTxtView = view;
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
    NewsCustActivity target = this.target;
    // A second call finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.newsCustLeibie = null;
    target.newsCustKehu = null;
    target.newsCustLianxiren = null;
    target.newsCustDianhua = null;
    target.newsCustShouji = null;
    target.newsCustDizhi = null;
    target.newsCustTijiao = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity.
    newsCustLeibieView.setOnClickListener(null);
    newsCustLeibieView = null;
    newsCustTijiaoView.setOnClickListener(null);
    newsCustTijiaoView = null;
    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
  }
}
