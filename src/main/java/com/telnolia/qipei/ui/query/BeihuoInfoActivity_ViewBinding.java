/*
 * Butter Knife binding for BeihuoInfoActivity: it looks up the activity's views by id and writes
 * them into its fields. Clicks on danwei_txt go to onTiaojianClick, and clicks on chaxun and
 * toolbar_back_txt go to onClick. unbind reverses all of this.
 */
package com.telnolia.qipei.ui.query;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BeihuoInfoActivity_ViewBinding implements Unbinder {
  private BeihuoInfoActivity target;

  private View danweiTxtView;

  private View chaxunView;

  private View toolbarBackTxtView;

  public BeihuoInfoActivity_ViewBinding(BeihuoInfoActivity target) {
    // Searches the whole window, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BeihuoInfoActivity_ViewBinding(final BeihuoInfoActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired and castView calls throw IllegalStateException naming the field when an id
    // is missing from the layout or the view has the wrong type.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    target.danweiEdt = Utils.findRequiredViewAsType(source, R.id.danwei_edt, "field 'danweiEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.danwei_txt, "field 'danweiTxt' and method 'onTiaojianClick'");
    target.danweiTxt = Utils.castView(view, R.id.danwei_txt, "field 'danweiTxt'", ImageView.class);
    danweiTxtView = view;
    // The debouncing listener drops taps that arrive before the main thread handles its next
    // message, so a quick double tap opens ClientActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTiaojianClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chaxun, "field 'chaxun' and method 'onClick'");
    target.chaxun = Utils.castView(view, R.id.chaxun, "field 'chaxun'", TextView.class);
    chaxunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.beiguoRv = Utils.findRequiredViewAsType(source, R.id.beiguo_info_rv, "field 'beiguoRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back button has no field; its view is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onClick'");
    toolbarBackTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BeihuoInfoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTxt = null;
    target.danweiEdt = null;
    target.danweiTxt = null;
    target.chaxun = null;
    target.beiguoRv = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so its views
    // no longer keep it reachable.
    danweiTxtView.setOnClickListener(null);
    danweiTxtView = null;
    chaxunView.setOnClickListener(null);
    chaxunView = null;
    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
  }
}
