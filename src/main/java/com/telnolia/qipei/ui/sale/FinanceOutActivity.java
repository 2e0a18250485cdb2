/*
 * Shows and saves a finance document for the cl_no passed in the launching intent. initData starts
 * a request for a new list number, and the financeInListNo callback uses that number to request
 * the main record, the account list and the detail rows. The presenter callbacks fill the views
 * and also the strings accounts and strshoukuanmx. Every save path first calls setSaveEvnet, which
 * copies those strings and the current texts into the shared saveBean, and then calls saveMain
 * with a mode of "0", "1" or "2". The static activities list holds each instance from
 * initPresenter until onDestroy.
 */
package com.telnolia.qipei.ui.sale;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.repair.bean.SaveFinanceInBean;
import com.telnolia.qipei.ui.sale.adapter.FinanceOutAdp;
import com.telnolia.qipei.ui.sale.adapter.FinanceOutMxAdp;
import com.telnolia.qipei.ui.sale.bean.FinanceInListResp;
import com.telnolia.qipei.ui.sale.bean.FinanceInMxResp;
import com.telnolia.qipei.ui.sale.bean.FinanceInResp;
import com.telnolia.qipei.ui.sale.bean.FinanceinMainResp;
import com.telnolia.qipei.ui.sale.presenter.FinanceOutPre;
import com.telnolia.qipei.ui.sale.view.IFinanceInView;
import com.telnolia.qipei.util.ScreenshotUtil;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.util.listener.KeyboardChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FinanceOutActivity extends BaseActivity implements IFinanceInView {

    // Views are bound by FinanceOutActivity_ViewBinding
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
    /**
     * Account rows, one of which takes the paid amount when its checkbox is tapped.
     */
    private FinanceOutAdp mAdapter;
    /**
     * Detail rows; its totals come back to this screen as the shoukuan and mianshou texts.
     */
    private FinanceOutMxAdp mAdapterMx;

    /**
     * One bean is reused for every save: financeInListNo sets its list number once, and
     * setSaveEvnet overwrites the other fields before each saveMain call.
     */
    private SaveFinanceInBean saveBean = new SaveFinanceInBean();

    private FinanceOutPre knitPre;
    /**
     * Set only by getmoneyAll, so a save made before that callback sends an empty string.
     */
    public String accounts = "";
    /**
     * Set only by getshoukuanAll and sent as the bean's detail field.
     */
    public String strshoukuanmx = "";
    private String cl_no;
    private FinanceinMainResp.DataBean.AppBean.InfoBean mainBean;
    /**
     * Event type tag passed to setDict and matched in onNewscarEvent, so the chosen value returns
     * to kunitFangshi.
     */
    public static final int JIESUAN = 0x0a;
    TextView qiankuan;
    /**
     * Static, so it outlives each screen; entries are removed only in onDestroy.
     */
    public static List<Activity> activities = new ArrayList<Activity>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_financeout;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the view fields and click listeners through FinanceOutActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        activities.remove(this);
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {
        // Added here and removed in onDestroy, so the list holds only live instances.
        activities.add(this);
        // The same presenter is kept in both fields: knitPre for this screen's own calls and
        // presenter for the base class.
        knitPre = new FinanceOutPre(this);
        presenter = knitPre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("付款单");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);
    }

    @Override
    protected void initData() {
        super.initData();
        // The launching intent must carry extras; getExtras() returns null without them and this
        // line then throws.
        cl_no = getIntent().getExtras().getString("cl_no");
        qiankuan.setText(getIntent().getExtras().getString("yingfu"));
        // Starts the load chain; everything else is loaded from financeInListNo once the list
        // number returns.
        knitPre.GetNewFinanceInListNo(cl_no);

    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();

        new KeyboardChangeListener(this).setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {

            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {

            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new FinanceOutAdp(this);
        knitRv.setLayoutManager(new LinearLayoutManager(this));
        knitRv.setHasFixedSize(true);
        knitRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                int id = view.getId();
                // Only a tap on the row's checkbox counts. For example, with three accounts,
                // shoukuan "120.00" and a tap at position 1, row 1 is expanded with "120.00" and
                // rows 0 and 2 get "0.00".
                if (id == R.id.adp_cb) {
                    // Only the chosen account takes the paid amount, all others are reset
                    for (int i = 0; i < mAdapter.getData().size(); i++) {

                        if (i == position) {
                            mAdapter.getItem(i).setExpand(true);
                            mAdapter.getItem(i).setMoney_pay(
                                    shoukuan.getText().toString()
                            );
                        } else {
                            mAdapter.getItem(i).setExpand(false);
                            mAdapter.getItem(i).setMoney_pay("0.00");
                        }
                    }
                    // A full refresh is needed because every row may have changed, not just the
                    // tapped one.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mAdapterMx = new FinanceOutMxAdp(this);
        shoukuanmx.setLayoutManager(new LinearLayoutManager(this));
        shoukuanmx.setHasFixedSize(true);
        shoukuanmx.setAdapter(mAdapterMx);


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

    public void onToolBarClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_txt:
                // Only fills saveBean; no saveMain call is made, so leaving by back sends nothing.
                setSaveEvnet();
                finish();
                break;
            case R.id.toolbar_share_txt:
                // The header, the scrolled content and the bottom bar are captured separately and
                // merged into one image; the toast appears only when the merge returns a bitmap.
                Bitmap bit1 = ScreenshotUtil.getLinearLayoutBitmap(knitRl);
                Bitmap bit2 = ScreenshotUtil.getBitmapByView(scrollvew);
                Bitmap bit3 = ScreenshotUtil.getLinearLayoutBitmap(dibuLLl);
                Bitmap newBit = ScreenshotUtil.mergeBitmap(bit1, bit2, bit3);
                if (newBit != null) {
                    showToast("截图成功，请到相册查看！");
                }
                break;
            default:

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is handled here and super is not called, so the default back handling does not
            // run.
            setSaveEvnet();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.knit_baocun:
                setSaveEvnet();
                // Mode "0"; the screen finishes right away without waiting for the result.
                knitPre.saveMain(saveBean, "0");
               finish();
                break;
            case R.id.zidonghexiao:
                setSaveEvnet();
                // Mode "2"; unlike mode "0", the screen stays open.
                knitPre.saveMain(saveBean, "2");
                break;
            case R.id.knit_jiesuan:
                // Both texts must parse as numbers; if either does not, including an empty string,
                // nothing is settled. credit is the upper limit and shoukuan is the
                // amount being settled.
                double wcxs_vchdate;
                double fseffect_start_date;
                try {
                    wcxs_vchdate = Double.parseDouble(credit.getText().toString());
                    fseffect_start_date = Double.parseDouble(shoukuan.getText().toString());
                } catch (NumberFormatException e) {
                    break;
                }
                // Both checks apply only when credit is above zero. With credit 100, shoukuan 150
                // shows the first toast and -5 shows the second, while 80 is saved; with credit 0,
                // any number is saved.
                if (wcxs_vchdate > 0 && fseffect_start_date > wcxs_vchdate) {
                    ToastUtil.makeText("结算金额不能大于支付金额！");
                    break;
                } else if (wcxs_vchdate > 0 && fseffect_start_date < 0) {
                    ToastUtil.makeText("结算金额不能小于0！");
                    break;
                } else {
                    setSaveEvnet();
                                    // Mode "1" is sent only after both range checks pass.
                                    knitPre.saveMain(saveBean, "1");
                }
                break;
                case R.id.kunit_fangshi:
                // The choice comes back as a DigNewCarResp event with type JIESUAN.
                knitPre.setDict("结算方式",JIESUAN);
                break;
            default:
                break;
        }
    }

    /**
     * Only events of type JIESUAN are used, and they set the settlement text; other types are
     * ignored.
     */
    @Subscribe
    public void onNewscarEvent(DigNewCarResp event) {
        int type = event.getType();
        switch (type) {
            case JIESUAN:
                kunitFangshi.setText(event.getContent());
                break;

            default:
                break;
        }
    }

    /**
     * Copies the current view texts and the callback strings into saveBean; the list number is not
     * set here because financeInListNo already set it.
     */
    public void setSaveEvnet() {
        saveBean.setCl_no(cl_no);
        saveBean.setRemark(etremark.getText().toString().trim());
        saveBean.setBalance(kunitFangshi.getText().toString().trim());
        saveBean.setAccounts(accounts);
        saveBean.setDetail(strshoukuanmx);

    }




    @Override
    public void getFinanceInMain(FinanceinMainResp.DataBean.AppBean.InfoBean infoBean) {
        // The record is kept in mainBean, and its balance, remark and name replace whatever the
        // views held before.
        mainBean=infoBean;
        kunitFangshi.setText(mainBean.getBalance());
        etremark.setText(mainBean.getRemark());
        tvclName.setText(mainBean.getCl_name());
    }

    @Override
    public void geFiananceInMx(List<FinanceInMxResp.DataBean.AppBean.InfoBean> redList) {
        mAdapterMx.replaceData(redList);
        // Called after replaceData so the adapter works on the new rows.
        mAdapterMx.getshoukuanAll();
    }

    @Override
    public void getAccountList(List<FinanceInResp.DataBean.AppBean.InfoBean> list) {

        mAdapter.replaceData(list);
        // Redraws every row after the rows are replaced.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getmoneyAll(String tzMoney,String accounts) {
        // This text is the upper limit checked when knit_jiesuan is tapped.
        credit.setText(tzMoney);
        this.accounts=accounts;
    }

    @Override
    public void getshoukuanAll(String shoukuanMoney,String mianshouMoney,String shoukuanMx) {
        // This text is copied into the checked account and parsed during settlement.
        shoukuan.setText(shoukuanMoney);
        mianshou.setText(mianshouMoney);
        strshoukuanmx=shoukuanMx;
    }

    @Override
    public void financeInListNo(FinanceInListResp.DataBean.AppBean appBean) {

        kunitDanhao.setText(appBean.getList_no());
        kunitQiri.setText(appBean.getList_date());
        // Stored once here; later saves reuse it through saveBean.
        saveBean.setList_no(appBean.getList_no());
        // All three requests are keyed by the new list number; each answer arrives through its own
        // callback.
        knitPre.accountList(appBean.getList_no());
        knitPre.getFinanceInMain(appBean.getList_no(),"0");
        knitPre.geFiananceInMx(appBean.getList_no(),"0");
    }
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message shows the bottom bar, whatever its content.
            dibuLLl.setVisibility(View.VISIBLE);
        }
    };
}
