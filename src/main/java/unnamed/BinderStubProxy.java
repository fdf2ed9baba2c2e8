/*
 * Proxy for a remote ad session service that sends calls over a binder. Each call gets a parcel
 * from obtainParcel, writes its arguments in a fixed order and hands the parcel to transact with
 * the transaction code for that call, from 3 to 8. The receiving side reads the fields in that
 * same order, so the write order and the codes must stay in step with it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class BinderStubProxy extends BinderProxy implements AdSessionService {
    @Override
    public final void requestEmptyUpdate() {
        Parcel parcel = obtainParcel();
        parcel.writeIntArray(null);
        transact(parcel, 4);
    }

    @Override
    public final void sendBytes(byte[] bytes) {
        Parcel parcel = obtainParcel();
        parcel.writeByteArray(bytes);
        transact(parcel, 5);
    }

    @Override
    public final void setVolume(int volume) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(volume);
        transact(parcel, 7);
    }

    @Override
    public final void setMode(int mode) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(mode);
        transact(parcel, 6);
    }

    @Override
    public final void sendAdRequest(RemoteObject request, String adUnit) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, request);
        parcel.writeString(adUnit);
        // A null string is always written after the ad unit, so the receiver still finds the
        // second string slot it reads.
        parcel.writeString(null);
        transact(parcel, 8);
    }

    @Override
    public final void ping() {
        transact(obtainParcel(), 3);
    }

    /**
     * The binder and descriptor go to BinderProxy, which obtainParcel and transact rely on.
     */
    public BinderStubProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
