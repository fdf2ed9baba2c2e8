package unnamed;

import android.os.IBinder;

/** Stand-in for an ads SDK internal (the ads SDK is not served): the binder proxy of a remote content ad listener. */
public class ContentAdListenerProxy extends RemoteProxy implements ContentAdListener {
    public ContentAdListenerProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
