/*
 * Backs a ViewPager whose page count is held in length, which stays 0 until setLength is called,
 * so no pages show before then. Each page reads its index from its arguments bundle, which the
 * FragmentManager keeps when it re-creates the fragment.
 */
package com.weldevex.nilesh.hanumanwallpaper.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * One FragmentWallpaper page per wallpaper; page i gets the "position" argument i.
 */
public class CustomPagerAdapter extends FragmentPagerAdapter {
    private int length;

    public CustomPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setLength(int length) {
        this.length = length;
        // Makes the pager re-read getCount; without this call a new length would not show.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        FragmentWallpaper fragment = new FragmentWallpaper();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return length;
    }
}
