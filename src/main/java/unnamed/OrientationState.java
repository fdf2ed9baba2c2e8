package unnamed;

import java.util.Optional;

/**
 * Sets a picked wallpaper and keeps the screen orientation that was requested before it locked the
 * orientation for the setting, so it can be restored afterwards.
 */
public class OrientationState {
    public final WallpaperPreferences preferences;
    public final WallpaperPersister persister;
    /** The orientation to restore (an Optional of Integer); empty when nothing is locked. */
    public Object pendingOrientation = Optional.empty();

    public OrientationState(WallpaperPreferences preferences, WallpaperPersister persister) {
        this.preferences = preferences;
        this.persister = persister;
    }
}
