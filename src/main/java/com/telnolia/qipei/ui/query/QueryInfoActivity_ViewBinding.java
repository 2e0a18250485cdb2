/*
 * Binds a QueryInfoActivity layout: seventeen views go into activity fields, and five clickable
 * ones are wired to onTimeClick or onClick. The constructor looks everything up under one root and
 * throws if an id is absent or the view has the wrong type. unbind clears the activity fields,
 * then the five listeners, and throws if called a second time.
 */
package com.telnolia.qipei.ui.query;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QueryInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private QueryInfoActivity target;

  /**
   * Only the clickable views are kept, because unbind needs them to remove listeners.
   */
  private View startTimeViewRef;
  private View endTimeViewRef;
  private View chaxunViewRef;
  private View chaxun1ViewRef;
  private View toolbarBackTxtViewRef;

  /**
   * Uses the decor view as the search root, so setContentView must already have run.
   */
  public QueryInfoActivity_ViewBinding(QueryInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryInfoActivity_ViewBinding(final QueryInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.queryInfoRv = Utils.findRequiredViewAsType(source, R.id.query_info_rv, "field 'queryInfoRv'", RecyclerView.class);
    // Start and end times both go to onTimeClick, which must use the id of v to know which date
    // was tapped.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onTimeClick'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onTimeClick'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeClick(v);
      }
    });
    // chaxun, chaxun1 and the back view share onClick, so that handler must branch on the id of v.
    view = Utils.findRequiredView(source, R.id.chaxun, "field 'chaxun' and method 'onClick'");
    target.chaxun = Utils.castView(view, R.id.chaxun, "field 'chaxun'", TextView.class);
    chaxunViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are stored without listeners; the activity only reads or updates them.
    target.tvKaishiText = Utils.findRequiredViewAsType(source, R.id.tv_kaishi_text, "field 'tvKaishiText'", TextView.class);
    target.tvJieshuText = Utils.findRequiredViewAsType(source, R.id.tv_jieshu_text, "field 'tvJieshuText'", TextView.class);
    target.llKaishi = Utils.findRequiredViewAsType(source, R.id.ll_kaishi, "field 'llKaishi'", LinearLayout.class);
    target.llJieshu = Utils.findRequiredViewAsType(source, R.id.ll_jieshu, "field 'llJieshu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chaxun1, "field 'chaxun1' and method 'onClick'");
    target.chaxun1 = Utils.castView(view, R.id.chaxun1, "field 'chaxun1'", TextView.class);
    chaxun1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llKehu = Utils.findRequiredViewAsType(source, R.id.ll_kehu, "field 'llKehu'", LinearLayout.class);
    // The view is cast to EditText, so the activity field must be declared as EditText or a
    // supertype, and the layout must hold an EditText under this id.
    target.tvKehu = Utils.findRequiredViewAsType(source, R.id.tv_kehu, "field 'tvKehu'", EditText.class);
    target.tvKehuText = Utils.findRequiredViewAsType(source, R.id.tv_kehu_text, "field 'tvKehuText'", TextView.class);
    target.dibuLl = Utils.findRequiredViewAsType(source, R.id.dibu_ll, "field 'dibuLl'", LinearLayout.class);
    target.hejiTxt = Utils.findRequiredViewAsType(source, R.id.heji_txt, "field 'hejiTxt'", TextView.class);
    target.qiankuanTxt = Utils.findRequiredViewAsType(source, R.id.qiankuan_txt, "field 'qiankuanTxt'", TextView.class);
    // Only the handler is bound for the back view; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onClick'");
    toolbarBackTxtViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying and nulling target first makes a repeated unbind throw IllegalStateException.
    QueryInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's view references; reading them after unbind yields
    // null.
    target.toolbarTitleTxt = null;
    target.refreshLayout = null;
    target.queryInfoRv = null;
    target.startTime = null;
    target.endTime = null;
    target.chaxun = null;
    target.tvKaishiText = null;
    target.tvJieshuText = null;
    target.llKaishi = null;
    target.llJieshu = null;
    target.chaxun1 = null;
    target.llKehu = null;
    target.tvKehu = null;
    target.tvKehuText = null;
    target.dibuLl = null;
    target.hejiTxt = null;
    target.qiankuanTxt = null;

    // Listeners hold the activity, so each is removed; this needs every ViewRef set by a completed
    // constructor.
    startTimeViewRef.setOnClickListener(null);
    startTimeViewRef = null;
    endTimeViewRef.setOnClickListener(null);
    endTimeViewRef = null;
    chaxunViewRef.setOnClickListener(null);
    chaxunViewRef = null;
    chaxun1ViewRef.setOnClickListener(null);
    chaxun1ViewRef = null;
    toolbarBackTxtViewRef.setOnClickListener(null);
    toolbarBackTxtViewRef = null;
  }
}
