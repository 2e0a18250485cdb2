package com.telnolia.qipei.util;

import android.util.DisplayMetrics;

import com.telnolia.qipei.MyApp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Small helpers: screen size, dp to px, rounding to a number of decimal places, and removing
 * repeated rows from a paged list.
 */
public class ToolUtil {

    private static DisplayMetrics metrics() {
        return MyApp.getInstance().getResources().getDisplayMetrics();
    }

    public static int getWindowWidth() {
        return metrics().widthPixels;
    }

    public static int getWindowHeight() {
        return metrics().heightPixels;
    }

    public static int dip2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    /**
     * The list without its repeated entries, first occurrences kept in order, as a new list.
     */
    public static <T> List<T> removerList(List<T> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }

    /**
     * The number rounded half up to the given places, as plain text ("12.50" for 12.5 and 2).
     */
    private static String round(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toPlainString();
    }

    public static String Double0(double value) {
        return round(value, 0);
    }

    public static String Double1(double value) {
        return round(value, 1);
    }

    public static String Double2(double value) {
        return round(value, 2);
    }

    public static String Double3(double value) {
        return round(value, 3);
    }

    public static String Double4(double value) {
        return round(value, 4);
    }

    public static String Double5(double value) {
        return round(value, 5);
    }

    public static String Double6(double value) {
        return round(value, 6);
    }
}
