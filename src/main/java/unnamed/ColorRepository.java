package unnamed;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.android.customization.model.color.ColorOverlayApplicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Saves the chosen theme colors to the customization provider ("color_cfg", or "color_cfg_preview"
 * in preview mode); applying runs on the single executor.
 */
public class ColorRepository {
    public static ColorRepository instance;
    /**
     * A single thread, so fetches run one at a time in the order they were submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Context context;
    public final ColorOverlayApplicator applicator;
    public final ContentResolver resolver;
    /**
     * Starts in preview mode.
     */
    public boolean previewMode = true;
    /** The overlay packages last read, cleared after each save. */
    public final HashMap cache = new HashMap();

    public ColorRepository(Context context, ColorOverlayApplicator applicator, ContentResolver resolver) {
        this.context = context;
        this.applicator = applicator;
        this.resolver = resolver;
    }

    /** The shared repository, made from the application context on first use. */
    public static synchronized ColorRepository getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new ColorRepository(app, new ColorOverlayApplicator(app, app.getPackageName()), app.getContentResolver());
        }
        return instance;
    }

    /**
     * Loads the colour options, the main colours of the home wallpaper, on the executor and hands
     * them to the listener (or the error that stopped the load).
     */
    public void fetchOptions(ColorOptionsListener listener) {
        // The listener is called on the executor thread, so any view work has to move back to the
        // main thread.
        executor.submit(() -> {
            try {
                ArrayList options = new ArrayList();
                WallpaperManager manager = WallpaperManager.getInstance(context);
                // Null when the system has no colours for the home wallpaper.
                WallpaperColors wallpaperColors = manager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
                // Without colours from the system, they are taken from the wallpaper image.
                Drawable wallpaper = wallpaperColors == null ? manager.getDrawable() : null;
                if (wallpaper != null) {
                    wallpaperColors = WallpaperColors.fromDrawable(wallpaper);
                }
                if (wallpaperColors != null) {
                    List<Color> colors = wallpaperColors.getMainColors();
                    // Each option keeps its index in the system's order of main colours.
                    for (int i = 0; i < colors.size(); i++) {
                        options.add(new WallpaperColorOption(colors.get(i).toArgb(), i));
                    }
                }
                listener.loadColorOptions(options);
            } catch (Exception e) {
                listener.onError(e);
            }
        });
    }
}
