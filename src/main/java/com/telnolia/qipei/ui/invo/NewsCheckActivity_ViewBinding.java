/*
 * Binds the views of NewsCheckActivity's layout and wires their clicks to the activity. The
 * constructor looks up each required view by id under a root view, casts it, and stores it in a
 * field of the activity. Eleven of the views get a listener that forwards the click to one of four
 * activity methods: onPeijianClick, onCommitClick, onTextViewsClick and onToolBarClick. The
 * binding keeps its own reference to each clickable view, so unbind can null the activity's
 * fields, detach every listener, and refuse a second call.
 */
package com.telnolia.qipei.ui.invo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class NewsCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it
   * already ran.
   */
  private NewsCheckActivity target;

  /**
   * Each *ClickView field holds a view that received a listener, so unbind can remove it later.
   * Four of them (toolbar back, shangye_ll, xiaye_ll, paijian) have no matching activity field and
   * are reachable only here.
   */
  private View tianjiaClickView;

  private View saomiaoClickView;

  private View zuofeiClickView;

  private View baocunClickView;

  private View jiesuanClickView;

  private View bumenClickView;

  private View jingbanrenClickView;

  private View toolbarBackClickView;

  private View shangyeLlClickView;

  private View xiayeLlClickView;

  private View paijianClickView;

  /**
   * Searches the whole window's decor view, so the activity's content layout must already be set;
   * any id not found there makes the lookup throw.
   */
  public NewsCheckActivity_ViewBinding(NewsCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is "required": a missing id or a view of the wrong class throws. The quoted
   * description is used only in that error message.
   */
  public NewsCheckActivity_ViewBinding(final NewsCheckActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.news_check_tianjia, "field 'newsCheckTianjia' and method 'onPeijianClick'");
    target.newsCheckTianjia = Utils.castView(view, R.id.news_check_tianjia, "field 'newsCheckTianjia'", ImageView.class);
    tianjiaClickView = view;
    // The listener captures the target parameter, not this.target, so it keeps reaching the
    // activity after unbind clears the field unless unbind also removes it. The debouncing base
    // class drops a rapid repeat click until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPeijianClick(v);
      }
    });
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", SwipeRecyclerView.class);
    target.newcheckDanhao = Utils.findRequiredViewAsType(source, R.id.newcheck_danhao, "field 'newcheckDanhao'", TextView.class);
    target.newcheckRiqi = Utils.findRequiredViewAsType(source, R.id.newcheck_riqi, "field 'newcheckRiqi'", TextView.class);
    target.newcheckCangku = Utils.findRequiredViewAsType(source, R.id.newcheck_cangku, "field 'newcheckCangku'", TextView.class);
    target.newcheckBeizhu = Utils.findRequiredViewAsType(source, R.id.newcheck_beizhu, "field 'newcheckBeizhu'", EditText.class);
    // onPeijianClick receives the clicked view, so one method serves five views here (tianjia,
    // saomiao, shangye_ll, xiaye_ll, paijian) and must tell them apart by view.
    view = Utils.findRequiredView(source, R.id.newcheck_saomiao, "field 'newcheckSaomiao' and method 'onPeijianClick'");
    target.newcheckSaomiao = Utils.castView(view, R.id.newcheck_saomiao, "field 'newcheckSaomiao'", ImageView.class);
    saomiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPeijianClick(v);
      }
    });
    // zuofei, baocun and jiesuan all go to onCommitClick.
    view = Utils.findRequiredView(source, R.id.newcheck_zuofei, "field 'newcheckZuofei' and method 'onCommitClick'");
    target.newcheckZuofei = Utils.castView(view, R.id.newcheck_zuofei, "field 'newcheckZuofei'", LinearLayout.class);
    zuofeiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newcheck_baocun, "field 'newcheckBaocun' and method 'onCommitClick'");
    target.newcheckBaocun = Utils.castView(view, R.id.newcheck_baocun, "field 'newcheckBaocun'", TextView.class);
    baocunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newcheck_jiesuan, "field 'newcheckJiesuan' and method 'onCommitClick'");
    target.newcheckJiesuan = Utils.castView(view, R.id.newcheck_jiesuan, "field 'newcheckJiesuan'", TextView.class);
    jiesuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick(v);
      }
    });
    target.shangxiaLl = Utils.findRequiredViewAsType(source, R.id.shangxia_ll, "field 'shangxiaLl'", LinearLayout.class);
    target.dibuLl = Utils.findRequiredViewAsType(source, R.id.dibu_ll, "field 'dibuLl'", LinearLayout.class);
    target.shangyiye = Utils.findRequiredViewAsType(source, R.id.shangyiye, "field 'shangyiye'", ImageView.class);
    target.xiayiye = Utils.findRequiredViewAsType(source, R.id.xiayiye, "field 'xiayiye'", ImageView.class);
    // bumen and jingbanren share onTextViewsClick.
    view = Utils.findRequiredView(source, R.id.newcheck_bumen, "field 'newcheckBumen' and method 'onTextViewsClick'");
    target.newcheckBumen = Utils.castView(view, R.id.newcheck_bumen, "field 'newcheckBumen'", TextView.class);
    bumenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newcheck_jingbanren, "field 'newcheckJingbanren' and method 'onTextViewsClick'");
    target.newcheckJingbanren = Utils.castView(view, R.id.newcheck_jingbanren, "field 'newcheckJingbanren'", TextView.class);
    jingbanrenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    target.shangTxt = Utils.findRequiredViewAsType(source, R.id.shang_txt, "field 'shangTxt'", TextView.class);
    target.yema = Utils.findRequiredViewAsType(source, R.id.yema, "field 'yema'", TextView.class);
    target.xiaTxt = Utils.findRequiredViewAsType(source, R.id.xia_txt, "field 'xiaTxt'", TextView.class);
    // Bound for its click only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onToolBarClick'");
    toolbarBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangye_ll, "method 'onPeijianClick'");
    shangyeLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPeijianClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaye_ll, "method 'onPeijianClick'");
    xiayeLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPeijianClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_check_paijian, "method 'onPeijianClick'");
    paijianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPeijianClick(v);
      }
    });
  }

  /**
   * Clears this.target first, so a second unbind call throws instead of touching nulled state.
   */
  @Override
  public void unbind() {
    NewsCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind. Code that reads these
    // fields later gets null.
    target.toolbarTitleTxt = null;
    target.newsCheckTianjia = null;
    target.detailsRv = null;
    target.newcheckDanhao = null;
    target.newcheckRiqi = null;
    target.newcheckCangku = null;
    target.newcheckBeizhu = null;
    target.newcheckSaomiao = null;
    target.newcheckZuofei = null;
    target.newcheckBaocun = null;
    target.newcheckJiesuan = null;
    target.shangxiaLl = null;
    target.dibuLl = null;
    target.shangyiye = null;
    target.xiayiye = null;
    target.newcheckBumen = null;
    target.newcheckJingbanren = null;
    target.shangTxt = null;
    target.yema = null;
    target.xiaTxt = null;

    // Detaching the listeners breaks the link from each view to the activity captured in its
    // listener. These fields are never null after the constructor, so the calls need no checks.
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
    bumenClickView.setOnClickListener(null);
    bumenClickView = null;
    jingbanrenClickView.setOnClickListener(null);
    jingbanrenClickView = null;
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    shangyeLlClickView.setOnClickListener(null);
    shangyeLlClickView = null;
    xiayeLlClickView.setOnClickListener(null);
    xiayeLlClickView = null;
    paijianClickView.setOnClickListener(null);
    paijianClickView = null;
  }
}
