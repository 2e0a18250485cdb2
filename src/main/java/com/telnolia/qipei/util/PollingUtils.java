/*
 * Schedules a service to start repeatedly through AlarmManager, and cancels that schedule;
 * stopping finds the alarm only when given the same class and action used to start it, since both
 * build the PendingIntent alike.
 */
package com.telnolia.qipei.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Starts a service again and again on an interval with AlarmManager, and stops that.
 */
public class PollingUtils {

    /**
     * Request code 0 and FLAG_UPDATE_CURRENT give the same PendingIntent for a matching class and
     * action, so the alarm can later be cancelled.
     */
    private static PendingIntent pendingIntent(Context context, Class<?> cls, String action) {
        Intent intent = new Intent(context, cls);
        intent.setAction(action);
        return PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Starts the service now and then every given number of seconds.
     */
    public static void startPollingService(Context context, int seconds, Class<?> cls, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Multiplying by a long keeps large intervals from overflowing int; 60 seconds gives 60000
        // ms.
        long interval = seconds * 1000L;
        // Triggers first at the current elapsed time, so the service starts at once; this clock
        // does not wake a sleeping device.
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), interval,
                pendingIntent(context, cls, action));
    }

    public static void stopPollingService(Context context, Class<?> cls, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = pendingIntent(context, cls, action);
        manager.cancel(pendingIntent);
        pendingIntent.cancel();
    }
}
