/*
 * Feeds a RecyclerView with full-size preview images of one theme. The URL list is fixed when the
 * adapter is built. Each page is a plain ImageView made in code, and Glide loads the URL at that
 * position when the page is bound.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The pages of a theme's detail previews, one image per page: the detail previews when the theme
 * has them, else its plain previews.
 */
public class ThemeDetailAdapter extends RecyclerView.Adapter<ThemeDetailAdapter.Holder> {
    public final Context context;
    public final ArrayList<String> urls = new ArrayList<>();

    public ThemeDetailAdapter(Context context, ThemeInfo theme) {
        this.context = context;
        // The URLs are copied once into the adapter's own list, so later edits to the theme's
        // lists do not reach it. Example: no detail previews and three plain previews give three
        // pages.
        urls.addAll(theme.previewDetailUrls.isEmpty() ? theme.previewUrls : theme.previewDetailUrls);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Match-parent in both directions makes every page fill the RecyclerView, as a
        // one-page-at-a-time pager needs.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Glide cancels any earlier load on the recycled ImageView before starting this one, so a
        // fast scroll does not show a stale preview.
        Glide.with(context).load(urls.get(position)).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    /** One preview page. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
