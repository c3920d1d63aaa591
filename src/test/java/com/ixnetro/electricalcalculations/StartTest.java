/*
 * Builds the splash activity, waits until it starts the home screen, then builds home from that
 * intent, checks its seven grid cells and saves a PNG of the drawn window. Native graphics mode
 * makes the drawing produce real pixels, and the fixed qualifier sets the screen size the picture
 * is taken at.
 */
package com.ixnetro.electricalcalculations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnetro.electricalcalculations.Activities.HomeActivity;
import com.ixnetro.electricalcalculations.Activities.MainActivity;
import com.ixnetro.electricalcalculations.AppDb.Appdb;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start as a user sees it: the splash hands over to the home screen, whose picture is written
 * to target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartTest {
    @Before
    public void freshDatabase() {
        Appdb.instance = null;
    }

    @Test
    public void splashOpensHomeWithItsSevenSections() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = null;
        // Polls with real sleeps rather than looper idling, every 10 ms up to 200 times or about
        // two seconds, stopping as soon as the splash records an intent.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(10);
            next = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The splash must finish itself once it has handed over to home.
        assertTrue(main.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        assertEquals(7, grid.getChildCount());

        View screen = home.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the image covers the whole window at
        // the configured screen size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Creates the target directory if it is missing; the PNG path is relative to the working
        // directory.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
