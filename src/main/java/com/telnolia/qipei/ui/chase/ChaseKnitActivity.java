/*
 * Runs a settlement form for one record handed over through three Serializable intent extras:
 * mainBean fills the money fields, goodsBean the number and date, and saleBean is the object
 * finally sent on. After setup the presenter is asked to load the account list for goodsBean's
 * list_no, and results come back through the IChaseKnitView callbacks, which fill the adapter, the
 * two total labels and the accounts string. Save, settle and back each first run setSaveEvnet to
 * copy the edited fields into saleBean. Save and settle then hand saleBean to the presenter, while
 * back posts it on EventBus and finishes. The instance sits in NewsChaseActivity.activities from
 * initPresenter until onDestroy.
 */
package com.telnolia.qipei.ui.chase;

import android.graphics.Bitmap;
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

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.chase.adapter.ChaseKnitAdp;
import com.telnolia.qipei.ui.chase.bean.ChaseKnitResp;
import com.telnolia.qipei.ui.chase.bean.ChaseMainResp;
import com.telnolia.qipei.ui.chase.presenter.ChaseKnitPre;
import com.telnolia.qipei.ui.chase.view.IChaseKnitView;
import com.telnolia.qipei.ui.repair.bean.GoodsBean;
import com.telnolia.qipei.ui.repair.bean.SaveSaleBean;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ScreenshotUtil;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.util.listener.KeyboardChangeListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChaseKnitActivity extends BaseActivity implements IChaseKnitView {

    TextView toolbarTitleTxt;
    TextView kunitDanhao;
    TextView kunitQiri;
    TextView kunitDaikuan;
    EditText kunitYouhui;
    EditText kunitDaidian;
    EditText kunitZhaiyao;
    TextView kunitYingshou;
    TextView kunitFangshi;
    TextView kunitBenci;
    CheckBox kunitShoukuan;
    CheckBox kunitKaipiao;
    CheckBox kunitChuku;
    TextView kunitBaocun;
    TextView kunitJiesuan;
    TextView kunitHeji;
    RecyclerView knitRv;
    LinearLayout dibuLLl;
    LinearLayout knitRl;
    NestedScrollView scrollvew;

    /**
     * Type code sent with the dictionary request in onClick and compared in onNewscarEvent, so
     * only replies carrying this code update kunitFangshi.
     */
    public static final int JIESUAN = 10;

    private ChaseMainResp.DataBean.AppBean.InfoBean mainBean;
    private GoodsBean goodsBean;
    private ChaseKnitPre knitPre;
    private SaveSaleBean saleBean = new SaveSaleBean();
    private ChaseKnitAdp mAdapter;
    /**
     * Accounts string last delivered by getmoneyAll; setSaveEvnet copies it into saleBean, so
     * saleBean gets the initial value until that callback has run.
     */
    public String accounts = "";


    @Override
    protected void initPresenter() {
        // Added here and removed in onDestroy, so the shared list holds this activity only between
        // those two points.
        NewsChaseActivity.activities.add(this);
        knitPre = new ChaseKnitPre(this);
        // presenter is the base-class reference, while knitPre keeps the concrete type for the
        // calls made in initData and onClick.
        presenter = knitPre;
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        NewsChaseActivity.activities.remove(this);
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_chase_knit;
    }

    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("结算");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1f);
    }

    @Override
    protected void initData() {
        super.initData();
        // Each extra is read by key and cast; an extra of another type throws ClassCastException
        // here.
        mainBean = (ChaseMainResp.DataBean.AppBean.InfoBean) getIntent().getExtras().getSerializable("mainBean");
        goodsBean = (GoodsBean) getIntent().getExtras().getSerializable("goodsBean");
        saleBean = (SaveSaleBean) getIntent().getExtras().getSerializable("saleBean");
        if (mainBean != null) {
            kunitDaikuan.setText(mainBean.getMoney_duty());
            kunitYouhui.setText(mainBean.getMoney_uncount());
            kunitDaidian.setText(mainBean.getMoney_agent());
            kunitZhaiyao.setText(mainBean.getMoney_agent_remark());
            kunitYingshou.setText(mainBean.getMoney_all());
            kunitFangshi.setText(mainBean.getBalance());
            kunitBenci.setText(mainBean.getMoney_pay());
        }
        if (goodsBean != null) {
            kunitDanhao.setText(goodsBean.getList_no());
            kunitQiri.setText(goodsBean.getList_date());
        }
        // Starts the account list load keyed by the record number; knitPre must already have been
        // set by initPresenter.
        knitPre.accountList(goodsBean.getList_no());
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        // Each code is searched for in the cached quanxian string, and without it the matching
        // checkbox is disabled. Only kunitShoukuan is also forced unchecked, so the other two keep
        // whatever checked state they already have.
        if (!AppCache.getString("quanxian").contains("31105")) {
            kunitShoukuan.setChecked(false);
            kunitShoukuan.setEnabled(false);
        }
        if (!AppCache.getString("quanxian").contains("31106")) {
            kunitKaipiao.setEnabled(false);
        }
        if (!AppCache.getString("quanxian").contains("31107")) {
            kunitChuku.setEnabled(false);
        }
        new KeyboardChangeListener(this).setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new ChaseKnitAdp(this);
        knitRv.setLayoutManager(new LinearLayoutManager(this));

        knitRv.setHasFixedSize(true);
        knitRv.setAdapter(mAdapter);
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

    /**
     * Any message makes the bottom bar dibuLLl visible; the message contents are not read.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dibuLLl.setVisibility(View.VISIBLE);
        }
    };

    public void onToolBarClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_txt:
                setSaveEvnet();
                EventBus.getDefault().post(saleBean);
                finish();
                break;
            case R.id.toolbar_share_txt:
                // Merges captures of the header layout, the scroll view content and the bottom
                // bar; the toast appears only when the merge returns a bitmap.
                Bitmap bitmap = ScreenshotUtil.mergeBitmap(ScreenshotUtil.getLinearLayoutBitmap(knitRl), ScreenshotUtil.getBitmapByView(scrollvew), ScreenshotUtil.getLinearLayoutBitmap(dibuLLl));
                if (bitmap != null) {
                    showToast("截图成功，请到相册查看！");

                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as the toolbar back button: sync the fields into
        // saleBean, post it, then finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setSaveEvnet();
            EventBus.getDefault().post(saleBean);
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.knit_baocun:
                setSaveEvnet();
                // Save passes false and does not touch the three vw_ckb flags, so saleBean keeps
                // the flag values it arrived with or that an earlier settle set.
                knitPre.saveChaseMain(saleBean, false, mainBean.getMoney_pay());

                break;
            case R.id.knit_jiesuan:
                // Each checkbox maps to 1 when checked and 0 otherwise; for example, with only
                // kunitChuku checked the result is store 1, money 0 and duty 0.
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
                // Settle passes true, along with money_pay from the current mainBean.
                knitPre.saveChaseMain(saleBean, true, mainBean.getMoney_pay());

                break;
            case R.id.kunit_fangshi:
                knitPre.setDict("结算方式",JIESUAN);
                break;
        }
    }

    @Subscribe
    public void onNewscarEvent(DigNewCarResp resp) {
        // Events of any other type are ignored.
        if (resp.getType() == JIESUAN) {
            kunitFangshi.setText(resp.getContent());
        }
    }

    /**
     * Copies the three edit fields, the payment-method text and accounts into saleBean, trimming
     * surrounding whitespace. It must run before saleBean is sent, because nothing else copies the
     * view text back.
     */
    public void setSaveEvnet() {
        saleBean.setMoney_agent(kunitDaidian.getText().toString().trim());
        saleBean.setMoney_agent_remark(kunitZhaiyao.getText().toString().trim());
        saleBean.setMoney_uncount(kunitYouhui.getText().toString().trim());
        saleBean.setBalance(kunitFangshi.getText().toString().trim());
        saleBean.setAccounts(this.accounts);
    }

    @Override
    public void getChaseMain(ChaseMainResp.DataBean.AppBean.InfoBean mainBean) {
        // Replaces mainBean, so later saves and settles send this response's money_pay. Unlike
        // initData, it leaves kunitBenci untouched.
        this.mainBean = mainBean;
        kunitDaikuan.setText(mainBean.getMoney_duty());
        kunitYouhui.setText(this.mainBean.getMoney_uncount());
        kunitDaidian.setText(this.mainBean.getMoney_agent());
        kunitZhaiyao.setText(this.mainBean.getMoney_agent_remark());
        kunitYingshou.setText(this.mainBean.getMoney_all());
        kunitFangshi.setText(this.mainBean.getBalance());
    }

    @Override
    public void getAccountList(List<ChaseKnitResp.DataBean.AppBean.InfoBean> accountList) {
        mAdapter.replaceData(accountList);
    }

    @Override
    public void getmoneyAll(String moneyAll, String accounts) {
        // The same total string is shown in both kunitBenci and kunitHeji.
        kunitBenci.setText(moneyAll);
        kunitHeji.setText(moneyAll);
        this.accounts = accounts;
    }
}
