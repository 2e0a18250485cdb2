package com.telnolia.qipei.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that reports its scrolling, so that another view (such as the header of
 * a table) can be kept at the same position.
 */
public class LinkedHorizontalScrollView extends HorizontalScrollView {

    public interface LinkScrollChangeListener {
        void onscroll(LinkedHorizontalScrollView view, int x, int y, int oldx, int oldy);
    }

    private LinkScrollChangeListener listener;

    public LinkedHorizontalScrollView(Context context) {
        super(context);
    }

    public LinkedHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyScrollChangeListener(LinkScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onscroll(this, l, t, oldl, oldt);
        }
    }
}
