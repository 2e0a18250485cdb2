/*
 * Butter Knife binding for ContactRecordActivity: it finds each view by id in the given root and
 * fills the activity's fields. Clicks on chaxun, et_nexttime, toolbar_back_txt and quxiao all go
 * to onClick, which switches on the view id. unbind clears the fields and detaches the four
 * listeners.
 */
package com.telnolia.qipei.ui.query;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContactRecordActivity_ViewBinding implements Unbinder {
  private ContactRecordActivity target;

  private View chaxunView;

  private View etNexttimeView;

  private View toolbarBackTxtView;

  private View quxiaoView;

  public ContactRecordActivity_ViewBinding(ContactRecordActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContactRecordActivity_ViewBinding(final ContactRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has another type.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    target.danweiEdt = Utils.findRequiredViewAsType(source, R.id.danwei_edt, "field 'danweiEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chaxun, "field 'chaxun' and method 'onClick'");
    target.chaxun = Utils.castView(view, R.id.chaxun, "field 'chaxun'", TextView.class);
    chaxunView = view;
    // The debounced listener ignores taps that arrive before the main thread handles its next
    // message, so a quick double tap on chaxun calls AddContact only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.beiguoRv = Utils.findRequiredViewAsType(source, R.id.beiguo_info_rv, "field 'beiguoRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.et_nexttime, "field 'etNexttime' and method 'onClick'");
    // et_nexttime is both a field and a click target; its click is handled by the KAISHI branch of
    // onClick.
    target.etNexttime = Utils.castView(view, R.id.et_nexttime, "field 'etNexttime'", TextView.class);
    etNexttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onClick'");
    toolbarBackTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // quxiao has no field in the activity; its view is held here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.quxiao, "method 'onClick'");
    quxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContactRecordActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.danweiEdt = null;
    target.chaxun = null;
    target.beiguoRv = null;
    target.refreshLayout = null;
    target.etNexttime = null;

    // Removing the listeners breaks the references that the anonymous listeners hold from the
    // views to the activity.
    chaxunView.setOnClickListener(null);
    chaxunView = null;
    etNexttimeView.setOnClickListener(null);
    etNexttimeView = null;
    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
    quxiaoView.setOnClickListener(null);
    quxiaoView = null;
  }
}
