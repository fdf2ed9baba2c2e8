package unnamed;

import android.os.IBinder;

/** Stand-in for an ads SDK internal (the ads SDK is not served): the binder proxy of a remote app install ad listener. */
public class InstallAdListenerProxy extends RemoteProxy implements InstallAdListener {
    public InstallAdListenerProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
