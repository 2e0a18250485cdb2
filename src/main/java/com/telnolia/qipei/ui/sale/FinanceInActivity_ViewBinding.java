/*
 * Connects FinanceInActivity's view fields and click handlers to the inflated layout. The
 * constructor looks up each id under the source view, and findRequiredView throws if an id is
 * missing, so the layout must contain every one of them. Clicks on six views go to onClick or
 * onToolBarClick through DebouncingOnClickListener, which ignores clicks arriving in quick
 * succession. unbind reverses all of it: it nulls the fields and detaches the listeners, and a
 * second call throws.
 */
package com.telnolia.qipei.ui.sale;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class FinanceInActivity_ViewBinding implements Unbinder {
  private FinanceInActivity target;

  /**
   * These six views are kept only so unbind can remove their click listeners; the activity has
   * fields for just three of them.
   */
  private View fangshiView;
  private View baocunView;
  private View jiesuanView;
  private View toolbarBackView;
  private View toolbarShareView;
  private View zidonghexiaoView;

  public FinanceInActivity_ViewBinding(FinanceInActivity target) {
    // Without an explicit root, the lookup runs over the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public FinanceInActivity_ViewBinding(FinanceInActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    target.kunitDanhao = Utils.findRequiredViewAsType(source, R.id.kunit_danhao, "field 'kunitDanhao'", TextView.class);
    target.kunitQiri = Utils.findRequiredViewAsType(source, R.id.kunit_qiri, "field 'kunitQiri'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.kunit_fangshi, "field 'kunitFangshi' and method 'onClick'");
    target.kunitFangshi = Utils.castView(view, R.id.kunit_fangshi, "field 'kunitFangshi'", TextView.class);
    fangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The id is knit_baocun while the field is kunitBaocun; onClick switches on the id, so the id
    // is what routes the click.
    view = Utils.findRequiredView(source, R.id.knit_baocun, "field 'kunitBaocun' and method 'onClick'");
    target.kunitBaocun = Utils.castView(view, R.id.knit_baocun, "field 'kunitBaocun'", TextView.class);
    baocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.knit_jiesuan, "field 'kunitJiesuan' and method 'onClick'");
    target.kunitJiesuan = Utils.castView(view, R.id.knit_jiesuan, "field 'kunitJiesuan'", TextView.class);
    jiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.knitRv = Utils.findRequiredViewAsType(source, R.id.knit_rv, "field 'knitRv'", RecyclerView.class);
    target.dibuLLl = Utils.findRequiredViewAsType(source, R.id.dibu_ll, "field 'dibuLLl'", LinearLayout.class);
    target.knitRl = Utils.findRequiredViewAsType(source, R.id.knit_rl, "field 'knitRl'", LinearLayout.class);
    target.scrollvew = Utils.findRequiredViewAsType(source, R.id.scrollvew, "field 'scrollvew'", NestedScrollView.class);
    target.etremark = Utils.findRequiredViewAsType(source, R.id.etremark, "field 'etremark'", EditText.class);
    target.credit = Utils.findRequiredViewAsType(source, R.id.credit, "field 'credit'", TextView.class);
    target.shoukuan = Utils.findRequiredViewAsType(source, R.id.shoukuan, "field 'shoukuan'", TextView.class);
    target.mianshou = Utils.findRequiredViewAsType(source, R.id.mianshou, "field 'mianshou'", TextView.class);
    target.shoukuanmx = Utils.findRequiredViewAsType(source, R.id.shoukuanmx, "field 'shoukuanmx'", RecyclerView.class);
    target.tvclName = Utils.findRequiredViewAsType(source, R.id.tvcl_name, "field 'tvclName'", TextView.class);
    target.qiankuan = Utils.findRequiredViewAsType(source, R.id.qiankuan, "field 'qiankuan'", TextView.class);
    // The toolbar buttons and zidonghexiao get only click handlers, with no matching activity
    // field.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onToolBarClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolBarClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_share_txt, "method 'onToolBarClick'");
    toolbarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolBarClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zidonghexiao, "method 'onClick'");
    zidonghexiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FinanceInActivity target = this.target;
    // The target is cleared first, so a second unbind fails here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.kunitDanhao = null;
    target.kunitQiri = null;
    target.kunitFangshi = null;
    target.kunitBaocun = null;
    target.kunitJiesuan = null;
    target.knitRv = null;
    target.dibuLLl = null;
    target.knitRl = null;
    target.scrollvew = null;
    target.etremark = null;
    target.credit = null;
    target.shoukuan = null;
    target.mianshou = null;
    target.shoukuanmx = null;
    target.tvclName = null;
    target.qiankuan = null;

    // The listeners are detached as well, because each anonymous listener holds the target and
    // would otherwise keep the activity reachable through its views.
    fangshiView.setOnClickListener(null);
    fangshiView = null;
    baocunView.setOnClickListener(null);
    baocunView = null;
    jiesuanView.setOnClickListener(null);
    jiesuanView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarShareView.setOnClickListener(null);
    toolbarShareView = null;
    zidonghexiaoView.setOnClickListener(null);
    zidonghexiaoView = null;
  }
}
