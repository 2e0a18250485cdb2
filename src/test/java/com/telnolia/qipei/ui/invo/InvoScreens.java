package com.telnolia.qipei.ui.invo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;

import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * What only the stock screens' tests do: scroll a list so that it loads more, filter through
 * the drawer, and work the category picker.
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

    /** Picks a value in one of the drawer's lists and confirms the drawer. */
    static void filterBy(Activity activity, int fieldId, String value) {
        activity.findViewById(fieldId).performClick();
        Backend.settle();
        Screens.pick(value);
        activity.findViewById(R.id.side_stock_queding).performClick();
        Backend.settle();
    }

    /**
     * With 电器 > 灯泡 > 大灯 added after 发动机 and 制动, which have no sub-categories, the
     * screen's category picker reports 发动机 itself, and under 电器 shows 灯泡 and the one 大灯.
     */
    static void checkCategoryPickerKeepsLevelsAligned(Activity activity) {
        addCategoryTree();
        TextView leibie = activity.findViewById(R.id.side_stock_leibie);

        leibie.performClick();
        Backend.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals("发动机", leibie.getText().toString());

        leibie.performClick();
        Backend.settle();
        List<NumberPicker> wheels = Screens.wheels();
        assertEquals(3, wheels.size());
        turn(wheels.get(0), 2);
        assertEquals("灯泡", shown(wheels.get(1)));
        assertEquals(0, wheels.get(2).getMaxValue());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals("大灯", leibie.getText().toString());
    }

    private static void addCategoryTree() {
        Backend.store().table("kinds").add(Store.row("kd_no", "K03", "kd_name", "电器", "kd_type", "goods", "kd_top", ""));
        Backend.store().table("kinds").add(Store.row("kd_no", "K0301", "kd_name", "灯泡", "kd_type", "goods", "kd_top", "K03"));
        Backend.store().table("kinds").add(Store.row("kd_no", "K030101", "kd_name", "大灯", "kd_type", "goods", "kd_top", "K0301"));
    }

    /** Turns a wheel to a position the way a finger does, so the picker refills the levels below. */
    private static void turn(NumberPicker wheel, int value) {
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    /** The text a wheel shows at its position. */
    private static String shown(NumberPicker wheel) {
        return wheel.getDisplayedValues()[wheel.getValue()];
    }
}
