/*
 * Connects InventoryFragment's view fields and click handling to its inflated layout. The
 * constructor finds each required view by id in the source view, casts it into the fragment field,
 * and gives five clickable views a debouncing listener that forwards to the fragment's onClick. It
 * keeps its own references to those five views so unbind can detach their listeners after clearing
 * the fragment's fields. unbind may run only once per binding, because the target is cleared on
 * the first call.
 */
package com.telnolia.qipei.ui.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class InventoryFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it to refuse a second call.
     */
    private InventoryFragment target;

    /**
     * Kept only so unbind can clear their listeners; three of these views have no field on the
     * fragment.
     */
    private View xseMoreView;
    private View xsMoreView;
    private View xiaoshouLlView;
    private View kucunLlView;
    private View peijianLlView;

    public InventoryFragment_ViewBinding(final InventoryFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field in its message,
        // when the layout lacks the id or the view has another type, so a layout change that drops
        // an id fails at bind time instead of later as a null field.
        target.intoryGongnengRv = Utils.findRequiredViewAsType(source, R.id.intory_gongneng_rv, "field 'intoryGongnengRv'", RecyclerView.class);
        target.intoryXiaoshoueRv = Utils.findRequiredViewAsType(source, R.id.intory_xiaoshoue_rv, "field 'intoryXiaoshoueRv'", RecyclerView.class);
        target.intoryXiaoshouRv = Utils.findRequiredViewAsType(source, R.id.intory_xiaoshou_rv, "field 'intoryXiaoshouRv'", RecyclerView.class);
        target.caigouYuan = Utils.findRequiredViewAsType(source, R.id.caigou_yuan, "field 'caigouYuan'", TextView.class);
        target.caigouBi = Utils.findRequiredViewAsType(source, R.id.caigou_bi, "field 'caigouBi'", TextView.class);
        target.xiaoshouYuan = Utils.findRequiredViewAsType(source, R.id.xiaoshou_yuan, "field 'xiaoshouYuan'", TextView.class);
        target.xiaoshouBi = Utils.findRequiredViewAsType(source, R.id.xiaoshou_bi, "field 'xiaoshouBi'", TextView.class);
        target.kedanYuan = Utils.findRequiredViewAsType(source, R.id.kedan_yuan, "field 'kedanYuan'", TextView.class);
        target.kucunYuan = Utils.findRequiredViewAsType(source, R.id.kucun_yuan, "field 'kucunYuan'", TextView.class);
        target.kucunBi = Utils.findRequiredViewAsType(source, R.id.kucun_bi, "field 'kucunBi'", TextView.class);
        target.peijianYuan = Utils.findRequiredViewAsType(source, R.id.peijian_yuan, "field 'peijianYuan'", TextView.class);
        // Looked up once and used both as the fragment field and as the click source, so the field
        // and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.xse_more, "field 'xseMore' and method 'onClick'");
        target.xseMore = Utils.castView(view, R.id.xse_more, "field 'xseMore'", TextView.class);
        xseMoreView = view;
        // The debouncing listener ignores a further click that arrives before the previous one has
        // been handled on the main thread, which stops a double tap from running onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xs_more, "field 'xsMore' and method 'onClick'");
        target.xsMore = Utils.castView(view, R.id.xs_more, "field 'xsMore'", TextView.class);
        xsMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only a click handler is bound here, so the fragment has no field for this view and
        // nothing to null in unbind.
        view = Utils.findRequiredView(source, R.id.xiaoshou_ll, "method 'onClick'");
        xiaoshouLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.kucun_ll, "method 'onClick'");
        kucunLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.peijian_ll, "method 'onClick'");
        peijianLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Order: the target is cleared first, so a later or nested call hits the exception. Then the
     * fragment's fields are nulled, and last the listeners are removed, so the views no longer
     * hold the fragment through their listeners.
     */
    @Override
    public void unbind() {
        InventoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.intoryGongnengRv = null;
        target.intoryXiaoshoueRv = null;
        target.intoryXiaoshouRv = null;
        target.caigouYuan = null;
        target.caigouBi = null;
        target.xiaoshouYuan = null;
        target.xiaoshouBi = null;
        target.kedanYuan = null;
        target.kucunYuan = null;
        target.kucunBi = null;
        target.peijianYuan = null;
        target.xseMore = null;
        target.xsMore = null;

        xseMoreView.setOnClickListener(null);
        xseMoreView = null;
        xsMoreView.setOnClickListener(null);
        xsMoreView = null;
        xiaoshouLlView.setOnClickListener(null);
        xiaoshouLlView = null;
        kucunLlView.setOnClickListener(null);
        kucunLlView = null;
        peijianLlView.setOnClickListener(null);
        peijianLlView = null;
    }
}
