// Stands for com.fantasy.doubledatepicker.DoubleDateSelectDialog (DoubleDatePicker): a dialog
// that picks a start and an end date ("yyyy-MM-dd") between two bounds, with year, month and day
// wheels for each, and hands both to OnDateSelectFinished.
package com.fantasy.doubledatepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DoubleDateSelectDialog extends Dialog {
    private static final String FORMAT = "yyyy-MM-dd";

    private final Calendar smallest;
    private final Calendar biggest;
    private final DateWheels beginWheels;
    private final DateWheels endWheels;
    private OnDateSelectFinished onDateSelectFinished;

    public interface OnDateSelectFinished {
        void onSelectFinished(String startTime, String endTime);
    }

    public DoubleDateSelectDialog(Context context, String allowedSmallestTime, String allowedBiggestTime,
                                  String defaultChooseDate) {
        super(context);
        smallest = parse(allowedSmallestTime);
        biggest = parse(allowedBiggestTime);
        Calendar defaultDate = parse(defaultChooseDate);
        if (defaultDate.before(smallest)) {
            defaultDate = (Calendar) smallest.clone();
        } else if (defaultDate.after(biggest)) {
            defaultDate = (Calendar) biggest.clone();
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        root.addView(label(context, "开始日期"));
        beginWheels = new DateWheels(root, defaultDate);
        root.addView(label(context, "结束日期"));
        endWheels = new DateWheels(root, defaultDate);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar begin = beginWheels.getDate();
                Calendar end = endWheels.getDate();
                if (begin.after(end)) {
                    Toast.makeText(getContext(), "开始日期不能晚于结束日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.getDefault());
                if (onDateSelectFinished != null) {
                    onDateSelectFinished.onSelectFinished(format.format(begin.getTime()), format.format(end.getTime()));
                }
                dismiss();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
    }

    public void setOnDateSelectFinished(OnDateSelectFinished onDateSelectFinished) {
        this.onDateSelectFinished = onDateSelectFinished;
    }

    private static Calendar parse(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        try {
            calendar.setTime(new SimpleDateFormat(FORMAT, Locale.getDefault()).parse(date));
        } catch (ParseException | NullPointerException e) {
            Calendar now = Calendar.getInstance();
            calendar.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        }
        return calendar;
    }

    private static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        return label;
    }

    /** Year, month and day wheels for one date, kept between the dialog's bounds. */
    private class DateWheels implements NumberPicker.OnValueChangeListener {
        private final NumberPicker year;
        private final NumberPicker month;
        private final NumberPicker day;

        DateWheels(ViewGroup parent, Calendar date) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            year = wheel(row);
            month = wheel(row);
            day = wheel(row);
            parent.addView(row);
            year.setMinValue(smallest.get(Calendar.YEAR));
            year.setMaxValue(biggest.get(Calendar.YEAR));
            year.setValue(date.get(Calendar.YEAR));
            updateRanges(date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        }

        private NumberPicker wheel(LinearLayout row) {
            NumberPicker wheel = new NumberPicker(row.getContext());
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener(this);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            return wheel;
        }

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            updateRanges(month.getValue(), day.getValue());
        }

        /** Limits the month and day wheels to the bounds and the month's length. */
        private void updateRanges(int wantedMonth, int wantedDay) {
            int y = year.getValue();
            int minMonth = y == smallest.get(Calendar.YEAR) ? smallest.get(Calendar.MONTH) + 1 : 1;
            int maxMonth = y == biggest.get(Calendar.YEAR) ? biggest.get(Calendar.MONTH) + 1 : 12;
            month.setMinValue(minMonth);
            month.setMaxValue(maxMonth);
            month.setValue(Math.max(minMonth, Math.min(maxMonth, wantedMonth)));
            int m = month.getValue();

            Calendar first = Calendar.getInstance();
            first.clear();
            first.set(y, m - 1, 1);
            int minDay = y == smallest.get(Calendar.YEAR) && m == smallest.get(Calendar.MONTH) + 1
                    ? smallest.get(Calendar.DAY_OF_MONTH) : 1;
            int maxDay = y == biggest.get(Calendar.YEAR) && m == biggest.get(Calendar.MONTH) + 1
                    ? biggest.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH);
            day.setMinValue(minDay);
            day.setMaxValue(maxDay);
            day.setValue(Math.max(minDay, Math.min(maxDay, wantedDay)));
        }

        Calendar getDate() {
            Calendar date = Calendar.getInstance();
            date.clear();
            date.set(year.getValue(), month.getValue() - 1, day.getValue());
            return date;
        }
    }
}
