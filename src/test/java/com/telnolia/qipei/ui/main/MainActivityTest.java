/*
 * These tests check the main screen against the in-memory backend that Backend.start() brings up
 * once per class. Before each test the store is reset and the admin account is signed in. Each
 * test then builds MainActivity through its lifecycle and calls Backend.settle() after every
 * action before it reads the screen. The tests cover the header texts, tab switching and toolbar
 * visibility, the update dialog when the stored version is newer, and the repeating alarm whose
 * PollingService refreshes the user's online_time.
 */
package com.telnolia.qipei.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.service.PollingService;
import com.telnolia.qipei.ui.main.fragment.HomeFragment;
import com.telnolia.qipei.ui.main.fragment.MyFragment;
import com.telnolia.qipei.ui.main.fragment.WorkFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: header texts, the bottom tabs, the version check and keeping the user online. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static {
        // Runs in the static initializer, so the backend is up before the runner builds any test
        // instance or activity.
        Backend.start();
    }

    @Before
    public void setUp() {
        // Resetting first keeps one test's edits, such as the raised version row, from leaking
        // into the next test.
        Backend.store().reset();
        Backend.signIn("admin");
    }

    private static MainActivity open() {
        // Robolectric's setup() drives the activity through create, start and resume and makes it
        // visible, so the views and the first fragment exist on return.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
        return activity;
    }

    /**
     * Fragments of other tabs can stay added while hidden, so the helper skips them by checking
     * isHidden. If several qualify, the one later in the manager's list wins. It returns null when
     * none is shown.
     */
    private static Fragment shown(MainActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                shown = fragment;
            }
        }
        return shown;
    }

    @Test
    public void showsCompanyUserAndVersionAndTheTabsSwitch() {
        MainActivity activity = open();
        assertEquals("示例汽配有限公司", ((TextView) activity.findViewById(R.id.home_gongsi_txt)).getText().toString());
        assertEquals("管理员", ((TextView) activity.findViewById(R.id.home_zhanghu_txt)).getText().toString());
        assertEquals("版本号：1.5.1", ((TextView) activity.findViewById(R.id.home_banben_txt)).getText().toString());
        assertTrue(shown(activity) instanceof HomeFragment);

        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation_view);
        // The work tab keeps the toolbar visible, while the account tab selected below hides it
        // with GONE.
        tabs.setSelectedItemId(R.id.tab_main_yewu);
        Backend.settle();
        assertTrue(shown(activity) instanceof WorkFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mian_toolbar).getVisibility());

        tabs.setSelectedItemId(R.id.tab_main_wode);
        Backend.settle();
        assertTrue(shown(activity) instanceof MyFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.mian_toolbar).getVisibility());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialog() {
        // Raising row 0 of the version table above the 1.5.1 the header shows is what makes
        // opening the screen pop the update dialog.
        Backend.store().table("version").get(0).put("version", "1.6.0");
        open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("最新版本：1.6.0", ((TextView) dialog.findViewById(R.id.dig_apk_version)).getText().toString());
    }

    @Test
    public void thePollingServiceReportsTheUserOnline() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Map<String, Object> admin = Backend.store().find("users", "us_name", "admin");
        // online_time is set one minute back in the same pattern the backend stores, so any
        // refresh yields a different string and the loop below can detect it.
        String before = format.format(new Date(System.currentTimeMillis() - 60000));
        admin.put("online_time", before);
        MainActivity activity = open();

        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The alarm repeats every 60000 ms, the same one minute used for the stale timestamp
        // above.
        assertEquals(60000, alarm.getIntervalMs());
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(PollingService.class.getName(), intent.getComponent().getClassName());

        // Robolectric's alarm manager only records alarms and never fires them, so the service is
        // started by hand with the intent saved in the alarm's PendingIntent.
        Robolectric.buildService(PollingService.class, intent).create().startCommand(0, 1);
        // The update may not land on the first settle, so the loop keeps settling for up to 10
        // seconds and stops as soon as online_time differs from the old value.
        long end = System.currentTimeMillis() + 10000;
        while (before.equals(admin.get("online_time")) && System.currentTimeMillis() < end) {
            Backend.settle();
        }
        assertNotEquals(before, admin.get("online_time"));
    }
}
