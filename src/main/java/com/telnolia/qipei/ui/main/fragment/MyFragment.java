/*
 * Shows the account screen with cached user details and a row of actions. Version check, help and
 * password change act at once. Clearing the cache, re-login and logout first open a confirmation
 * dialog and record which one is pending in isType. The confirmation comes back as an EventBus
 * DialogEvent, which reads isType to clear cached data or ask the presenter to log out. The
 * presenter then calls back into getLoginOff with the same type to stop polling and leave the
 * screen.
 */
package com.telnolia.qipei.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.DialogEvent;
import com.telnolia.qipei.base.ui.BaseFragment;
import com.telnolia.qipei.service.PollingService;
import com.telnolia.qipei.ui.login.LoginActivity;
import com.telnolia.qipei.ui.main.bean.VersionResp;
import com.telnolia.qipei.ui.main.presenter.MyPre;
import com.telnolia.qipei.ui.main.view.IMyView;
import com.telnolia.qipei.ui.my.HelpActivity;
import com.telnolia.qipei.ui.my.ModifyActivity;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.PollingUtils;
import com.telnolia.qipei.util.dialog.ApkDialog;
import com.telnolia.qipei.util.dialog.DialogUtil;
import com.telnolia.qipei.util.dialog.UIHelper;

import org.greenrobot.eventbus.Subscribe;

public class MyFragment extends BaseFragment implements IMyView {

    ImageView myTouxiang;
    TextView myMingcheng;
    TextView myGongsi;
    TextView myBanbenTxt;
    RelativeLayout myBanbenRl;
    RelativeLayout myHuancun;
    RelativeLayout myBangzhu;
    RelativeLayout myXiugai;
    RelativeLayout myChongxin;
    RelativeLayout myTuichu;
    /**
     * Which confirmation is pending: 1 clear cache, 2 re-login, 3 logout. It starts at 0 and is
     * never reset, so a confirm event before any such click does nothing, while a later one acts
     * on the last choice made.
     */
    private int isType;
    private MyPre myPre;

    public static MyFragment getInstance() {
        MyFragment myFragment = new MyFragment();
        Bundle bundle = new Bundle();
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.frag_my;
    }

    @Override
    protected void initPresenter() {
        // Unlike InventoryPre, MyPre is built without the view and gets it only through
        // attachView.
        presenter = myPre = new MyPre();
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Both texts come from AppCache string entries saved elsewhere; this only reads them when
        // data is initialised.
        myMingcheng.setText(AppCache.getString("gongsi"));
        myGongsi.setText("" + AppCache.getString("name"));
        myBanbenTxt.setText("1.5.1");
    }

    /**
     * Bound by the generated binding to all six clickable rows. Cases 1 to 3 only set isType and
     * show a dialog; the action itself waits for onDialogEvent.
     */
    public void onLayoutClick(View view) {
        switch (view.getId()) {
            case R.id.my_banben_rl:
                myPre.getVersion();
                break;
            case R.id.my_huancun:
                isType = 1;
                DialogUtil.plainStyle(getActivity(), "您确定要清除缓存吗？");
                break;
            case R.id.my_bangzhu:
                startActivity(new Intent(getActivity(), HelpActivity.class));
                break;
            case R.id.my_xiugai:
                startActivity(new Intent(getActivity(), ModifyActivity.class));
                break;
            case R.id.my_chongxin:
                isType = 2;
                DialogUtil.plainStyle(getActivity(), "您确定要重新登录吗？");
                break;
            case R.id.my_tuichu:
                isType = 3;
                DialogUtil.plainStyle(getActivity(), "您确定要退出登录吗？");
                break;
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        UIHelper.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        UIHelper.hideLoading();
    }

    /**
     * Receives dialog results posted on EventBus; only HANDLE_CONFIRM acts, so cancelling leaves
     * state unchanged. For type 2 or 3 the value is passed to the presenter so getLoginOff later
     * knows whether to show the login screen.
     */
    @Subscribe
    public void onDialogEvent(DialogEvent event) {
        switch (event) {
            case HANDLE_CONFIRM:
                switch (isType) {
                    case 1:
                        AppCache.clearAllData();
                        break;
                    case 2:
                    case 3:
                        myPre.loginOff(isType);
                        break;
                }
                break;
        }
    }

    @Override
    public void getVersionData(VersionResp.DataBean.AppBean resp) {
        ApkDialog.showDialog(getActivity(), resp);
    }

    /**
     * Called when the version check finds nothing newer; it replaces the version text and colours
     * it red.
     */
    @Override
    public void getNewest() {
        myBanbenTxt.setText("当前已是最新版本");
        myBanbenTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_red));
    }

    /**
     * The polling service is stopped and the "zidong" flag cleared before leaving, whichever type
     * is given. Example: type 2 opens LoginActivity and then finishes the host activity; type 3
     * only finishes it; any other value performs just the two cleanup steps.
     */
    @Override
    public void getLoginOff(int isType) {
        PollingUtils.stopPollingService(getActivity(), PollingService.class, "com.telnolia.qipei.service.PollingService");
        AppCache.save("zidong", false);
        switch (isType) {
            case 2:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                break;
            case 3:
                getActivity().finish();
                break;
        }
    }
}
