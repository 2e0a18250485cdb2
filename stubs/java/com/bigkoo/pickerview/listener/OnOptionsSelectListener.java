// Stands for com.bigkoo.pickerview.listener.OnOptionsSelectListener of Android-PickerView: gets
// the positions an options picker returns, one per level.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
