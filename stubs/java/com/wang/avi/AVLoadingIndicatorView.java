// Stands for com.wang.avi.AVLoadingIndicatorView of AVLoadingIndicatorView: a loading indicator;
// here the platform's indeterminate spinner, faded in by smoothToShow.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.widget.ProgressBar;

/**
 * Draws the platform spinner whatever indicator is chosen; the library's view draws its own
 * animated shapes.
 */
public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }

    public void smoothToShow() {
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        setVisibility(VISIBLE);
        startAnimation(fadeIn);
    }
}
