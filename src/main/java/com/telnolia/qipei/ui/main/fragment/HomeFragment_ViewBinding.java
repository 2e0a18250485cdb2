/*
 * Connects a HomeFragment to the views of its inflated layout and routes their taps to the
 * fragment's single onClick method. The constructor looks up each view by resource id in the given
 * root view and stores it in a field of the fragment. Views that receive taps also get a listener,
 * and the binding keeps its own reference to each of those views. unbind() reverses everything: it
 * clears the fragment's view fields and detaches every listener the constructor set. It may be
 * called only once after construction.
 */
package com.telnolia.qipei.ui.main.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.util.ImaginaryLineView;

/**
 * Unbinder implementation whose lifetime matches one inflated view hierarchy of the fragment. A
 * new instance is needed for each new source view, because unbind() leaves this one unusable.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving views and clicks. It stays non-null from construction until unbind(),
   * and unbind() uses null here to detect a second call.
   */
  private HomeFragment target;

  /**
   * The private View fields below keep each view that has a click listener, whether or not the
   * fragment also holds it. unbind() needs them to remove those listeners, because click-only
   * views have no field on the fragment to reach them through.
   */
  private View viewHomeSaleTian;

  private View viewHomeSaleYue;

  private View viewHomeSaleNian;

  private View viewHomeCaigouTian;

  private View viewHomeCaigouYue;

  private View viewHomeCaigouNian;

  private View viewHomeKehuTian;

  private View viewHomeKehuYue;

  private View viewHomeKehuNian;

  private View viewTvJinri;

  private View viewTvJinyizhou;

  private View viewTvJinyiyue;

  private View viewTvZidingyi;

  /**
   * From here on, the views are bound only for clicks. They are containers or labels the fragment
   * never stores, so these fields are the only references to them outside the view tree.
   */
  private View viewHomeXiaoshouLl;

  private View viewHomeYingshouXiaoLl;

  private View viewHomeCaigouLl;

  private View viewHomeYingshouCaiLl;

  private View viewHomeKehuLl;

  private View viewLlXiaoshou;

  private View viewLlCaigou;

  private View viewLlPandian;

  private View viewLlKucun;

  private View viewLlYingfu;

  private View viewLlYingshou;

  private View viewLlJinxiaocun;

  private View viewLlBeihuo;

  private View viewSousuoLl;

  private View viewYingyeLl;

  private View viewXiaoshoucha;

  private View viewCaigoucha;

  private View viewEpc;

  private View viewGongyingLl;

  private View viewShangpinLl;

  private View viewOriginLl;

  private View viewLlXiaoshoushangpin;

  private View viewXiaoxiRl;

  /**
   * Must run after source has been inflated, because every lookup is required. Any id missing from
   * source makes Butterknife's Utils throw IllegalStateException, with a message built from the
   * quoted description, so binding stops partway with the fragment only partly filled.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view, so that the looked-up view can be cast
    // into a fragment field and also stored locally and given a listener.
    View view;
    // findRequiredViewAsType combines lookup and cast. A view whose class doesn't match the
    // requested type raises IllegalStateException instead of a bare ClassCastException.
    target.homeXiaoshouTxt = Utils.findRequiredViewAsType(source, R.id.home_xiaoshou_txt, "field 'homeXiaoshouTxt'", TextView.class);
    target.homeYingshouXiaoTxt = Utils.findRequiredViewAsType(source, R.id.home_yingshou_xiao_txt, "field 'homeYingshouXiaoTxt'", TextView.class);
    target.homeCaigouTxt = Utils.findRequiredViewAsType(source, R.id.home_caigou_txt, "field 'homeCaigouTxt'", TextView.class);
    target.homeYingshouCaiTxt = Utils.findRequiredViewAsType(source, R.id.home_yingshou_cai_txt, "field 'homeYingshouCaiTxt'", TextView.class);
    target.homeKehuTxt = Utils.findRequiredViewAsType(source, R.id.home_kehu_txt, "field 'homeKehuTxt'", TextView.class);
    target.homeXiaoxiRv = Utils.findRequiredViewAsType(source, R.id.home_xiaoxi_rv, "field 'homeXiaoxiRv'", RecyclerView.class);
    // homeXinV is kept as a plain View, with no cast, so any widget type at that id is accepted.
    target.homeXinV = Utils.findRequiredView(source, R.id.home_xin_v, "field 'homeXinV'");
    // For views that are both a fragment field and a click target, the lookup and the cast happen
    // in two steps. The uncast view can then be kept and given a listener, and the description
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.home_sale_tian, "field 'homeSaleTian' and method 'onClick'");
    // castView checks the already-found view against TextView. A mismatch throws here, before any
    // listener is attached.
    target.homeSaleTian = Utils.castView(view, R.id.home_sale_tian, "field 'homeSaleTian'", TextView.class);
    // The reference is kept here so unbind() can call setOnClickListener(null) on it. Clearing
    // target.homeSaleTian alone would leave the listener attached.
    viewHomeSaleTian = view;
    // DebouncingOnClickListener drops a tap that comes while an earlier tap is still being
    // handled, and passes the rest to doClick. This guards onClick against quick double taps that
    // would, for example, open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same method, so target.onClick has to
        // tell taps apart by v.getId(). For example, tapping the view with id R.id.home_sale_tian
        // calls onClick with the same TextView now held in target.homeSaleTian.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_sale_yue, "field 'homeSaleYue' and method 'onClick'");
    target.homeSaleYue = Utils.castView(view, R.id.home_sale_yue, "field 'homeSaleYue'", TextView.class);
    viewHomeSaleYue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_sale_nian, "field 'homeSaleNian' and method 'onClick'");
    target.homeSaleNian = Utils.castView(view, R.id.home_sale_nian, "field 'homeSaleNian'", TextView.class);
    viewHomeSaleNian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each of the three WebView fields (homeSaleWeb, homeCaigouWeb, homeKehuWeb) follows its group
    // of three clickable TextViews. These WebViews are bound without a listener, so taps on them
    // never reach onClick.
    target.homeSaleWeb = Utils.findRequiredViewAsType(source, R.id.home_sale_web, "field 'homeSaleWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.home_caigou_tian, "field 'homeCaigouTian' and method 'onClick'");
    target.homeCaigouTian = Utils.castView(view, R.id.home_caigou_tian, "field 'homeCaigouTian'", TextView.class);
    viewHomeCaigouTian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_caigou_yue, "field 'homeCaigouYue' and method 'onClick'");
    target.homeCaigouYue = Utils.castView(view, R.id.home_caigou_yue, "field 'homeCaigouYue'", TextView.class);
    viewHomeCaigouYue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_caigou_nian, "field 'homeCaigouNian' and method 'onClick'");
    target.homeCaigouNian = Utils.castView(view, R.id.home_caigou_nian, "field 'homeCaigouNian'", TextView.class);
    viewHomeCaigouNian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.homeCaigouWeb = Utils.findRequiredViewAsType(source, R.id.home_caigou_web, "field 'homeCaigouWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.home_kehu_tian, "field 'homeKehuTian' and method 'onClick'");
    target.homeKehuTian = Utils.castView(view, R.id.home_kehu_tian, "field 'homeKehuTian'", TextView.class);
    viewHomeKehuTian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_kehu_yue, "field 'homeKehuYue' and method 'onClick'");
    target.homeKehuYue = Utils.castView(view, R.id.home_kehu_yue, "field 'homeKehuYue'", TextView.class);
    viewHomeKehuYue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_kehu_nian, "field 'homeKehuNian' and method 'onClick'");
    target.homeKehuNian = Utils.castView(view, R.id.home_kehu_nian, "field 'homeKehuNian'", TextView.class);
    viewHomeKehuNian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.homeKehuWeb = Utils.findRequiredViewAsType(source, R.id.home_kehu_web, "field 'homeKehuWeb'", WebView.class);
    // The four tv_ views that follow also go through onClick. They use the same cast-then-listen
    // pattern as the groups above.
    view = Utils.findRequiredView(source, R.id.tv_jinri, "field 'tvJinri' and method 'onClick'");
    target.tvJinri = Utils.castView(view, R.id.tv_jinri, "field 'tvJinri'", TextView.class);
    viewTvJinri = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jinyizhou, "field 'tvJinyizhou' and method 'onClick'");
    target.tvJinyizhou = Utils.castView(view, R.id.tv_jinyizhou, "field 'tvJinyizhou'", TextView.class);
    viewTvJinyizhou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jinyiyue, "field 'tvJinyiyue' and method 'onClick'");
    target.tvJinyiyue = Utils.castView(view, R.id.tv_jinyiyue, "field 'tvJinyiyue'", TextView.class);
    viewTvJinyiyue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zidingyi, "field 'tvZidingyi' and method 'onClick'");
    target.tvZidingyi = Utils.castView(view, R.id.tv_zidingyi, "field 'tvZidingyi'", TextView.class);
    viewTvZidingyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here to yuanshishuju, views are bound as fields only, with no listener. Taps on them
    // reach the fragment only if a clickable parent further down, such as one of the _ll
    // containers, gets the event.
    target.scrollvew = Utils.findRequiredViewAsType(source, R.id.scrollvew, "field 'scrollvew'", NestedScrollView.class);
    // ImaginaryLineView is a class of this project. Like the built-in types, its lookup fails if
    // the view at that id is of another class.
    target.verticalLine = Utils.findRequiredViewAsType(source, R.id.vertical_line, "field 'verticalLine'", ImaginaryLineView.class);
    target.verticalLine1 = Utils.findRequiredViewAsType(source, R.id.vertical_line1, "field 'verticalLine1'", ImaginaryLineView.class);
    target.horizontalLine = Utils.findRequiredViewAsType(source, R.id.horizontal_line, "field 'horizontalLine'", ImaginaryLineView.class);
    target.verticalLine2 = Utils.findRequiredViewAsType(source, R.id.vertical_line2, "field 'verticalLine2'", ImaginaryLineView.class);
    target.verticalLine3 = Utils.findRequiredViewAsType(source, R.id.vertical_line3, "field 'verticalLine3'", ImaginaryLineView.class);
    target.tvXiaoshouje = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshouje, "field 'tvXiaoshouje'", TextView.class);
    target.tvCaigouje = Utils.findRequiredViewAsType(source, R.id.tv_caigouje, "field 'tvCaigouje'", TextView.class);
    target.tvShoukuanje = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanje, "field 'tvShoukuanje'", TextView.class);
    target.tvFukuanje = Utils.findRequiredViewAsType(source, R.id.tv_fukuanje, "field 'tvFukuanje'", TextView.class);
    // detail and detailHszx are further WebViews. Like the ones above, they are nulled in unbind()
    // but never get a listener here.
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", WebView.class);
    target.detailHszx = Utils.findRequiredViewAsType(source, R.id.detail_hszx, "field 'detailHszx'", WebView.class);
    target.xiaoshoukaidan = Utils.findRequiredViewAsType(source, R.id.xiaoshoukaidan, "field 'xiaoshoukaidan'", TextView.class);
    target.kucunshangpin = Utils.findRequiredViewAsType(source, R.id.kucunshangpin, "field 'kucunshangpin'", TextView.class);
    target.kehuliebiao = Utils.findRequiredViewAsType(source, R.id.kehuliebiao, "field 'kehuliebiao'", TextView.class);
    target.epcchaxun = Utils.findRequiredViewAsType(source, R.id.epcchaxun, "field 'epcchaxun'", TextView.class);
    target.caigoukaidan = Utils.findRequiredViewAsType(source, R.id.caigoukaidan, "field 'caigoukaidan'", TextView.class);
    target.caigouchaxun = Utils.findRequiredViewAsType(source, R.id.caigouchaxun, "field 'caigouchaxun'", TextView.class);
    target.gongyingshangliebiao = Utils.findRequiredViewAsType(source, R.id.gongyingshangliebiao, "field 'gongyingshangliebiao'", TextView.class);
    target.yingfukuan = Utils.findRequiredViewAsType(source, R.id.yingfukuan, "field 'yingfukuan'", TextView.class);
    target.beihuochuku = Utils.findRequiredViewAsType(source, R.id.beihuochuku, "field 'beihuochuku'", TextView.class);
    target.xiaoshouchaxun = Utils.findRequiredViewAsType(source, R.id.xiaoshouchaxun, "field 'xiaoshouchaxun'", TextView.class);
    target.xiaoshoushangpinchaxun = Utils.findRequiredViewAsType(source, R.id.xiaoshoushangpinchaxun, "field 'xiaoshoushangpinchaxun'", TextView.class);
    target.yingshoukuan = Utils.findRequiredViewAsType(source, R.id.yingshoukuan, "field 'yingshoukuan'", TextView.class);
    target.shangpinxinxi = Utils.findRequiredViewAsType(source, R.id.shangpinxinxi, "field 'shangpinxinxi'", TextView.class);
    target.pandiandan = Utils.findRequiredViewAsType(source, R.id.pandiandan, "field 'pandiandan'", TextView.class);
    target.yingyebaobiao = Utils.findRequiredViewAsType(source, R.id.yingyebaobiao, "field 'yingyebaobiao'", TextView.class);
    target.yuanshishuju = Utils.findRequiredViewAsType(source, R.id.yuanshishuju, "field 'yuanshishuju'", TextView.class);
    // The description mentions only the method, because no fragment field receives this view. In
    // that case a missing id is reported as a missing onClick binding.
    view = Utils.findRequiredView(source, R.id.home_xiaoshou_ll, "method 'onClick'");
    // Storing the view is the only way unbind() can reach it later, since the fragment keeps no
    // field for it.
    viewHomeXiaoshouLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_yingshou_xiao_ll, "method 'onClick'");
    viewHomeYingshouXiaoLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_caigou_ll, "method 'onClick'");
    viewHomeCaigouLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_yingshou_cai_ll, "method 'onClick'");
    viewHomeYingshouCaiLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_kehu_ll, "method 'onClick'");
    viewHomeKehuLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiaoshou, "method 'onClick'");
    viewLlXiaoshou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_caigou, "method 'onClick'");
    viewLlCaigou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pandian, "method 'onClick'");
    viewLlPandian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kucun, "method 'onClick'");
    viewLlKucun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yingfu, "method 'onClick'");
    viewLlYingfu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yingshou, "method 'onClick'");
    viewLlYingshou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jinxiaocun, "method 'onClick'");
    viewLlJinxiaocun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_beihuo, "method 'onClick'");
    viewLlBeihuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sousuo_ll, "method 'onClick'");
    viewSousuoLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yingye_ll, "method 'onClick'");
    viewYingyeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoshoucha, "method 'onClick'");
    viewXiaoshoucha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.caigoucha, "method 'onClick'");
    viewCaigoucha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.epc, "method 'onClick'");
    viewEpc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongying_ll, "method 'onClick'");
    viewGongyingLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangpin_ll, "method 'onClick'");
    viewShangpinLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.origin_ll, "method 'onClick'");
    viewOriginLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiaoshoushangpin, "method 'onClick'");
    viewLlXiaoshoushangpin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last binding. When the constructor returns normally, every fragment field and
    // every private view field set here is non-null.
    view = Utils.findRequiredView(source, R.id.xiaoxi_rl, "method 'onClick'");
    viewXiaoxiRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called when the fragment's view is destroyed, and at most once. It breaks both links
   * between the fragment and its old views: the fragment's fields and the listeners that capture
   * the fragment.
   */
  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the rest of the method can still
    // null the fragment's fields after this.target is reset.
    HomeFragment target = this.target;
    // A second call, or a call after target was otherwise cleared, fails here before it touches
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first is what makes a repeated unbind() hit the exception above instead of
    // running the cleanup again.
    this.target = null;

    // Nulling every bound field, in both the clickable and the non-clickable groups, means code in
    // the fragment that runs after unbinding sees null instead of views from a destroyed layout.
    target.homeXiaoshouTxt = null;
    target.homeYingshouXiaoTxt = null;
    target.homeCaigouTxt = null;
    target.homeYingshouCaiTxt = null;
    target.homeKehuTxt = null;
    target.homeXiaoxiRv = null;
    target.homeXinV = null;
    target.homeSaleTian = null;
    target.homeSaleYue = null;
    target.homeSaleNian = null;
    target.homeSaleWeb = null;
    target.homeCaigouTian = null;
    target.homeCaigouYue = null;
    target.homeCaigouNian = null;
    target.homeCaigouWeb = null;
    target.homeKehuTian = null;
    target.homeKehuYue = null;
    target.homeKehuNian = null;
    target.homeKehuWeb = null;
    target.tvJinri = null;
    target.tvJinyizhou = null;
    target.tvJinyiyue = null;
    target.tvZidingyi = null;
    target.scrollvew = null;
    target.verticalLine = null;
    target.verticalLine1 = null;
    target.horizontalLine = null;
    target.verticalLine2 = null;
    target.verticalLine3 = null;
    target.tvXiaoshouje = null;
    target.tvCaigouje = null;
    target.tvShoukuanje = null;
    target.tvFukuanje = null;
    target.detail = null;
    target.detailHszx = null;
    target.xiaoshoukaidan = null;
    target.kucunshangpin = null;
    target.kehuliebiao = null;
    target.epcchaxun = null;
    target.caigoukaidan = null;
    target.caigouchaxun = null;
    target.gongyingshangliebiao = null;
    target.yingfukuan = null;
    target.beihuochuku = null;
    target.xiaoshouchaxun = null;
    target.xiaoshoushangpinchaxun = null;
    target.yingshoukuan = null;
    target.shangpinxinxi = null;
    target.pandiandan = null;
    target.yingyebaobiao = null;
    target.yuanshishuju = null;

    // Each anonymous listener holds the target from the constructor. Detaching it stops a view
    // that is still held elsewhere from keeping the fragment alive or calling onClick after
    // unbinding.
    viewHomeSaleTian.setOnClickListener(null);
    // After the listener is removed, the binding's own reference is dropped too, so this instance
    // holds no views afterwards.
    viewHomeSaleTian = null;
    viewHomeSaleYue.setOnClickListener(null);
    viewHomeSaleYue = null;
    viewHomeSaleNian.setOnClickListener(null);
    viewHomeSaleNian = null;
    viewHomeCaigouTian.setOnClickListener(null);
    viewHomeCaigouTian = null;
    viewHomeCaigouYue.setOnClickListener(null);
    viewHomeCaigouYue = null;
    viewHomeCaigouNian.setOnClickListener(null);
    viewHomeCaigouNian = null;
    viewHomeKehuTian.setOnClickListener(null);
    viewHomeKehuTian = null;
    viewHomeKehuYue.setOnClickListener(null);
    viewHomeKehuYue = null;
    viewHomeKehuNian.setOnClickListener(null);
    viewHomeKehuNian = null;
    viewTvJinri.setOnClickListener(null);
    viewTvJinri = null;
    viewTvJinyizhou.setOnClickListener(null);
    viewTvJinyizhou = null;
    viewTvJinyiyue.setOnClickListener(null);
    viewTvJinyiyue = null;
    viewTvZidingyi.setOnClickListener(null);
    viewTvZidingyi = null;
    // The click-only views are released here in the same way. This is the only place their
    // listeners are removed, because the fragment has no field for them.
    viewHomeXiaoshouLl.setOnClickListener(null);
    viewHomeXiaoshouLl = null;
    viewHomeYingshouXiaoLl.setOnClickListener(null);
    viewHomeYingshouXiaoLl = null;
    viewHomeCaigouLl.setOnClickListener(null);
    viewHomeCaigouLl = null;
    viewHomeYingshouCaiLl.setOnClickListener(null);
    viewHomeYingshouCaiLl = null;
    viewHomeKehuLl.setOnClickListener(null);
    viewHomeKehuLl = null;
    viewLlXiaoshou.setOnClickListener(null);
    viewLlXiaoshou = null;
    viewLlCaigou.setOnClickListener(null);
    viewLlCaigou = null;
    viewLlPandian.setOnClickListener(null);
    viewLlPandian = null;
    viewLlKucun.setOnClickListener(null);
    viewLlKucun = null;
    viewLlYingfu.setOnClickListener(null);
    viewLlYingfu = null;
    viewLlYingshou.setOnClickListener(null);
    viewLlYingshou = null;
    viewLlJinxiaocun.setOnClickListener(null);
    viewLlJinxiaocun = null;
    viewLlBeihuo.setOnClickListener(null);
    viewLlBeihuo = null;
    viewSousuoLl.setOnClickListener(null);
    viewSousuoLl = null;
    viewYingyeLl.setOnClickListener(null);
    viewYingyeLl = null;
    viewXiaoshoucha.setOnClickListener(null);
    viewXiaoshoucha = null;
    viewCaigoucha.setOnClickListener(null);
    viewCaigoucha = null;
    viewEpc.setOnClickListener(null);
    viewEpc = null;
    viewGongyingLl.setOnClickListener(null);
    viewGongyingLl = null;
    viewShangpinLl.setOnClickListener(null);
    viewShangpinLl = null;
    viewOriginLl.setOnClickListener(null);
    viewOriginLl = null;
    viewLlXiaoshoushangpin.setOnClickListener(null);
    viewLlXiaoshoushangpin = null;
    // This is the last view released. Once the method returns, neither this binding nor the
    // fragment's bound fields refer to any view of the old layout.
    viewXiaoxiRl.setOnClickListener(null);
    viewXiaoxiRl = null;
  }
}
