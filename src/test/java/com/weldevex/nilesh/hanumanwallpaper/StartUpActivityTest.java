/*
 * Tests the launcher activity. launch finds it from the manifest's launch Intent and builds it.
 * launchGranted grants both permissions first, then moves the main looper clock on by one second
 * to follow the delayed start of MainActivity. The permission test feeds in the results the
 * activity would get for request code 2121 and for another code. It then checks whether the
 * activity moves on and whether it finishes.
 */
package com.weldevex.nilesh.hanumanwallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartUpActivityTest {
    /**
     * Short names for the grant results passed to onRequestPermissionsResult.
     */
    static final int G = PackageManager.PERMISSION_GRANTED, D = PackageManager.PERMISSION_DENIED;

    /** Starts the launcher activity of the manifest, as Android does. */
    static StartUpActivity launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.weldevex.nilesh.hanumanwallpaper");
        assertEquals(StartUpActivity.class.getName(), launcher.getComponent().getClassName());
        StartUpActivity splash = Robolectric.buildActivity(StartUpActivity.class, launcher).setup().get();
        // Clears whatever the permission request started, so later reads of the queue see only
        // what the activity itself starts.
        shadowOf(splash).clearNextStartedActivities(); // the host's permission dialog
        return splash;
    }

    /** Follows the launch into MainActivity once both permissions are granted. */
    static Intent launchGranted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER, Manifest.permission.INTERNET);
        StartUpActivity splash = launch();
        // Nothing has started yet, because the start is delayed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Moving the clock on one second runs the delayed start; the activity is also expected to
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void grantedLaunchOpensMainActivityAfterOneSecond() throws Exception {
        assertEquals(MainActivity.class.getName(), launchGranted().getComponent().getClassName());
    }

    @Test
    public void permissionResultsDecideWhetherToGoOn() throws Exception {
        StartUpActivity asked = launch();
        assertEquals(2121, shadowOf(asked).getLastRequestedPermission().requestCode);
        String[] both = shadowOf(asked).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.SET_WALLPAPER, Manifest.permission.INTERNET}, both);

        // With both permissions granted, MainActivity starts after one second and the activity
        // finishes.
        asked.onRequestPermissionsResult(2121, both, new int[]{G, G});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(asked).getNextStartedActivity().getComponent().getClassName());
        assertTrue(asked.isFinishing());

        StartUpActivity refused = launch();
        // With one permission denied, nothing starts and the activity stays open.
        refused.onRequestPermissionsResult(2121, both, new int[]{G, D});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertFalse(refused.isFinishing());

        StartUpActivity other = launch();
        // Any other request code finishes the activity right away, with no looper idling needed.
        other.onRequestPermissionsResult(7, both, new int[]{G, G});
        assertTrue(other.isFinishing());
    }
}
