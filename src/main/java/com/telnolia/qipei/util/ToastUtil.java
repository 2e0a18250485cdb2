package com.telnolia.qipei.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.telnolia.qipei.MyApp;

/**
 * Shows short messages; a new message replaces the one still showing.
 */
public class ToastUtil {

    private static Toast toast;

    public static void makeText(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyApp.getInstance(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
