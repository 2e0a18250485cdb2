/*
 * Wires NewBeihuoActivity's layout to its fields and click handlers in the ButterKnife binding
 * style. The constructor looks up each required view by id in the source hierarchy and casts it
 * into the matching target field. For clickable views it installs a debouncing listener that
 * forwards to onTextViewsClick, onCommitClick or onToolBarClick. Every view that gets a listener
 * is also kept in a private field so unbind can detach it later. unbind may succeed only once: it
 * nulls the target's fields and listeners, and a second call is rejected.
 */
package com.telnolia.qipei.ui.query;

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
import com.telnolia.qipei.view.RepairEditViews;
import com.telnolia.qipei.view.RepairTextViews;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the bound activity until unbind; the target field also records whether the bindings are
 * still live.
 */
public class NewBeihuoActivity_ViewBinding implements Unbinder {
  private NewBeihuoActivity target;

  /**
   * Each view* field keeps a view that received a click listener, so unbind can clear that
   * listener even after the activity's own field is nulled; three of them (toolbar back,
   * newssale_fujian, saoma) have no matching activity field at all.
   */
  private View viewBeiKehuRl;

  private View viewNewsbeiCangku;

  private View viewNewsbeiBumen;

  private View viewNewsbeiJingbanren;

  private View viewNewsbeiZuofei;

  private View viewNewsbeiBaocun;

  private View viewNewsbeiChuku;

  private View viewNewsbeiWuliu;

  private View viewToolbarBackTxt;

  private View viewNewssaleFujian;

  private View viewSaoma;

