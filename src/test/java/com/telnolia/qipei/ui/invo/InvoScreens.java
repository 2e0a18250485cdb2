package com.telnolia.qipei.ui.invo;

import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.telnolia.qipei.Backend;

/** What the stock screens' tests do to views: lay lists out, read rows, pick from a shown list. */
final class InvoScreens {

    private InvoScreens() {
    }

    /** Measures and lays a view out on a phone-sized screen, so that a list binds its rows. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Scrolls a list, laid out short, to its end, which makes its refresh layout load more. */
    static void loadMore(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        list.scrollBy(0, 100000);
        Backend.settle();
    }

    /** The row of a list at an adapter position, laid out. */
    static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The text of a view in a row of a list. */
    static String text(RecyclerView list, int position, int viewId) {
        return ((TextView) row(list, position).findViewById(viewId)).getText().toString();
    }

    /** The views shown in windows (the activity's, dialogs, pop-ups), newest first, laid out. */
    static View[] windows() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        View[] roots = new View[names.length];
        for (int i = 0; i < names.length; i++) {
            View root = windows.getRootView(names[names.length - 1 - i]);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            roots[i] = root;
        }
        return roots;
    }

    /** The first text view showing this text in the newest window that has one, or null. */
    static TextView shown(String text) {
        for (View root : windows()) {
            TextView found = find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the row that shows this text in a list of the newest window that has one. */
    static void pick(String text) {
        for (View root : windows()) {
            View row = find(root, text);
            while (row != null && !(row.getParent() instanceof RecyclerView)) {
                ViewParent parent = row.getParent();
                row = parent instanceof View ? (View) parent : null;
            }
            if (row != null) {
                row.performClick();
                Backend.settle();
                return;
            }
        }
        throw new AssertionError("no list shows " + text);
    }

    /** Clicks the first view showing this text in the newest window that has one. */
    static void click(String text) {
        TextView view = shown(text);
        assertNotNull("nothing shows " + text, view);
        view.performClick();
        Backend.settle();
    }

    /** The first text view under root that shows this text. */
    static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
