package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/** Stand-in for an ads SDK internal (the ads SDK is not served): writes values into binder parcels. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Writes the interface's binder, or null for no interface. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
