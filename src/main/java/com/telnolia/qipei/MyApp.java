package com.telnolia.qipei;

import android.app.Activity;
import android.app.Application;

import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The application: keeps the list of open activities and the names of the screens in front, and
 * sets up OkGo once with the OkHttp client that every request goes through.
 */
public class MyApp extends Application {

    /**
     * The server setting: when this system property holds a URL such as "http://127.0.0.1:8123",
     * every request and chart page goes to its scheme, host and port, with its own path and query
     * kept (see server).
     */
    public static final String SERVER_PROPERTY = "qipei.server";

    private static MyApp instance;

    /** Class name of the activity that was resumed last (set by BaseActivity). */
    public String activityName;
    /** Class name of the fragment that was resumed last (set by BaseFragment). */
    public String fragmentName;

    private final List<Activity> activityList = new ArrayList<>();

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initOkGo();
    }

    private void initOkGo() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ServerInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        OkGo.getInstance().init(this).setOkHttpClient(client);
    }

    public void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void deleteActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Finishes every open activity, which closes the app.
     */
    public void cleansAllActivity() {
        // A copy, because each finished activity removes itself in its onDestroy.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }

    /**
     * The URL with the scheme, host and port of the server setting, its own path and query kept.
     * The setting is read on every call, so it can be set after the application has started; unset
     * or not a URL, the URL stays as written. The requests (ServerInterceptor) and the home
     * screen's chart pages both go through here.
     */
    public static HttpUrl server(HttpUrl url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.trim().isEmpty()) {
            HttpUrl target = HttpUrl.parse(server.trim());
            if (target != null) {
                return url.newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
            }
        }
        return url;
    }

    /** Sends each request to its URL as server(url) rewrites it. */
    static class ServerInterceptor implements Interceptor {

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            return chain.proceed(request.newBuilder().url(server(request.url())).build());
        }
    }
}
