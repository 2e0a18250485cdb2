/*
 * Binds the activity's view fields by resource id and routes clicks from ten views to its onClick
 * or onQiriClick. Each required lookup fails with a message naming the field or method when the id
 * is absent, and castView checks the view's type. Clickable views are also kept in this class's
 * own fields so unbind can later detach their listeners. unbind runs at most once: it clears every
 * field it filled and then removes each listener, and a second call throws.
 */
package com.telnolia.qipei.ui.sale;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShangpinChaNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ShangpinChaNewActivity target;

  private View viewToolbarBackTxt;

  private View viewShangpinTxt;

  private View viewCangkuTxt;

  private View viewChaxun;

  private View viewJinhuo;

  private View viewRlRiqi;

  private View viewRlPaixu;

  private View viewJingbanrenTxt;

  /**
   * These two rows have no activity field and are held here only so that unbind can remove their
   * listeners.
   */
  private View viewLlShangpin;

  private View viewLlKehu;

  public ShangpinChaNewActivity_ViewBinding(ShangpinChaNewActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ShangpinChaNewActivity_ViewBinding(final ShangpinChaNewActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    // A view with both a field and a handler is looked up once, cast into the field, and given the
    // listener; the description text appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    viewToolbarBackTxt = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap doesn't open two screens or run two queries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.kehuEdt = Utils.findRequiredViewAsType(source, R.id.kehu_edt, "field 'kehuEdt'", EditText.class);
    // Although shangpinTxt is an EditText, its clicks go to onQiriClick, not to onClick.
    view = Utils.findRequiredView(source, R.id.shangpin_txt, "field 'shangpinTxt' and method 'onQiriClick'");
    target.shangpinTxt = Utils.castView(view, R.id.shangpin_txt, "field 'shangpinTxt'", EditText.class);
    viewShangpinTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiriClick(v);
      }
    });
    // Taps on cangku_txt reach onQiriClick, which opens the presenter's warehouse picker with the
    // CANGKU tag.
    view = Utils.findRequiredView(source, R.id.cangku_txt, "field 'cangkuTxt' and method 'onQiriClick'");
    target.cangkuTxt = Utils.castView(view, R.id.cangku_txt, "field 'cangkuTxt'", TextView.class);
    viewCangkuTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiriClick(v);
      }
    });
    // Both chaxun and jinhuo go to onClick, where each one ends by starting a refresh.
    view = Utils.findRequiredView(source, R.id.chaxun, "field 'chaxun' and method 'onClick'");
    target.chaxun = Utils.castView(view, R.id.chaxun, "field 'chaxun'", TextView.class);
    viewChaxun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinhuo, "field 'jinhuo' and method 'onClick'");
    target.jinhuo = Utils.castView(view, R.id.jinhuo, "field 'jinhuo'", TextView.class);
    viewJinhuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views are fetched and cast by type, with no listener attached.
    target.tvRiqi = Utils.findRequiredViewAsType(source, R.id.tv_riqi, "field 'tvRiqi'", TextView.class);
    target.imgXiala = Utils.findRequiredViewAsType(source, R.id.img_xiala, "field 'imgXiala'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_riqi, "field 'rlRiqi' and method 'onQiriClick'");
    target.rlRiqi = Utils.castView(view, R.id.rl_riqi, "field 'rlRiqi'", RelativeLayout.class);
    viewRlRiqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiriClick(v);
      }
    });
    target.tvPaixu = Utils.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tvPaixu'", TextView.class);
    target.imgPaixu = Utils.findRequiredViewAsType(source, R.id.img_paixu, "field 'imgPaixu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_paixu, "field 'rlPaixu' and method 'onQiriClick'");
    target.rlPaixu = Utils.castView(view, R.id.rl_paixu, "field 'rlPaixu'", RelativeLayout.class);
    viewRlPaixu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiriClick(v);
      }
    });
    target.shangpinInfoRv = Utils.findRequiredViewAsType(source, R.id.shangpin_info_rv, "field 'shangpinInfoRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.xiaoshoueTxt = Utils.findRequiredViewAsType(source, R.id.xiaoshoue_txt, "field 'xiaoshoueTxt'", TextView.class);
    target.qiankuanTxt = Utils.findRequiredViewAsType(source, R.id.qiankuan_txt, "field 'qiankuanTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jingbanren_txt, "field 'jingbanrenTxt' and method 'onQiriClick'");
    target.jingbanrenTxt = Utils.castView(view, R.id.jingbanren_txt, "field 'jingbanrenTxt'", TextView.class);
    viewJingbanrenTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiriClick(v);
      }
    });
    // Only a click handler is bound for ll_shangpin and ll_kehu, both of them to onClick, which
    // opens the product or the customer screen.
    view = Utils.findRequiredView(source, R.id.ll_shangpin, "method 'onClick'");
    viewLlShangpin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kehu, "method 'onClick'");
    viewLlKehu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShangpinChaNewActivity target = this.target;
    // Because target is cleared just below, a second call reaches this check and throws instead of
    // clearing an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.toolbar = null;
    target.kehuEdt = null;
    target.shangpinTxt = null;
    target.cangkuTxt = null;
    target.chaxun = null;
    target.jinhuo = null;
    target.tvRiqi = null;
    target.imgXiala = null;
    target.rlRiqi = null;
    target.tvPaixu = null;
    target.imgPaixu = null;
    target.rlPaixu = null;
    target.shangpinInfoRv = null;
    target.refreshLayout = null;
    target.xiaoshoueTxt = null;
    target.qiankuanTxt = null;
    target.jingbanrenTxt = null;

    // Removing each listener drops the reference from the view back to target that the anonymous
    // listener holds.
    viewToolbarBackTxt.setOnClickListener(null);
    viewToolbarBackTxt = null;
    viewShangpinTxt.setOnClickListener(null);
    viewShangpinTxt = null;
    viewCangkuTxt.setOnClickListener(null);
    viewCangkuTxt = null;
    viewChaxun.setOnClickListener(null);
    viewChaxun = null;
    viewJinhuo.setOnClickListener(null);
    viewJinhuo = null;
    viewRlRiqi.setOnClickListener(null);
    viewRlRiqi = null;
    viewRlPaixu.setOnClickListener(null);
    viewRlPaixu = null;
    viewJingbanrenTxt.setOnClickListener(null);
    viewJingbanrenTxt = null;
    viewLlShangpin.setOnClickListener(null);
    viewLlShangpin = null;
    viewLlKehu.setOnClickListener(null);
    viewLlKehu = null;
  }
}
