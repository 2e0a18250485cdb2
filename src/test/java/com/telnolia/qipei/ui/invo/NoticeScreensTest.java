/*
 * Tests the notice list and a single notice over the backend's notice table. The list fills once
 * settle runs. Tapping a row starts the notice screen, and that intent is then replayed to build
 * it. With the table cleared, the list shows its empty view instead.
 */
package com.telnolia.qipei.ui.invo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.ui.invo.adapter.NoticeInfoAdp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notices: their list, the empty view when there is none, and one notice. */
@RunWith(RobolectricTestRunner.class)
public class NoticeScreensTest {

    static {
        Backend.start();
    }

    @Before
    public void signIn() {
        Backend.store().reset();
        Backend.signIn("admin");
    }

    @Test
    public void noticesListAndOneNotice() {
        NoticeInfoActivity activity = Robolectric.buildActivity(NoticeInfoActivity.class).setup().get();
        Backend.settle();
        assertEquals("公告", ((TextView) activity.findViewById(R.id.toolbar_title_txt)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.notice_info_rv);
        // The reset store holds two notices.
        assertEquals(2, ((NoticeInfoAdp) list.getAdapter()).getData().size());

        Screens.row(list, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), next.getComponent().getClassName());

        // The notice screen is built from the intent the list started. Its page is a WebView,
        // checked to have JavaScript enabled and a client set.
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, next).setup().get();
        assertEquals("公告详情", ((TextView) notice.findViewById(R.id.toolbar_title_txt)).getText().toString());
        WebView web = notice.findViewById(R.id.notice_web);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(web).getWebViewClient());
    }

    @Test
    public void emptyViewWhenThereIsNone() {
        // The table is cleared before the screen opens, so its first load returns nothing.
        Backend.store().table("notices").clear();
        NoticeInfoActivity activity = Robolectric.buildActivity(NoticeInfoActivity.class).setup().get();
        Backend.settle();
        RecyclerView list = activity.findViewById(R.id.notice_info_rv);
        assertTrue(((NoticeInfoAdp) list.getAdapter()).getData().isEmpty());
        // With no data, row 0 of the list is the empty view, found by its 暂无数据 text.
        assertNotNull(Screens.find(Screens.row(list, 0), "暂无数据"));
    }
}
