/*
 * Wires a MakeInfoActivity to its layout. The constructor looks up each required view in the
 * source tree and stores ten of them into the activity's fields. It attaches debounced click
 * listeners that forward to the activity's onSpinnerClick or onToolBarClick. The nine clickable
 * views are also kept here so that unbind can detach their listeners later. Construction must
 * happen after the layout is in place, and unbind may be called only once, because a second call
 * throws.
 */
package com.telnolia.qipei.ui.invo;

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

public class MakeInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private MakeInfoActivity target;

    /**
     * Views that received click listeners, held only so unbind can clear those listeners. The
     * three toolbar ones are not stored on the activity at all.
     */
    private View viewGongsi;
    private View viewQueding;
    private View viewChongzhi;
    private View viewDanhao;
    private View viewJieshu;
    private View viewTbarTianjia;
    private View viewTbarSuosou;
    private View viewTbarBack;
    private View viewKaishi;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups fail.
     */
    public MakeInfoActivity_ViewBinding(MakeInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MakeInfoActivity_ViewBinding(final MakeInfoActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has a different type, and
        // it names the field in the message. A layout change therefore surfaces here rather than
        // as a later null pointer.
        target.tbarSuosouEdt = Utils.findRequiredViewAsType(source, R.id.tbar_suosou_edt, "field 'tbarSuosouEdt'", ClearEditText.class);
        target.makeRv = Utils.findRequiredViewAsType(source, R.id.make_rv, "field 'makeRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.makeRl = Utils.findRequiredViewAsType(source, R.id.make_rl, "field 'makeRl'", DrawerLayout.class);
        View view;
        // Each side-panel view is fetched once as a plain View, cast into the activity field, and
        // reused for the listener. All six route to the same onSpinnerClick, which must tell them
        // apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.side_make_gongsi, "field 'gongsi' and method 'onSpinnerClick'");
        target.gongsi = Utils.castView(view, R.id.side_make_gongsi, "field 'gongsi'", TextView.class);
        viewGongsi = view;
        // The debouncing listener ignores a second click that arrives before the previous one is
        // released, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSpinnerClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.side_make_kaishi, "field 'kaishi' and method 'onSpinnerClick'");
        target.kaishi = Utils.castView(view, R.id.side_make_kaishi, "field 'kaishi'", TextView.class);
        viewKaishi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSpinnerClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.side_make_jieshu, "field 'jieshu' and method 'onSpinnerClick'");
        target.jieshu = Utils.castView(view, R.id.side_make_jieshu, "field 'jieshu'", TextView.class);
        viewJieshu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSpinnerClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.side_make_danhao, "field 'danhao' and method 'onSpinnerClick'");
        target.danhao = Utils.castView(view, R.id.side_make_danhao, "field 'danhao'", TextView.class);
        viewDanhao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSpinnerClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.side_make_chongzhi, "field 'chongzhi' and method 'onSpinnerClick'");
        target.chongzhi = Utils.castView(view, R.id.side_make_chongzhi, "field 'chongzhi'", TextView.class);
        viewChongzhi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSpinnerClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.side_make_queding, "field 'queding' and method 'onSpinnerClick'");
        target.queding = Utils.castView(view, R.id.side_make_queding, "field 'queding'", TextView.class);
        viewQueding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSpinnerClick(v);
            }
        });
        // The three toolbar views are needed only for clicks, so no activity field receives them.
        // They all forward to onToolBarClick.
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
        // Copying the target and clearing the field before the rest of the work means a second
        // unbind throws instead of repeating the work.
        MakeInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree.
        target.tbarSuosouEdt = null;
        target.makeRv = null;
        target.refreshLayout = null;
        target.makeRl = null;
        target.gongsi = null;
        target.kaishi = null;
        target.jieshu = null;
        target.danhao = null;
        target.chongzhi = null;
        target.queding = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener. Nulling the field then releases the view itself.
        viewGongsi.setOnClickListener(null);
        viewGongsi = null;
        viewKaishi.setOnClickListener(null);
        viewKaishi = null;
        viewJieshu.setOnClickListener(null);
        viewJieshu = null;
        viewDanhao.setOnClickListener(null);
        viewDanhao = null;
        viewChongzhi.setOnClickListener(null);
        viewChongzhi = null;
        viewQueding.setOnClickListener(null);
        viewQueding = null;
        viewTbarBack.setOnClickListener(null);
        viewTbarBack = null;
        viewTbarSuosou.setOnClickListener(null);
        viewTbarSuosou = null;
        viewTbarTianjia.setOnClickListener(null);
        viewTbarTianjia = null;
    }
}
