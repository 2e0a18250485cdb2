/*
 * Lets the user view and edit the lo_name, lo_phone, remark, list_no and list_date values of a
 * sale, then hand them to WuLiuPre for saving. initData fills the views from the "mainBean" intent
 * extra and takes the SaveSaleBean to be saved from the "saleBean" extra. Tapping newsale_wuliu
 * asks the presenter for a list to choose from. The choice comes back through onNewscarEvent,
 * which updates both the shown name and the lo_id held in mainBean. On knit_jiesuan, setSaveEvnet
 * copies the current view text and mainBean's lo_id into saleBean before saveSaleMain is called.
 */
package com.telnolia.qipei.ui.sale;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.repair.bean.SaveSaleBean;
import com.telnolia.qipei.ui.sale.bean.SaleMainResp;
import com.telnolia.qipei.ui.sale.presenter.WuLiuPre;
import com.telnolia.qipei.ui.sale.view.IWuLiuView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.util.listener.KeyboardChangeListener;

import org.greenrobot.eventbus.Subscribe;

public class WuLiuActivity extends BaseActivity implements IWuLiuView{
    TextView toolbarTitleTxt;
    RelativeLayout toolbarBackTxt;
    Toolbar toolbar;
    TextView kunitDanhao;
    TextView kunitQiri;
    LinearLayout knitRl;
    TextView newsaleWuliu;
    EditText loPhone;
    EditText beizhu;
    NestedScrollView scrollvew;
    TextView knitBaocun;
    TextView knitJiesuan;
    LinearLayout dibuLl;
    /**
     * Also stored in the base class's presenter field in initPresenter; kept here with its
     * concrete type so wuliuList and saveSaleMain can be called.
     */
    private WuLiuPre knitPre;
    /**
     * Event type that onNewscarEvent accepts; events of any other type are ignored.
     */
    public static final int WULIU = 5;
    public static final int JIESUAN = 10;
    private SaleMainResp.DataBean.AppBean.InfoBean mainBean;
    /**
     * This instance is replaced in initData by the "saleBean" extra, so the object saved is the
     * one passed in by the caller.
     */
    private SaveSaleBean saleBean = new SaveSaleBean();
    // Shows the bottom bar again whenever a message arrives
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            dibuLl.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the view fields and click handlers through WuLiuActivity_ViewBinding, which
        // searches the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_wuliu;
    }

    @Override
    protected void initPresenter() {
        knitPre = new WuLiuPre(this);
        presenter = knitPre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("添加物流备注");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1f);
    }

    @Override
    protected void initData() {
        super.initData();
        // getExtras() is dereferenced directly, so the starting intent must carry extras; both
        // values are read as Serializable and cast.
        mainBean = (SaleMainResp.DataBean.AppBean.InfoBean) getIntent().getExtras().getSerializable("mainBean");
        saleBean = (SaveSaleBean)getIntent().getExtras().getSerializable("saleBean");

        // Without a "mainBean" extra the views keep their layout defaults.
        if (mainBean != null) {
            newsaleWuliu.setText(mainBean.getLo_name());
            loPhone.setText(mainBean.getLo_phone());
            beizhu.setText(mainBean.getRemark());
            kunitDanhao.setText(mainBean.getList_no());
            kunitQiri.setText(mainBean.getList_date());
        }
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

    private void initRecyclerView() {

    }

    public void onToolBarClick(View view) {
        // Only the toolbar back view is wired to this method; it closes the screen without saving.
        if (view.getId() == R.id.toolbar_back_txt) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen the same way, without saving; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The event bus delivers DigNewCarResp events here. For type WULIU, the content becomes the
     * shown name and the code becomes mainBean's lo_id, which setSaveEvnet later copies into
     * saleBean.
     */
    @Subscribe
    public void onNewscarEvent(DigNewCarResp event) {
        if (event.getType() == WULIU) {
            newsaleWuliu.setText(event.getContent());
            mainBean.setLo_id(event.getCode());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.newsale_wuliu:
                knitPre.wuliuList();
                break;
            // knit_baocun only closes the screen; edits are not copied or saved.
            case R.id.knit_baocun:
                finish();
                break;
            case R.id.knit_jiesuan:
                // Must run before saveSaleMain so saleBean carries the edited text rather than the
                // values it arrived with.
                setSaveEvnet();
                knitPre.saveSaleMain(saleBean, false);
                // The screen closes right after the save request is issued, without waiting for
                // its result.
                finish();
                break;
        }
    }

    @Override
    public void getsaleMain(SaleMainResp.DataBean.AppBean.InfoBean resp) {

    }

    public void setSaveEvnet(){
        // Each text value is trimmed, so a field holding only spaces is stored as an empty string.
        saleBean.setList_no(kunitDanhao.getText().toString().trim());
        saleBean.setLo_name(newsaleWuliu.getText().toString().trim());
        saleBean.setLo_id(mainBean.getLo_id());
        saleBean.setLo_phone(loPhone.getText().toString().trim());
        saleBean.setRemark(beizhu.getText().toString().trim());
    }

}
