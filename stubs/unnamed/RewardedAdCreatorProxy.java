package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Stands in for the ads SDK's rewarded ad creator binder proxy (the ads SDK is not served). */
public class RewardedAdCreatorProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RewardedAdCreatorProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
