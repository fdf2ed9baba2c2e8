/*
 * Feeds a grid of local wallpaper thumbnails: position 0 is a "choose" tile, and each later
 * position shows the path one slot earlier in the view's list. The thumbnail size is computed once
 * from the screen width, the density and a column-count resource. getView reuses a recycled view
 * only when its id matches the layout that the position needs. bindThumbnail loads the image with
 * Glide and tags the view with the file name.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.WallpaperLocalView;

import java.io.File;

public final class WallpaperLocalAdapter extends BaseAdapter {
    public final WallpaperLocalView localView;
    public final int thumbnailWidth;
    public final int thumbnailHeight;

    public WallpaperLocalAdapter(WallpaperLocalView localView) {
        this.localView = localView;
        int columns = localView.getContext().getResources().getInteger(R.integer.theme_gire_wallpaper_column);
        // Ten units of spacing, scaled by density, are removed for each of the columns + 1 gaps.
        // Example: width 1080, density 3 and 3 columns give (1080 - 120) / 3 = 320 wide and 256
        // high.
        int totalWidth = (int) ((AppStatsTracker.screenWidth - 10 * (columns + 1) * AppStatsTracker.density) / columns);
        this.thumbnailWidth = totalWidth;
        this.thumbnailHeight = (int) (totalWidth * 0.8f);
    }

    @Override
    public int getCount() {
        // The extra slot is the choose tile, so an empty list still shows one item.
        return localView.wallpaperPaths.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The position itself serves as both item and id.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Activity activity = localView.activity;
        int height = thumbnailHeight;

        // Only newly inflated views get the thumbnail height; a reused view keeps the height it
        // already has.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            if (position == 0) {
                convertView = inflater.inflate(R.layout.play_wallpaper_choose_item, parent, false);
            } else {
                convertView = inflater.inflate(R.layout.play_wallpaper_item, parent, false);
            }
            ViewGroup.LayoutParams params = convertView.getLayoutParams();
            params.height = height;
        } else {
            if (position == 0) {
                // No view type count is declared, so any recycled view can arrive here, and its id
                // decides whether it fits the position.
                if (convertView.getId() != R.id.local_wallpaper_choose_item) {
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    convertView = inflater.inflate(R.layout.play_wallpaper_choose_item, parent, false);
                    ViewGroup.LayoutParams params = convertView.getLayoutParams();
                    params.height = height;
                }
            } else {
                if (convertView.getId() != R.id.local_wallpaper_item) {
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    convertView = inflater.inflate(R.layout.play_wallpaper_item, parent, false);
                    ViewGroup.LayoutParams params = convertView.getLayoutParams();
                    params.height = height;
                }
            }
        }

        // Binding is refused for position 0 and for a view without the image view; only the second
        // case inflates a fresh item layout and binds again.
        boolean bound = bindThumbnail(convertView, position);
        if (!bound && position != 0) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            convertView = inflater.inflate(R.layout.play_wallpaper_item, parent, false);
            ViewGroup.LayoutParams params = convertView.getLayoutParams();
            params.height = height;
            bindThumbnail(convertView, position);
        }

        return convertView;
    }

    public boolean bindThumbnail(View v, int position) {
        if (position == 0) return false;

        ImageView imageView = (ImageView) v.findViewById(R.id.wallpaperitem);
        if (imageView == null) return false;

        RequestManager manager = Glide.with(localView.activity);
        // position - 1 turns a grid position into a list index, so position 1 loads the first
        // path.
        RequestBuilder request = manager.load(Uri.fromFile(new File((String) localView.wallpaperPaths.get(position - 1))));

        // Decodes at thumbnail size and center-crops so the image fills the cell.
        request = (RequestBuilder) request.override(thumbnailWidth, thumbnailHeight);
        request = (RequestBuilder) request.centerCrop();
        request = (RequestBuilder) request.placeholder(localView.placeholder);
        request.into(imageView);

        String filename = new File((String) localView.wallpaperPaths.get(position - 1)).getName();
        // Every ".png" is removed, not just a trailing one; example: "/a/sky.png" becomes "sky".
        filename = filename.replace(".png", "");
        v.setTag(filename);
        return true;
    }
}
