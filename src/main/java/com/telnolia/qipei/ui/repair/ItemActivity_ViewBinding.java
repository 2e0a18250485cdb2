/*
 * Binds ItemActivity's view fields and click handlers to a view hierarchy. The constructor looks
 * up each required view by id and assigns it to the activity field. It attaches debounced
 * listeners that forward to onCommitClick or onToolBarClick, and keeps the clicked views so unbind
 * can detach them. unbind clears the fields and listeners, and may be called only once.
 */
package com.telnolia.qipei.ui.repair;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ItemActivity_ViewBinding implements Unbinder {
    private ItemActivity target;

    /**
     * Held only so unbind can remove the click listeners it attached.
     */
    private View itemTianjiaClickView;
    private View tbarBackTxtView;
    private View tbarSuosouTxtView;

    public ItemActivity_ViewBinding(ItemActivity activity) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // set when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    public ItemActivity_ViewBinding(final ItemActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
        // quoted string names the field in that error.
        target.tbarSuosouEdt = Utils.findRequiredViewAsType(source, R.id.tbar_suosou_edt, "field 'tbarSuosouEdt'", ClearEditText.class);
        target.itemRv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'itemRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.itemJine = Utils.findRequiredViewAsType(source, R.id.item_jine, "field 'itemJine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_tianjia, "field 'itemTianjia' and method 'onCommitClick'");
        target.itemTianjia = Utils.castView(view, R.id.item_tianjia, "field 'itemTianjia'", TextView.class);
        itemTianjiaClickView = view;
        // DebouncingOnClickListener collapses rapid repeated taps into one doClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCommitClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tbar_back_txt, "method 'onToolBarClick'");
        tbarBackTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolBarClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tbar_suosou_txt, "method 'onToolBarClick'");
        tbarSuosouTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolBarClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ItemActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbarSuosouEdt = null;
        target.itemRv = null;
        target.refreshLayout = null;
        target.itemJine = null;
        target.itemTianjia = null;

        itemTianjiaClickView.setOnClickListener(null);
        itemTianjiaClickView = null;
        tbarBackTxtView.setOnClickListener(null);
        tbarBackTxtView = null;
        tbarSuosouTxtView.setOnClickListener(null);
        tbarSuosouTxtView = null;
    }
}
