// Stands for com.bigkoo.pickerview.configure.PickerOptions of Android-PickerView: the settings
// that the builders collect and the picker views read.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public CustomListener customListener;
    public int layoutRes;

    // Year, month, day, hour, minute, second.
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public String[] labels = new String[6];
    public int[] textXOffset = new int[6];
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isCenterLabel = true;
    public boolean isDialog;
    public boolean cancelable = true;
    public boolean isRestoreItem;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
