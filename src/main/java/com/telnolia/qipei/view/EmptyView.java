/*
 * Static helpers that inflate an empty-state view or a chosen header layout sized against a
 * RecyclerView's parent.
 */
package com.telnolia.qipei.view;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telnolia.qipei.R;

/**
 * 功能：RecyclerView的EmptyView
 */
public class EmptyView {
    public static View Empty(Activity activity, RecyclerView recyclerView) {
        // With attachToRoot false, the parent only supplies layout params, so the caller must add
        // the returned view itself.
        View emptyView = activity.getLayoutInflater().inflate(R.layout.act_empty, (ViewGroup) recyclerView.getParent(), false);
        return emptyView;
    }
    public static View Header(Activity activity, RecyclerView recyclerView, int headerID) {
        View headerView = activity.getLayoutInflater().inflate(headerID, (ViewGroup) recyclerView.getParent(), false);
        return headerView;
    }
}
