/*
 * These tests open the contact records for customer CL001. The first adds a note and a
 * next-contact date, which saves a contacts row and closes the screen. It then reopens the screen
 * and reads the new record from the list. The second checks that an empty note only shows a toast
 * and saves nothing.
 */
package com.telnolia.qipei.ui.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;

import java.time.LocalDate;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The contact records of a customer, opened from the customer list with its cl_no. */
@RunWith(RobolectricTestRunner.class)
public class ContactRecordActivityTest {

    static {
        Backend.start();
    }

    @Before
    public void signIn() {
        Backend.store().reset();
        Backend.signIn("admin");
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    /**
     * The same cl_no is used for writing and reading, so the reopened list shows the record just
     * saved.
     */
    private static Intent intent() {
        return Screens.intent(ContactRecordActivity.class).putExtra("cl_no", "CL001");
    }

    @Test
    public void addsARecordThatTheListThenShows() {
        ContactRecordActivity activity = Screens.open(ContactRecordActivity.class, intent());
        ((EditText) activity.findViewById(R.id.danwei_edt)).setText("询问刹车片到货时间");
        // Tapping the next-time field opens a date picker. Pressing finish keeps its default of
        // today, in the yyyy-MM-dd form that LocalDate.toString() produces.
        Screens.click(activity, R.id.et_nexttime);
        Screens.shown(R.id.tv_finish).performClick();
        String next = ((TextView) activity.findViewById(R.id.et_nexttime)).getText().toString();
        assertEquals(LocalDate.now().toString(), next);
        // The chaxun button submits here. A valid note saves and finishes the activity.
        Screens.click(activity, R.id.chaxun);

        assertTrue(activity.isFinishing());
        Map<String, Object> record = Backend.store().find("contacts", "cl_no", "CL001");
        assertEquals("询问刹车片到货时间", record.get("content"));
        assertEquals(next, record.get("nexttime"));

        // A new instance reloads from the store, so row 0 must be the saved record, with the
        // operator admin and today's date.
        RecyclerView list = Screens.open(ContactRecordActivity.class, intent()).findViewById(R.id.beiguo_info_rv);
        assertEquals("询问刹车片到货时间", Screens.text(list, 0, R.id.adp_content));
        assertEquals("admin", Screens.text(list, 0, R.id.adp_czy));
        assertEquals(LocalDate.now().toString(), Screens.text(list, 0, R.id.adp_riqi));
    }

    @Test
    public void refusesAnEmptyNote() {
        ContactRecordActivity activity = Screens.open(ContactRecordActivity.class, intent());
        // With no note typed, submitting shows a toast, keeps the screen open and adds no contacts
        // row.
        Screens.click(activity, R.id.chaxun);

        assertEquals("请输入联系内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(Backend.store().where("contacts", "cl_no", "CL001").isEmpty());
    }
}
