/*
 * Binds the views of a NewsPurchaseActivity by resource id, stores each one in the matching
 * activity field, and routes clicks on six of those views through ButterKnife's
 * DebouncingOnClickListener to the activity's handler methods. The constructor does all lookups
 * and listener wiring in one pass, and unbind is the single way to undo it. Views that received
 * listeners are also kept in this object's own fields, so unbind can detach the listeners after it
 * has cleared the activity's fields. unbind may run only once per binding; a second call throws.
 */
package com.telnolia.qipei.ui.query;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class NewsPurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks this field to detect a repeated call.
   */
  private NewsPurchaseActivity target;

  /**
   * These references belong to the binding, not the activity, so the listeners can still be
   * removed after the target's view fields have been set to null.
   */
  private View toolbarBackClickView;
  private View danweiClickView;
  private View gongsiClickView;
  private View quedingClickView;
  private View btnPinpaiClickView;
  private View btnChexingClickView;

  public NewsPurchaseActivity_ViewBinding(NewsPurchaseActivity target) {
    // Uses the window's decor view as the search root, so every id below must be found somewhere
    // in the activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public NewsPurchaseActivity_ViewBinding(final NewsPurchaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another class; the quoted
    // text names the field in that error.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    // The view is fetched once as a plain View and then cast, because it serves both as a field
    // and as a click source; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onToolBarClick'");
    target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
    toolbarBackClickView = view;
    // The debouncing listener keeps a fast double tap from running onToolBarClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
    target.bianma = Utils.findRequiredViewAsType(source, R.id.bianma, "field 'bianma'", EditText.class);
    target.mingcheng = Utils.findRequiredViewAsType(source, R.id.mingcheng, "field 'mingcheng'", EditText.class);
    target.tuhao = Utils.findRequiredViewAsType(source, R.id.tuhao, "field 'tuhao'", EditText.class);
    target.pinpai = Utils.findRequiredViewAsType(source, R.id.pinpai, "field 'pinpai'", EditText.class);
    target.chexing = Utils.findRequiredViewAsType(source, R.id.chexing, "field 'chexing'", EditText.class);
    target.chandi = Utils.findRequiredViewAsType(source, R.id.chandi, "field 'chandi'", EditText.class);
    // danwei, gongsi, btnPinpai and btnChexing all call onTextViewsClick, so that method must tell
    // them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.danwei, "field 'danwei' and method 'onTextViewsClick'");
    target.danwei = Utils.castView(view, R.id.danwei, "field 'danwei'", TextView.class);
    danweiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongsi, "field 'gongsi' and method 'onTextViewsClick'");
    target.gongsi = Utils.castView(view, R.id.gongsi, "field 'gongsi'", TextView.class);
    gongsiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    target.jiage1 = Utils.findRequiredViewAsType(source, R.id.jiage1, "field 'jiage1'", EditText.class);
    target.jiage2 = Utils.findRequiredViewAsType(source, R.id.jiage2, "field 'jiage2'", EditText.class);
    target.jiage3 = Utils.findRequiredViewAsType(source, R.id.jiage3, "field 'jiage3'", EditText.class);
    target.jiage4 = Utils.findRequiredViewAsType(source, R.id.jiage4, "field 'jiage4'", EditText.class);
    target.jiage5 = Utils.findRequiredViewAsType(source, R.id.jiage5, "field 'jiage5'", EditText.class);
    target.jiage6 = Utils.findRequiredViewAsType(source, R.id.jiage6, "field 'jiage6'", EditText.class);
    // queding is the only view wired to onCommitClick.
    view = Utils.findRequiredView(source, R.id.queding, "field 'queding' and method 'onCommitClick'");
    target.queding = Utils.castView(view, R.id.queding, "field 'queding'", TextView.class);
    quedingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick(v);
      }
    });
    target.dibuLl = Utils.findRequiredViewAsType(source, R.id.dibu_ll, "field 'dibuLl'", LinearLayout.class);
    target.rbQiyong = Utils.findRequiredViewAsType(source, R.id.rb_qiyong, "field 'rbQiyong'", RadioGroup.class);
    target.llQiyong = Utils.findRequiredViewAsType(source, R.id.ll_qiyong, "field 'llQiyong'", LinearLayout.class);
    target.rbShi = Utils.findRequiredViewAsType(source, R.id.rb_shi, "field 'rbShi'", RadioButton.class);
    target.rbFou = Utils.findRequiredViewAsType(source, R.id.rb_fou, "field 'rbFou'", RadioButton.class);
    target.gsRemark = Utils.findRequiredViewAsType(source, R.id.gs_remark, "field 'gsRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pinpai, "field 'btnPinpai' and method 'onTextViewsClick'");
    target.btnPinpai = Utils.castView(view, R.id.btn_pinpai, "field 'btnPinpai'", Button.class);
    btnPinpaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chexing, "field 'btnChexing' and method 'onTextViewsClick'");
    target.btnChexing = Utils.castView(view, R.id.btn_chexing, "field 'btnChexing'", Button.class);
    btnChexingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewsPurchaseActivity target = this.target;
    // Reading target and nulling it before any other work makes a second call fail at once instead
    // of touching fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view hierarchy; the list
    // must match the fields assigned in the constructor.
    target.toolbarTitleTxt = null;
    target.toolbarBackTxt = null;
    target.bianma = null;
    target.mingcheng = null;
    target.tuhao = null;
    target.pinpai = null;
    target.chexing = null;
    target.chandi = null;
    target.danwei = null;
    target.gongsi = null;
    target.jiage1 = null;
    target.jiage2 = null;
    target.jiage3 = null;
    target.jiage4 = null;
    target.jiage5 = null;
    target.jiage6 = null;
    target.queding = null;
    target.dibuLl = null;
    target.rbQiyong = null;
    target.llQiyong = null;
    target.rbShi = null;
    target.rbFou = null;
    target.gsRemark = null;
    target.btnPinpai = null;
    target.btnChexing = null;

    // Removing the listeners releases the anonymous classes, which capture target, so the activity
    // is no longer reachable through these views.
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    danweiClickView.setOnClickListener(null);
    danweiClickView = null;
    gongsiClickView.setOnClickListener(null);
    gongsiClickView = null;
    quedingClickView.setOnClickListener(null);
    quedingClickView = null;
    btnPinpaiClickView.setOnClickListener(null);
    btnPinpaiClickView = null;
    btnChexingClickView.setOnClickListener(null);
    btnChexingClickView = null;
  }
}
