package com.telnolia.qipei.ui.sale;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.telnolia.qipei.Backend;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the sale screens' tests do to views: lay lists out, read rows, pick from a shown list. */
final class SaleScreens {

    /** The screens a test opened, destroyed after it so that they leave the event bus. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private SaleScreens() {
    }

    /** Opens a screen with this intent the way Android does and lets its first requests run. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        Backend.settle();
        return controller.get();
    }

    /** Destroys the screens the test opened. */
    static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
        Backend.settle();
    }

    /** Clicks a view of the screen and lets what follows run (the bindings take one click per turn). */
    static void click(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        Backend.settle();
    }

    /** Measures and lays a view out on a phone-sized screen, so that a list binds its rows. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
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

    /** The first text view showing this text in the newest window that has one. */
    static TextView shown(String text) {
        for (View root : windows()) {
            TextView found = find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks what shows this text (the text itself or the row around it) in the newest window that shows it. */
    static void pick(String text) {
        for (View root : windows()) {
            View view = find(root, text);
            while (view != null && !view.hasOnClickListeners()) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
            if (view != null) {
                view.performClick();
                Backend.settle();
                return;
            }
        }
        throw new AssertionError("nothing to click shows " + text);
    }

    /** The view with this id in the newest window that has one. */
    static View inWindow(int viewId) {
        for (View root : windows()) {
            View view = root.findViewById(viewId);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no window has view " + viewId);
    }

    /** Clicks the view with this id in the newest window that has one. */
    static void clickInWindow(int viewId) {
        inWindow(viewId).performClick();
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
