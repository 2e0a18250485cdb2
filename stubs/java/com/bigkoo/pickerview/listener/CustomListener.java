// Stands for com.bigkoo.pickerview.listener.CustomListener of Android-PickerView: gets the view
// inflated from the layout given to setLayoutRes, to wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
