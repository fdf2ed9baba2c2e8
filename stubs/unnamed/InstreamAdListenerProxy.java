package unnamed;

import android.os.IBinder;

/** Stand-in for an ads SDK internal (the ads SDK is not served): the binder proxy of a remote instream ad listener. */
public class InstreamAdListenerProxy extends RemoteProxy implements InstreamAdListener {
    public InstreamAdListenerProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
