package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.welrovan.dailywallpaper.DailyWallpaperGalleryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Callback object whose kind says what holder is: 7 the daily wallpaper gallery that receives
 * picked images, 11 the icon mask section, 28 an earned reward, 5 a client holder.
 */
public final class ActivityCallback implements ImageCallback, RewardItem {
    public final int kind;
    public final Object holder;

    public ActivityCallback(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    /** Copies the picked image into the gallery folder and lists it in the gallery. */
    @Override
    public void onUriResult(Uri uri) {
        // Only kind 7 handles picked images; every other kind ignores the result.
        if (uri == null || kind != 7) {
            return;
        }
        DailyWallpaperGalleryActivity activity = (DailyWallpaperGalleryActivity) holder;
        String path = copyToGallery(activity, uri);
        // A failed copy adds nothing to the adapter or the saved photos.
        if (path == null) {
            return;
        }
        ArrayList items = activity.photoAdapter.items;
        items.add(path);
        // A fresh list with every path is saved after each added photo.
        activity.wallpaperPrefs.saveGalleryPhotos(new ArrayList(items));
        activity.photoAdapter.notifyDataSetChanged();
        activity.updateEmptyState();
    }

    @Override
    public void onUrisResult(List list) {
        if (list == null) {
            return;
        }
        // Each uri is handled on its own, so a failed copy skips only that image.
        for (Object uri : list) {
            onUriResult((Uri) uri);
        }
    }

    private static String copyToGallery(Context context, Uri uri) {
        File dir = new File(context.getFilesDir(), "gallery");
        // The mkdirs result is ignored; if the folder is missing, opening the output fails and the
        // copy returns null.
        dir.mkdirs();
        // Named by the current time in milliseconds, with a .jpg suffix whatever the picked
        // format.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null when the provider has no data.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.e("ActivityCallback", "Cannot copy picked image", e);
            // Deletes the partly written file, so a failed copy leaves no entry in the gallery
            // folder.
            file.delete();
            return null;
        }
    }

    @Override
    public String getType() {
        // Reward data comes from the holder only when the holder is itself a RewardItem; otherwise
        // the type is empty and the amount is 0.
        return holder instanceof RewardItem ? ((RewardItem) holder).getType() : "";
    }

    @Override
    public int getAmount() {
        return holder instanceof RewardItem ? ((RewardItem) holder).getAmount() : 0;
    }
}