  /**
   * Form for activities: uses the window's decor view as the root, so every id is searched in the
   * whole window content.
   */
  public NewBeihuoActivity_ViewBinding(NewBeihuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong type, and the description
   * string names the field or method so the error shows which binding failed. Bindings run in
   * order, so one missing view stops every later field from being set.
   */
  public NewBeihuoActivity_ViewBinding(final NewBeihuoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it, castView checks its class for
    // the field, then the listener is attached to that same instance.
    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    target.newsbeiDanhao = Utils.findRequiredViewAsType(source, R.id.newsbei_danhao, "field 'newsbeiDanhao'", TextView.class);
    target.newsbeiRiqi = Utils.findRequiredViewAsType(source, R.id.newsbei_riqi, "field 'newsbeiRiqi'", TextView.class);
    target.newssaleRl = Utils.findRequiredViewAsType(source, R.id.newssale_rl, "field 'newssaleRl'", LinearLayout.class);
    target.newsmeiKehu = Utils.findRequiredViewAsType(source, R.id.newsmei_kehu, "field 'newsmeiKehu'", TextView.class);
    target.newsbeiDianhua = Utils.findRequiredViewAsType(source, R.id.newsbei_dianhua, "field 'newsbeiDianhua'", TextView.class);
    target.newsbeiBeizhu1 = Utils.findRequiredViewAsType(source, R.id.newsbei_beizhu1, "field 'newsbeiBeizhu1'", TextView.class);
    target.saleZhankai = Utils.findRequiredViewAsType(source, R.id.sale_zhankai, "field 'saleZhankai'", ImageView.class);
    // Both a field and a click source; clicks go to onTextViewsClick, which is shared with other
    // views and so must tell sources apart by view id.
    view = Utils.findRequiredView(source, R.id.bei_kehu_rl, "field 'beiKehuRl' and method 'onTextViewsClick'");
    target.beiKehuRl = Utils.castView(view, R.id.bei_kehu_rl, "field 'beiKehuRl'", RelativeLayout.class);
    viewBeiKehuRl = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    target.newsbeiLianxiren = Utils.findRequiredViewAsType(source, R.id.newsbei_lianxiren, "field 'newsbeiLianxiren'", RepairEditViews.class);
    view = Utils.findRequiredView(source, R.id.newsbei_cangku, "field 'newsbeiCangku' and method 'onTextViewsClick'");
    target.newsbeiCangku = Utils.castView(view, R.id.newsbei_cangku, "field 'newsbeiCangku'", RepairTextViews.class);
    viewNewsbeiCangku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newsbei_bumen, "field 'newsbeiBumen' and method 'onTextViewsClick'");
    target.newsbeiBumen = Utils.castView(view, R.id.newsbei_bumen, "field 'newsbeiBumen'", TextView.class);
    viewNewsbeiBumen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newsbei_jingbanren, "field 'newsbeiJingbanren' and method 'onTextViewsClick'");
    target.newsbeiJingbanren = Utils.castView(view, R.id.newsbei_jingbanren, "field 'newsbeiJingbanren'", TextView.class);
    viewNewsbeiJingbanren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    target.newsbeiBeizhu = Utils.findRequiredViewAsType(source, R.id.newsbei_beizhu, "field 'newsbeiBeizhu'", EditText.class);
    target.bujuLl = Utils.findRequiredViewAsType(source, R.id.buju_ll, "field 'bujuLl'", LinearLayout.class);
    target.newsbeiRv = Utils.findRequiredViewAsType(source, R.id.newsbei_rv, "field 'newsbeiRv'", SwipeRecyclerView.class);
    // These three bottom actions share onCommitClick, which has to branch on the clicked id to
    // know which action was chosen.
    view = Utils.findRequiredView(source, R.id.newsbei_zuofei, "field 'newsbeiZuofei' and method 'onCommitClick'");
    target.newsbeiZuofei = Utils.castView(view, R.id.newsbei_zuofei, "field 'newsbeiZuofei'", LinearLayout.class);
    viewNewsbeiZuofei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newsbei_baocun, "field 'newsbeiBaocun' and method 'onCommitClick'");
    target.newsbeiBaocun = Utils.castView(view, R.id.newsbei_baocun, "field 'newsbeiBaocun'", TextView.class);
    viewNewsbeiBaocun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newsbei_chuku, "field 'newsbeiChuku' and method 'onCommitClick'");
    target.newsbeiChuku = Utils.castView(view, R.id.newsbei_chuku, "field 'newsbeiChuku'", TextView.class);
    viewNewsbeiChuku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick(v);
      }
    });
    target.dibuLl = Utils.findRequiredViewAsType(source, R.id.dibu_ll, "field 'dibuLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.newsbei_wuliu, "field 'newsbeiWuliu' and method 'onTextViewsClick'");
    target.newsbeiWuliu = Utils.castView(view, R.id.newsbei_wuliu, "field 'newsbeiWuliu'", TextView.class);
    viewNewsbeiWuliu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    // This view and the next two are bound only for clicks; the activity gets no field for them,
    // so only the view* fields here hold them.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onToolBarClick'");
    viewToolbarBackTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newssale_fujian, "method 'onTextViewsClick'");
    viewNewssaleFujian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.saoma, "method 'onTextViewsClick'");
    viewSaoma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before anything else makes a repeated unbind fail
    // fast with IllegalStateException instead of nulling fields a second time.
    NewBeihuoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer holds the old view hierarchy after
    // unbinding.
    target.toolbarTitleTxt = null;
    target.newsbeiDanhao = null;
    target.newsbeiRiqi = null;
    target.newssaleRl = null;
    target.newsmeiKehu = null;
    target.newsbeiDianhua = null;
    target.newsbeiBeizhu1 = null;
    target.saleZhankai = null;
    target.beiKehuRl = null;
    target.newsbeiLianxiren = null;
    target.newsbeiCangku = null;
    target.newsbeiBumen = null;
    target.newsbeiJingbanren = null;
    target.newsbeiBeizhu = null;
    target.bujuLl = null;
    target.newsbeiRv = null;
    target.newsbeiZuofei = null;
    target.newsbeiBaocun = null;
    target.newsbeiChuku = null;
    target.dibuLl = null;
    target.newsbeiWuliu = null;

    // Listeners are removed from the kept views because each listener captures the target; leaving
    // them attached would keep the activity reachable from the view tree.
    viewBeiKehuRl.setOnClickListener(null);
    viewBeiKehuRl = null;
    viewNewsbeiCangku.setOnClickListener(null);
    viewNewsbeiCangku = null;
    viewNewsbeiBumen.setOnClickListener(null);
    viewNewsbeiBumen = null;
    viewNewsbeiJingbanren.setOnClickListener(null);
    viewNewsbeiJingbanren = null;
    viewNewsbeiZuofei.setOnClickListener(null);
    viewNewsbeiZuofei = null;
    viewNewsbeiBaocun.setOnClickListener(null);
    viewNewsbeiBaocun = null;
    viewNewsbeiChuku.setOnClickListener(null);
    viewNewsbeiChuku = null;
    viewNewsbeiWuliu.setOnClickListener(null);
    viewNewsbeiWuliu = null;
    viewToolbarBackTxt.setOnClickListener(null);
    viewToolbarBackTxt = null;
    viewNewssaleFujian.setOnClickListener(null);
    viewNewssaleFujian = null;
    viewSaoma.setOnClickListener(null);
    viewSaoma = null;
  }
}
