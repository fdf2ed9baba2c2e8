/*
 * Removes a gallery photo when its view is tapped: the tag gives the adapter position, and the
 * path leaves both the adapter list and the saved gallery before the list and empty state refresh.
 */
package unnamed;

import android.view.View;

import com.welrovan.dailywallpaper.DailyWallpaperGalleryActivity;

/** Kind 2: a tap on a photo of the daily wallpaper gallery removes it from the gallery. */
public final class ItemActionListener implements View.OnClickListener {
    public final int kind;
    public final DailyWallpaperGalleryActivity activity;

    public ItemActionListener(int kind, DailyWallpaperGalleryActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        // A tag pointing outside the current list is ignored.
        if (position < 0 || position >= activity.photoAdapter.items.size()) {
            return;
        }
        String path = (String) activity.photoAdapter.items.remove(position);
        activity.wallpaperPrefs.removeGalleryPhoto(path);
        activity.photoAdapter.notifyItemRemoved(position);
        // Rows after the removed one each shift up one position, so their bound positions are
        // refreshed.
        activity.photoAdapter.notifyItemRangeChanged(position, activity.photoAdapter.items.size() - position);
        activity.updateEmptyState();
    }
}
