/*
 * Settles a sale. The screen opens with the sale's main record, its goods record and the
 * SaveSaleBean being edited, shows the amounts, and loads the account list through KnitPre. The
 * user can split payment across accounts and set three option checkboxes. KnitPre reports back
 * through getsaleMain, getAccountList and getmoneyAll, which refresh the fields, the default
 * payment allocation and the accounts string. Before any save or exit, setSaveEvnet copies the
 * form into saleBean. Leaving posts that bean on EventBus, while the save and settle buttons hand
 * it to KnitPre with a false or true flag.
 */
package com.telnolia.qipei.ui.sale;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.repair.bean.GoodsBean;
import com.telnolia.qipei.ui.repair.bean.SaveSaleBean;
import com.telnolia.qipei.ui.sale.adapter.KnitAdp;
import com.telnolia.qipei.ui.sale.bean.KnitResp;
import com.telnolia.qipei.ui.sale.bean.SaleMainResp;
import com.telnolia.qipei.ui.sale.presenter.KnitPre;
import com.telnolia.qipei.ui.sale.view.IKnitView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ScreenshotUtil;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.util.listener.KeyboardChangeListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class KnitActivity extends BaseActivity implements IKnitView {
    /**
     * Type tag passed to knitPre.setDict and compared in onNewscarEvent, so only dictionary
     * replies for the settlement method update kunitFangshi.
     */
    public static final int JIESUAN=10;
    TextView toolbarTitleTxt;
    LinearLayout knitRl;
    RecyclerView knitRv;
    TextView kunitJiesuan;
    TextView kunitHeji;
    TextView kunitDaikuan;
    TextView kunitYingshou;
    TextView kunitBenci;
    TextView kunitFangshi;
    CheckBox kunitShoukuan;
    CheckBox kunitKaipiao;
    CheckBox kunitChuku;
    TextView kunitDanhao;
    TextView kunitQiri;
    EditText kunitDaidian;
    EditText kunitYouhui;
    TextView kunitBaocun;
    LinearLayout dibuLLl;
    NestedScrollView scrollvew;
    EditText kunitZhaiyao;
    private KnitPre knitPre;
    private KnitAdp mAdapter;
    private SaleMainResp.DataBean.AppBean.InfoBean mainBean;
    private GoodsBean goodsBean;
    private SaveSaleBean saleBean = new SaveSaleBean();
    /**
     * Filled by getmoneyAll and copied into saleBean by setSaveEvnet; it stays empty until the
     * presenter reports it.
     */
    public String accounts = "";

    @Override
    protected void initPresenter() {
        // Registers in the shared NewsSaleActivity.activities list. onDestroy removes the entry
        // again, so the two calls must stay paired.
        NewsSaleActivity.activities.add(this);
        knitPre = new KnitPre(this);
        presenter = knitPre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("结算");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);

    }

    @Override
    protected void initData() {
        super.initData();
        mainBean = (SaleMainResp.DataBean.AppBean.InfoBean) getIntent().getExtras().getSerializable("mainBean");
        goodsBean = (GoodsBean) getIntent().getExtras().getSerializable("goodsBean");
        saleBean = (SaveSaleBean) getIntent().getExtras().getSerializable("saleBean");
        // Fills the form from the record passed in. getsaleMain later overwrites these same fields
        // with the presenter's copy.
        if (mainBean != null) {
            kunitDaikuan.setText(mainBean.getMoney_duty());
            kunitYouhui.setText(mainBean.getMoney_uncount());
            kunitDaidian.setText(mainBean.getMoney_agent());
            kunitZhaiyao.setText(mainBean.getMoney_agent_remark());
            kunitYingshou.setText(mainBean.getMoney_all());
            kunitFangshi.setText(mainBean.getBalance());

        }
        if (goodsBean != null) {
            kunitDanhao.setText(goodsBean.getList_no());
            kunitQiri.setText(goodsBean.getList_date());

        }
        // Requests the accounts for this sale's list number; the reply arrives in getAccountList.
        knitPre.accountList(goodsBean.getList_no());
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        // Each checkbox is enabled only if the cached "quanxian" string contains its code, for
        // example "33105" for kunitShoukuan. The checked values set in these branches are replaced
        // a few lines below.
        if (!AppCache.getString("quanxian").contains("33105")) {
            kunitShoukuan.setChecked(false);
            kunitShoukuan.setEnabled(false);
        }else {
            kunitShoukuan.setChecked(true);
            kunitShoukuan.setEnabled(true);
        }
        if (!AppCache.getString("quanxian").contains("33106")) {
            kunitKaipiao.setChecked(false);
            kunitKaipiao.setEnabled(false);
        }else {
            kunitKaipiao.setChecked(true);
            kunitKaipiao.setEnabled(true);
        }
        if (!AppCache.getString("quanxian").contains("33107")) {
            kunitChuku.setChecked(false);
            kunitChuku.setEnabled(false);
        }else {
            kunitChuku.setChecked(true);
            kunitChuku.setEnabled(true);
        }
        // The final checked state requires both an enabled box and a cached flag other than "0".
        // For example, with the code present and "shoukuan" stored as "0", the box is enabled but
        // unchecked. Without the code, the box is unchecked whatever the flag holds.
        kunitShoukuan.setChecked(kunitShoukuan.isEnabled() && !AppCache.getString("shoukuan").equals("0"));
        kunitKaipiao.setChecked(kunitKaipiao.isEnabled() && !AppCache.getString("kaipiao").equals("0"));
        kunitChuku.setChecked(kunitChuku.isEnabled() && !AppCache.getString("chuku").equals("0"));
        new KeyboardChangeListener(this).setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message received makes the bottom bar visible.
            dibuLLl.setVisibility(View.VISIBLE);
        }
    };

    private void initRecyclerView() {
        mAdapter = new KnitAdp(this);
        knitRv.setLayoutManager(new LinearLayoutManager(this));
        knitRv.setHasFixedSize(true);
        knitRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking a row's checkbox makes that row the only expanded one and gives it the
                // whole amount due, money_all from mainBean. Every other row is collapsed and set
                // to "0.00". For example, with three accounts and position 1 clicked, rows 0 and 2
                // become "0.00".
                if (view.getId() == R.id.adp_cb) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (i == position) {
                            mAdapter.getItem(i).setExpand(true);
                            mAdapter.getItem(i).setMoney_pay(mainBean.getMoney_all());

                        } else {
                            mAdapter.getItem(i).setExpand(false);
                            mAdapter.getItem(i).setMoney_pay("0.00");
                        }
                    }
                    // One full refresh after the loop, since any row may have changed.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

    }


    @Override
    public void showLoading() {
        super.showLoading();
        UIHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        UIHelper.hideLoading();
    }

    public void onToolBarClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_txt:
                // Copies the form into saleBean before posting it, so the subscriber receives the
                // edited values, and then closes.
                setSaveEvnet();
                EventBus.getDefault().post(saleBean);
                finish();
                break;
            case R.id.toolbar_share_txt:
                // Captures the header, the scrolled content and the bottom bar separately and
                // joins them. The toast appears only when the merge returns a bitmap.
                Bitmap mergeBitmap = ScreenshotUtil.mergeBitmap(ScreenshotUtil.getLinearLayoutBitmap(knitRl), ScreenshotUtil.getBitmapByView(scrollvew), ScreenshotUtil.getLinearLayoutBitmap(dibuLLl));
                if (mergeBitmap != null) {
                    showToast("截图成功，请到相册查看！");
                }
                break;

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Uses the same exit path as the toolbar back control. Because it returns here, the key
        // never reaches the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setSaveEvnet();
            EventBus.getDefault().post(saleBean);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.knit_baocun:
                setSaveEvnet();
                // Saves the main record with the flag false; the settle button below passes true.
                knitPre.saveSaleMain(saleBean, false);
                break;
            case R.id.knit_jiesuan:
                // The three checkbox states become 1 or 0 flags on saleBean before setSaveEvnet
                // and the save call run, so the settle request carries them.
                if (kunitChuku.isChecked()) {
                    saleBean.setVw_ckb_store(1);
                } else {
                    saleBean.setVw_ckb_store(0);
                }
                if (kunitShoukuan.isChecked()) {
                    saleBean.setVw_ckb_money(1);
                } else {
                    saleBean.setVw_ckb_money(0);
                }
                if (kunitKaipiao.isChecked()) {
                    saleBean.setVw_ckb_duty(1);
                } else {
                    saleBean.setVw_ckb_duty(0);
                }
                setSaveEvnet();
                knitPre.saveSaleMain(saleBean, true);
                break;
            case R.id.kunit_fangshi:
                // Asks the presenter for the settlement method dictionary tagged JIESUAN; the
                // user's choice comes back through onNewscarEvent.
                knitPre.setDict("结算方式", JIESUAN);
                break;
            case R.id.kunit_shoukuan:
                // When this click handler runs, the checkbox has already toggled, so isChecked
                // gives the new state. When checked, every row is marked kai, and rows whose
                // ac_name is "现金" are expanded with the full amount while the others get "0.00".
                // When unchecked, every row is collapsed, has kai cleared and is reset to "0.00".
                if (kunitShoukuan.isChecked()) {
                    kunitShoukuan.setChecked(true);
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getItem(i).setKai(true);
                        if (mAdapter.getData().get(i).getAc_name().equals("现金")) {
                            mAdapter.getItem(i).setExpand(true);
                            mAdapter.getItem(i).setMoney_pay(mainBean.getMoney_all());

                        } else {
                            mAdapter.getItem(i).setExpand(false);
                            mAdapter.getItem(i).setMoney_pay("0.00");

                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    kunitShoukuan.setChecked(false);
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getItem(i).setExpand(false);
                        mAdapter.getItem(i).setKai(false);
                        mAdapter.getItem(i).setMoney_pay("0.00");
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }

    }
    @Subscribe
    public void onNewscarEvent(DigNewCarResp digNewCarResp) {
        // Delivered by EventBus; events with any other type are ignored.
        if (digNewCarResp.getType() == KnitActivity.JIESUAN) {
            kunitFangshi.setText(digNewCarResp.getContent());
        }
    }

    /**
     * 保存主表,保存时设置参数的方法
     */
    public void setSaveEvnet() {
        // Copies the trimmed text of the agent, remark and discount fields and the settlement
        // method, plus the accounts string from the last getmoneyAll. Each save and exit path
        // calls this first, so saleBean reflects what is on screen.
        saleBean.setMoney_agent(kunitDaidian.getText().toString().trim());
        saleBean.setMoney_agent_remark(kunitZhaiyao.getText().toString().trim());
        saleBean.setMoney_uncount(kunitYouhui.getText().toString().trim());
        saleBean.setBalance(kunitFangshi.getText().toString().trim());
        saleBean.setAccounts(accounts);
    }

    @Override
    public void getsaleMain(SaleMainResp.DataBean.AppBean.InfoBean infoBean) {
        // Replacing mainBean also changes the amount that the checkbox and account-list handlers
        // later assign to rows.
        mainBean = infoBean;
        kunitDaikuan.setText(mainBean.getMoney_duty());
        kunitYouhui.setText(mainBean.getMoney_uncount());
        kunitDaidian.setText(mainBean.getMoney_agent());
        kunitZhaiyao.setText(mainBean.getMoney_agent_remark());
        kunitYingshou.setText(mainBean.getMoney_all());
        kunitFangshi.setText(mainBean.getBalance());
    }

    @Override
    public void getAccountList(List<KnitResp.DataBean.AppBean.InfoBean> mInfoBeans) {
        mAdapter.replaceData(mInfoBeans);
        // Applies the same default allocation as the kunit_shoukuan handler, based on the checkbox
        // state set in initViews. So when kunitShoukuan is checked, the first list already shows
        // the full amount on the "现金" row.
        if (kunitShoukuan.isChecked()) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getItem(i).setKai(true);
                if (mAdapter.getData().get(i).getAc_name().equals("现金")) {
                    mAdapter.getItem(i).setExpand(true);
                    mAdapter.getItem(i).setMoney_pay(mainBean.getMoney_all());

                } else {
                    mAdapter.getItem(i).setExpand(false);
                    mAdapter.getItem(i).setMoney_pay("0.00");

                }
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // With kunitShoukuan unchecked, only kai is cleared; expand and the amounts stay as
            // the adapter received them.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getItem(i).setKai(false);
            }
            mAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void getmoneyAll(String moneyall, String accounts) {
        // The same total goes into both kunitBenci and kunitHeji.
        kunitBenci.setText(moneyall);
        kunitHeji.setText(moneyall);
        // Stored for setSaveEvnet, which copies it into saleBean.
        this.accounts = accounts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the view fields from the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Removes the entry added in initPresenter before the base class tears down.
        NewsSaleActivity.activities.remove(this);
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_knit;
    }
}
