/*
 * Reserves one pixel after every child in getItemOffsets and paints a line of the chosen colour
 * into that gap in onDraw. The orientation fixed in the constructor decides whether the gap sits
 * at the bottom or the right of each item. Both methods branch on it the same way, so the line
 * lands where the space was left.
 */
package com.telnolia.qipei.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A one-pixel line in a colour between the rows of a RecyclerView. Orientation HORIZONTAL draws
 * horizontal lines under each row (a list that runs down); VERTICAL draws vertical lines after
 * each item (a list that runs across).
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Colour and fill style are set in the constructor.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int orientation;
    /**
     * Thickness is in pixels, not dp, so the line is one physical pixel on every density.
     */
    private final int dividerHeight = 1;

    /**
     * @param orientation LinearLayoutManager.HORIZONTAL or VERTICAL, as above
     * @param colorRes    the colour resource of the line
     */
    public RecycleViewDivider(Context context, int orientation, int colorRes) {
        // Rejecting other values here lets the else branches below mean VERTICAL.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("orientation must be HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
        // The colour resource is resolved once. A later theme change does not update the paint.
        paint.setColor(ContextCompat.getColor(context, colorRes));
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Called for every item, the last included, so the list also ends with a line.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw paints beneath the children, so an item drawn over the gap would hide the line.
        super.onDraw(c, parent, state);
        // Only attached children are counted, so lines are drawn just for the items currently laid
        // out.
        int childCount = parent.getChildCount();
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // The line spans the list minus its padding, e.g. width 1080 with 16 px each side runs
            // from 16 to 1064.
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The line starts below the child's bottom margin, in the pixel getItemOffsets
                // reserved.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(left, top, right, top + dividerHeight, paint);
            }
        } else {
            // Vertical lines run the list's height minus top and bottom padding.
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // E.g. a child ending at x 300 with an 8 px right margin gives a line from 308 to
                // 309.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, top, left + dividerHeight, bottom, paint);
            }
        }
    }
}
