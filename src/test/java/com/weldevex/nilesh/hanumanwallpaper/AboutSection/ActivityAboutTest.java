/*
 * Drives the about screen through the wallpaper viewer: openAbout taps the viewer's About item,
 * builds an ActivityAbout from the Intent that tap started, and idles the main looper. Each test
 * then checks either the views or the next Intent the screen starts. Started activities wait in a
 * queue, and viewed and the share test each take exactly one from it. Their checks must therefore
 * follow the order in which the taps happened.
 */
package com.weldevex.nilesh.hanumanwallpaper.AboutSection;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldevex.nilesh.hanumanwallpaper.ActivityWallpaper;
import com.weldevex.nilesh.hanumanwallpaper.ActivityWallpaperTest;
import com.weldevex.nilesh.hanumanwallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityAboutTest {
    /**
     * Start of a store listing URL; the tests add a package name and compare the whole data
     * string.
     */
    static final String DETAILS = "https://play.google.com/store/apps/details?id=";

    /** Opens the about screen from the wallpaper viewer's About item. */
    static ActivityAbout openAbout() {
        ActivityWallpaper viewer = ActivityWallpaperTest.open(0);
        ActivityWallpaperTest.tapMenu(viewer, R.id.mAbout);
        // The tap only records the start request, so the about screen has to be built from this
        // Intent to run its own lifecycle.
        Intent about = shadowOf(viewer).getNextStartedActivity();
        ActivityAbout activity = Robolectric.buildActivity(ActivityAbout.class, about).setup().get();
        // Runs the work posted to the main thread during setup before any view is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Takes the next started Intent off the queue, so each call uses it up; it must be a VIEW of
     * exactly url.
     */
    static void viewed(ActivityAbout about, String url) {
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void showsVersionAndTheListedApps() {
        ActivityAbout about = openAbout();
        assertEquals("Version 4.4", ((TextView) about.findViewById(R.id.mVersion)).getText().toString());
        GridView grid = about.findViewById(R.id.mGridView);
        // The grid holds three app cells, and index 1 below is the second of them.
        assertEquals(3, grid.getChildCount());
        View second = grid.getChildAt(1);
        assertEquals("ME Text Editor", ((TextView) second.findViewById(R.id.mDisplayName)).getText().toString());
        // getCreatedFromResId checks which drawable resource the icon came from, not just that an
        // image is set.
        assertEquals(R.drawable.metexteditor, shadowOf(((ImageView) second.findViewById(R.id.mIcon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void updateAndAppTapsOpenTheirStoreListings() {
        ActivityAbout about = openAbout();
        about.findViewById(R.id.mUpdate).performClick();
        viewed(about, DETAILS + "com.weldevex.nilesh.hanumanwallpaper");
        GridView grid = about.findViewById(R.id.mGridView);
        // Position 2 and id 2 go through the grid's item click listener for the third app.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        viewed(about, DETAILS + "com.example.devstudio.printfromanywhere");
    }

    @Test
    public void shareOffersTheStoreLinkAsPlainText() {
        ActivityAbout about = openAbout();
        about.findViewById(R.id.mShare).performClick();
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share This App!", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real SEND intent under EXTRA_INTENT; the asserts below check that
        // inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(about.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(DETAILS + "com.weldevex.nilesh.hanumanwallpaper", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreFromMeOpensTheStoreSearch() {
        ActivityAbout about = openAbout();
        // Called directly, with the activity as the context, rather than through a view tap.
        Preference.MoreFromMe(about);
        viewed(about, "https://play.google.com/store/search?q=com.example.devstudio.*");
    }
}
