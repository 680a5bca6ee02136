/*
 * Starts ActivityWallpaper with a "position" extra and checks that the toolbar, the pager and the
 * Set menu item act on the wallpaper being shown. open and tapMenu are also used by the
 * about-screen tests. Both idle the main looper afterwards, so posted work is done before any
 * assertion. The Set test uses the test application's WallpaperManager, which keeps its wallpaper
 * state between the two taps in that test.
 */
package com.weldevex.nilesh.hanumanwallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityWallpaperTest {
    public static ActivityWallpaper open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityWallpaper.class).putExtra("position", position);
        // setup runs create, start and resume and makes the views visible, so the pager has laid
        // out its pages.
        ActivityWallpaper activity = Robolectric.buildActivity(ActivityWallpaper.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the toolbar's menu item, as a user does. */
    public static void tapMenu(ActivityWallpaper activity, int id) {
        // performIdentifierAction returns false when no item has that id, so this assert catches a
        // wrong or missing id.
        assertTrue(((Toolbar) activity.findViewById(R.id.mToolbar)).getMenu().performIdentifierAction(id, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnTheTappedWallpaper() throws Exception {
        ActivityWallpaper activity = open(2);
        assertEquals(activity.getString(R.string.app_name), ((Toolbar) activity.findViewById(R.id.mToolbar)).getTitle());
        ViewPager pager = activity.findViewById(R.id.mViewPager);
        assertEquals(MainActivity.mRawImageIds.length, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // Pages are matched by their "position" argument, because the manager may also hold the
        // pages next to page 2.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.getArguments().getInt("position") == 2) {
                MainActivityTest.awaitImage((ImageView) page.getView().findViewById(R.id.mLargeImage));
                return;
            }
        }
        // Reached only when no fragment carried position 2.
        fail("no page 2");
    }

    @Test
    public void setAsksThenSetsTheShownWallpaperOnYesOnly() {
        WallpaperManager wallpapers = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        ActivityWallpaper activity = open(0);
        ((ViewPager) activity.findViewById(R.id.mViewPager)).setCurrentItem(3);
        tapMenu(activity, R.id.mSet);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Set Wallpaper", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // Tapping the negative button must leave the wallpaper unset.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(wallpapers.hasResourceWallpaper(MainActivity.mRawImageIds[3]));

        tapMenu(activity, R.id.mSet);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wallpapers.hasResourceWallpaper(MainActivity.mRawImageIds[3]));
        // Index 0, the page the viewer opened on, must not be the one set.
        assertFalse(wallpapers.hasResourceWallpaper(MainActivity.mRawImageIds[0]));
    }
}
