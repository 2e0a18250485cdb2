/*
 * Connects ChaseDetailsActivity's view fields and click handlers to views found under a root view,
 * and reverses that in unbind. Each field is found by id through Utils.findRequiredViewAsType,
 * which throws if the id is missing or the view has another type. The two clickable views are also
 * kept in private fields so unbind can detach their listeners. Click handlers are
 * DebouncingOnClickListener instances that forward to the activity's onToolBarClick and
 * onTextViewsClick. After unbind the target and its view fields are null, and a second unbind
 * throws IllegalStateException.
 */
package com.telnolia.qipei.ui.chase;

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
import com.telnolia.qipei.view.RepairTextViews;

public class ChaseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks bindings that were already
     * released.
     */
    private ChaseDetailsActivity target;

    /**
     * Kept only so unbind can remove the listener set here.
     */
    private View toolbarBackTxtView;
    private View saleKehuRlView;

    public ChaseDetailsActivity_ViewBinding(ChaseDetailsActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the activity's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public ChaseDetailsActivity_ViewBinding(final ChaseDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is used only in the exception text when the view cannot be found.
        target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
        // Found as a plain View first, because the same reference is needed both for the field
        // cast and for the click listener.
        view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onToolBarClick'");
        target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
        toolbarBackTxtView = view;
        // The debouncing listener drops a second click that arrives in quick succession before
        // forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolBarClick(v);
            }
        });
        target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", RecyclerView.class);
        target.saleDanhao = Utils.findRequiredViewAsType(source, R.id.sale_danhao, "field 'saleDanhao'", TextView.class);
        target.saleRiqi = Utils.findRequiredViewAsType(source, R.id.sale_riqi, "field 'saleRiqi'", TextView.class);
        target.saleBianma = Utils.findRequiredViewAsType(source, R.id.sale_bianma, "field 'saleBianma'", RepairTextViews.class);
        target.saleMingcheng = Utils.findRequiredViewAsType(source, R.id.sale_mingcheng, "field 'saleMingcheng'", RepairTextViews.class);
        target.saleLianxiren = Utils.findRequiredViewAsType(source, R.id.sale_lianxiren, "field 'saleLianxiren'", RepairTextViews.class);
        target.saleDianhua = Utils.findRequiredViewAsType(source, R.id.sale_dianhua, "field 'saleDianhua'", RepairTextViews.class);
        target.saleGongsi = Utils.findRequiredViewAsType(source, R.id.sale_gongsi, "field 'saleGongsi'", RepairTextViews.class);
        target.saleBumen = Utils.findRequiredViewAsType(source, R.id.sale_bumen, "field 'saleBumen'", RepairTextViews.class);
        target.saleJingbanren = Utils.findRequiredViewAsType(source, R.id.sale_jingbanren, "field 'saleJingbanren'", RepairTextViews.class);
        target.saleBeizhu = Utils.findRequiredViewAsType(source, R.id.sale_beizhu, "field 'saleBeizhu'", RepairTextViews.class);
        target.saleYingshou = Utils.findRequiredViewAsType(source, R.id.sale_yingshou, "field 'saleYingshou'", TextView.class);
        target.saleShishou = Utils.findRequiredViewAsType(source, R.id.sale_shishou, "field 'saleShishou'", TextView.class);
        target.detailsUserRv = Utils.findRequiredViewAsType(source, R.id.details_user_rv, "field 'detailsUserRv'", RecyclerView.class);
        target.detailsHeji = Utils.findRequiredViewAsType(source, R.id.details_heji, "field 'detailsHeji'", TextView.class);
        target.saleYouhui = Utils.findRequiredViewAsType(source, R.id.sale_youhui, "field 'saleYouhui'", TextView.class);
        target.saleDaidian = Utils.findRequiredViewAsType(source, R.id.sale_daidian, "field 'saleDaidian'", TextView.class);
        target.saleZhaiyao = Utils.findRequiredViewAsType(source, R.id.sale_zhaiyao, "field 'saleZhaiyao'", TextView.class);
        target.saleFangshi = Utils.findRequiredViewAsType(source, R.id.sale_fangshi, "field 'saleFangshi'", TextView.class);
        target.saleZhankai = Utils.findRequiredViewAsType(source, R.id.sale_zhankai, "field 'saleZhankai'", ImageView.class);
        target.bujuLl = Utils.findRequiredViewAsType(source, R.id.buju_ll, "field 'bujuLl'", LinearLayout.class);
        // sale_kehu_rl has a click method but no field, so only the saleKehuRlView reference holds
        // it.
        view = Utils.findRequiredView(source, R.id.sale_kehu_rl, "method 'onTextViewsClick'");
        saleKehuRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTextViewsClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the guard and the nulling below
        // work on the same object.
        ChaseDetailsActivity target = this.target;
        // Fails fast on a repeated unbind instead of dereferencing null view references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field means the activity holds no views after unbind, and any later
        // use of them throws.
        target.toolbarTitleTxt = null;
        target.toolbarBackTxt = null;
        target.detailsRv = null;
        target.saleDanhao = null;
        target.saleRiqi = null;
        target.saleBianma = null;
        target.saleMingcheng = null;
        target.saleLianxiren = null;
        target.saleDianhua = null;
        target.saleGongsi = null;
        target.saleBumen = null;
        target.saleJingbanren = null;
        target.saleBeizhu = null;
        target.saleYingshou = null;
        target.saleShishou = null;
        target.detailsUserRv = null;
        target.detailsHeji = null;
        target.saleYouhui = null;
        target.saleDaidian = null;
        target.saleZhaiyao = null;
        target.saleFangshi = null;
        target.saleZhankai = null;
        target.bujuLl = null;

        // The anonymous listeners capture the final target, so detaching them breaks the views'
        // links back to the activity.
        toolbarBackTxtView.setOnClickListener(null);
        toolbarBackTxtView = null;
        saleKehuRlView.setOnClickListener(null);
        saleKehuRlView = null;
    }
}
