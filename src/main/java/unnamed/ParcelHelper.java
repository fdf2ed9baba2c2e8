package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/** Play services' binder parcel helper: writes interfaces as binders; marker is the int its class set-up read leaves. */
public final class ParcelHelper {
    public static int marker;

    private ParcelHelper() {
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder, so the reader gets null back.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
