/*
 * Pages through full-size wallpapers in a ViewPager, with one page per entry of
 * MainActivity.mRawImageIds, starting at the index passed in the "position" extra. mPosition is
 * shared state: it is read from the intent, updated whenever a page is selected, and read when the
 * user confirms "Set Wallpaper". The menu also opens the about screen, and a banner ad is loaded
 * at the bottom. Setup runs in a fixed order, because AllocateMemory fills mAdapter and mPosition
 * before SetInitialState uses them.
 */
package com.weldevex.nilesh.hanumanwallpaper;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.weldevex.nilesh.hanumanwallpaper.AboutSection.ActivityAbout;
import com.weldevex.nilesh.hanumanwallpaper.Fragment.CustomPagerAdapter;

import java.io.IOException;

public class ActivityWallpaper extends AppCompatActivity {
    private CustomPagerAdapter mAdapter;
    private ViewPager mViewPager;
    public Toolbar mToolbar;
    /**
     * An index into MainActivity.mRawImageIds, or -1 when the launching intent had no "position"
     * extra.
     */
    int mPosition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        AllocateMemory();
        SetInitialState();
    }

    private void AllocateMemory() {
        mToolbar=findViewById(R.id.mToolbar);
        setSupportActionBar(mToolbar);
        setTitle(getResources().getString(R.string.app_name));
        mViewPager=findViewById(R.id.mViewPager);
        mAdapter =new CustomPagerAdapter(getSupportFragmentManager());
        // The page count equals the number of raw image ids, so page N shows image N.
        mAdapter.setLength(MainActivity.mRawImageIds.length);
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        final AdView mAdvertiseBottom=findViewById(R.id.mAdvertiseBottom);
        AdRequest request=new AdRequest.Builder().build();
        mAdvertiseBottom.loadAd(request);
        // This is read here so it is ready when SetInitialState jumps to that page.
        mPosition=getIntent().getIntExtra("position",-1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId())
        {
            case R.id.mSet:
                // Asks for confirmation first, and only the "Yes" button goes on to change the
                // wallpaper.
                final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle("Set Wallpaper")
                        .setMessage("Do you want to change wallpaper ?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int which) {
                                dialog.cancel();
                                // The dialog is cancelled before the wallpaper call, so the dialog
                                // is gone while WallpaperManager does its work.
                                SetImageAsWallpaper();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int which) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
                handled=true;
                break;
            case R.id.mAbout:
                Intent intent=new Intent(this, ActivityAbout.class);
                startActivity(intent);
                handled=true;
                break;
            default:
                // Any other item, such as the home button, falls through to the default handling
                // and its result.
                handled=super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.wallpaper_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void SetInitialState() {
        // The offscreen limit equals the image count, so every page's fragment stays created
        // instead of being destroyed when swiped away.
        mViewPager.setOffscreenPageLimit(MainActivity.mRawImageIds.length);
        mViewPager.setAdapter(mAdapter);
        // ViewPager clamps a negative index, so a -1 position shows page 0.
        SetCurrentImage(mPosition);
        // This listener is added after the initial jump, so that jump does not fire
        // onPageSelected, and mPosition keeps the value from the intent until the user swipes.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps mPosition in step with the visible page, so "Set" applies the image the
                // user is looking at.
                mPosition=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void SetCurrentImage(int position) {
        mViewPager.setCurrentItem(position,true);
    }

    private void SetImageAsWallpaper() {
        WallpaperManager mWallpaperManager=WallpaperManager.getInstance(this);
        try {
            // clear() runs before the position check, so when mPosition is -1 the wallpaper is
            // only reset to the system default.
            mWallpaperManager.clear();
            if(mPosition!=-1)
            {
                mWallpaperManager.setResource(MainActivity.mRawImageIds[mPosition]);
            }

        } catch (IOException e) {
            e.printStackTrace();
            // A failure from clear or setResource is shown as a long toast containing the
            // exception text.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
