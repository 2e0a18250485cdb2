// Stands for com.cy.cyflowlayoutlibrary.FlowLayoutScrollView of CYFlowLayout: a ScrollView whose
// content is a flow layout, which puts the adapter's tag views side by side and wraps them into a
// new row when the width is used up.
package com.cy.cyflowlayoutlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class FlowLayoutScrollView extends ScrollView {
    private final FlowLayout flowLayout;

    public FlowLayoutScrollView(Context context) {
        this(context, null);
    }

    public FlowLayoutScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flowLayout = new FlowLayout(context);
        addView(flowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(FlowLayoutAdapter<?> adapter) {
        flowLayout.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            flowLayout.addView(adapter.getView(flowLayout, i));
        }
    }

    private static class FlowLayout extends ViewGroup {

        FlowLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                    : widthSize - getPaddingLeft() - getPaddingRight();
            int lineWidth = 0;
            int lineHeight = 0;
            int maxWidth = 0;
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                if (lineWidth > 0 && lineWidth + childWidth > available) {
                    height += lineHeight;
                    lineWidth = 0;
                    lineHeight = 0;
                }
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
                maxWidth = Math.max(maxWidth, lineWidth);
            }
            height += lineHeight;
            int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                    : maxWidth + getPaddingLeft() + getPaddingRight();
            setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int available = r - l - getPaddingLeft() - getPaddingRight();
            int x = 0;
            int y = getPaddingTop();
            int lineHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                if (x > 0 && x + childWidth > available) {
                    y += lineHeight;
                    x = 0;
                    lineHeight = 0;
                }
                int left = getPaddingLeft() + x + lp.leftMargin;
                int top = y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                x += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }

        @Override
        public LayoutParams generateLayoutParams(AttributeSet attrs) {
            return new MarginLayoutParams(getContext(), attrs);
        }

        @Override
        protected LayoutParams generateDefaultLayoutParams() {
            return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected LayoutParams generateLayoutParams(LayoutParams p) {
            return new MarginLayoutParams(p);
        }

        @Override
        protected boolean checkLayoutParams(LayoutParams p) {
            return p instanceof MarginLayoutParams;
        }
    }
}
