package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Play services' base binder proxy: writes the interface token, sends transactions and reads replies. */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder binder, String descriptor) {
        this.remote = binder;
        this.descriptor = descriptor;
    }

    public BinderProxy(IBinder binder) {
        this(binder, null);
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /** A new data parcel starting with the interface token. */
    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public final Parcel obtainInterfaceData() {
        return obtainParcel();
    }

    /** Sends code with data, checks the reply for a remote exception, and recycles both parcels. */
    public final void transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make a two-way call that waits for the reply.
            this.remote.transact(code, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply.
            reply.readException();
        } catch (RemoteException e) {
            throw BinderProxy.<RuntimeException>rethrow(e);
        } finally {
            // Both parcels go back to the pool whatever happens; data must not be used afterwards.
            data.recycle();
            reply.recycle();
        }
    }

    /** Sends code with data and returns the checked reply; the caller recycles it. */
    public final Parcel transactAndReadReply(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            // The reply leaves unrecycled; the finally block recycles only data.
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // On failure the caller never gets the reply, so it is recycled here.
            reply.recycle();
            throw BinderProxy.<RuntimeException>rethrow(e);
        } finally {
            data.recycle();
        }
    }

    /** Passes a RemoteException on unchanged to callers that, as in the compiled SDK, do not declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        // The cast to T is unchecked, so a checked exception leaves without being declared.
        throw (T) e;
    }
}
