// Stands in for OkGo's callback base (com.lzy.okgo.callback.AbsCallback): converts the OkHttp
// response and receives onStart, onSuccess or onError, then onFinish.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    /** Runs on OkHttp's thread; a throw is delivered to onError. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        Log.w("OkGo", "request failed", response.getException());
    }

    public void onFinish() {
    }
}
