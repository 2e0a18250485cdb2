/*
 * Connects NewsSaleActivity to its layout. The constructor finds each required view by id under
 * the source view and assigns the typed views to the activity's fields. It installs debouncing
 * click listeners that route taps to four handlers: onTextViewsClick, onPeijianClick,
 * onCommitClick and onToolBarClick. The stored click views let unbind detach every listener it set
 * while it also clears the activity's fields. Binding must happen once the layout is in place, and
 * unbind may be called once; a second call throws.
 */
package com.telnolia.qipei.ui.sale;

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

public class NewsSaleActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It becomes null after unbind and serves as the marker that the binding is
   * still live.
   */
  private NewsSaleActivity target;

  /**
   * One reference per view given a listener. saleKehuMc, fujian, xzpj, huowei, print and the
   * toolbar pair have no activity field, so these references are the only handle unbind has for
   * detaching their listeners.
   */
  private View mingchengClickView;
  private View weixinTZClickView;
  private View cangkuClickView;
  private View fapiaoClickView;
  private View bumenClickView;
  private View jingbanrenClickView;
  private View tianjiaClickView;
  private View saomiaoClickView;
  private View zuofeiClickView;
  private View baocunClickView;
  private View jiesuanClickView;
  private View wuliuClickView;
  private View gengduoClickView;
  private View toolbarBackTxtClickView;
  private View toolbarShareTxtClickView;
  private View saleKehuMcClickView;
  private View fujianClickView;
  private View xzpjClickView;
  private View huoweiClickView;
  private View printClickView;

  /**
   * Looks views up under the window's decor view, so the activity must have set its content view
   * before this runs. Otherwise the first required lookup throws.
   */
  public NewsSaleActivity_ViewBinding(NewsSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsSaleActivity_ViewBinding(final NewsSaleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted field text when the id is
    // missing or the view has the wrong class. A layout that drifts from these declarations fails
    // at bind time instead of leaving null fields.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    // detailsRv is cast to SwipeRecyclerView, so the element at details_rv must be that class or a
    // subclass. A plain RecyclerView would make the cast fail.
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", SwipeRecyclerView.class);
    // Views that are both a field and a click target are looked up once without a type, then cast.
    // That single lookup serves both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.newssale_mingcheng, "field 'mingcheng' and method 'onTextViewsClick'");
    target.mingcheng = Utils.castView(view, R.id.newssale_mingcheng, "field 'mingcheng'", TextView.class);
    mingchengClickView = view;
    // This listener calls onTextViewsClick. The same handler also receives taps on weixin, cangku,
    // fapiao, bumen, jingbanren, wuliu, gengduo, sale_kehu_mc and fujian, so it must branch on v's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newssale_weixin, "field 'weixinTZ' and method 'onTextViewsClick'");
    target.weixinTZ = Utils.castView(view, R.id.newssale_weixin, "field 'weixinTZ'", TextView.class);
    weixinTZClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    target.lianxiren = Utils.findRequiredViewAsType(source, R.id.newssale_lianxiren, "field 'lianxiren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newssale_cangku, "field 'cangku' and method 'onTextViewsClick'");
    target.cangku = Utils.castView(view, R.id.newssale_cangku, "field 'cangku'", TextView.class);
    cangkuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newssale_fapiao, "field 'fapiao' and method 'onTextViewsClick'");
    target.fapiao = Utils.castView(view, R.id.newssale_fapiao, "field 'fapiao'", TextView.class);
    fapiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newssale_bumen, "field 'bumen' and method 'onTextViewsClick'");
    target.bumen = Utils.castView(view, R.id.newssale_bumen, "field 'bumen'", TextView.class);
    bumenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newssale_jingbanren, "field 'jingbanren' and method 'onTextViewsClick'");
    target.jingbanren = Utils.castView(view, R.id.newssale_jingbanren, "field 'jingbanren'", TextView.class);
    jingbanrenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    target.jine = Utils.findRequiredViewAsType(source, R.id.newsale_jine, "field 'jine'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.newssale_beizhu, "field 'beizhu'", EditText.class);
    // tianjia and saomiao, along with tv_xzpj and huowei further down, all go to onPeijianClick.
    // tianjia is cast to ImageView and saomiao to LinearLayout, so castView fails if either layout
    // element changes type.
    view = Utils.findRequiredView(source, R.id.news_sale_tianjia, "field 'tianjia' and method 'onPeijianClick'");
    target.tianjia = Utils.castView(view, R.id.news_sale_tianjia, "field 'tianjia'", ImageView.class);
    tianjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPeijianClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newssale_saomiao, "field 'saomiao' and method 'onPeijianClick'");
    target.saomiao = Utils.castView(view, R.id.newssale_saomiao, "field 'saomiao'", LinearLayout.class);
    saomiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPeijianClick(v);
      }
    });
    target.dibuLLl = Utils.findRequiredViewAsType(source, R.id.dibu_ll, "field 'dibuLLl'", LinearLayout.class);
    // zuofei, baocun, jiesuan and the print view feed onCommitClick. The debouncing listener drops
    // a repeated tap that arrives before it re-enables, so a quick double tap on any of these
    // reaches the handler once.
    view = Utils.findRequiredView(source, R.id.newssale_zuofei, "field 'zuofei' and method 'onCommitClick'");
    target.zuofei = Utils.castView(view, R.id.newssale_zuofei, "field 'zuofei'", LinearLayout.class);
    zuofeiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newssale_baocun, "field 'baocun' and method 'onCommitClick'");
    target.baocun = Utils.castView(view, R.id.newssale_baocun, "field 'baocun'", TextView.class);
    baocunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newssale_jiesuan, "field 'jiesuan' and method 'onCommitClick'");
    target.jiesuan = Utils.castView(view, R.id.newssale_jiesuan, "field 'jiesuan'", TextView.class);
    jiesuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick(v);
      }
    });
    // Display-only views. They are bound as fields with no listener, so unbind only has to null
    // them.
    target.clNo = Utils.findRequiredViewAsType(source, R.id.cl_no, "field 'clNo'", TextView.class);
    target.newssaleDianhua = Utils.findRequiredViewAsType(source, R.id.newssale_dianhua, "field 'newssaleDianhua'", TextView.class);
    target.newssaleBeizhu1 = Utils.findRequiredViewAsType(source, R.id.newssale_beizhu1, "field 'newssaleBeizhu1'", TextView.class);
    target.newssaleQiankuan = Utils.findRequiredViewAsType(source, R.id.newssale_qiankuan, "field 'newssaleQiankuan'", TextView.class);
    target.newssaleDanhao = Utils.findRequiredViewAsType(source, R.id.newssale_danhao, "field 'newssaleDanhao'", TextView.class);
    target.newssaleRiqi = Utils.findRequiredViewAsType(source, R.id.newssale_riqi, "field 'newssaleRiqi'", TextView.class);
    // This view is routed to onTextViewsClick like the header fields above and is stored as
    // wuliuClickView for unbind.
    view = Utils.findRequiredView(source, R.id.newsale_wuliu, "field 'newsaleWuliu' and method 'onTextViewsClick'");
    target.newsaleWuliu = Utils.castView(view, R.id.newsale_wuliu, "field 'newsaleWuliu'", TextView.class);
    wuliuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    target.wuliuDianhua = Utils.findRequiredViewAsType(source, R.id.wuliu_dianhua, "field 'wuliuDianhua'", EditText.class);
    target.wuliuDizhi = Utils.findRequiredViewAsType(source, R.id.wuliu_dizhi, "field 'wuliuDizhi'", EditText.class);
    target.scrollvew = Utils.findRequiredViewAsType(source, R.id.scrollvew, "field 'scrollvew'", NestedScrollView.class);
    target.newssaleRl = Utils.findRequiredViewAsType(source, R.id.newssale_rl, "field 'newssaleRl'", LinearLayout.class);
    target.saleZhankai = Utils.findRequiredViewAsType(source, R.id.sale_zhankai, "field 'saleZhankai'", ImageView.class);
    // saleGengduo is a LinearLayout with the listener on the layout itself. The v passed to
    // onTextViewsClick is always that layout, not a child inside it.
    view = Utils.findRequiredView(source, R.id.sale_gengduo, "field 'saleGengduo' and method 'onTextViewsClick'");
    target.saleGengduo = Utils.castView(view, R.id.sale_gengduo, "field 'saleGengduo'", LinearLayout.class);
    gengduoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    target.saleXinxi = Utils.findRequiredViewAsType(source, R.id.sale_xinxi, "field 'saleXinxi'", TextView.class);
    target.saleKehuRl = Utils.findRequiredViewAsType(source, R.id.sale_kehu_rl, "field 'saleKehuRl'", RelativeLayout.class);
    target.bujuLl = Utils.findRequiredViewAsType(source, R.id.buju_ll, "field 'bujuLl'", LinearLayout.class);
    target.tvDianhua = Utils.findRequiredViewAsType(source, R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
    target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    // The remaining views are bound only for a click method and have no field in the activity. The
    // click-view references stored here are their only handle.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onToolBarClick'");
    toolbarBackTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_share_txt, "method 'onToolBarClick'");
    toolbarShareTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sale_kehu_mc, "method 'onTextViewsClick'");
    saleKehuMcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newssale_fujian, "method 'onTextViewsClick'");
    fujianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xzpj, "method 'onPeijianClick'");
    xzpjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPeijianClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newssale_huowei, "method 'onPeijianClick'");
    huoweiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPeijianClick(v);
      }
    });
    // The print view is bound only for onCommitClick, alongside zuofei, baocun and jiesuan.
    view = Utils.findRequiredView(source, R.id.newssale_print, "method 'onCommitClick'");
    printClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewsSaleActivity target = this.target;
    // A second unbind throws. target is cleared first, so the binding counts as spent even if a
    // later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every activity field stops the activity from holding views after teardown.
    target.toolbarTitleTxt = null;
    target.detailsRv = null;
    target.mingcheng = null;
    target.weixinTZ = null;
    target.lianxiren = null;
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
    target.clNo = null;
    target.newssaleDianhua = null;
    target.newssaleBeizhu1 = null;
    target.newssaleQiankuan = null;
    target.newssaleDanhao = null;
    target.newssaleRiqi = null;
    target.newsaleWuliu = null;
    target.wuliuDianhua = null;
    target.wuliuDizhi = null;
    target.scrollvew = null;
    target.newssaleRl = null;
    target.saleZhankai = null;
    target.saleGengduo = null;
    target.saleXinxi = null;
    target.saleKehuRl = null;
    target.bujuLl = null;
    target.tvDianhua = null;
    target.tvWuliu = null;

    // Each anonymous listener captures target. Leaving one attached would keep the activity
    // reachable through its view.
    mingchengClickView.setOnClickListener(null);
    mingchengClickView = null;
    weixinTZClickView.setOnClickListener(null);
    weixinTZClickView = null;
    cangkuClickView.setOnClickListener(null);
    cangkuClickView = null;
    fapiaoClickView.setOnClickListener(null);
    fapiaoClickView = null;
    bumenClickView.setOnClickListener(null);
    bumenClickView = null;
    jingbanrenClickView.setOnClickListener(null);
    jingbanrenClickView = null;
    tianjiaClickView.setOnClickListener(null);
    tianjiaClickView = null;
    saomiaoClickView.setOnClickListener(null);
    saomiaoClickView = null;
    zuofeiClickView.setOnClickListener(null);
    zuofeiClickView = null;
    baocunClickView.setOnClickListener(null);
    baocunClickView = null;
    jiesuanClickView.setOnClickListener(null);
    jiesuanClickView = null;
    wuliuClickView.setOnClickListener(null);
    wuliuClickView = null;
    gengduoClickView.setOnClickListener(null);
    gengduoClickView = null;
    toolbarBackTxtClickView.setOnClickListener(null);
    toolbarBackTxtClickView = null;
    toolbarShareTxtClickView.setOnClickListener(null);
    toolbarShareTxtClickView = null;
    saleKehuMcClickView.setOnClickListener(null);
    saleKehuMcClickView = null;
    fujianClickView.setOnClickListener(null);
    fujianClickView = null;
    xzpjClickView.setOnClickListener(null);
    xzpjClickView = null;
    huoweiClickView.setOnClickListener(null);
    huoweiClickView = null;
    // A view given a listener in the constructor also needs a click-view field and a clear step
    // here. Without them, its listener keeps the activity reachable after unbind.
    printClickView.setOnClickListener(null);
    printClickView = null;
  }
}
