/*
 * Passes each ad event or signal to the inherited dispatch, wrapped in an action object that
 * carries a fixed number, for the listener set given at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbvq;

import java.util.Set;

public final class AdListenerSet extends ListenerSetBase implements AdEventListener {
    @Override
    public final void onEventReceived(zzbvq event) {
        dispatch(new ListenerAction(17, event));
    }

    @Override
    public final void onSignalReceived(AdSignal signal) {
        dispatch(new ListenerTask(26, signal));
    }

    public AdListenerSet(Set set) {
        super(set);
    }
}
