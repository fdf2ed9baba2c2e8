package unnamed;

import android.app.Activity;

import java.util.Optional;

import java.util.function.Consumer;

/**
 * Applies a requested orientation to the activity and clears the pending value in {@link OrientationState}.
 */
public final class OrientationConsumer implements Consumer<Integer> {
    /**
     * 缓存Activity实例
     */
    public final Activity activity;
    public final OrientationState stateHolder;

    public OrientationConsumer(OrientationState stateHolder, Activity activity) {
        this.stateHolder = stateHolder;
        this.activity = activity;
    }

    @Override
    public void accept(Integer orientation) {
        // The orientation is set only when it differs, to avoid requesting a change that is
        // already in place.
        if (activity.getRequestedOrientation() != orientation) {
            activity.setRequestedOrientation(orientation);
        }
        // The pending value is cleared whether or not a change was made, so the request is not
        // applied twice.
        stateHolder.pendingOrientation = Optional.empty();
    }
}
