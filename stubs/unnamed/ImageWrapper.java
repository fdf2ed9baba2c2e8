// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.os.IInterface;

/** A remote native ad image. */
public interface ImageWrapper extends IInterface {
}
