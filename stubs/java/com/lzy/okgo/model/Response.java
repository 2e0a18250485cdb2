// Stands in for OkGo's result wrapper (com.lzy.okgo.model.Response): the converted body on
// success, or the exception on error.
package com.lzy.okgo.model;

public final class Response<T> {

    private T body;
    private Throwable throwable;
    private int code = -1;

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.body = body;
        response.code = rawResponse.code();
        return response;
    }

    public static <T> Response<T> error(okhttp3.Response rawResponse, Throwable throwable) {
        Response<T> response = new Response<>();
        response.throwable = throwable;
        if (rawResponse != null) {
            response.code = rawResponse.code();
        }
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }

    public int code() {
        return code;
    }
}
