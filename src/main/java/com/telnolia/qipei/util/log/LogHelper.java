package com.telnolia.qipei.util.log;

import android.util.Log;

/**
 * The app's debug log: one tag for every line.
 */
public class LogHelper {

    private static final String TAG = "qipei";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * Logs two texts on one line, as a request's url and its parameters.
     */
    public static void d(String first, String second) {
        Log.d(TAG, first + " " + second);
    }
}
