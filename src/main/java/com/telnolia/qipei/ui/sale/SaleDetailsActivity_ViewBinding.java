/*
 * Looks up the sale-details screen's views under a root view, stores them in fields of a
 * SaleDetailsActivity, and routes clicks on seven of them to the activity's onToolBarClick or
 * onTextViewsClick. The constructor does all lookups and listener wiring in one pass, and unbind
 * later reverses it by nulling the activity's fields and detaching every listener. The binding is
 * single-use: between construction and unbind, target is non-null, and afterwards it is null, so a
 * second unbind is rejected.
 */
package com.telnolia.qipei.ui.sale;

import android.support.v4.widget.NestedScrollView;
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

public class SaleDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect that the bindings
     * are already cleared.
     */
    private SaleDetailsActivity target;

    /**
     * The seven clickable views are kept here so unbind can remove their listeners, since five of
     * them (share, kehu, weixin, fujian, wuliu) have no field on the activity to reach them
     * through.
     */
    private View toolbarBackView;
    private View printView;
    private View toolbarShareView;
    private View saleKehuView;
    private View saleWeixinView;
    private View saleFujianView;
    private View wuliuView;

    public SaleDetailsActivity_ViewBinding(SaleDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before this runs, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public SaleDetailsActivity_ViewBinding(final SaleDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's required lookups throw an IllegalStateException when the id is absent or
        // the view has the wrong type, and the quoted text names the field in that message.
        target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
        // Found as a plain View first, because the same view is needed both for the typed field
        // and for the click listener below.
        view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "field 'toolbarBackTxt' and method 'onToolBarClick'");
        target.toolbarBackTxt = Utils.castView(view, R.id.toolbar_back_txt, "field 'toolbarBackTxt'", RelativeLayout.class);
        toolbarBackView = view;
        // Butter Knife's debouncing listener drops a rapid repeat click, so one tap calls
        // onToolBarClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onToolBarClick(clickedView);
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
        // The layout id is newsale_wuliu while the field is saleWuliu, so renaming either in the
        // layout must keep this lookup in step.
        target.saleWuliu = Utils.findRequiredViewAsType(source, R.id.newsale_wuliu, "field 'saleWuliu'", TextView.class);
        target.wuliuDianhua = Utils.findRequiredViewAsType(source, R.id.wuliu_dianhua, "field 'wuliuDianhua'", TextView.class);
        target.wuliuDizhi = Utils.findRequiredViewAsType(source, R.id.wuliu_dizhi, "field 'wuliuDizhi'", TextView.class);
        target.detailsUserRv = Utils.findRequiredViewAsType(source, R.id.details_user_rv, "field 'detailsUserRv'", RecyclerView.class);
        target.detailsHeji = Utils.findRequiredViewAsType(source, R.id.details_heji, "field 'detailsHeji'", TextView.class);
        target.saleYouhui = Utils.findRequiredViewAsType(source, R.id.sale_youhui, "field 'saleYouhui'", TextView.class);
        target.saleDaidian = Utils.findRequiredViewAsType(source, R.id.sale_daidian, "field 'saleDaidian'", TextView.class);
        target.saleZhaiyao = Utils.findRequiredViewAsType(source, R.id.sale_zhaiyao, "field 'saleZhaiyao'", TextView.class);
        target.saleFangshi = Utils.findRequiredViewAsType(source, R.id.sale_fangshi, "field 'saleFangshi'", TextView.class);
        target.saleZhankai = Utils.findRequiredViewAsType(source, R.id.sale_zhankai, "field 'saleZhankai'", ImageView.class);
        target.bujuLl = Utils.findRequiredViewAsType(source, R.id.buju_ll, "field 'bujuLl'", LinearLayout.class);
        target.scrollvew = Utils.findRequiredViewAsType(source, R.id.scrollvew, "field 'scrollvew'", NestedScrollView.class);
        // Like the back button, print is both stored on the activity and given a click listener,
        // so it takes the find-then-cast path.
        view = Utils.findRequiredView(source, R.id.print, "field 'print' and method 'onTextViewsClick'");
        target.print = Utils.castView(view, R.id.print, "field 'print'", TextView.class);
        printView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTextViewsClick(clickedView);
            }
        });
        // Shares onToolBarClick with the back button; the clickedView argument is the only value
        // that differs between the two calls.
        view = Utils.findRequiredView(source, R.id.toolbar_share_txt, "method 'onToolBarClick'");
        toolbarShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onToolBarClick(clickedView);
            }
        });
        // The print button and these four views all call onTextViewsClick with the clicked view,
        // so that argument is the only thing telling the five sources apart.
        view = Utils.findRequiredView(source, R.id.sale_kehu_rl, "method 'onTextViewsClick'");
        saleKehuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTextViewsClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sale_weixin, "method 'onTextViewsClick'");
        saleWeixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTextViewsClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sale_fujian, "method 'onTextViewsClick'");
        saleFujianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTextViewsClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.wuliu, "method 'onTextViewsClick'");
        wuliuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTextViewsClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the activity's fields are nulled
        // below.
        SaleDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of nulling fields or
        // listeners again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field on the activity is null, so activity code that reads one
        // of these views after unbind gets a NullPointerException rather than a detached view.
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
        target.saleWuliu = null;
        target.wuliuDianhua = null;
        target.wuliuDizhi = null;
        target.detailsUserRv = null;
        target.detailsHeji = null;
        target.saleYouhui = null;
        target.saleDaidian = null;
        target.saleZhaiyao = null;
        target.saleFangshi = null;
        target.saleZhankai = null;
        target.bujuLl = null;
        target.scrollvew = null;
        target.print = null;

        // Each listener captured the activity as target, so removing it breaks the link from the
        // view back to the activity; the field is then nulled so this binding also stops holding
        // the view.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        printView.setOnClickListener(null);
        printView = null;
        toolbarShareView.setOnClickListener(null);
        toolbarShareView = null;
        saleKehuView.setOnClickListener(null);
        saleKehuView = null;
        saleWeixinView.setOnClickListener(null);
        saleWeixinView = null;
        saleFujianView.setOnClickListener(null);
        saleFujianView = null;
        wuliuView.setOnClickListener(null);
        wuliuView = null;
    }
}
