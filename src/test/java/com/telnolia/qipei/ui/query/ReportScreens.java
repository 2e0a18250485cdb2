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
import com.telnolia.qipei.server.Store;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the report screens' tests share: the documents the reports are computed from, opening a
 * screen the way the app does, and reading lists and shown windows.
 */
final class ReportScreens {

    static final String TODAY = LocalDate.now().toString();
    /** Always in an earlier month than today. */
    static final String EARLIER = LocalDate.now().minusDays(40).toString();

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private ReportScreens() {
    }

    /**
     * The seed's goods, customers, suppliers and stores with only these documents and stock:
     * settled sales XS0001 (顺达修理厂, 40 days ago, 250 of which 100 paid), XS0002 (刘先生, 40 days
     * ago, paid in full) and XS0003 (顺达修理厂, today, 360 unpaid), a settled return XT0001 (today,
     * 35 paid back), a receipt SK0001 (today, 100), a draft sale XS0004 (today, counted nowhere),
     * settled purchases JH0001 (40 days ago, 1000 of which 400 paid) and JH0002 (today, 550) and a
     * purchase return TH0001 (today, 40); stock G0001 50 and G0002 12 and G0003 -2 in 总仓, G0001 5
     * in 分仓.
     */
    static void documents() {
        Store store = Backend.store();
        store.reset();
        store.table("docs").clear();
        store.table("lines").clear();
        store.table("stock").clear();
        doc("sale", "XS0001", EARLIER, "CL001", 250, 100, "已结算");
        line("XS0001", "G0002", "S01", 1, 180);
        line("XS0001", "G0001", "S02", 2, 35);
        doc("sale", "XS0002", EARLIER, "CL002", 180, 180, "已结算");
        line("XS0002", "G0002", "S01", 1, 180);
        doc("sale", "XS0003", TODAY, "CL001", 360, 0, "已结算");
        line("XS0003", "G0002", "S01", 2, 180);
        doc("saleback", "XT0001", TODAY, "CL001", 35, 35, "已结算");
        line("XT0001", "G0001", "S01", 1, 35);
        doc("financein", "SK0001", TODAY, "CL001", 100, 0, "已结算");
        doc("sale", "XS0004", TODAY, "CL001", 999, 0, "未结算");
        line("XS0004", "G0003", "S01", 1, 999);
        doc("buy", "JH0001", EARLIER, "SU001", 1000, 400, "已结算");
        line("JH0001", "G0001", "S01", 50, 20);
        doc("buy", "JH0002", TODAY, "SU001", 550, 0, "已结算");
        line("JH0002", "G0002", "S01", 5, 110);
        doc("buyback", "TH0001", TODAY, "SU001", 40, 0, "已结算");
        line("TH0001", "G0001", "S01", 2, 20);
        stock("G0001", "S01", 50);
        stock("G0002", "S01", 12);
        stock("G0003", "S01", -2);
        stock("G0001", "S02", 5);
    }

    private static void doc(String kind, String listNo, String date, String clNo, double all, double pay, String state) {
        Store store = Backend.store();
        Map<String, Object> client = store.find("clients", "cl_no", clNo);
        store.table("docs").add(Store.row("list_kind", kind, "id", store.table("docs").size() + 1, "list_no", listNo,
                "list_date", date, "cl_no", clNo, "cl_name", client.get("cl_name"), "st_no", "S01", "st_name", "总仓",
                "money_all", all, "money_pay", pay, "state", state));
    }

    private static void line(String listNo, String gsNo, String stNo, double number, double price) {
        Store store = Backend.store();
        Map<String, Object> goods = store.find("goods", "gs_no", gsNo);
        store.table("lines").add(Store.row("id", store.table("lines").size() + 1, "list_no", listNo, "gs_no", gsNo,
                "gs_name", goods.get("gs_name"), "st_no", stNo, "st_name", store.find("stores", "st_no", stNo).get("st_name"),
                "number_num", number, "price_duty", price, "money_duty", number * price));
    }

    private static void stock(String gsNo, String stNo, double number) {
        Backend.store().table("stock").add(Store.row("gs_no", gsNo, "st_no", stNo, "number", number, "gs_location", ""));
    }

    /** An intent for the screen, as the app builds it. */
    static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Opens the screen and lets its first requests finish. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        Backend.settle();
        return controller.get();
    }

    /** Destroys the screens a test opened, so that none of them stays subscribed to the app's events. */
    static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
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
    static List<View> windows() {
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

    /** The first view of that class under the newest window that has one. */
    static <V extends View> V shown(Class<V> type) {
        for (View root : windows()) {
            V found = find(root, type, null);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no window shows a " + type.getSimpleName());
    }

    /** Clicks the text in the newest window that shows it: the text when it takes clicks, else the list row holding it. */
    static void pick(String text) {
        for (View root : windows()) {
            TextView found = find(root, TextView.class, text);
            if (found != null) {
                View row = found;
                while (!(row.getParent() instanceof RecyclerView) && row.getParent() instanceof View) {
                    row = (View) row.getParent();
                }
                (found.hasOnClickListeners() ? found : row).performClick();
                Backend.settle();
                return;
            }
        }
        throw new AssertionError("no window shows " + text);
    }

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
