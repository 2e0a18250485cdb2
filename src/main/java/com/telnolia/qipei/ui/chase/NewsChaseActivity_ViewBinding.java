/*
 * Wires the views of a NewsChaseActivity layout into the activity's fields and routes their clicks
 * to four handler methods, then undoes all of it on unbind. The constructor looks up every id
 * under one root view and stores 32 views in target fields. Sixteen clickable views also get a
 * DebouncingOnClickListener and are kept in this object's own fields, so that unbind can detach
 * them. Each listener only forwards the clicked view, so each handler (onTextViewsClick,
 * onPeijianClick, onCommitClick or onToolBarClick) must tell its sources apart by id. The
 * constructor needs the layout already inflated, and unbind may run only once.
 */
package com.telnolia.qipei.ui.chase;

import android.support.v4.widget.NestedScrollView;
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the target and the clickable views between binding and unbind; a null target marks a
 * binding that has already been cleared.
 */
public class NewsChaseActivity_ViewBinding implements Unbinder {
  private NewsChaseActivity target;

  /**
   * References to the sixteen click sources, kept only so unbind can remove their listeners; three
   * of them (toolbar back, toolbar share, tv_xzpj) are not stored on the activity at all, so these
   * fields are this class's only handle on them.
   */
  private View mingchengView;
  private View cangkuView;
  private View fapiaoView;
  private View bumenView;
  private View jingbanrenView;
  private View tianjiaView;
  private View saomiaoView;
  private View zuofeiView;
  private View baocunView;
  private View jiesuanView;
  private View saleGengduoView;
  private View saleKehuMcView;
  private View saleKehuRlView;
  private View toolbarBackView;
  private View toolbarShareView;
  private View xzpjView;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the window can be found;
   * called before the content is set, the required lookups below fail.
   */
  public NewsChaseActivity_ViewBinding(NewsChaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException naming the field or method from its
   * description string when the id is absent from source, and each cast throws when the view is
   * not of the requested class, so a layout change that drops or retypes one of these ids fails
   * here at bind time rather than later as a null field.
   */
  public NewsChaseActivity_ViewBinding(final NewsChaseActivity target, View source) {
    this.target = target;

    // One scratch variable serves every clickable view: it is found, cast into the target field,
    // recorded in the matching xxxView field, then given its listener.
    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.newssale_mingcheng, "field 'mingcheng' and method 'onTextViewsClick'");
    target.mingcheng = Utils.castView(view, R.id.newssale_mingcheng, "field 'mingcheng'", TextView.class);
    mingchengView = view;
    // DebouncingOnClickListener drops a repeat tap that lands before the first click has been
    // handled, so a quick double tap calls onTextViewsClick once; the anonymous class captures
    // target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    target.lianxiren = Utils.findRequiredViewAsType(source, R.id.newssale_lianxiren, "field 'lianxiren'", TextView.class);
    target.dianhua = Utils.findRequiredViewAsType(source, R.id.newssale_dianhua, "field 'dianhua'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newssale_cangku, "field 'cangku' and method 'onTextViewsClick'");
    target.cangku = Utils.castView(view, R.id.newssale_cangku, "field 'cangku'", TextView.class);
    cangkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newssale_fapiao, "field 'fapiao' and method 'onTextViewsClick'");
    target.fapiao = Utils.castView(view, R.id.newssale_fapiao, "field 'fapiao'", TextView.class);
    fapiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newssale_bumen, "field 'bumen' and method 'onTextViewsClick'");
    target.bumen = Utils.castView(view, R.id.newssale_bumen, "field 'bumen'", TextView.class);
    bumenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newssale_jingbanren, "field 'jingbanren' and method 'onTextViewsClick'");
    target.jingbanren = Utils.castView(view, R.id.newssale_jingbanren, "field 'jingbanren'", TextView.class);
    jingbanrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    target.jine = Utils.findRequiredViewAsType(source, R.id.newsale_jine, "field 'jine'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.newssale_beizhu, "field 'beizhu'", EditText.class);
    // tianjia and saomiao share onPeijianClick with tv_xzpj, which is bound further down; the
    // handler receives the ImageView itself and has to switch on its id.
    view = Utils.findRequiredView(source, R.id.news_sale_tianjia, "field 'tianjia' and method 'onPeijianClick'");
    target.tianjia = Utils.castView(view, R.id.news_sale_tianjia, "field 'tianjia'", ImageView.class);
    tianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPeijianClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newssale_saomiao, "field 'saomiao' and method 'onPeijianClick'");
    target.saomiao = Utils.castView(view, R.id.newssale_saomiao, "field 'saomiao'", ImageView.class);
    saomiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPeijianClick(v);
      }
    });
    target.dibuLLl = Utils.findRequiredViewAsType(source, R.id.dibu_ll, "field 'dibuLLl'", LinearLayout.class);
    // zuofei is cast to LinearLayout while baocun and jiesuan are TextViews; all three go to
    // onCommitClick, and the layout must keep newssale_zuofei a LinearLayout or castView throws.
    view = Utils.findRequiredView(source, R.id.newssale_zuofei, "field 'zuofei' and method 'onCommitClick'");
    target.zuofei = Utils.castView(view, R.id.newssale_zuofei, "field 'zuofei'", LinearLayout.class);
    zuofeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newssale_baocun, "field 'baocun' and method 'onCommitClick'");
    target.baocun = Utils.castView(view, R.id.newssale_baocun, "field 'baocun'", TextView.class);
    baocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newssale_jiesuan, "field 'jiesuan' and method 'onCommitClick'");
    target.jiesuan = Utils.castView(view, R.id.newssale_jiesuan, "field 'jiesuan'", TextView.class);
    jiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick(v);
      }
    });
    target.scrollvew = Utils.findRequiredViewAsType(source, R.id.scrollvew, "field 'scrollvew'", NestedScrollView.class);
    target.newssaleRl = Utils.findRequiredViewAsType(source, R.id.newssale_rl, "field 'newssaleRl'", LinearLayout.class);
    target.newssaleDanhao = Utils.findRequiredViewAsType(source, R.id.newssale_danhao, "field 'newssaleDanhao'", TextView.class);
    target.newssaleRiqi = Utils.findRequiredViewAsType(source, R.id.newssale_riqi, "field 'newssaleRiqi'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // saleGengduo, saleKehuMc and saleKehuRl are container layouts, not text views, yet they join
    // the five TextViews above on onTextViewsClick, making eight sources for that one handler.
    view = Utils.findRequiredView(source, R.id.sale_gengduo, "field 'saleGengduo' and method 'onTextViewsClick'");
    target.saleGengduo = Utils.castView(view, R.id.sale_gengduo, "field 'saleGengduo'", LinearLayout.class);
    saleGengduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    target.saleXinxi = Utils.findRequiredViewAsType(source, R.id.sale_xinxi, "field 'saleXinxi'", TextView.class);
    target.newssaleQiankuan = Utils.findRequiredViewAsType(source, R.id.newssale_qiankuan, "field 'newssaleQiankuan'", TextView.class);
    target.saleChangekehu = Utils.findRequiredViewAsType(source, R.id.sale_changekehu, "field 'saleChangekehu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sale_kehu_mc, "field 'saleKehuMc' and method 'onTextViewsClick'");
    target.saleKehuMc = Utils.castView(view, R.id.sale_kehu_mc, "field 'saleKehuMc'", RelativeLayout.class);
    saleKehuMcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    target.clNo = Utils.findRequiredViewAsType(source, R.id.cl_no, "field 'clNo'", TextView.class);
    target.newssaleBeizhu1 = Utils.findRequiredViewAsType(source, R.id.newssale_beizhu1, "field 'newssaleBeizhu1'", TextView.class);
    target.saleZhankai = Utils.findRequiredViewAsType(source, R.id.sale_zhankai, "field 'saleZhankai'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sale_kehu_rl, "field 'saleKehuRl' and method 'onTextViewsClick'");
    target.saleKehuRl = Utils.castView(view, R.id.sale_kehu_rl, "field 'saleKehuRl'", RelativeLayout.class);
    saleKehuRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    target.bujuLl = Utils.findRequiredViewAsType(source, R.id.buju_ll, "field 'bujuLl'", LinearLayout.class);
    // Bound for the click only, with no target field; the description names just the method, so a
    // missing id reports the handler rather than a field.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onToolBarClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_share_txt, "method 'onToolBarClick'");
    toolbarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xzpj, "method 'onPeijianClick'");
    xzpjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPeijianClick(v);
      }
    });
  }

  /**
   * Clearing this.target before anything else makes a second call hit the null check and throw
   * instead of running on half-cleared state.
   */
  @Override
  public void unbind() {
    NewsChaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the 32 activity fields stops the activity from holding views of a torn-down window;
    // activity code that reads them after unbind gets null.
    target.toolbarTitleTxt = null;
    target.detailsRv = null;
    target.mingcheng = null;
    target.lianxiren = null;
    target.dianhua = null;
    target.cangku = null;
    target.fapiao = null;
    target.bumen = null;
    target.jingbanren = null;
    target.jine = null;
    target.beizhu = null;
    target.tianjia = null;
    target.saomiao = null;
    target.dibuLLl = null;
    target.zuofei = null;
    target.baocun = null;
    target.jiesuan = null;
    target.scrollvew = null;
    target.newssaleRl = null;
    target.newssaleDanhao = null;
    target.newssaleRiqi = null;
    target.tvRemark = null;
    target.saleGengduo = null;
    target.saleXinxi = null;
    target.newssaleQiankuan = null;
    target.saleChangekehu = null;
    target.saleKehuMc = null;
    target.clNo = null;
    target.newssaleBeizhu1 = null;
    target.saleZhankai = null;
    target.saleKehuRl = null;
    target.bujuLl = null;

    // Removing each listener breaks the chain from the view through the anonymous listener to
    // target; these fields are non-null here because the constructor either assigns all sixteen or
    // throws before the object exists.
    mingchengView.setOnClickListener(null);
    mingchengView = null;
    cangkuView.setOnClickListener(null);
    cangkuView = null;
    fapiaoView.setOnClickListener(null);
    fapiaoView = null;
    bumenView.setOnClickListener(null);
    bumenView = null;
    jingbanrenView.setOnClickListener(null);
    jingbanrenView = null;
    tianjiaView.setOnClickListener(null);
    tianjiaView = null;
    saomiaoView.setOnClickListener(null);
    saomiaoView = null;
    zuofeiView.setOnClickListener(null);
    zuofeiView = null;
    baocunView.setOnClickListener(null);
    baocunView = null;
    jiesuanView.setOnClickListener(null);
    jiesuanView = null;
    saleGengduoView.setOnClickListener(null);
    saleGengduoView = null;
    saleKehuMcView.setOnClickListener(null);
    saleKehuMcView = null;
    saleKehuRlView.setOnClickListener(null);
    saleKehuRlView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarShareView.setOnClickListener(null);
    toolbarShareView = null;
    xzpjView.setOnClickListener(null);
    xzpjView = null;
  }
}
