package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.model.NetworkWallpaperInfo;

import java.util.ArrayList;

/** The recommended wallpapers section; the picked one is handed to the selection listener. */
public class RecommendWallpaperSection extends SectionBase {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final SettingsViewModel settingsViewModel;
    public final ThemeViewModel themeViewModel;
    public final WallpaperSection wallpaperSection;
    public final ArrayList<RecommendWallpaperItem> wallpaperItems = new ArrayList<>();
    /**
     * Starts at -1, before any item is chosen.
     */
    public int selectedIndex = -1;
    public RecyclerView.Adapter adapter;
    /** Told about the picked wallpaper (DialogLauncher's downloads and sets it). */
    public WallpaperSelectionListener selectionListener;
    public NetworkWallpaperInfo selectedWallpaper;

    public RecommendWallpaperSection(Context context, LifecycleOwner lifecycleOwner, SettingsViewModel settingsViewModel, ThemeViewModel themeViewModel, WallpaperSection wallpaperSection) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.settingsViewModel = settingsViewModel;
        this.themeViewModel = themeViewModel;
        this.wallpaperSection = wallpaperSection;
        // Slot 0 holds the network wallpaper picked online (request 1001), kept in "wallpaper_recommend_selected".
        SharedPreferences saved = context.getSharedPreferences("wallpaper_recommend_selected", 0);
        // Both urls are null when nothing has been saved, yet slot 0 is always added.
        wallpaperItems.add(new RecommendWallpaperItem(2, 0, -1, saved.getString("network_wallpaper_thumb", null), saved.getString("network_wallpaper_download", null)));
    }

    @Override
    protected CharSequence title(Context context) {
        // The text is fixed, so it is the same in every language.
        return "Recommended wallpapers";
    }

    /** Hands the picked wallpaper to the selection listener. */
    public void selectWallpaper(NetworkWallpaperInfo wallpaper) {
        // With no listener set, the pick is dropped silently.
        if (selectionListener != null) {
            selectionListener.onWallpaperSelected(wallpaper);
        }
    }

    /** Told when a recommended wallpaper is picked. */
    public interface WallpaperSelectionListener {
        void onWallpaperSelected(NetworkWallpaperInfo wallpaper);
    }
}
