/*
 * Launches MainActivity through the granted startup path and checks its two-column grid of
 * wallpapers and the Intent that a tapped cell starts. awaitImage polls with short sleeps between
 * looper idles, so each image has time to arrive before its check.
 */
package com.weldevex.nilesh.hanumanwallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Idles the main looper until Glide, which decodes on its own threads, has set the image. */
    static void awaitImage(ImageView image) throws InterruptedException {
        // Tries at most 200 rounds of 25 ms, about 5 s, before the assert fails on a still-empty
        // ImageView.
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void gridShowsEveryWallpaperAndOpensTheTappedOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StartUpActivityTest.launchGranted()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = main.findViewById(R.id.mImageList);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(MainActivity.mRawImageIds.length, grid.getAdapter().getItemCount());
        // A child count equal to the item count means every cell is laid out at once and none is
        // left off screen.
        assertEquals(MainActivity.mRawImageIds.length, grid.getChildCount());
        // Each cell's container must be a square half the display width wide; for example, a width
        // of 1080 px gives cells of 540 by 540.
        int half = main.getResources().getDisplayMetrics().widthPixels / 2;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            assertEquals(half, cell.findViewById(R.id.mContainer).getWidth());
            assertEquals(half, cell.findViewById(R.id.mContainer).getHeight());
            // 3 is the top offset each cell gets from the grid's item decoration.
            assertEquals(3, grid.getLayoutManager().getTopDecorationHeight(cell));
            awaitImage((ImageView) cell.findViewById(R.id.mImage));
        }

        grid.getChildAt(2).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityWallpaper.class.getName(), open.getComponent().getClassName());
        // With -1 as the default, a missing extra fails instead of matching position 0.
        assertEquals(2, open.getIntExtra("position", -1));
    }
}
