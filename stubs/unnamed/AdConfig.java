// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.android.gms.internal.ads.zzbmp;

import java.util.ArrayList;
import java.util.List;

/** The configuration of one ad: its renderers and video options. */
public class AdConfig {
    public zzbmp videoOptions;
    public final List rendererNames = new ArrayList();
    public Object payload;
}
