/*
 * Shows an array of image resource ids as square cells, each half the screen width, with Glide
 * loading every image center-cropped to that square. Each holder reads the screen width from the
 * adapter's context when it is built. onBindViewHolder sizes the cell and hands taps to the
 * registered ClickListener with the bound position. The item count follows the array length, and
 * is zero when the array is null.
 */
package com.weldevex.nilesh.hanumanwallpaper.Fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.weldevex.nilesh.hanumanwallpaper.R;

public class AdapterImageList extends RecyclerView.Adapter<AdapterImageList.ImageViewHolder> {

    private Context mContext;
    private int[] mRawImageIds;
    private ClickListener mListener;

    public ClickListener getListener() {
        return mListener;
    }

    public void setListener(ClickListener mListener) {
        this.mListener = mListener;
    }

    public AdapterImageList(Context mContext, int[] mRawImageIds) {
        this.mContext = mContext;
        this.mRawImageIds = mRawImageIds;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's XML layout params, so the cell size is set
        // in onBindViewHolder instead.
        View v = View.inflate(mContext, R.layout.layout_image, null);
        return new ImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {
        // For example, a 1080px wide screen gives 540x540 cells.
        int size = holder.screenWidth / 2;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                size, size
        );
        holder.mContainer.setLayoutParams(layoutParams);
        holder.mView.setClickable(true);
        // The position is captured at bind time, and setListener must have been called before the
        // first tap.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.OnClick(position);
            }
        });
        // override makes Glide decode at the cell size rather than the full resource size, which
        // keeps memory per cell small.
        Glide.with(mContext)
                .load(mRawImageIds[position])
                .centerCrop()
                .override(size, size)
                .into(holder.mImage);
    }

    @Override
    public int getItemCount() {
        return mRawImageIds != null ? mRawImageIds.length : 0;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        View mView;
        LinearLayout mContainer;
        ImageView mImage;
        /**
         * Field initializers read the outer adapter's mContext and run for each holder before its
         * constructor body.
         */
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.mView = itemView;
            mContainer = itemView.findViewById(R.id.mContainer);
            mImage = itemView.findViewById(R.id.mImage);
        }
    }


    /**
     * Callers get the adapter position of the cell, which indexes the same id array.
     */
    interface ClickListener {
        void OnClick(int position);

        void OnLongClick(int position);
    }
}
