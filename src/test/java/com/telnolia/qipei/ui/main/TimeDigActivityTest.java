/*
 * This test builds TimeDigActivity, checks that both dates start at today, toggles between day and
 * month statistics, re-picks the end date through the picker dialog and confirms, which closes the
 * window.
 */
package com.telnolia.qipei.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The date range window: start and end from the time picker, by day or by month. */
@RunWith(RobolectricTestRunner.class)
public class TimeDigActivityTest {

    static {
        Backend.start();
    }

    @Test
    public void picksTheRangeByDay() {
        TimeDigActivity activity = Robolectric.buildActivity(TimeDigActivity.class).setup().get();
        // The same yyyy-MM-dd pattern the fields display, taken from the device clock.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        TextView begin = activity.findViewById(R.id.tv_kaishi);
        TextView end = activity.findViewById(R.id.tv_jieshu);
        assertEquals(today, begin.getText().toString());
        assertEquals(today, end.getText().toString());

        activity.findViewById(R.id.tv_tongji).performClick();
        Backend.settle();
        assertEquals("按月统计", ((TextView) activity.findViewById(R.id.tv_tongji)).getText().toString());

        // Clearing the end field first means the next assertion can only pass if the picker's
        // finish button wrote today back into it.
        end.setText("");
        activity.findViewById(R.id.tv_jieshu).performClick();
        Backend.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals(today, end.getText().toString());

        // Confirming finishes the activity.
        activity.findViewById(R.id.tv_queding).performClick();
        Backend.settle();
        assertTrue(activity.isFinishing());
    }
}
