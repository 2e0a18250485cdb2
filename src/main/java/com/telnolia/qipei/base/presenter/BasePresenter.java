package com.telnolia.qipei.base.presenter;

import com.lzy.okgo.OkGo;
import com.telnolia.qipei.base.view.IView;

import okhttp3.Call;
import okhttp3.Dispatcher;

/**
 * The base of every presenter: holds the attached view, and names the presenter so that its
 * requests can be tagged with that name and found again.
 */
public class BasePresenter<V extends IView> implements IPresenter<V> {

    protected V iView;

    @Override
    public void attachView(V view) {
        this.iView = view;
    }

    /**
     * Cancels the requests that this presenter tagged with getName() and are still under way. The
     * view reference is kept, so a callback already on its way still finds a view to call.
     */
    @Override
    public void detachView(V view) {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        String name = getName();
        for (Call call : dispatcher.queuedCalls()) {
            if (name.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : dispatcher.runningCalls()) {
            if (name.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * The name of this presenter instance: its class name and identity, so two screens of the same
     * kind tag their requests apart.
     */
    @Override
    public String getName() {
        return getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }
}
