/*
 * Binder interface through which overlay events are delivered to a receiver.
 */
package unnamed;

import android.os.IInterface;

public interface OverlayCallback extends IInterface {
    void onOverlayEvent(OverlayEvent event);
}
