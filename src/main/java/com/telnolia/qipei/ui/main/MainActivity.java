/*
 * Hosts the main screen: a header filled with company and account text from AppCache, a fragment
 * container and a three-tab bottom bar. Setup runs through BaseActivity hooks. initPresenter
 * builds and attaches MainPresenter. initViews builds the fragment list and the bar. initData
 * fills the header, asks the presenter for version data and starts a polling service. A tap on a
 * tab goes through the bar's listener to switchFragment, which hides the fragment last shown,
 * tracked by mLastFgIndex, and shows the chosen one. getVersionData, the IMainView callback,
 * passes the data it receives to ApkDialog.
 */
package com.telnolia.qipei.ui.main;

import android.content.ComponentName;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.base.ui.BaseFragment;
import com.telnolia.qipei.service.PollingService;
import com.telnolia.qipei.ui.main.bean.VersionResp;
import com.telnolia.qipei.ui.main.fragment.HomeFragment;
import com.telnolia.qipei.ui.main.fragment.MyFragment;
import com.telnolia.qipei.ui.main.fragment.ServiceFragment;
import com.telnolia.qipei.ui.main.fragment.WorkFragment;
import com.telnolia.qipei.ui.main.presenter.MainPresenter;
import com.telnolia.qipei.ui.main.view.IMainView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.PollingUtils;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.ApkDialog;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements IMainView {

    /**
     * These view fields are package-private because MainActivity_ViewBinding, in the same package,
     * assigns them directly and sets them to null on unbind.
     */
    Toolbar mianToolbar;
    ImageView homeTouxiangImg;
    TextView homeGongsiTxt;
    TextView homeZhanghuTxt;
    TextView homeBanbenTxt;
    FrameLayout fragmentGroup;
    BottomNavigationViewEx bottomNavigationView;
    private MainPresenter mainPre;
    private HomeFragment homeFragment;
    private WorkFragment workFragment;
    private ServiceFragment serviceFragment;
    private MyFragment myFragment;
    /**
     * Fragments in tab order: index 0 is home, 1 is work and 2 is my; switchFragment reads the
     * list by these positions.
     */
    private ArrayList<BaseFragment> mFragments;
    /**
     * Index of the fragment now shown. It starts at the int default of 0, so the first switch
     * hides the home fragment before showing its target.
     */
    private int mLastFgIndex;

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_main;
    }

    @Override
    protected void initPresenter() {
        mainPre = new MainPresenter(this);
        // Stored in the base class's presenter field as well as in mainPre, which keeps the
        // concrete type for calls such as getVersion.
        presenter = mainPre;
        mainPre.attachView(this);
    }

    @Override
    protected void initToolbar() {
        /**沉浸式通知栏变色*/
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);
    }


    @Override
    protected void initViews() {
        super.initViews();
        initFragments();
        initBottomNavigationView();
    }

    @Override
    protected void initData() {
        super.initData();
        homeGongsiTxt.setText(AppCache.getString("gongsi"));
        // The header reads company and account name from AppCache; string concatenation turns a
        // null name into the visible text null.
        homeZhanghuTxt.setText(AppCache.getString("name")+"");
        homeBanbenTxt.setText("版本号：1.5.1");
        /**检测版本更新*/
        mainPre.getVersion();

        // Starts PollingService through PollingUtils with an interval argument of 60; the last
        // argument is the service's full class name, matching PollingService.class.
        PollingUtils.startPollingService(this, 60/*间隔*/, PollingService.class, "com.telnolia.qipei.service.PollingService");

        //******************************构建当前页面的intent并打印其URI**************************//
        Intent intent = new Intent();
        // Builds an explicit intent for this activity and logs it with URI_INTENT_SCHEME, which
        // gives a string of the form intent:#Intent;component=...;end.
        intent.setComponent(new ComponentName("com.telnolia.qipei", "com.telnolia.qipei.ui.main.MainActivity"));
        Log.d("getuigetuigetuigetui", intent.toUri(Intent.URI_INTENT_SCHEME));
    }

    /**
     * 初始化Fragment
     */
    private void initFragments() {
        // Each fragment comes from its getInstance factory; serviceFragment is created too, but
        // only three fragments enter the list, so no tab index reaches it.
        mFragments = new ArrayList<BaseFragment>();
        homeFragment = HomeFragment.getInstance();
        workFragment = WorkFragment.getInstance();
        serviceFragment = ServiceFragment.getInstance();
        myFragment = MyFragment.getInstance();

        mFragments.add(homeFragment);
        mFragments.add(workFragment);
        mFragments.add(myFragment);
    }


    /**
     * Turns off both BottomNavigationViewEx shifting modes, installs the selection listener, and
     * only then selects the home tab so that the listener runs for it.
     */
    private void initBottomNavigationView() {
        // noinspection ConstantConditions
        bottomNavigationView.enableItemShiftingMode(false);
        // noinspection ConstantConditions
        bottomNavigationView.enableShiftingMode(false);
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {

                        // 重置图标
                        mainPre.resetToDefaultIcon(bottomNavigationView);
                        // Each known tab runs after the icon reset and sets its own selected icon.
                        // The toolbar is visible only on the yewu tab. An unknown id changes
                        // nothing beyond the reset.
                        switch (item.getItemId()) {
                            default:
                                break;
                            case R.id.tab_main_shouye:
                                mianToolbar.setVisibility(View.GONE);
                                switchFragment(0);
                                // 设置图标
                                item.setIcon(R.mipmap.icon_shouye_select);
                                break;
                            case R.id.tab_main_yewu:
                                mianToolbar.setVisibility(View.VISIBLE);
                                switchFragment(1);
                                // 设置图标
                                item.setIcon(R.mipmap.icon_yewu_select);
                                break;
                            case R.id.tab_main_wode:
                                mianToolbar.setVisibility(View.GONE);
                                switchFragment(2);
                                // 设置图标
                                item.setIcon(R.mipmap.icon_wode_select);
                                break;
                        }
                        // Returning true lets the bar mark the tapped item as selected.
                        return true;
                    }
                });

        // Selecting home here fires the listener above, so the home fragment is added and shown,
        // and its icon is set, when the screen first appears.
        bottomNavigationView.setSelectedItemId(R.id.tab_main_shouye);
    }

    /**
     * 切换Fragment
     *
     * @param index 对应底部按钮的下标
     */
    private void switchFragment(int index) {
        // An index past the list is ignored, so a tab with no fragment in the list leaves the
        // screen unchanged.
        if (index >= mFragments.size()) {
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = mFragments.get(index);
        // The outgoing fragment is read before mLastFgIndex moves. For example, going from index 0
        // to 2 hides home, adds and shows my, and leaves mLastFgIndex at 2.
        Fragment lastFragment = mFragments.get(mLastFgIndex);
        mLastFgIndex = index;
        transaction.hide(lastFragment);
        // A fragment not yet added first gets its own remove transaction, committed separately,
        // and then joins this transaction's add. A fragment already added is only shown again, so
        // it keeps its state.
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            transaction.add(R.id.fragment_group, fragment);
        }
        // The show comes after the hide, so picking the same index twice hides and then shows that
        // fragment, leaving it visible.
        transaction.show(fragment);
        // commitAllowingStateLoss commits even after state has been saved; the change may then be
        // lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void getVersionData(VersionResp.DataBean.AppBean data) {
        // Hands the version data straight to ApkDialog, with this activity as its context.
        ApkDialog.showDialog(this,data);
    }
}
