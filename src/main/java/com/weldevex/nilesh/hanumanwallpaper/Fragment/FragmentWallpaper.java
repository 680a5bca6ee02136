/*
 * Shows one wallpaper at full size: it reads an index from its arguments under "position" and
 * loads MainActivity.mRawImageIds at that index into the large ImageView. With no arguments, the
 * view stays empty.
 */
package com.weldevex.nilesh.hanumanwallpaper.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weldevex.nilesh.hanumanwallpaper.MainActivity;
import com.weldevex.nilesh.hanumanwallpaper.R;

public class FragmentWallpaper extends Fragment {

    private View mView;
    private Bundle bundle;
    private ImageView mLargeImage;

    public FragmentWallpaper() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        AllocateMemory();
        SetInitialState();
        return mView;
    }

    private void SetInitialState() {
        if (bundle != null) {
            // If the key is missing, getInt returns 0, so the first image is shown.
            int position = bundle.getInt("position");
            Glide.with(getContext()).load(MainActivity.mRawImageIds[position]).into(mLargeImage);
        }
    }

    private void AllocateMemory() {
        mLargeImage = mView.findViewById(R.id.mLargeImage);
        // This is null when the host set no arguments, and SetInitialState then skips loading.
        bundle = getArguments();
    }
}
