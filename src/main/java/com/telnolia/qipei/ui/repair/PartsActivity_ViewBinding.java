/*
 * Binds the views of PartsActivity's layout into the activity's fields and sends clicks on seven
 * of them to the activity's handlers. The constructor looks up each view by id in the source tree.
 * It fails with an exception naming the field when a required view is missing or has another type.
 * unbind may run only once; it clears the activity's view fields and detaches every listener set
 * here.
 */
package com.telnolia.qipei.ui.repair;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PartsActivity_ViewBinding implements Unbinder
{
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private PartsActivity target;

  /**
   * Clickable views are kept here, apart from the activity's own fields, so unbind can still reach
   * them to remove their listeners.
   */
  private View viewPartsTianjia;

  private View viewTbarBackTxt;

  private View viewTbarSuosouImg;

  private View viewTbarTianjiaImg;

  private View viewTvAddpart;

  private View viewRlLeibie;

  private View viewRlPaixu;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public PartsActivity_ViewBinding(PartsActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }

  public PartsActivity_ViewBinding(final PartsActivity target, View source)
  {
    this.target = target;

    // Reused for each clickable view: it is found untyped, cast to the field's type, then given
    // its listener.
    View view;
    target.partsRv = Utils.findRequiredViewAsType(source, R.id.parts_rv, "field 'partsRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.partsJine = Utils.findRequiredViewAsType(source, R.id.parts_jine, "field 'partsJine'", TextView.class);
    // The description names both the field and the handler, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.parts_tianjia, "field 'partsTianjia' and method 'onCommitClick'");
    target.partsTianjia = Utils.castView(view, R.id.parts_tianjia, "field 'partsTianjia'", TextView.class);
    viewPartsTianjia = view;
    // The debouncing listener drops a click that arrives before the previous click's main-thread
    // post has run, so a quick double tap calls onCommitClick once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onCommitClick(v);
      }
    });
    // The three toolbar views share onToolBarClick, which must tell them apart by the id of the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.tbar_back_txt, "field 'tbarBackTxt' and method 'onToolBarClick'");
    target.tbarBackTxt = Utils.castView(view, R.id.tbar_back_txt, "field 'tbarBackTxt'", RelativeLayout.class);
    viewTbarBackTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onToolBarClick(v);
      }
    });
    target.tbarSuosouEdt = Utils.findRequiredViewAsType(source, R.id.tbar_suosou_edt, "field 'tbarSuosouEdt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tbar_suosou_img, "field 'tbarSuosouImg' and method 'onToolBarClick'");
    target.tbarSuosouImg = Utils.castView(view, R.id.tbar_suosou_img, "field 'tbarSuosouImg'", ImageView.class);
    viewTbarSuosouImg = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onToolBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbar_tianjia_img, "field 'tbarTianjiaImg' and method 'onToolBarClick'");
    target.tbarTianjiaImg = Utils.castView(view, R.id.tbar_tianjia_img, "field 'tbarTianjiaImg'", ImageView.class);
    viewTbarTianjiaImg = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onToolBarClick(v);
      }
    });
    target.saleInfoRl = Utils.findRequiredViewAsType(source, R.id.sale_info_rl, "field 'saleInfoRl'", LinearLayout.class);
    // Both tvAddpart and partsTianjia call onCommitClick, so that handler can receive either view.
    view = Utils.findRequiredView(source, R.id.tv_addpart, "field 'tvAddpart' and method 'onCommitClick'");
    target.tvAddpart = Utils.castView(view, R.id.tv_addpart, "field 'tvAddpart'", TextView.class);
    viewTvAddpart = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onCommitClick(v);
      }
    });
    target.tvLeibie = Utils.findRequiredViewAsType(source, R.id.tv_leibie, "field 'tvLeibie'", TextView.class);
    // The two filter rows share onClick; the handler gets the row layout itself, not the TextView
    // inside it.
    view = Utils.findRequiredView(source, R.id.rl_leibie, "field 'rlLeibie' and method 'onClick'");
    target.rlLeibie = Utils.castView(view, R.id.rl_leibie, "field 'rlLeibie'", RelativeLayout.class);
    viewRlLeibie = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.tvPaixu = Utils.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tvPaixu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_paixu, "field 'rlPaixu' and method 'onClick'");
    target.rlPaixu = Utils.castView(view, R.id.rl_paixu, "field 'rlPaixu'", RelativeLayout.class);
    viewRlPaixu = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind()
  {
    PartsActivity target = this.target;
    // A second call fails at once instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding the view tree after unbinding.
    target.partsRv = null;
    target.refreshLayout = null;
    target.partsJine = null;
    target.partsTianjia = null;
    target.tbarBackTxt = null;
    target.tbarSuosouEdt = null;
    target.tbarSuosouImg = null;
    target.tbarTianjiaImg = null;
    target.saleInfoRl = null;
    target.tvAddpart = null;
    target.tvLeibie = null;
    target.rlLeibie = null;
    target.tvPaixu = null;
    target.rlPaixu = null;

    // Each listener captures the activity, so removing it breaks the reference from the view back
    // to the activity.
    viewPartsTianjia.setOnClickListener(null);
    viewPartsTianjia = null;
    viewTbarBackTxt.setOnClickListener(null);
    viewTbarBackTxt = null;
    viewTbarSuosouImg.setOnClickListener(null);
    viewTbarSuosouImg = null;
    viewTbarTianjiaImg.setOnClickListener(null);
    viewTbarTianjiaImg = null;
    viewTvAddpart.setOnClickListener(null);
    viewTvAddpart = null;
    viewRlLeibie.setOnClickListener(null);
    viewRlLeibie = null;
    viewRlPaixu.setOnClickListener(null);
    viewRlPaixu = null;
  }
}
