package com.telnolia.qipei.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telnolia.qipei.MyApp;

/**
 * Pictures of a screen's parts for sharing: a layout as shown, a scrolling view at its full
 * height, and several pictures stacked into one and saved to the device's pictures.
 */
public class ScreenshotUtil {

    /**
     * The layout drawn at its current size on white; null while it has no size.
     */
    public static Bitmap getLinearLayoutBitmap(LinearLayout layout) {
        return draw(layout, layout.getWidth(), layout.getHeight());
    }

    /**
     * The scrolling view drawn at the full height of its content, including what is scrolled out
     * of sight; null while it has no size.
     */
    public static Bitmap getBitmapByView(ViewGroup scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        return draw(scrollView, scrollView.getWidth(), height);
    }

    private static Bitmap draw(View view, int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Drawn on its own, a view draws its content from the top whatever its scroll.
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The pictures stacked top to bottom, as wide as the widest; missing ones are left out. The
     * result is also put into the device's pictures (the callers then say so). Null when there is
     * none.
     */
    public static Bitmap mergeBitmap(Bitmap... bitmaps) {
        int width = 0;
        int height = 0;
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null) {
                width = Math.max(width, bitmap.getWidth());
                height += bitmap.getHeight();
            }
        }
        if (width == 0 || height == 0) {
            return null;
        }
        Bitmap merged = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, top, null);
                top += bitmap.getHeight();
            }
        }
        MediaStore.Images.Media.insertImage(MyApp.getInstance().getContentResolver(), merged, "qipei", null);
        return merged;
    }
}
