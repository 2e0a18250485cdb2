/*
 * Draws the first screen headlessly: the class's static block starts Backend at class load,
 * start() launches LoginActivity from a MAIN/LAUNCHER intent and waits on Backend.settle(), then
 * lays the decor view out at a fixed 1080x1920, draws it into a bitmap and writes it as a PNG
 * under the working directory.
 */
package com.telnolia.qipei;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.telnolia.qipei.ui.login.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the back-end replacement up, the launcher opened the way Android opens it,
 * and a picture of the first screen saved as target/start-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    static {
        // Runs once when the class loads, before the runner calls start(), so the login screen's
        // requests have a backend to reach.
        Backend.start();
    }

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), LoginActivity.class);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, launcher).setup();
        Backend.settle();
        View root = controller.get().getWindow().getDecorView().getRootView();
        // Measure and layout must both run before draw; a view with no measured size draws
        // nothing, and the bitmap would stay blank.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Resolved against user.dir, so the file goes to target/ of the directory the run starts
        // in; FileOutputStream throws if that folder does not exist.
        File out = new File(System.getProperty("user.dir"), "target/start-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("first screen: " + out);
    }
}
