/*
 * Shows the wallpaper ids from MainActivity in a two-column grid with a banner ad at the bottom,
 * and opens ActivityWallpaper when a cell is tapped. AllocateMemory finds the views, builds the
 * adapter and margin decoration, and loads the ad. SetInitialState wires the grid, and SetEvent
 * makes this fragment the adapter's click listener.
 */
package com.weldevex.nilesh.hanumanwallpaper.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.weldevex.nilesh.hanumanwallpaper.ActivityWallpaper;
import com.weldevex.nilesh.hanumanwallpaper.MainActivity;
import com.weldevex.nilesh.hanumanwallpaper.R;
import com.weldevex.nilesh.hanumanwallpaper.RecycleViewMargin;

public class FragmentImageList extends Fragment implements AdapterImageList.ClickListener {

    private View mMasterView;
    private RecyclerView mImageList;
    private AdapterImageList mAdapterImageList;
    private RecycleViewMargin mMargin;

    public FragmentImageList() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMasterView = inflater.inflate(R.layout.fragment_image_list, container, false);
        // These calls must run in this order, because SetInitialState and SetEvent use fields that
        // AllocateMemory assigns.
        AllocateMemory();
        SetInitialState();
        SetEvent();
        return mMasterView;
    }

    private void SetEvent() {
        mAdapterImageList.setListener(this);
    }

    private void SetInitialState() {
        // With two spans, the adapter's half-screen-width squares fill one row per pair.
        mImageList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // A new decoration is added each time the view is created, and it belongs to this freshly
        // inflated RecyclerView.
        mImageList.addItemDecoration(mMargin);
        mImageList.setAdapter(mAdapterImageList);
        MobileAds.initialize(getContext(), "ca-app-pub-0000000000000000~0000000000");
    }

    private void AllocateMemory() {
        mImageList = mMasterView.findViewById(R.id.mImageList);
        mAdapterImageList = new AdapterImageList(getContext(), MainActivity.mRawImageIds);
        mMargin = new RecycleViewMargin(3);
        AdView mAdvertiseBottom = mMasterView.findViewById(R.id.mAdvertiseBottom);
        // This is a default request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdvertiseBottom.loadAd(adRequest);
    }

    @Override
    public void OnClick(int position) {
        Intent intent = new Intent(getContext(), ActivityWallpaper.class);
        // The index goes under the key "position", the same key FragmentWallpaper reads from its
        // arguments.
        intent.putExtra("position", position);
        getContext().startActivity(intent);
    }

    @Override
    public void OnLongClick(int position) {

    }
}
