package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/** Helpers: applying a fragment view's end state, and stamping a time into a timing bundle. */
public final class ServiceStub {
    private ServiceStub() {
    }

    /** 0 removes the view from the container, 1 shows it, 2 hides it (gone), 3 makes it invisible. */
    public static void applyState(int state, View view, ViewGroup container) {
        // Any state other than 0, 1 or 2 makes the view invisible.
        switch (state) {
            case 0:
                // No visibility change; nothing happens if the view is not a child of container.
                container.removeView(view);
                break;
            case 1:
                view.setVisibility(View.VISIBLE);
                break;
            case 2:
                view.setVisibility(View.GONE);
                break;
            default:
                view.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /** Puts the current time under key; the clock is not used, since the ads SDK has none. */
    public static void logTimestamp(Object clock, Bundle bundle, String key) {
        // A null bundle records nothing.
        if (bundle != null) {
            // Wall-clock time, so it moves if the device clock is changed.
            bundle.putLong(key, System.currentTimeMillis());
        }
    }

    /** Returns the text followed by the number, e.g. "size was " and 3 give "size was 3". */
    public static String appendNumber(int number, String text) {
        return text + number;
    }

    /**
     * Reads the service interface binder from a reply and recycles the reply; returns the in-process
     * ServiceInterface behind it, or null when there is none (no remote ads video service exists here).
     */
    public static ServiceInterface readInterface(android.os.Parcel reply) {
        android.os.IBinder binder = reply.readStrongBinder();
        // Recycled here; the reply must not be read after this call.
        reply.recycle();
        if (binder == null) {
            return null;
        }
        // Only an in-process interface is returned; a remote proxy yields null.
        android.os.IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
        return local instanceof ServiceInterface ? (ServiceInterface) local : null;
    }

    /**
     * A null part appears as "null", e.g. ("a", null, "b", "c") gives "anullbc".
     */
    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
