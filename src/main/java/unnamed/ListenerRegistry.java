/*
 * Holds listener registrations for each ad event kind, each kind in its own HashSet. Every entry
 * pairs a listener with the Executor passed alongside it. Four add methods fill the ad, app event,
 * in-app and video sets; the other sets and the delegate are public fields.
 */
package unnamed;

import com.google.android.gms.ads.admanager.AppEventListener;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class ListenerRegistry {
    /**
     * No method in this class assigns it.
     */
    public AdDelegate delegate;
    /**
     * HashSet is unsynchronized, so concurrent adds need outside locking. Adding the same listener
     * twice creates a second entry unless ListenerEntry defines equality.
     */
    public final HashSet fullScreenListeners = new HashSet();
    public final HashSet adListeners = new HashSet();
    public final HashSet adMetadataListeners = new HashSet();
    public final HashSet videoListeners = new HashSet();
    public final HashSet onPaidListeners = new HashSet();
    public final HashSet videoEndListeners = new HashSet();
    public final HashSet adClosedListeners = new HashSet();
    public final HashSet adOpenedListeners = new HashSet();
    public final HashSet inAppListeners = new HashSet();
    public final HashSet adImpressionListeners = new HashSet();
    public final HashSet appEventListeners = new HashSet();
    public final HashSet adClickListeners = new HashSet();
    public final HashSet adLoadedListeners = new HashSet();
    public final HashSet adFailedListeners = new HashSet();

    /**
     * Each call wraps the listener and the executor in a new entry.
     */
    public final void addAdListener(AdEventListener listener, Executor executor) {
        this.adListeners.add(new ListenerEntry(listener, executor));
    }

    public final void addAppEventListener(AppEventListener listener, Executor executor) {
        this.appEventListeners.add(new ListenerEntry(listener, executor));
    }

    public final void addInAppListener(InAppListener listener, Executor executor) {
        this.inAppListeners.add(new ListenerEntry(listener, executor));
    }

    public final void addVideoListener(VideoListener listener, Executor executor) {
        this.videoListeners.add(new ListenerEntry(listener, executor));
    }
}
