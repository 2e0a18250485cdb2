package com.telnolia.qipei.ui.invo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.server.Store;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * What only the stock screens' tests do: scroll a list so that it loads more, and work the
 * category picker.
 */
final class InvoScreens {

    private InvoScreens() {
    }

    /** Scrolls a list, laid out short, to its end, which makes its refresh layout load more. */
    static void loadMore(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        list.scrollBy(0, 100000);
        Backend.settle();
    }

    /** Adds 电器 > 灯泡 > 大灯 after the goods categories 发动机 and 制动, which have no sub-categories. */
    static void addCategoryTree() {
        Backend.store().table("kinds").add(Store.row("kd_no", "K03", "kd_name", "电器", "kd_type", "goods", "kd_top", ""));
        Backend.store().table("kinds").add(Store.row("kd_no", "K0301", "kd_name", "灯泡", "kd_type", "goods", "kd_top", "K03"));
        Backend.store().table("kinds").add(Store.row("kd_no", "K030101", "kd_name", "大灯", "kd_type", "goods", "kd_top", "K0301"));
    }

    /** The wheels of the picker shown last, from the first level down. */
    static List<NumberPicker> wheels() {
        return wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<NumberPicker>());
    }

    private static List<NumberPicker> wheels(View root, List<NumberPicker> found) {
        if (root instanceof NumberPicker) {
            found.add((NumberPicker) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                wheels(((ViewGroup) root).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Turns a wheel to a position the way a finger does, so the picker refills the levels below. */
    static void turn(NumberPicker wheel, int value) {
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    /** The text a wheel shows at its position. */
    static String shown(NumberPicker wheel) {
        return wheel.getDisplayedValues()[wheel.getValue()];
    }
}
