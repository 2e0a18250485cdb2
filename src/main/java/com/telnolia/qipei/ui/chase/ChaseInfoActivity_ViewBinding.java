/*
 * Binds ChaseInfoActivity's view fields to layout views by id and sends their clicks to its
 * handlers, as a ButterKnife Unbinder. The constructor looks up each required view, casts it into
 * the activity's field, and attaches a DebouncingOnClickListener that forwards to onClick,
 * onSpinnerClick or onToolBarClick. Each clickable view is also kept in a field here. unbind sets
 * the activity fields to null and removes the listeners, and can run only once.
 */
package com.telnolia.qipei.ui.chase;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChaseInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private ChaseInfoActivity target;

    /**
     * These views are held only so unbind can remove their click listeners. The reset, confirm and
     * three toolbar views have no matching field on the activity.
     */
    private View viewSaleInfoShaixuanTxt;
    private View viewSideGongsi;
    private View viewSideBumen;
    private View viewSideJingban;
    private View viewSideKaishi;
    private View viewSideJieshu;
    private View viewSideChongzhi;
    private View viewSideQueding;
    private View viewTbarBack;
    private View viewTbarSuosou;
    private View viewTbarTianjia;

    public ChaseInfoActivity_ViewBinding(ChaseInfoActivity target) {
        // Lookups start at the window's decor view, so the ids are searched across the whole
        // window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public ChaseInfoActivity_ViewBinding(final ChaseInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // description string only names the field in that error.
        target.tbarSuosouEdt = Utils.findRequiredViewAsType(source, R.id.tbar_suosou_edt, "field 'tbarSuosouEdt'", ClearEditText.class);
        target.saleInfoTab = Utils.findRequiredViewAsType(source, R.id.sale_info_tab, "field 'saleInfoTab'", TabLayout.class);
        target.saleInfoRv = Utils.findRequiredViewAsType(source, R.id.sale_info_rv, "field 'saleInfoRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.saleInfoRl = Utils.findRequiredViewAsType(source, R.id.sale_info_rl, "field 'saleInfoRl'", DrawerLayout.class);
        // For a view that is both a field and a click target, one findRequiredView result is cast
        // into the field and also gets the listener.
        view = Utils.findRequiredView(source, R.id.sale_info_shaixuan_txt, "field 'saleInfoShaixuanTxt' and method 'onClick'");
        target.saleInfoShaixuanTxt = Utils.castView(view, R.id.sale_info_shaixuan_txt, "field 'saleInfoShaixuanTxt'", TextView.class);
        viewSaleInfoShaixuanTxt = view;
        // The debouncing listener drops a click that arrives while an earlier click is still
        // inside its debounce window.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // All five drawer fields forward to onSpinnerClick, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.side_saleinfo_gongsi, "field 'sideGongsi' and method 'onSpinnerClick'");
        target.sideGongsi = Utils.castView(view, R.id.side_saleinfo_gongsi, "field 'sideGongsi'", TextView.class);
        viewSideGongsi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSpinnerClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.side_saleinfo_bumen, "field 'sideBumen' and method 'onSpinnerClick'");
        target.sideBumen = Utils.castView(view, R.id.side_saleinfo_bumen, "field 'sideBumen'", TextView.class);
        viewSideBumen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSpinnerClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.side_saleinfo_jingban, "field 'sideJingban' and method 'onSpinnerClick'");
        target.sideJingban = Utils.castView(view, R.id.side_saleinfo_jingban, "field 'sideJingban'", TextView.class);
        viewSideJingban = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSpinnerClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.side_saleinfo_kaishi, "field 'sideKaishi' and method 'onSpinnerClick'");
        target.sideKaishi = Utils.castView(view, R.id.side_saleinfo_kaishi, "field 'sideKaishi'", TextView.class);
        viewSideKaishi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSpinnerClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.side_saleinfo_jieshu, "field 'sideJieshu' and method 'onSpinnerClick'");
        target.sideJieshu = Utils.castView(view, R.id.side_saleinfo_jieshu, "field 'sideJieshu'", TextView.class);
        viewSideJieshu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSpinnerClick(v);
            }
        });
        // The reset and confirm buttons are bound for clicks only, with no activity field.
        view = Utils.findRequiredView(source, R.id.side_saleinfo_chongzhi, "method 'onSpinnerClick'");
        viewSideChongzhi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSpinnerClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.side_saleinfo_queding, "method 'onSpinnerClick'");
        viewSideQueding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSpinnerClick(v);
            }
        });
        // The toolbar views forward to onToolBarClick. The search edit text is bound only as a
        // field; its search key reaches the activity through onEditorAction.
        view = Utils.findRequiredView(source, R.id.tbar_back_txt, "method 'onToolBarClick'");
        viewTbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolBarClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tbar_suosou_img, "method 'onToolBarClick'");
        viewTbarSuosou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolBarClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tbar_tianjia_img, "method 'onToolBarClick'");
        viewTbarTianjia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolBarClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChaseInfoActivity target = this.target;
        // A second call finds target null and throws instead of touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so nothing on the activity may use them
        // past unbind.
        target.tbarSuosouEdt = null;
        target.saleInfoTab = null;
        target.saleInfoRv = null;
        target.refreshLayout = null;
        target.saleInfoRl = null;
        target.saleInfoShaixuanTxt = null;
        target.sideGongsi = null;
        target.sideBumen = null;
        target.sideJingban = null;
        target.sideKaishi = null;
        target.sideJieshu = null;

        // Removing the listeners stops the views from forwarding clicks to the released activity.
        viewSaleInfoShaixuanTxt.setOnClickListener(null);
        viewSaleInfoShaixuanTxt = null;
        viewSideGongsi.setOnClickListener(null);
        viewSideGongsi = null;
        viewSideBumen.setOnClickListener(null);
        viewSideBumen = null;
        viewSideJingban.setOnClickListener(null);
        viewSideJingban = null;
        viewSideKaishi.setOnClickListener(null);
        viewSideKaishi = null;
        viewSideJieshu.setOnClickListener(null);
        viewSideJieshu = null;
        viewSideChongzhi.setOnClickListener(null);
        viewSideChongzhi = null;
        viewSideQueding.setOnClickListener(null);
        viewSideQueding = null;
        viewTbarBack.setOnClickListener(null);
        viewTbarBack = null;
        viewTbarSuosou.setOnClickListener(null);
        viewTbarSuosou = null;
        viewTbarTianjia.setOnClickListener(null);
        viewTbarTianjia = null;
    }
}
