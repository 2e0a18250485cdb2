// Stands for com.bigkoo.pickerview.view.TimePickerView of Android-PickerView: a date/time picker
// with a wheel for each field that setType turns on, kept within setRangDate and starting at
// setDate; returnData() hands the picked Date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    // The range when setRangDate is not called.
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    // Field values in Calendar's terms (month from 0), for hidden fields too.
    private final int[] values = new int[6];
    private final int[] start;
    private final int[] end;
    // The smallest value each wheel shows, to turn a wheel position into a value.
    private final int[] mins = new int[6];
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar startDate = options.startDate;
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(DEFAULT_START_YEAR, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar endDate = options.endDate;
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(DEFAULT_END_YEAR, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        if (date.before(startDate)) {
            date = startDate;
        } else if (date.after(endDate)) {
            date = endDate;
        }
        start = fieldsOf(startDate);
        end = fieldsOf(endDate);
        System.arraycopy(fieldsOf(date), 0, values, 0, 6);

        ViewGroup container = initViews("timepicker");
        for (int i = 0; i < 6; i++) {
            if (i < options.type.length && options.type[i]) {
                final int field = i;
                wheels[i] = addWheel(container);
                wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        values[field] = mins[field] + newVal;
                        refresh(field + 1);
                    }
                });
            }
        }
        refresh(0);
    }

    private static int[] fieldsOf(Calendar calendar) {
        int[] fields = new int[6];
        for (int i = 0; i < 6; i++) {
            fields[i] = calendar.get(FIELDS[i]);
        }
        return fields;
    }

    /** Whether the fields before the given one equal those of the bound. */
    private boolean samePrefix(int[] bound, int field) {
        for (int i = 0; i < field; i++) {
            if (values[i] != bound[i]) {
                return false;
            }
        }
        return true;
    }

    /** Recomputes the ranges of the given field and those after it, keeping values inside them. */
    private void refresh(int from) {
        for (int i = from; i < 6; i++) {
            int min;
            int max;
            switch (i) {
                case 0:
                    min = start[0];
                    max = end[0];
                    break;
                case 1:
                    min = 0;
                    max = 11;
                    break;
                case 2:
                    Calendar month = Calendar.getInstance();
                    month.clear();
                    month.set(values[0], values[1], 1);
                    min = 1;
                    max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    min = 0;
                    max = 23;
                    break;
                default:
                    min = 0;
                    max = 59;
                    break;
            }
            if (i > 0 && samePrefix(start, i)) {
                min = Math.max(min, start[i]);
            }
            if (i > 0 && samePrefix(end, i)) {
                max = Math.min(max, end[i]);
            }
            values[i] = Math.max(min, Math.min(max, values[i]));
            mins[i] = min;
            if (wheels[i] != null) {
                String label = mPickerOptions.labels[i] != null ? mPickerOptions.labels[i] : "";
                String[] texts = new String[max - min + 1];
                for (int v = min; v <= max; v++) {
                    texts[v - min] = (i == 1 ? v + 1 : v) + label;
                }
                setWheelValues(wheels[i], texts, values[i] - min);
            }
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), clickView);
        }
    }
}
