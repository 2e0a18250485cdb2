/*
 * Builds a 100×100 scroll view over a column of a red and a blue 100×100 square and scrolls it to
 * the bottom. It then checks that ScreenshotUtil.getBitmapByView pictures the whole 200-pixel
 * content starting at the top, not just the visible blue half. Native graphics mode makes the
 * drawn colours readable with getPixel.
 */
package com.telnolia.qipei.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The picture of a bill's scrolling part that the share buttons save: its whole content, from the top. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenshotUtilTest {

    @Test
    public void aScrolledViewIsPicturedFromTheTop() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        for (int color : new int[]{Color.RED, Color.BLUE}) {
            View part = new View(context);
            part.setBackgroundColor(color);
            content.addView(part, new LinearLayout.LayoutParams(100, 100));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        int size = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        // With an exact 100 on both sides the scroll view is 100 high while its content is 200, so
        // there is room to scroll.
        scroll.measure(size, size);
        scroll.layout(0, 0, 100, 100);
        // One full square down, only blue is visible, so a picture of the visible part alone would
        // be blue at its top.
        scroll.scrollTo(0, 100);

        Bitmap picture = ScreenshotUtil.getBitmapByView(scroll);
        assertEquals(200, picture.getHeight());
        // The point (50, 50) lies in the red square and (50, 150) lies in the blue one below it.
        assertEquals(Color.RED, picture.getPixel(50, 50));
        assertEquals(Color.BLUE, picture.getPixel(50, 150));
    }
}
