package com.telnolia.qipei.ui.query;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.telnolia.qipei.Backend;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the tests of the stock-out, goods, contact and repair screens share: opening a screen the
 * way the app does, clicking, reading list rows and picking from shown dialogs and pop-ups.
 */
public final class GoodsScreens {

    /** The screens opened by the running test, closed after it so that none hears the next one's events. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private GoodsScreens() {
    }

    /** An intent for the screen, as the app builds it. */
    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Opens the screen and lets its first requests finish. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        Backend.settle();
        return controller.get();
    }

    /** Closes the screens the test opened. */
    public static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
    }

    /** Clicks a view of the screen and lets what follows run. */
    public static void click(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        Backend.settle();
    }

    /** The row of a list at an adapter position, laid out on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The text of a view in a row of a list. */
    public static String text(RecyclerView list, int position, int viewId) {
        return ((TextView) row(list, position).findViewById(viewId)).getText().toString();
    }

    /** The views shown in windows (the activity's, dialogs, pop-ups), newest first, laid out. */
    private static List<View> windows() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        List<View> roots = new ArrayList<>();
        for (int i = names.length - 1; i >= 0; i--) {
            View root = windows.getRootView(names[i]);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            roots.add(root);
        }
        return roots;
    }

    /** The view with the id in the newest window that has one. */
    public static <V extends View> V shown(int viewId) {
        for (View root : windows()) {
            V found = root.findViewById(viewId);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no window shows the view");
    }

    /** Clicks what shows the text in the newest window showing it: the list row holding it, or the text. */
    public static void pick(String text) {
        for (View root : windows()) {
            TextView found = find(root, text);
            if (found != null) {
                View view = found;
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                (view.hasOnClickListeners() ? view : found).performClick();
                Backend.settle();
                return;
            }
        }
        throw new AssertionError("no window shows " + text);
    }

    private static TextView find(View root, String text) {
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
