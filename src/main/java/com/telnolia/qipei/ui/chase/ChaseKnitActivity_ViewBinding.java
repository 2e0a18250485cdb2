/*
 * Connects ChaseKnitActivity's view fields to the views with matching resource ids under a root
 * view, and wires five clickable views to the activity's onClick and onToolBarClick handlers. The
 * constructor assigns every field and listener in one pass. unbind later detaches those listeners
 * and nulls the fields, and it can succeed only once per binding instance.
 */
package com.telnolia.qipei.ui.chase;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

/**
 * Holds the activity and its clickable views so that unbind can undo everything the constructor
 * set up.
 */
public class ChaseKnitActivity_ViewBinding implements Unbinder {
  private ChaseKnitActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View fangshiClick;
  private View baocunClick;
  private View jiesuanClick;
  private View toolbarBackClick;
  private View toolbarShareClick;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist in the
   * activity's view tree.
   */
  public ChaseKnitActivity_ViewBinding(ChaseKnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChaseKnitActivity_ViewBinding(final ChaseKnitActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws at once; the quoted text names the field in
    // the error message.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    target.kunitDanhao = Utils.findRequiredViewAsType(source, R.id.kunit_danhao, "field 'kunitDanhao'", TextView.class);
    target.kunitQiri = Utils.findRequiredViewAsType(source, R.id.kunit_qiri, "field 'kunitQiri'", TextView.class);
    target.kunitDaikuan = Utils.findRequiredViewAsType(source, R.id.kunit_daikuan, "field 'kunitDaikuan'", TextView.class);
    target.kunitYouhui = Utils.findRequiredViewAsType(source, R.id.kunit_youhui, "field 'kunitYouhui'", EditText.class);
    target.kunitDaidian = Utils.findRequiredViewAsType(source, R.id.kunit_daidian, "field 'kunitDaidian'", EditText.class);
    target.kunitZhaiyao = Utils.findRequiredViewAsType(source, R.id.kunit_zhaiyao, "field 'kunitZhaiyao'", EditText.class);
    target.kunitYingshou = Utils.findRequiredViewAsType(source, R.id.kunit_yingshou, "field 'kunitYingshou'", TextView.class);
    // Looked up once as a plain View so the same instance is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.kunit_fangshi, "field 'kunitFangshi' and method 'onClick'");
    target.kunitFangshi = Utils.castView(view, R.id.kunit_fangshi, "field 'kunitFangshi'", TextView.class);
    fangshiClick = view;
    // The debouncing listener drops a click that arrives right after another accepted click, so
    // one quick double tap cannot run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.kunitBenci = Utils.findRequiredViewAsType(source, R.id.kunit_benci, "field 'kunitBenci'", TextView.class);
    target.kunitShoukuan = Utils.findRequiredViewAsType(source, R.id.kunit_shoukuan, "field 'kunitShoukuan'", CheckBox.class);
    target.kunitKaipiao = Utils.findRequiredViewAsType(source, R.id.kunit_kaipiao, "field 'kunitKaipiao'", CheckBox.class);
    target.kunitChuku = Utils.findRequiredViewAsType(source, R.id.kunit_chuku, "field 'kunitChuku'", CheckBox.class);
    // knit_baocun and knit_jiesuan go to the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.knit_baocun, "field 'kunitBaocun' and method 'onClick'");
    target.kunitBaocun = Utils.castView(view, R.id.knit_baocun, "field 'kunitBaocun'", TextView.class);
    baocunClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.knit_jiesuan, "field 'kunitJiesuan' and method 'onClick'");
    target.kunitJiesuan = Utils.castView(view, R.id.knit_jiesuan, "field 'kunitJiesuan'", TextView.class);
    jiesuanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.kunitHeji = Utils.findRequiredViewAsType(source, R.id.kunit_heji, "field 'kunitHeji'", TextView.class);
    target.knitRv = Utils.findRequiredViewAsType(source, R.id.knit_rv, "field 'knitRv'", RecyclerView.class);
    target.dibuLLl = Utils.findRequiredViewAsType(source, R.id.dibu_ll, "field 'dibuLLl'", LinearLayout.class);
    target.knitRl = Utils.findRequiredViewAsType(source, R.id.knit_rl, "field 'knitRl'", LinearLayout.class);
    target.scrollvew = Utils.findRequiredViewAsType(source, R.id.scrollvew, "field 'scrollvew'", NestedScrollView.class);
    // The toolbar buttons have no field in the activity; they are looked up only to attach
    // onToolBarClick.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onToolBarClick'");
    toolbarBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_share_txt, "method 'onToolBarClick'");
    toolbarShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChaseKnitActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer points at the activity.
    this.target = null;

    target.toolbarTitleTxt = null;
    target.kunitDanhao = null;
    target.kunitQiri = null;
    target.kunitDaikuan = null;
    target.kunitYouhui = null;
    target.kunitDaidian = null;
    target.kunitZhaiyao = null;
    target.kunitYingshou = null;
    target.kunitFangshi = null;
    target.kunitBenci = null;
    target.kunitShoukuan = null;
    target.kunitKaipiao = null;
    target.kunitChuku = null;
    target.kunitBaocun = null;
    target.kunitJiesuan = null;
    target.kunitHeji = null;
    target.knitRv = null;
    target.dibuLLl = null;
    target.knitRl = null;
    target.scrollvew = null;

    // Removing each listener drops the view's reference to the anonymous listener, which itself
    // holds the activity.
    fangshiClick.setOnClickListener(null);
    fangshiClick = null;
    baocunClick.setOnClickListener(null);
    baocunClick = null;
    jiesuanClick.setOnClickListener(null);
    jiesuanClick = null;
    toolbarBackClick.setOnClickListener(null);
    toolbarBackClick = null;
    toolbarShareClick.setOnClickListener(null);
    toolbarShareClick = null;
  }
}
