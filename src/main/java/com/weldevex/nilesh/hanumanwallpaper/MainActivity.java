package com.weldevex.nilesh.hanumanwallpaper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Hosts FragmentImageList, the grid of the wallpapers listed in mRawImageIds.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Drawable ids of the wallpapers, in the order the grid and the pager show them.
     */
    public static int[] mRawImageIds = {R.drawable.wallpaper_1, R.drawable.wallpaper_2,
            R.drawable.wallpaper_3, R.drawable.wallpaper_4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
