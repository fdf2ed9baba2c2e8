/*
 * Runnable that applies a live wallpaper for one item, with kind choosing the wallpaper service.
 * Kind 0 checks the item's path as given and selects the clock wallpaper service. Any other kind
 * joins the path under the store root path and selects the wave wallpaper service. Nothing is
 * saved or applied unless the checked file exists.
 */
package unnamed;

import android.content.Context;

import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.livewallpaper.hypnoclock.Clock2WallpaperService;
import com.welrovan.theme.store.livewallpaper.wavez.XperiaZ02WallpaperServices;

import java.io.File;

public final class WallpaperApplyTask implements Runnable {
    public final int kind;
    public final WallpaperApplyHelper holder;
    public final LiveWallpaperItem request;

    public WallpaperApplyTask(WallpaperApplyHelper holder, LiveWallpaperItem request, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Context context = this.holder.context;
                String path = this.request.path;
                // The path is used as given, so it must already name the file.
                File wallpaperFile = new File(path);
                // If the file is missing, the run ends silently with no error reported.
                if (wallpaperFile.exists()) {
                    CollectionUtils.saveClockPath(context, path);
                    CollectionUtils.setLiveWallpaper(context, Clock2WallpaperService.class);
                }
                return;
            }

            default: {
                Context context = this.holder.context;
                String path = this.request.path;
                // The path is resolved under the store activity's static root path with the
                // platform separator.
                File wallpaperFile = new File(StringHelper.concat(new StringBuilder().append(KKStoreTabHostActivity.sRootPath), File.separator, path));
                if (wallpaperFile.exists()) {
                    // The relative path passed in is saved, not the joined path checked above.
                    CollectionUtils.saveWavePath(context, path);
                    CollectionUtils.setLiveWallpaper(context, XperiaZ02WallpaperServices.class);
                }
                return;
            }
        }
    }

}
