/*
 * Wraps an IBinder in a BinderProxy subclass that adds no behaviour of its own.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends BinderProxy {
    public RemoteServiceProxy2(IBinder binder) {
        super(binder);
    }

}
