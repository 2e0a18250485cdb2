// Stands in for OkGo's request base (com.lzy.okgo.request.base.Request): collects the url, tag and
// parameters, and runs the call through OkHttp with the callbacks on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, int value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, long value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, float value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, double value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, boolean value) {
        params.put(key, value);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public HttpParams getParams() {
        return params;
    }

    /** The OkHttp request for this url, parameters and tag. */
    protected abstract okhttp3.Request generateRequest();

    /**
     * Calls onStart here, then sends the request; onSuccess or onError, then onFinish, follow on
     * the main thread.
     */
    public void execute(final AbsCallback<T> callback) {
        callback.onStart(this);
        final Handler delivery = OkGo.getInstance().getDelivery();
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (final RuntimeException e) {
            delivery.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(Response.<T>error(null, e));
                    callback.onFinish();
                }
            });
            return;
        }
        // The call is sent once, and OkGo's cache modes and retry count play no part here.
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(null, e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                try {
                    if (!rawResponse.isSuccessful()) {
                        deliver(callback, Response.<T>error(rawResponse,
                                new IOException("HTTP " + rawResponse.code() + " " + rawResponse.message())), false);
                        return;
                    }
                    T body = callback.convertResponse(rawResponse);
                    deliver(callback, Response.success(body, rawResponse), true);
                } catch (Throwable t) {
                    deliver(callback, Response.<T>error(rawResponse, t), false);
                } finally {
                    rawResponse.close();
                }
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final Response<T> response, final boolean success) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
