package com.telnolia.qipei;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManagerGlobal;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the screens' tests do to views: open a screen the way the app does, click, lay lists out and
 * read their rows, and find and pick what the shown windows (dialogs, pop-ups) show.
 */
public final class Screens {

    /** The screens the running test opened, destroyed after it so that none hears the next one's events. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Screens() {
    }

    /** An intent for the screen, as the app builds it. */
    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Opens a screen with this intent the way Android does and lets its first requests run. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        Backend.settle();
        return controller.get();
    }

    /** Destroys the screens the test opened that are not destroyed yet, and lets what follows run. */
    public static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
        Backend.settle();
    }

    /** Clicks a view of the screen and lets what follows run (the bindings take one click per turn). */
    public static void click(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        Backend.settle();
    }

    /** Clicks the first view showing this text in the newest window that has one. */
    public static void click(String text) {
        TextView view = shown(text);
        assertNotNull("nothing shows " + text, view);
        view.performClick();
        Backend.settle();
    }

    /** The text of the latest toast. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Measures and lays a view out on a phone-sized screen, so that a list binds its rows. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** The row of a list at an adapter position, laid out. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The text of the text view with this id under root. */
    public static String text(View root, int viewId) {
        return ((TextView) root.findViewById(viewId)).getText().toString();
    }

    /** The text of a view in a row of a list. */
    public static String text(RecyclerView list, int position, int viewId) {
        return text(row(list, position), viewId);
    }

    /** The views shown in windows (the activity's, dialogs, pop-ups), newest first, laid out. */
    public static List<View> windows() {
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

    /** The first text view showing this text in the newest window that has one, or null. */
    public static TextView shown(String text) {
        for (View root : windows()) {
            TextView found = find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view with this id in the newest window that has one. */
    public static <V extends View> V shown(int viewId) {
        for (View root : windows()) {
            V found = root.findViewById(viewId);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no window has view " + viewId);
    }

    /** The first view of that class in the newest window that has one. */
    public static <V extends View> V shown(Class<V> type) {
        for (View root : windows()) {
            V found = find(root, type, null);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no window shows a " + type.getSimpleName());
    }

    /** The wheels of the dialog shown last, in the order they are shown. */
    public static List<NumberPicker> wheels() {
        return wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<NumberPicker>());
    }

    private static List<NumberPicker> wheels(View root, List<NumberPicker> found) {
        if (root instanceof NumberPicker) {
            found.add((NumberPicker) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                wheels(((ViewGroup) root).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Clicks the view with this id in the newest window that has one. */
    public static void clickInWindow(int viewId) {
        shown(viewId).performClick();
        Backend.settle();
    }

    /**
     * Clicks what shows this text in the newest window that shows it and takes the click: the text
     * itself when it takes clicks, else the nearest view around it that does (the list row).
     */
    public static void pick(String text) {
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

    /** The first text view under root that shows this text, or null. */
    public static TextView find(View root, String text) {
        return find(root, TextView.class, text);
    }

    /** The first view of that class under root (a text view showing this text, when text is given). */
    private static <V extends View> V find(View root, Class<V> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
