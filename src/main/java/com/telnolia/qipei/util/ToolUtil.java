package com.telnolia.qipei.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.widget.EditText;

import com.telnolia.qipei.MyApp;
import com.telnolia.qipei.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Small helpers: screen size, dp to px, rounding to a number of decimal places, removing
 * repeated rows from a paged list, reading typed numbers, one watcher per recycled field, and
 * the scan's sound and goods code.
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

    /**
     * The text as a number. Text that is not a number yet, such as "." or "-" while it is typed,
     * counts as 0.
     */
    public static double parseOrZero(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Takes the watcher that an earlier bind put on this field off it and puts the given one on
     * (none when null), so a recycled row's field keeps a single watcher.
     */
    public static void swapWatcher(EditText field, TextWatcher watcher) {
        Object old = field.getTag(field.getId());
        if (old instanceof TextWatcher) {
            field.removeTextChangedListener((TextWatcher) old);
        }
        if (watcher != null) {
            field.addTextChangedListener(watcher);
        }
        field.setTag(field.getId(), watcher);
    }

    /**
     * Plays the scan sound once; its player is released when the sound ends.
     */
    public static void playScanSound(Context context) {
        MediaPlayer player = MediaPlayer.create(context, R.raw.saoma);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }

    /**
     * The goods code of a scanned label: the text after "商品编码：" up to the next ';' or the end.
     */
    public static String goodsCode(String content) {
        int start = content.indexOf("商品编码：") + "商品编码：".length();
        int end = content.indexOf(";", start);
        return content.substring(start, end >= 0 ? end : content.length());
    }
}
