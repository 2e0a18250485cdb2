/*
 * Binds RepairDetailsActivity's title text, its two RecyclerViews, two plain TextViews and
 * twenty-three RepairTextViews fields. It also sends clicks on the toolbar back view to
 * onToolBarClick. The constructor finds each view by id in the source tree and throws an exception
 * naming the field if a view is missing or of the wrong type. unbind undoes both steps, and it can
 * run only once: it nulls the activity's fields and removes the back view's listener.
 */
package com.telnolia.qipei.ui.repair;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.RepairTextViews;

public class RepairDetailsActivity_ViewBinding implements Unbinder
{
  /**
   * Null after unbind; that null is the signal used to reject a second call.
   */
  private RepairDetailsActivity target;

  /**
   * The back view has no field on the activity. This is the only reference kept to it, and unbind
   * needs it to detach the listener.
   */
  private View viewToolbarBackTxt;

  public RepairDetailsActivity_ViewBinding(RepairDetailsActivity target)
  {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RepairDetailsActivity_ViewBinding(final RepairDetailsActivity target, View source)
  {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent, so the act_repair_details layout must contain every
    // id bound below.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    target.detailsXiangmuRv = Utils.findRequiredViewAsType(source, R.id.details_xiangmu_rv, "field 'detailsXiangmuRv'", RecyclerView.class);
    target.detailsPeijianRv = Utils.findRequiredViewAsType(source, R.id.details_peijian_rv, "field 'detailsPeijianRv'", RecyclerView.class);
    target.detailsDanhao = Utils.findRequiredViewAsType(source, R.id.details_danhao, "field 'detailsDanhao'", TextView.class);
    target.detailsRiqi = Utils.findRequiredViewAsType(source, R.id.details_riqi, "field 'detailsRiqi'", TextView.class);
    // All twenty-three views from here down must be RepairTextViews in the layout. An element of
    // another class at any of these ids makes the cast fail.
    target.detailsBianma = Utils.findRequiredViewAsType(source, R.id.details_bianma, "field 'detailsBianma'", RepairTextViews.class);
    target.detailsMingcheng = Utils.findRequiredViewAsType(source, R.id.details_mingcheng, "field 'detailsMingcheng'", RepairTextViews.class);
    target.detailsLianxiren = Utils.findRequiredViewAsType(source, R.id.details_lianxiren, "field 'detailsLianxiren'", RepairTextViews.class);
    target.detailsDianhua = Utils.findRequiredViewAsType(source, R.id.details_dianhua, "field 'detailsDianhua'", RepairTextViews.class);
    target.detailsChepai = Utils.findRequiredViewAsType(source, R.id.details_chepai, "field 'detailsChepai'", RepairTextViews.class);
    target.detailsLicheng = Utils.findRequiredViewAsType(source, R.id.details_licheng, "field 'detailsLicheng'", RepairTextViews.class);
    target.detailsKahao = Utils.findRequiredViewAsType(source, R.id.details_kahao, "field 'detailsKahao'", RepairTextViews.class);
    target.detailsKaleixing = Utils.findRequiredViewAsType(source, R.id.details_kaleixing, "field 'detailsKaleixing'", RepairTextViews.class);
    target.detailsXiangmulv = Utils.findRequiredViewAsType(source, R.id.details_xiangmulv, "field 'detailsXiangmulv'", RepairTextViews.class);
    target.detailsPeijianlv = Utils.findRequiredViewAsType(source, R.id.details_peijianlv, "field 'detailsPeijianlv'", RepairTextViews.class);
    target.detailsBaoriqi = Utils.findRequiredViewAsType(source, R.id.details_baoriqi, "field 'detailsBaoriqi'", RepairTextViews.class);
    target.detailsBaolicheng = Utils.findRequiredViewAsType(source, R.id.details_baolicheng, "field 'detailsBaolicheng'", RepairTextViews.class);
    target.detailsGuwen = Utils.findRequiredViewAsType(source, R.id.details_guwen, "field 'detailsGuwen'", RepairTextViews.class);
    target.detailsJianyi = Utils.findRequiredViewAsType(source, R.id.details_jianyi, "field 'detailsJianyi'", RepairTextViews.class);
    target.detailsPeijian = Utils.findRequiredViewAsType(source, R.id.details_peijian, "field 'detailsPeijian'", RepairTextViews.class);
    target.detailsGongshi = Utils.findRequiredViewAsType(source, R.id.details_gongshi, "field 'detailsGongshi'", RepairTextViews.class);
    target.detailsWaijia = Utils.findRequiredViewAsType(source, R.id.details_waijia, "field 'detailsWaijia'", RepairTextViews.class);
    target.detailsQita = Utils.findRequiredViewAsType(source, R.id.details_qita, "field 'detailsQita'", RepairTextViews.class);
    target.detailsYouhui = Utils.findRequiredViewAsType(source, R.id.details_youhui, "field 'detailsYouhui'", RepairTextViews.class);
    target.detailsYingshou = Utils.findRequiredViewAsType(source, R.id.details_yingshou, "field 'detailsYingshou'", RepairTextViews.class);
    target.detailsShishou = Utils.findRequiredViewAsType(source, R.id.details_shishou, "field 'detailsShishou'", RepairTextViews.class);
    target.detailsQiankuan = Utils.findRequiredViewAsType(source, R.id.details_qiankuan, "field 'detailsQiankuan'", RepairTextViews.class);
    target.detailsZhifuka = Utils.findRequiredViewAsType(source, R.id.details_zhifuka, "field 'detailsZhifuka'", RepairTextViews.class);
    // Only a listener is wired here; the description names just the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onToolBarClick'");
    viewToolbarBackTxt = view;
    // The debouncing listener drops a click that arrives before the previous click's main-thread
    // post has run, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onToolBarClick(v);
      }
    });
  }

  @Override
  public void unbind()
  {
    RepairDetailsActivity target = this.target;
    // Calling unbind twice throws instead of going on over cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the view tree be released even while the activity object is still
    // referenced.
    target.toolbarTitleTxt = null;
    target.detailsXiangmuRv = null;
    target.detailsPeijianRv = null;
    target.detailsDanhao = null;
    target.detailsRiqi = null;
    target.detailsBianma = null;
    target.detailsMingcheng = null;
    target.detailsLianxiren = null;
    target.detailsDianhua = null;
    target.detailsChepai = null;
    target.detailsLicheng = null;
    target.detailsKahao = null;
    target.detailsKaleixing = null;
    target.detailsXiangmulv = null;
    target.detailsPeijianlv = null;
    target.detailsBaoriqi = null;
    target.detailsBaolicheng = null;
    target.detailsGuwen = null;
    target.detailsJianyi = null;
    target.detailsPeijian = null;
    target.detailsGongshi = null;
    target.detailsWaijia = null;
    target.detailsQita = null;
    target.detailsYouhui = null;
    target.detailsYingshou = null;
    target.detailsShishou = null;
    target.detailsQiankuan = null;
    target.detailsZhifuka = null;

    // The listener captures the activity, so clearing it removes the view's reference back to the
    // activity.
    viewToolbarBackTxt.setOnClickListener(null);
    viewToolbarBackTxt = null;
  }
}
