// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.os.IBinder;

/** Turns a binder into a remote ad image; the stand-in SDK has no image service, so there is none. */
public final class ImageWrapperStub {
    private ImageWrapperStub() {
    }

    public static ImageWrapper fromBinder(IBinder binder) {
        return null;
    }
}
