/*
 * Connects OriginSearchActivity's view fields to its layout and routes its clicks. The constructor
 * looks up each view by id, casts it to the field's type and assigns it to the activity. It then
 * attaches debouncing listeners to the five clickable views, forwarding to onClick or onQiriClick,
 * and keeps each of those views so unbind can detach them. unbind clears the fields and listeners,
 * and a second call throws IllegalStateException.
 */
package com.telnolia.qipei.ui.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OriginSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private OriginSearchActivity target;

    private View toolbarBackView;
    private View chaxunView;
    private View rlRiqiView;
    private View rlPaixuView;
    private View chongzhiView;

    @UiThread
    public OriginSearchActivity_ViewBinding(OriginSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OriginSearchActivity_ViewBinding(final OriginSearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted description is used in that error message.
        target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onClick'");
        target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
        toolbarBackView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not start
        // two queries or finish the activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.kehuEdt = Utils.findRequiredViewAsType(source, R.id.kehu_edt, "field 'kehuEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.chaxun, "field 'chaxun' and method 'onClick'");
        target.chaxun = Utils.castView(view, R.id.chaxun, "field 'chaxun'", TextView.class);
        chaxunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvRiqi = Utils.findRequiredViewAsType(source, R.id.tv_riqi, "field 'tvRiqi'", TextView.class);
        target.imgXiala = Utils.findRequiredViewAsType(source, R.id.img_xiala, "field 'imgXiala'", ImageView.class);
        // The date and sort containers both forward to onQiriClick, which tells them apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.rl_riqi, "field 'rlRiqi' and method 'onQiriClick'");
        target.rlRiqi = Utils.castView(view, R.id.rl_riqi, "field 'rlRiqi'", RelativeLayout.class);
        rlRiqiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQiriClick(v);
            }
        });
        target.tvPaixu = Utils.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tvPaixu'", TextView.class);
        target.imgPaixu = Utils.findRequiredViewAsType(source, R.id.img_paixu, "field 'imgPaixu'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_paixu, "field 'rlPaixu' and method 'onQiriClick'");
        target.rlPaixu = Utils.castView(view, R.id.rl_paixu, "field 'rlPaixu'", RelativeLayout.class);
        rlPaixuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQiriClick(v);
            }
        });
        target.danjuInfoRv = Utils.findRequiredViewAsType(source, R.id.danju_info_rv, "field 'danjuInfoRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.shangpinEdt = Utils.findRequiredViewAsType(source, R.id.shangpin_edt, "field 'shangpinEdt'", EditText.class);
        target.leixingEdt = Utils.findRequiredViewAsType(source, R.id.leixing_edt, "field 'leixingEdt'", EditText.class);
        // The reset view gets only a click listener and no field, so the activity never holds a
        // reference to it.
        view = Utils.findRequiredView(source, R.id.chongzhi, "method 'onClick'");
        chongzhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * target is cleared before anything else, so any later call fails fast. The listeners are
     * removed because each anonymous listener captures the activity and would otherwise keep it
     * reachable from the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        OriginSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitleTxt = null;
        target.toolbarBackTxt = null;
        target.toolbar = null;
        target.kehuEdt = null;
        target.chaxun = null;
        target.tvRiqi = null;
        target.imgXiala = null;
        target.rlRiqi = null;
        target.tvPaixu = null;
        target.imgPaixu = null;
        target.rlPaixu = null;
        target.danjuInfoRv = null;
        target.refreshLayout = null;
        target.shangpinEdt = null;
        target.leixingEdt = null;

        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        chaxunView.setOnClickListener(null);
        chaxunView = null;
        rlRiqiView.setOnClickListener(null);
        rlRiqiView = null;
        rlPaixuView.setOnClickListener(null);
        rlPaixuView = null;
        chongzhiView.setOnClickListener(null);
        chongzhiView = null;
    }
}
