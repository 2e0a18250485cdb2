package com.telnolia.qipei.http.callback;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * An OkGo callback that turns the reply body into T with Gson. T is the type argument that the
 * subclass gives, as in {@code new JsonCallback<BaseResp<CarInfoResp>>() {...}}.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private static final Gson GSON = new Gson();

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return GSON.fromJson(body.charStream(), declaredType());
    }

    /**
     * The type argument given to JsonCallback (or to a subclass such as DialogCallback) by the
     * nearest class in the hierarchy that names it.
     */
    private Type declaredType() {
        Class<?> cls = getClass();
        while (cls != null && cls != JsonCallback.class) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (argument instanceof Class || argument instanceof ParameterizedType) {
                    return argument;
                }
            }
            cls = cls.getSuperclass();
        }
        throw new IllegalStateException(getClass().getName() + " gives JsonCallback no type argument");
    }
}
