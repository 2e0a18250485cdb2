/*
 * Connects MyFragment's view fields and row clicks to its inflated layout. The constructor finds
 * each required view by id in the source view and stores it in the fragment. Each of the six
 * RelativeLayout rows also gets a debouncing listener forwarding to onLayoutClick, and the binding
 * keeps its own reference to each row. unbind clears the fragment's ten fields and then the six
 * listeners, and it may run only once per binding.
 */
package com.telnolia.qipei.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind; a null value means the bindings are
     * gone.
     */
    private MyFragment target;

    /**
     * Kept so unbind can remove the listeners even after the fragment's fields are nulled.
     */
    private View banbenRlView;
    private View huancunView;
    private View bangzhuView;
    private View xiugaiView;
    private View chongxinView;
    private View tuichuView;

    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        // The avatar and the three text views are fields only; none of them gets a click handler
        // here.
        target.myTouxiang = Utils.findRequiredViewAsType(source, R.id.my_touxiang, "field 'myTouxiang'", ImageView.class);
        target.myMingcheng = Utils.findRequiredViewAsType(source, R.id.my_mingcheng, "field 'myMingcheng'", TextView.class);
        target.myGongsi = Utils.findRequiredViewAsType(source, R.id.my_gongsi, "field 'myGongsi'", TextView.class);
        target.myBanbenTxt = Utils.findRequiredViewAsType(source, R.id.my_banben_txt, "field 'myBanbenTxt'", TextView.class);
        // A missing id or wrong view type raises IllegalStateException with this description,
        // naming both the field and the handler it should have reached.
        view = Utils.findRequiredView(source, R.id.my_banben_rl, "field 'myBanbenRl' and method 'onLayoutClick'");
        target.myBanbenRl = Utils.castView(view, R.id.my_banben_rl, "field 'myBanbenRl'", RelativeLayout.class);
        banbenRlView = view;
        // The debounce drops a second tap that arrives before the first has been handled, so the
        // dialog or activity started by onLayoutClick opens only once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLayoutClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_huancun, "field 'myHuancun' and method 'onLayoutClick'");
        target.myHuancun = Utils.castView(view, R.id.my_huancun, "field 'myHuancun'", RelativeLayout.class);
        huancunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLayoutClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_bangzhu, "field 'myBangzhu' and method 'onLayoutClick'");
        target.myBangzhu = Utils.castView(view, R.id.my_bangzhu, "field 'myBangzhu'", RelativeLayout.class);
        bangzhuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLayoutClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_xiugai, "field 'myXiugai' and method 'onLayoutClick'");
        target.myXiugai = Utils.castView(view, R.id.my_xiugai, "field 'myXiugai'", RelativeLayout.class);
        xiugaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLayoutClick(v);
            }
        });
        // Re-login and logout rows use the same handler as the others; onLayoutClick tells them
        // apart by view id, not by listener.
        view = Utils.findRequiredView(source, R.id.my_chongxin, "field 'myChongxin' and method 'onLayoutClick'");
        target.myChongxin = Utils.castView(view, R.id.my_chongxin, "field 'myChongxin'", RelativeLayout.class);
        chongxinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLayoutClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_tuichu, "field 'myTuichu' and method 'onLayoutClick'");
        target.myTuichu = Utils.castView(view, R.id.my_tuichu, "field 'myTuichu'", RelativeLayout.class);
        tuichuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLayoutClick(v);
            }
        });
    }

    /**
     * Clears the target before anything else, so a second call throws at once instead of nulling
     * fields twice.
     */
    @Override
    public void unbind() {
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myTouxiang = null;
        target.myMingcheng = null;
        target.myGongsi = null;
        target.myBanbenTxt = null;
        target.myBanbenRl = null;
        target.myHuancun = null;
        target.myBangzhu = null;
        target.myXiugai = null;
        target.myChongxin = null;
        target.myTuichu = null;

        // Removing the listeners drops their captured fragment reference, so the row views no
        // longer keep the fragment alive.
        banbenRlView.setOnClickListener(null);
        banbenRlView = null;
        huancunView.setOnClickListener(null);
        huancunView = null;
        bangzhuView.setOnClickListener(null);
        bangzhuView = null;
        xiugaiView.setOnClickListener(null);
        xiugaiView = null;
        chongxinView.setOnClickListener(null);
        chongxinView = null;
        tuichuView.setOnClickListener(null);
        tuichuView = null;
    }
}
