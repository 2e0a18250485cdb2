/*
 * Opens SearchActivity without any server step. The test checks that the flow layout's first child
 * holds one tag per expected entry in the same order, and that clicking the fourth tag raises a
 * toast with its text.
 */
package com.telnolia.qipei.ui.car;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The search screen: the presenter's entries as tags; a tag picked comes back as a message. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    static {
        Backend.start();
    }

    @Test
    public void showsTheEntriesAsTagsAndReturnsThePickedOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // The tag views are children of the flow layout's first child, not of the layout itself.
        ViewGroup tags = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.search_flowsl)).getChildAt(0);
        String[] entries = {"125636586", "125", "哈哈哈哈哈哈哈哈哈哈哈哈哈哈", "不是存在是鄙人", "点错了没有"};
        // The count must match exactly, so an added or missing entry fails here before any text is
        // compared.
        assertEquals(entries.length, tags.getChildCount());
        for (int i = 0; i < entries.length; i++) {
            TextView tag = tags.getChildAt(i).findViewById(R.id.adp_search_content);
            assertEquals(entries[i], tag.getText().toString());
        }
        // Index 3 is the fourth entry, whose text the toast must repeat verbatim.
        tags.getChildAt(3).performClick();
        assertEquals("不是存在是鄙人", ShadowToast.getTextOfLatestToast());
    }
}
