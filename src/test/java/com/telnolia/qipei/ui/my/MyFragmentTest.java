/*
 * These tests check the account tab of MainActivity. setUp resets the store, signs in, turns on
 * the cached zidong flag, stamps admin's online_time with the current time, builds the activity
 * and selects the account tab. Each test taps a row and confirms its dialog, then checks the
 * cache, the user row, the scheduled alarms and whether the activity finishes. tearDown drives the
 * activity to destroy.
 */
package com.telnolia.qipei.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.login.LoginActivity;
import com.telnolia.qipei.ui.main.MainActivity;
import com.telnolia.qipei.util.AppCache;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The account tab: version check, clearing the cache, signing in again and signing out. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    static {
        Backend.start();
    }

    /**
     * Kept so tearDown can move the same activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        Backend.store().reset();
        Backend.signIn("admin");
        // Set true beforehand so the sign-in-again test can observe it being switched off.
        AppCache.save("zidong", true);
        // A current, non-empty online_time lets the sign-off tests see it replaced by an empty
        // string.
        Backend.store().find("users", "us_name", "admin")
                .put("online_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Backend.settle();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.tab_main_wode);
        Backend.settle();
    }

    @After
    public void tearDown() {
        // the fragments leave the event bus, so no later dialog reaches them
        controller.pause().stop().destroy();
    }

    /**
     * The tapped row must open a dialog, because the latest dialog's positive button is clicked
     * next.
     */
    private void confirm(int row) {
        activity.findViewById(row).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_posi_btn).performClick();
        Backend.settle();
    }

    /**
     * Counts the alarms still scheduled with the shadow alarm manager. After setUp this is one,
     * the polling alarm.
     */
    private int alarms() {
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size();
    }

    @Test
    public void showsTheAccountAndTheVersionCheckFindsItNewest() {
        assertEquals("示例汽配有限公司", ((TextView) activity.findViewById(R.id.my_mingcheng)).getText().toString());
        assertEquals("管理员", ((TextView) activity.findViewById(R.id.my_gongsi)).getText().toString());
        activity.findViewById(R.id.my_banben_rl).performClick();
        Backend.settle();
        // The stored version is not newer than the app's, so the check reports that the app is
        // already up to date.
        assertEquals("当前已是最新版本", ((TextView) activity.findViewById(R.id.my_banben_txt)).getText().toString());
    }

    @Test
    public void clearingTheCacheForgetsTheStoredValues() {
        confirm(R.id.my_huancun);
        // After clearing, the cached company and permission values read back as empty strings, and
        // the activity stays open.
        assertEquals("", AppCache.getString("comid"));
        assertEquals("", AppCache.getString("quanxian"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signingInAgainSignsOffStopsThePollingAndOpensTheSignIn() {
        // The single polling alarm is present before the confirm and gone after it, alongside the
        // blanked online_time and the cleared zidong flag.
        assertEquals(1, alarms());
        confirm(R.id.my_chongxin);
        assertEquals("", Backend.store().find("users", "us_name", "admin").get("online_time"));
        assertEquals(0, alarms());
        assertFalse(AppCache.getBoolean("zidong"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signingOutSignsOffStopsThePollingAndCloses() {
        // Signing out clears online_time and the alarm like signing in again, but no assertion
        // here checks for a started sign-in screen.
        confirm(R.id.my_tuichu);
        assertEquals("", Backend.store().find("users", "us_name", "admin").get("online_time"));
        assertEquals(0, alarms());
        assertTrue(activity.isFinishing());
    }
}
