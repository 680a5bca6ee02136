package com.weldevex.nilesh.hanumanwallpaper;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces every cell of a RecyclerView by the same margin on each side.
 */
public class RecycleViewMargin extends RecyclerView.ItemDecoration {
    private int mMargin;

    public RecycleViewMargin(int mMargin) {
        this.mMargin = mMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(mMargin, mMargin, mMargin, mMargin);
    }
}
