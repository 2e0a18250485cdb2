/*
 * A receipt screen for one record, keyed by the "cl_no" intent extra. On start it asks the
 * presenter for a new list number. Its financeInListNo callback then requests the account rows,
 * the header and the receipt-detail lines, and these fill the screen through the other view
 * callbacks. Each save or settle action first copies the current screen state into the shared
 * saveBean with setSaveEvnet, then hands it to knitPre.saveMain with a mode string. Every live
 * instance sits in the static activities list from initPresenter until onDestroy.
 */
package com.telnolia.qipei.ui.sale;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.repair.bean.SaveFinanceInBean;
import com.telnolia.qipei.ui.sale.adapter.FinanceInAdp;
import com.telnolia.qipei.ui.sale.adapter.FinanceInMxAdp;
import com.telnolia.qipei.ui.sale.bean.FinanceInListResp;
import com.telnolia.qipei.ui.sale.bean.FinanceInMxResp;
import com.telnolia.qipei.ui.sale.bean.FinanceInResp;
import com.telnolia.qipei.ui.sale.bean.FinanceinMainResp;
import com.telnolia.qipei.ui.sale.presenter.FinanceInPre;
import com.telnolia.qipei.ui.sale.view.IFinanceInView;
import com.telnolia.qipei.util.ScreenshotUtil;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.util.listener.KeyboardChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FinanceInActivity extends BaseActivity implements IFinanceInView {

    TextView toolbarTitleTxt;
    TextView kunitDanhao;
    TextView kunitQiri;
    TextView kunitFangshi;
    TextView kunitBaocun;
    TextView kunitJiesuan;
    RecyclerView knitRv;

    LinearLayout dibuLLl;
    LinearLayout knitRl;
    NestedScrollView scrollvew;
    EditText etremark;
    TextView credit;
    TextView shoukuan;
    TextView mianshou;
    RecyclerView shoukuanmx;
    TextView tvclName;
    TextView qiankuan;

    /**
     * Request object reused by every save action; only setSaveEvnet and financeInListNo write to
     * it, so list_no stays unset until financeInListNo has run.
     */
    private SaveFinanceInBean saveBean = new SaveFinanceInBean();
    private FinanceinMainResp.DataBean.AppBean.InfoBean mainBean;


    private String cl_no;
    /**
     * Account text from getmoneyAll, copied into saveBean on each setSaveEvnet.
     */
    public String accounts = "";
    /**
     * Detail text from getshoukuanAll, sent as saveBean's detail.
     */
    public String strshoukuanmx = "";

    /**
     * Request code passed to setDict and compared in onNewscarEvent, so a dictionary reply can be
     * matched to the settlement-method field.
     */
    public static final int JIESUAN = 10;
    /**
     * Static registry of open instances: each is added in initPresenter and removed in onDestroy.
     */
    public static List<Activity> activities = new ArrayList<Activity>();

    private FinanceInAdp mAdapter;
    private FinanceInMxAdp mAdapterMx;
    private FinanceInPre knitPre;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_financein;
    }

    @Override
    protected void initPresenter() {
        activities.add(this);
        knitPre = new FinanceInPre(this);
        presenter = knitPre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("收款单");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1f);
    }

    @Override
    protected void initData() {
        super.initData();
        // getExtras() must be non-null and should carry "cl_no"; a launch without extras throws
        // here.
        cl_no = getIntent().getExtras().getString("cl_no");
        qiankuan.setText(getIntent().getExtras().getString("qiankuan"));
        // Starts the load chain; the screen fills only after financeInListNo arrives.
        knitPre.GetNewFinanceInListNo(cl_no);

    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        KeyboardChangeListener listener = new KeyboardChangeListener(this);
        // Keyboard changes are currently ignored
        listener.setKeyBoardListener((isShow, keyboardHeight) -> {
        });
    }

    private void initRecyclerView() {

        mAdapter = new FinanceInAdp(this);
        knitRv.setLayoutManager(new LinearLayoutManager(this));
        knitRv.setHasFixedSize(true);
        knitRv.setAdapter(mAdapter);

        // Tapping a row's checkbox makes that row the single selected one: it is expanded and
        // given the whole received amount, and every other row is collapsed and reset. Example:
        // with three rows and shoukuan showing "50.00", tapping row 1 gives row 1 "50.00" and rows
        // 0 and 2 "0.00".
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (view.getId() == R.id.adp_cb) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (i == position) {
                        mAdapter.getItem(i).setExpand(true);
                        mAdapter.getItem(i).setMoney_pay(shoukuan.getText().toString());

                    } else {
                        mAdapter.getItem(i).setExpand(false);
                        mAdapter.getItem(i).setMoney_pay("0.00");
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });


        mAdapterMx = new FinanceInMxAdp(this);
        shoukuanmx.setLayoutManager(new LinearLayoutManager(this));
        shoukuanmx.setHasFixedSize(true);
        shoukuanmx.setAdapter(mAdapterMx);

    }

    /**
     * Any message, whatever it holds, makes the bottom bar visible.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dibuLLl.setVisibility(View.VISIBLE);

        }
    };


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
                // Copies the fields into saveBean before closing, but sends nothing to the
                // presenter.
                setSaveEvnet();
                finish();
                break;

            case R.id.toolbar_share_txt:
                // Captures the header, the scrolling body and the bottom bar separately, then
                // stacks them into one image; the toast shows only when the merged bitmap is
                // non-null.
                Bitmap bitmap1 = ScreenshotUtil.getLinearLayoutBitmap(knitRl);
                Bitmap bitmap2 = ScreenshotUtil.getBitmapByView(scrollvew);
                Bitmap bitmap3 = ScreenshotUtil.getLinearLayoutBitmap(dibuLLl);
                Bitmap bitmap = ScreenshotUtil.mergeBitmap(bitmap1, bitmap2, bitmap3);
                if (bitmap != null) {
                    showToast("截图成功，请到相册查看！");
                }
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same as the toolbar back button. Returning false after finish() keeps the default
            // back handling from running.
            setSaveEvnet();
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
                // Mode "0", then the screen closes right away without waiting for the save result.
                knitPre.saveMain(saveBean, "0");
                finish();
                break;

            case R.id.knit_jiesuan:
                // Both fields must hold text that Double.parseDouble accepts; if either does not,
                // including an empty string, nothing is settled.
                double ye;
                double shuru;
                try {
                    ye = Double.parseDouble(credit.getText().toString());
                    shuru = Double.parseDouble(shoukuan.getText().toString());
                } catch (NumberFormatException e) {
                    break;
                }
                // Worked cases: balance 100 and received 150 is rejected. Balance 100 and received
                // −5 is rejected. Balance 0 skips both checks, so any parsed amount, negative
                // included, is settled with mode "1".
                if (ye > 0 && shuru > ye) {
                    ToastUtil.makeText("结算金额不能大于支付金额！");
                } else if (ye > 0 && shuru < 0) {
                    ToastUtil.makeText("结算金额不能小于0！");
                } else {
                    setSaveEvnet();
                    knitPre.saveMain(saveBean, "1");
                }
                break;

            case R.id.kunit_fangshi:

                // Opens the settlement-method picker tagged with JIESUAN; the choice comes back
                // through onNewscarEvent.
                knitPre.setDict("结算方式", JIESUAN);

                break;

            case R.id.zidonghexiao:
                setSaveEvnet();
                // Mode "2"; unlike the save button, the screen stays open.
                knitPre.saveMain(saveBean, "2");
                break;
        }
    }

    @Subscribe
    public void onNewscarEvent(DigNewCarResp resp) {

        // Replies carrying another request code are ignored.
        if (resp.getType() == JIESUAN) {
            kunitFangshi.setText(resp.getContent());
        }

    }

    /**
     * Snapshot step that every save path runs right before saveMain, so the request reflects what
     * is on screen at that moment. The settlement-method text goes into balance, and the remark is
     * trimmed.
     */
    public void setSaveEvnet() {

        saveBean.setCl_no(cl_no);
        saveBean.setRemark(etremark.getText().toString().trim());
        saveBean.setBalance(kunitFangshi.getText().toString().trim());
        saveBean.setAccounts(accounts);
        saveBean.setDetail(strshoukuanmx);

    }

    @Override
    public void getFinanceInMain(FinanceinMainResp.DataBean.AppBean.InfoBean mainBean) {
        this.mainBean = mainBean;
        // The header's balance is shown in the settlement-method field, so a save without a new
        // pick sends it back unchanged.
        kunitFangshi.setText(mainBean.getBalance());
        etremark.setText(this.mainBean.getRemark());
        tvclName.setText(this.mainBean.getCl_name());
    }

    @Override
    public void geFiananceInMx(List<FinanceInMxResp.DataBean.AppBean.InfoBean> list) {
        mAdapterMx.replaceData(list);
        mAdapterMx.getshoukuanAll();
    }

    @Override
    public void getAccountList(List<FinanceInResp.DataBean.AppBean.InfoBean> list) {
        mAdapter.replaceData(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getmoneyAll(String moneyAll, String accounts) {
        // The total shown in credit becomes the balance ("ye") that the settle check parses.
        credit.setText(moneyAll);
        this.accounts = accounts;
    }

    @Override
    public void getshoukuanAll(String shuangkuan, String mianshou, String shoukuanmx) {
        // shoukuan is the received amount that the settle check parses and that a tapped row takes
        // as its money_pay.
        this.shoukuan.setText(shuangkuan);
        this.mianshou.setText(mianshou);
        this.strshoukuanmx = shoukuanmx;
    }

    @Override
    public void financeInListNo(FinanceInListResp.DataBean.AppBean bean) {
        // Stores the new list number in saveBean first, then uses it as the key for the three
        // follow-up loads, each of which fills the screen through its own callback.
        kunitDanhao.setText(bean.getList_no());
        kunitQiri.setText(bean.getList_date());
        saveBean.setList_no(bean.getList_no());
        knitPre.accountList(bean.getList_no());
        knitPre.getFinanceInMain(bean.getList_no(), "0");
        knitPre.geFiananceInMx(bean.getList_no(), "0");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and wires the click handlers through
        // FinanceInActivity_ViewBinding, looking views up from the window's decor view.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Drops this instance from the static registry, so the list does not keep a destroyed
        // screen alive.
        activities.remove(this);
        super.onDestroy();
    }
}
