/*
 * Base activity whose onCreate fixes the setup order: set the layout, create the presenter, read
 * the intent, bind views, build the toolbar, then load data, before recording the activity with
 * the application object and registering on EventBus. onDestroy undoes both registrations. It
 * launches screens for a result and returns results. Back presses go first to its BaseFragment
 * children, then pop the fragment stack. The IView and click callbacks are empty hooks for
 * subclasses.
 */
package com.telnolia.qipei.base.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;

import com.telnolia.qipei.MyApp;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.util.ToastUtil;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends SupportActivity implements IView, PublishActivityCallBack, View.OnClickListener {

    /**
     * Assigned by subclasses in initPresenter; this class itself never reads it.
     */
    public BasePresenter presenter;
    /**
     * Null until a subclass calls setPlaceHolderView.
     */
    protected AppHolderView mAppHolderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so initViews can bind existing views, and initData runs last so
        // presenter, intent values and views are all ready.
        setContentView(getContentLayoutId());
        initPresenter();
        initIntent();
        initViews();
        initToolbar();
        initData();
        MyApp.getInstance().addActivity(this);
        // Registration comes after every init step, so no RefreshEvent handler can run on
        // half-built views.
        EventBus.getDefault().register(this);
    }

    /**
     * 得到当前界面的布局文件id(由子类实现)
     */
    protected abstract int getContentLayoutId();

    /**
     * 初始化启动信息(由子类实现)
     */
    protected void initIntent() {
    }

    /**
     * 初始化presenter
     */
    protected abstract void initPresenter();

    /**
     * 初始化View
     */
    protected void initViews() {
        // Subclasses overriding initViews must call super, or their bound fields stay null.
        ButterKnife.bind(this);
    }

    protected void setPlaceHolderView(AppHolderView placeHolderView) {
        this.mAppHolderView = placeHolderView;
    }

    /**
     * 初始化toolbar(由子类实现)
     */
    protected abstract void initToolbar();

    /**
     * 显示Toast
     *
     * @param msg 需要在界面上进行显示的信息
     */
    protected void showToast(String msg) {
        ToastUtil.makeText(msg);
    }

    @Override
    protected void onResume() {
        // Records the class name of the activity now in the foreground on the application object.
        MyApp.getInstance().activityName = this.getClass().getName();
        super.onResume();
    }

    /**
     * 初始化数据(由子类实现)，在这个方法中可以进行presenter的调用
     */
    protected void initData() {
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * @param aimClass 将要启动的Activity
     * @param task     传递过去所进行的操作
     * @param bundle   需要传递的参数
     */
    public void openActivityForResult(Class<?> aimClass, int task, Bundle bundle) {
        Intent intent = new Intent(this, aimClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The task value returns as requestCode in onActivityResult, telling the caller which
        // launch answered.
        startActivityForResult(intent, task);
    }

    //这个Activity finish 掉，
    public void setResultOk(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // RESULT_OK and the bundle reach the launching screen's onActivityResult once this
        // activity finishes.
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    /**
     * 标题栏返回按钮逻辑处理
     *
     * @return
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    /*
    *对返回键重写的时候，最后如果不在是fragment才进行finish
    * 不可以一个finish方法返回好几个Activity
    * fragment中在back的时候一定要双重保证 要不然fragment中返回的逻辑不好控制
    * */
    @Override
    public void onBackPressedSupport() {
        //在这里进行多方判断
        List<Fragment> list = getSupportFragmentManager().getFragments();
        if ((list != null) && (list.size() > 0)) {
            for (Fragment fragment : list) {
                if (fragment instanceof BaseFragment) {
                    // The first BaseFragment returning true consumes the press; nothing is popped
                    // and the activity stays open.
                    if (((BaseFragment) fragment).onBackPressed()) {
                        return;
                    }
                }
            }
        }
        // When no fragment consumed back, the superclass pops a fragment, or the activity
        // finishes when at most one fragment remains on the back stack.
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        // The count is read before this call because popping lowers it; a count of 1 drops to 0
        // here, so the activity is finished as well.
        super.onBackPressedSupport();
        if (backStackCount <= 1) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the two registrations from onCreate, so neither the application list nor EventBus
        // keeps this destroyed activity.
        MyApp.getInstance().deleteActivity(this);
        //onDestroy中需要置空掉
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Empty IView callbacks; subclasses override those they need.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String content, String confirmContent) {

    }

    @Override
    public void onEmpty() {

    }

    @Subscribe
    public void onEventMainThread(RefreshEvent event) {

    }

}
