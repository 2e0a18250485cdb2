// Plain stand-in for the Getui push SDK's PushManager (com.igexin.sdk.PushManager): there is no
// push service here, so the calls are accepted and logged.
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {

    private static final String TAG = "PushManager";
    private static final PushManager INSTANCE = new PushManager();

    private IUserLoggerInterface mLogger;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        log("initialize: no push service in this build");
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        mLogger = logger;
        log("debug logger set");
    }

    private void log(String message) {
        Log.i(TAG, message);
        if (mLogger != null) {
            mLogger.log(message);
        }
    }
}
