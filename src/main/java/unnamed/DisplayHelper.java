package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

import java.util.Optional;

/**
 * Display sizes (getInstance); as an instance of kind 7 it sets the picked wallpaper of a
 * DialogLauncher where the user chose and takes the result: the locked orientation is restored
 * and, on success, the rest of the page is applied.
 */
public final class DisplayHelper implements SaveCallback {
    /**
     * This shared instance has no target or state, so it serves getDisplaySize only; the wallpaper
     * methods cast both.
     */
    private static final DisplayHelper INSTANCE = new DisplayHelper(0, null, null);

    public final int kind;
    public final Object target;
    public final Object state;

    public DisplayHelper(int kind, Object target, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    public static DisplayHelper getInstance() {
        return INSTANCE;
    }

    /** The full size of the display in pixels. */
    public Point getDisplaySize(Display display) {
        Point point = new Point();
        // The real size includes the system bars.
        display.getRealSize(point);
        return point;
    }

    /**
     * The user picked where the wallpaper goes (1 home, 2 lock): the fragment's selected
     * recommended wallpaper is set there; the result comes back to onSuccess / onError.
     */
    public void onDestinationPicked(int destination) {
        DialogLauncher fragment = (DialogLauncher) target;
        OrientationState orientationState = (OrientationState) state;
        RecommendWallpaperSection section = fragment.recommendWallpaperSection;
        // With nothing selected, the error path still runs, so the locked orientation is restored.
        if (section == null || section.selectedWallpaper == null) {
            onError(null);
            return;
        }
        // This object is the callback, so the result arrives at onSuccess or onError.
        orientationState.persister.setNetworkWallpaper(section.selectedWallpaper.uri, destination, this);
    }

    private void restoreOrientation() {
        OrientationState orientationState = (OrientationState) state;
        // pendingOrientation holds an Optional of the orientation saved before the lock.
        Optional saved = (Optional) orientationState.pendingOrientation;
        Activity activity = ((DialogLauncher) target).getActivity();
        // A detached fragment has no activity; then nothing is set, but the pending value is still
        // cleared.
        if (saved.isPresent() && activity != null) {
            activity.setRequestedOrientation((Integer) saved.get());
        }
        // Cleared in both cases, so a later result cannot restore the orientation again.
        orientationState.pendingOrientation = Optional.empty();
    }

    @Override
    public void onSuccess() {
        // The orientation is restored before the rest of the page is applied.
        restoreOrientation();
        ((DialogLauncher) target).w();
    }

    @Override
    public void onError(Throwable throwable) {
        restoreOrientation();
    }
}
