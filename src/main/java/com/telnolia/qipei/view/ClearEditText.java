/*
 * Shows or hides a clear icon by putting a drawable into the field's right compound-drawable slot
 * or taking it out. Both focus changes and text changes update that slot. Focus is tracked in a
 * field, so typing can tell whether the field is focused. A touch released over the slot's area
 * empties the text.
 */
package com.telnolia.qipei.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An EditText with a clear icon at its right end, shown while it has focus and holds text; a tap
 * on the icon empties it. A right drawable given in the layout is used as the icon.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    private Drawable clearDrawable;
    private boolean focused;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 of the left, top, right, bottom array is the right slot.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearDrawable != null) {
            // setCompoundDrawables needs bounds set by hand. The icon is a square of 1.2 times the
            // text size, e.g. 40 px text gives 48 px.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        // Starts hidden, which also takes a layout-given right drawable out until focus and text
        // bring it back.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Gated on focused, so text set by code on an unfocused field does not show the
                // icon.
                if (focused) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a release clears the text. Requiring the right slot to be filled means taps do
        // nothing while the icon is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // Total right padding includes the icon, so this is the icon area's left edge. E.g.
            // width 600, total padding 80, padding 20: x from 520 to 580 counts.
            int right = getWidth() - getTotalPaddingRight();
            boolean onIcon = event.getX() > right && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                setText("");
                // Consuming the event keeps EditText's own touch handling from running for this
                // tap.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Setting another OnFocusChangeListener on this view replaces this one, and the icon then
        // stops following focus.
        focused = hasFocus;
        setClearIconVisible(hasFocus && length() > 0);
    }

    /**
     * The other three slots are kept; only the right one is swapped.
     */
    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }
}
