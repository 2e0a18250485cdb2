/*
 * Base fragment that inflates its layout once and caches the root in mRoot, so later onCreateView
 * calls, for example when a ViewPager recreates the view, return that same view after detaching it
 * from its old parent. Arguments are read in onAttach, and the presenter, views and toolbar are
 * set up only on first inflation. onViewCreated runs onFirstInit once, registers on EventBus if
 * needed and calls initData each time. onDestroy unregisters and detaches the presenter, and
 * BaseActivity forwards back presses to onBackPressed.
 */
package com.telnolia.qipei.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telnolia.qipei.MyApp;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment的基类
 */

public abstract class BaseFragment extends Fragment implements IView, PublishActivityCallBack, View.OnClickListener {

    /**
     * Null unless setPlaceHolderView was called.
     */
    protected AppHolderView mAppHolderView;
    /**
     * Created by subclasses in initPresenter; onDestroy detaches this fragment from it when
     * non-null.
     */
    public BasePresenter presenter;
    /**
     * Non-null after the first onCreateView, which makes later calls skip inflation and every init
     * step.
     */
    protected View mRoot;
    // 初始化时会调用的标志
    protected boolean mIsFirstInitData = true;
    /**
     * Holds the binding made in initViews; null before the first inflation.
     */
    protected Unbinder mRootUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onCreateView, so values taken from arguments are ready for initPresenter and
        // initViews.
        initArgs(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化的时候去恢复一些护具
        if (mRoot == null) {
            int layoutId = getContentLayoutId();
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View root = inflater.inflate(layoutId, container, false);
            // The presenter is created before initViews so view setup can already use it.
            initPresenter();
            // Fragment + ViewPager + Fragment + FragmentLayout的嵌套
            // 使用这样的结构：child fragment：它会因为ViewPager的原理比它的夫Fragment要多进行一次初始化
            // 还记得view创建的传递过程吗，凡是在当前的fragment onCreateView之前view创建的
            // 都是传入的container为空
            // 而在接下来的ViewPager创建完毕后的数据添加中，会将当前的Fragment的View加入到ViewPager中去
            // 此时虽然走了）ViewPager.addView---》container.addView；但是当前的View的parent还是不是空
            // 举例2：此处不能单纯的用mRoot进行在恢复界面以及复用，
//                     当进行ViewPager切换界面的时候并不会进行destroyView操作，即在回到当前界面的时候不会
//                     在走onCreatView操作，此处复用op了
//                     这样当进行FragmentPagerAdapter。FragmentStatusPagerAdapter操作的时候，
//                     getItem会每次都new一个fragment出来，但是oncreateView还真的不一定会去新创建
//                     部分fragment完全不执行oncreateView，view不刷新
            // 在这里的处理逻辑：第一次肯定走入mRoot.getParent() == null也会被添加到ViewGroup中去；
//                             当第二次走入的times，会走入mRoot.getParent() != null，这个时候需要主动进行
//                             remove操作
            initViews(root);
            initToolbar();
            //mRoot缓存操作
            mRoot = root;
        } else {
            // A view can have only one parent, and adding a cached root that still has one throws
            // IllegalStateException, so it is removed first.
            if (mRoot.getParent() != null) {
                // 把 当前Fragment的View从父控件中移除
                ((ViewGroup) mRoot.getParent()).removeView(mRoot);
            }
        }
        //先进行attach操作，在进行创建onCreateView方法的调用，执行完ondCreateView方法后进入
        //onViewCreated方法，完了之后再调用onActivityCreate方法
        return mRoot;
    }

    /**
     * 当View创建完成后初始化数据
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 在这里调用时机为View已经初始化完成了
        // 防止出现在初始化获取View为空的情况
        if (mIsFirstInitData) {
            // Cleared before the call so onFirstInit runs once per instance even when the view is
            // recreated, while initData below runs every time.
            mIsFirstInitData = false;
            onFirstInit();
        }
        // 当View创建完成后初始化数据
        // View 可能被多次创建，避免重复注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    protected void initArgs(Bundle bundle) {
    }

    protected abstract void initPresenter();

    public void setPlaceHolderView(AppHolderView placeHolderView) {
        this.mAppHolderView = placeHolderView;
    }

    protected abstract int getContentLayoutId();

    protected void initViews(View root) {
        // Binds to the inflated root because getView still returns null inside onCreateView.
        mRootUnBinder = ButterKnife.bind(this, root);
    }

    protected void initToolbar() {

    }

    @Override
    public void onResume() {
        // Stores the resumed fragment's class name on the application object.
        MyApp.getInstance().fragmentName = this.getClass().getName();
        super.onResume();
    }

    /**
     * 初始化数据
     */
    protected void initData() {

    }

    /**
     * 当首次初始化数据的时候会调用的方法
     */
    protected void onFirstInit() {

    }

    /**
     * @param aimClass
     * @param task
     * @param bundle
     */
    public void openActivityForResult(Class<?> aimClass, int task, Bundle bundle) {
        // Needs the fragment attached, since the intent is built from getActivity().
        Intent intent = new Intent(getActivity(), aimClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Calling the fragment's own startActivityForResult routes the answer to this fragment's
        // onActivityResult.
        startActivityForResult(intent, task);
    }

    /**
     * 这个fragment所在的activity finish 掉
     *
     * @param bundle
     */
    public void setResultOk(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // Result and finish apply to the host activity, so the whole screen closes, not just this
        // fragment.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        // Unregistering in onDestroy rather than onDestroyView keeps the fragment subscribed while
        // its cached view is detached, matching the guarded register in onViewCreated.
        EventBus.getDefault().unregister(this);
        if (presenter != null)
            presenter.detachView(this);
        super.onDestroy();
    }

    protected void showToast(String msg) {
        ToastUtil.makeText(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(String title, String content) {

    }

    /**
     * Empty subscriber, as in BaseActivity, so EventBus accepts register for subclasses without a
     * handler of their own.
     */
    @Subscribe
    public void onEventMainThread(RefreshEvent event) {

    }

    /**
     * fragment的back操作
     *
     * @return
     */
    public boolean onBackPressed() {
        // Returning false lets BaseActivity keep checking other fragments and then pop the back
        // stack; return true to consume the press.
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onEmpty() {

    }
}
