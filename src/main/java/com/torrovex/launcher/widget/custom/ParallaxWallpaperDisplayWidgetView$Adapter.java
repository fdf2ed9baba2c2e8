/*
 * Adapter for the widget's horizontal RecyclerView. It reads the widget's item list, child size
 * and inflater through the widget's static accessors, so every row reflects the widget's current
 * state. Each row inflates a rounded image layout and takes the child size computed in the
 * widget's onMeasure. It then loads the item's preview bitmap with Glide and gets a click listener
 * bound to that item.
 */
package com.torrovex.launcher.widget.custom;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welrovan.oreo.R;
import com.liveeffectlib.wallpaper.WallpaperItem;

final class ParallaxWallpaperDisplayWidgetView$Adapter extends RecyclerView.Adapter {
    final ParallaxWallpaperDisplayWidgetView widget;

    public ParallaxWallpaperDisplayWidgetView$Adapter(ParallaxWallpaperDisplayWidgetView widget) {
        super();
        this.widget = widget;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the widget's themed inflater, which is assigned in the widget's onFinishInflate, so
        // rows can only be created after that has run.
        View view = ParallaxWallpaperDisplayWidgetView.getCompatInflater(widget).inflate(R.layout.
                simple_round_imageview, parent, false);
        return new ParallaxWallpaperDisplayWidgetView$Holder(widget, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ParallaxWallpaperDisplayWidgetView$Holder holder = (ParallaxWallpaperDisplayWidgetView$Holder) viewHolder;
        View itemView = holder.itemView;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Width and height come from the widget's last measure pass; both stay 0 until onMeasure
        // has computed them.
        layoutParams.width = ParallaxWallpaperDisplayWidgetView.getChildWidth(widget);
        layoutParams.height = ParallaxWallpaperDisplayWidgetView.getChildHeight(widget);
        // The overlay view is hidden on every bind, so a recycled holder never shows it.
        ParallaxWallpaperDisplayWidgetView$Holder.getMore(holder).setVisibility(View.GONE);
        Glide.with(this.widget.getContext()).asBitmap().load(((WallpaperItem) ParallaxWallpaperDisplayWidgetView.getWallpaperItemList(widget).get(position)).preview).
                listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning true tells Glide the failure has been handled, so Glide skips
                        // its own failure handling on the image view.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        Bitmap bitmap = (Bitmap) resource;
                        // The follow-up work is posted to the widget's message queue with this
                        // holder and position instead of running inside Glide's callback.
                        widget.post(new BitmapReadyRunnable(this, holder, position));
                        // Returning false lets Glide go on and set the bitmap into the image view.
                        return false;
                    }
                }).into(ParallaxWallpaperDisplayWidgetView$Holder.getIv(holder));
        WallpaperItem item = (WallpaperItem) ParallaxWallpaperDisplayWidgetView.getWallpaperItemList(widget).get(position);
        // A fresh listener is bound on each bind, so a recycled row always opens the item at its
        // current position.
        itemView.setOnClickListener(new ParallaxWallpaperDisplayWidgetView$Adapter$PreviewClickListener(this, holder, item));
    }

    @Override
    public final int getItemCount() {
        // Counts the same list that setWallpaperItems refills in place before calling
        // notifyDataSetChanged.
        return ParallaxWallpaperDisplayWidgetView.getWallpaperItemList(widget).size();
    }
}
