/*
 * Static helpers that build implicit intents for Play Store pages and for sharing, each starting
 * an activity from the context it is given. No state is kept between calls.
 */
package com.weldevex.nilesh.hanumanwallpaper.AboutSection;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weldevex.nilesh.hanumanwallpaper.R;

public class Preference {
    public static void CheckForUpdateorRateUs(Context mContext) {

        Intent intent = new Intent(Intent.ACTION_VIEW);

        // Uses the running app's own package name, so the link opens this app's store listing.
        String path="https://play.google.com/store/apps/details?id="+mContext.getApplicationContext().getPackageName();
        intent.setData(Uri.parse(path));
        mContext.startActivity(intent);
    }
    public static void ShareThisApp(Context mContext)
    {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+mContext.getApplicationContext().getPackageName());
        // Wrapping the intent in a chooser makes the user pick the target app every time instead
        // of using a saved default.
        mContext.startActivity(Intent.createChooser(share, "Share This App!"));
    }
    public static void MoreFromMe(Context mContext)
    {
        Intent more = new Intent(Intent.ACTION_VIEW);
        // Opens a store search page for the query rather than a single app's details page.
        String path="https://play.google.com/store/search?q=com.example.devstudio.*";
        more.setData(Uri.parse(path));
        mContext.startActivity(more);
    }
    public static void OpenApplicationInPlayStore(Context context, String packageName)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String path="https://play.google.com/store/apps/details?id="+packageName;
        intent.setData(Uri.parse(path));
        context.startActivity(intent);
    }
    public static String getVersion()
    {
        // A fixed string, shown as "Version 4.4" on the about screen.
        return "4.4";
    }
}
