package com.telnolia.qipei;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.telnolia.qipei.server.BackendServer;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.util.AppCache;

import java.util.Map;

import okhttp3.Dispatcher;

/**
 * The one test helper: starts the back-end replacement on a free loopback port, points the app at
 * it through the server setting, signs a user in as the sign-in screen stores it, and lets the
 * app's requests and their callbacks run to the end.
 */
public final class Backend {

    private static BackendServer server;

    private Backend() {
    }

    /** Starts the replacement once and sets qipei.server; call before the application starts. */
    public static synchronized void start() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("qipei.server", "http://127.0.0.1:" + server.port());
    }

    /** The seed data again, for a test that changes the store. */
    public static Store store() {
        return Store.get();
    }

    /** Stores what a successful sign-in of that user stores, without the sign-in screen. */
    public static void signIn(String userName) {
        Map<String, Object> user = Store.get().find("users", "us_name", userName);
        Map<String, Object> company = Store.get().find("company", "comid", user.get("comid"));
        AppCache.save("comid", Store.text(company.get("comid")));
        AppCache.save("comcode", Store.text(company.get("comcode")));
        AppCache.save("username", userName);
        AppCache.save("us_name", userName);
        AppCache.save("name", Store.text(user.get("name")));
        AppCache.save("quanxian", Store.text(user.get("quanxian")));
        AppCache.save("sss_stock", Store.text(user.get("sss_stock")));
        AppCache.save("sss_money_tax", Store.text(user.get("sss_money_tax")));
        AppCache.save("sss_price_tax", Store.text(user.get("sss_price_tax")));
        AppCache.save("sss_number", Store.text(user.get("sss_number")));
        AppCache.save("gongsi", Store.text(company.get("cp_name")));
        AppCache.save("shoukuan", Store.text(user.get("shoukuan")));
        AppCache.save("kaipiao", Store.text(user.get("kaipiao")));
        AppCache.save("chuku", Store.text(user.get("chuku")));
        AppCache.save("sale_share_title", Store.text(company.get("sale_share_title")));
        for (Map<String, Object> column : Store.get().where("sharelayout", "comid", user.get("comid"))) {
            AppCache.save(column.get("field") + "_w", Store.text(column.get("width")));
            AppCache.save(column.get("field") + "_s", Store.text(column.get("show")));
        }
    }

    /** Runs the main looper until no request is under way and no callback is left. */
    public static void settle() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) {
                quiet++;
            } else {
                quiet = 0;
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
