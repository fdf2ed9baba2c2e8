package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for an ads SDK internal (the ads SDK is not served): an instream (video) ad; it shows nothing, and destroying it drops its loader and views. */
public class InstreamAd implements IInterface {
    public NativeAdLoader loader;
    public View container;
    public Object callback;
    public boolean destroyed;

    /** Removes the ad's views from its container. */
    public void removeViews() throws RemoteException {
        if (container instanceof ViewGroup) {
            ((ViewGroup) container).removeAllViews();
        }
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
