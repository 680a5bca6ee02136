/*
 * Feeds a GridView from a list of WeldevexApplications, inflating the icon_large layout for a cell
 * and filling in its icon and title. The list is held by reference, and setApplicationList swaps
 * it and asks the grid to redraw. The context is used only for inflating cells.
 */
package com.weldevex.nilesh.hanumanwallpaper.AboutSection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldevex.nilesh.hanumanwallpaper.R;

import java.util.ArrayList;

/**
 * Grid adapter that shows an icon and title for each WeldevexApplications entry.
 */
public class ApplicationAdapter extends BaseAdapter {
    private ArrayList<WeldevexApplications> mApplicationList;
    private Context mContext;
    public ApplicationAdapter(ArrayList<WeldevexApplications> mApplicationList, Context mContext) {
        this.mApplicationList = mApplicationList;
        this.mContext = mContext;
    }
    public ArrayList<WeldevexApplications> getApplicationList() {
        return mApplicationList;
    }

    public void setApplicationList(ArrayList<WeldevexApplications> mApplicationList) {
        this.mApplicationList = mApplicationList;
        // Without this call the grid would keep drawing the old count and items.
        notifyDataSetChanged();
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list reports zero cells, so the grid asks getView for nothing.
        return mApplicationList != null ? mApplicationList.size() : 0;
    }

    @Override
    public WeldevexApplications getItem(int position) {
        return mApplicationList != null ? mApplicationList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids only stay tied to an entry while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View mView, ViewGroup parent) {
        // Reuses the recycled cell the grid passes in, and inflates a new one only when there is
        // none.
        if(mView==null)
        {
            mView=View.inflate(mContext, R.layout.icon_large,null);
        }
        // The children are looked up on every call because no holder caches them on the view.
        ImageView mIcon=mView.findViewById(R.id.mIcon);
        TextView mDisplayName=mView.findViewById(R.id.mDisplayName);
        mIcon.setImageResource(mApplicationList.get(position).getIcon());
        mDisplayName.setText(mApplicationList.get(position).getTitle());
        return mView;
    }
}
