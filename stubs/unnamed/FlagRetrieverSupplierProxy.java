package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Stands in for the ads SDK's flag retriever binder proxy (the ads SDK is not served). */
public class FlagRetrieverSupplierProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public FlagRetrieverSupplierProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
