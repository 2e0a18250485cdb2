/*
 * Connects the layout of a NewsRepairActivity to that activity. The constructor looks up each
 * required view by resource id, casts it, and stores it in the activity's fields. It also attaches
 * debounced click listeners that forward to one of four handler methods on the activity. The
 * eleven clickable views are kept in this object's own fields so that unbind can later detach
 * their listeners. Construction must happen after the activity's content view exists, and unbind
 * may run only once; after it, the activity's view fields are null and the binding no longer
 * references the activity.
 */
package com.telnolia.qipei.ui.repair;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.RepairEditViews;
import com.telnolia.qipei.view.RepairTextViews;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Instances are one-shot: one per bound activity, released through unbind, which throws if called
 * a second time.
 */
public class NewsRepairActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set by the constructor and cleared by unbind, where null marks the binding
   * as already released.
   */
  private NewsRepairActivity target;

  /**
   * Each of these holds a view that received a click listener, kept only so unbind can set that
   * listener back to null; toolbarBackTxtView has no matching field on the activity.
   */
  private View xiangmuTianjiaView;
  private View peijianTianjiaView;
  private View repairBianmaView;
  private View repairBaoriqiView;
  private View repairGuwenView;
  private View xiangmuSaomaView;
  private View peijianSaomaView;
  private View repairZuofeiView;
  private View repairBaocunView;
  private View repairJiesuanView;
  private View toolbarBackTxtView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; if the content view has not been set yet, the first required lookup throws.
   */
  public NewsRepairActivity_ViewBinding(NewsRepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains these ids, not only the activity's own window.
   */
  public NewsRepairActivity_ViewBinding(final NewsRepairActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw view is fetched first so it can be cast into the
    // activity field and also kept here for listener removal.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing, and castView throws when the view has another type, so a layout mismatch fails at
    // bind time rather than later as a null.
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiangmu_tianjia, "field 'xiangmuTianjia' and method 'onPeijianClick'");
    target.xiangmuTianjia = Utils.castView(view, R.id.xiangmu_tianjia, "field 'xiangmuTianjia'", ImageView.class);
    xiangmuTianjiaView = view;
    // The anonymous listener captures target, so this view keeps the activity reachable until
    // unbind clears the listener; DebouncingOnClickListener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onPeijianClick is shared by four views (both tianjia icons and both saoma icons), so any
        // per-view behaviour must come from inspecting v, for example its id.
        target.onPeijianClick(v);
      }
    });
    target.xiangmuRv = Utils.findRequiredViewAsType(source, R.id.xiangmu_rv, "field 'xiangmuRv'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.peijian_tianjia, "field 'peijianTianjia' and method 'onPeijianClick'");
    target.peijianTianjia = Utils.castView(view, R.id.peijian_tianjia, "field 'peijianTianjia'", ImageView.class);
    peijianTianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPeijianClick(v);
      }
    });
    target.peijianRv = Utils.findRequiredViewAsType(source, R.id.peijian_rv, "field 'peijianRv'", SwipeRecyclerView.class);
    target.repairDanhao = Utils.findRequiredViewAsType(source, R.id.repair_danhao, "field 'repairDanhao'", TextView.class);
    target.repairRiqi = Utils.findRequiredViewAsType(source, R.id.repair_riqi, "field 'repairRiqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_bianma, "field 'repairBianma' and method 'onTextViewsClick'");
    target.repairBianma = Utils.castView(view, R.id.repair_bianma, "field 'repairBianma'", RepairTextViews.class);
    repairBianmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onTextViewsClick serves repairBianma, repairBaoriqi and repairGuwen; the other
        // RepairTextViews fields bound here get no listener.
        target.onTextViewsClick(v);
      }
    });
    target.repairMingcheng = Utils.findRequiredViewAsType(source, R.id.repair_mingcheng, "field 'repairMingcheng'", RepairEditViews.class);
    target.repairLianxiren = Utils.findRequiredViewAsType(source, R.id.repair_lianxiren, "field 'repairLianxiren'", RepairEditViews.class);
    target.repairDianhua = Utils.findRequiredViewAsType(source, R.id.repair_dianhua, "field 'repairDianhua'", RepairEditViews.class);
    target.repairChepai = Utils.findRequiredViewAsType(source, R.id.repair_chepai, "field 'repairChepai'", RepairEditViews.class);
    target.repairLicheng = Utils.findRequiredViewAsType(source, R.id.repair_licheng, "field 'repairLicheng'", RepairEditViews.class);
    target.repairKahao = Utils.findRequiredViewAsType(source, R.id.repair_kahao, "field 'repairKahao'", RepairEditViews.class);
    target.repairKaleixing = Utils.findRequiredViewAsType(source, R.id.repair_kaleixing, "field 'repairKaleixing'", RepairTextViews.class);
    target.repairXiangmulv = Utils.findRequiredViewAsType(source, R.id.repair_xiangmulv, "field 'repairXiangmulv'", RepairTextViews.class);
    target.repairPeijianlv = Utils.findRequiredViewAsType(source, R.id.repair_peijianlv, "field 'repairPeijianlv'", RepairTextViews.class);
    view = Utils.findRequiredView(source, R.id.repair_baoriqi, "field 'repairBaoriqi' and method 'onTextViewsClick'");
    target.repairBaoriqi = Utils.castView(view, R.id.repair_baoriqi, "field 'repairBaoriqi'", RepairTextViews.class);
    repairBaoriqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    target.repairBaolicheng = Utils.findRequiredViewAsType(source, R.id.repair_baolicheng, "field 'repairBaolicheng'", RepairEditViews.class);
    view = Utils.findRequiredView(source, R.id.repair_guwen, "field 'repairGuwen' and method 'onTextViewsClick'");
    target.repairGuwen = Utils.castView(view, R.id.repair_guwen, "field 'repairGuwen'", RepairTextViews.class);
    repairGuwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextViewsClick(v);
      }
    });
    target.repairJianyi = Utils.findRequiredViewAsType(source, R.id.repair_jianyi, "field 'repairJianyi'", RepairEditViews.class);
    view = Utils.findRequiredView(source, R.id.xiangmu_saoma, "field 'xiangmuSaoma' and method 'onPeijianClick'");
    target.xiangmuSaoma = Utils.castView(view, R.id.xiangmu_saoma, "field 'xiangmuSaoma'", ImageView.class);
    xiangmuSaomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPeijianClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.peijian_saoma, "field 'peijianSaoma' and method 'onPeijianClick'");
    target.peijianSaoma = Utils.castView(view, R.id.peijian_saoma, "field 'peijianSaoma'", ImageView.class);
    peijianSaomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPeijianClick(v);
      }
    });
    target.repairPeijian = Utils.findRequiredViewAsType(source, R.id.repair_peijian, "field 'repairPeijian'", RepairTextViews.class);
    target.repairGongshi = Utils.findRequiredViewAsType(source, R.id.repair_gongshi, "field 'repairGongshi'", RepairTextViews.class);
    target.repairWaijia = Utils.findRequiredViewAsType(source, R.id.repair_waijia, "field 'repairWaijia'", RepairTextViews.class);
    target.repairQita = Utils.findRequiredViewAsType(source, R.id.repair_qita, "field 'repairQita'", RepairTextViews.class);
    target.repairYouhui = Utils.findRequiredViewAsType(source, R.id.repair_youhui, "field 'repairYouhui'", RepairTextViews.class);
    target.repairYingshou = Utils.findRequiredViewAsType(source, R.id.repair_yingshou, "field 'repairYingshou'", RepairTextViews.class);
    target.repairShishou = Utils.findRequiredViewAsType(source, R.id.repair_shishou, "field 'repairShishou'", RepairEditViews.class);
    target.repairQiankuan = Utils.findRequiredViewAsType(source, R.id.repair_qiankuan, "field 'repairQiankuan'", RepairTextViews.class);
    target.repairZhikahao = Utils.findRequiredViewAsType(source, R.id.repair_zhikahao, "field 'repairZhikahao'", RepairTextViews.class);
    // repairZuofei is bound as a LinearLayout, not a text view, yet shares onCommitClick with
    // repairBaocun and repairJiesuan; changing its layout type means changing the field type too,
    // or castView throws.
    view = Utils.findRequiredView(source, R.id.repair_zuofei, "field 'repairZuofei' and method 'onCommitClick'");
    target.repairZuofei = Utils.castView(view, R.id.repair_zuofei, "field 'repairZuofei'", LinearLayout.class);
    repairZuofeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_baocun, "field 'repairBaocun' and method 'onCommitClick'");
    target.repairBaocun = Utils.castView(view, R.id.repair_baocun, "field 'repairBaocun'", TextView.class);
    repairBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_jiesuan, "field 'repairJiesuan' and method 'onCommitClick'");
    target.repairJiesuan = Utils.castView(view, R.id.repair_jiesuan, "field 'repairJiesuan'", TextView.class);
    repairJiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick(v);
      }
    });
    // The back control is only wired for clicks and never stored on the activity, so its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onToolBarClick'");
    toolbarBackTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolBarClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewsRepairActivity target = this.target;
    // Reading target into a local first lets the guard detect a second call: target is null only
    // after a previous unbind, so a double release fails loudly instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the 35 activity fields assigned in the constructor so the activity no longer holds the
    // view hierarchy; activity code running after unbind must not read them.
    target.toolbarTitleTxt = null;
    target.xiangmuTianjia = null;
    target.xiangmuRv = null;
    target.peijianTianjia = null;
    target.peijianRv = null;
    target.repairDanhao = null;
    target.repairRiqi = null;
    target.repairBianma = null;
    target.repairMingcheng = null;
    target.repairLianxiren = null;
    target.repairDianhua = null;
    target.repairChepai = null;
    target.repairLicheng = null;
    target.repairKahao = null;
    target.repairKaleixing = null;
    target.repairXiangmulv = null;
    target.repairPeijianlv = null;
    target.repairBaoriqi = null;
    target.repairBaolicheng = null;
    target.repairGuwen = null;
    target.repairJianyi = null;
    target.xiangmuSaoma = null;
    target.peijianSaoma = null;
    target.repairPeijian = null;
    target.repairGongshi = null;
    target.repairWaijia = null;
    target.repairQita = null;
    target.repairYouhui = null;
    target.repairYingshou = null;
    target.repairShishou = null;
    target.repairQiankuan = null;
    target.repairZhikahao = null;
    target.repairZuofei = null;
    target.repairBaocun = null;
    target.repairJiesuan = null;

    // Removes each of the eleven listeners, dropping the captured reference to the activity, then
    // forgets the view; none of these can be null here because the constructor either assigned
    // every one or threw.
    xiangmuTianjiaView.setOnClickListener(null);
    xiangmuTianjiaView = null;
    peijianTianjiaView.setOnClickListener(null);
    peijianTianjiaView = null;
    repairBianmaView.setOnClickListener(null);
    repairBianmaView = null;
    repairBaoriqiView.setOnClickListener(null);
    repairBaoriqiView = null;
    repairGuwenView.setOnClickListener(null);
    repairGuwenView = null;
    xiangmuSaomaView.setOnClickListener(null);
    xiangmuSaomaView = null;
    peijianSaomaView.setOnClickListener(null);
    peijianSaomaView = null;
    repairZuofeiView.setOnClickListener(null);
    repairZuofeiView = null;
    repairBaocunView.setOnClickListener(null);
    repairBaocunView = null;
    repairJiesuanView.setOnClickListener(null);
    repairJiesuanView = null;
    toolbarBackTxtView.setOnClickListener(null);
    toolbarBackTxtView = null;
  }
}
