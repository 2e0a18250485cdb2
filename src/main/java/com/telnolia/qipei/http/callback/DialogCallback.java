package com.telnolia.qipei.http.callback;

import android.app.Activity;

import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.util.dialog.UIHelper;

/**
 * A JsonCallback that shows the loading dialog over the activity while the request is under way.
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {

    private final Activity activity;

    public DialogCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        if (activity != null && !activity.isFinishing()) {
            UIHelper.showLoading(activity);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        UIHelper.hideLoading();
    }
}
