/*
 * Checks the three-page onboarding pager. Skip shows and start stays hidden until the last page,
 * where the two swap. Clicking start stores the "yindao" flag in AppCache, launches MainActivity
 * and finishes the guide. LoginActivityTest relies on that flag to choose between this guide and
 * the main screen after sign-in.
 */
package com.telnolia.qipei.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.main.MainActivity;
import com.telnolia.qipei.util.AppCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guide after the first sign-in: three pages, the last one starts the app. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    static {
        Backend.start();
    }

    @Test
    public void threePagesAndStartStoresTheFlagAndOpensTheMainScreen() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_guide);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_skip).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_start).getVisibility());

        // Jumping to page 2 without smooth scrolling runs the page-change handling at once, so the
        // button swap can be checked straight away.
        pager.setCurrentItem(2, false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_start).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_skip).getVisibility());

        activity.findViewById(R.id.tv_start).performClick();
        Backend.settle();
        assertTrue(AppCache.getBoolean("yindao"));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The guide finishes itself, so back from MainActivity does not return to it.
        assertTrue(activity.isFinishing());
    }
}
