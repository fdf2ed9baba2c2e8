// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

/** A listener that reports ad events for the context, version, target options and zone; it reports nothing here. */
public class ContextDelegate {
    public final Context context;
    public final VersionInfoParcel versionInfo;
    public final TargetOptions options;
    public final Zone zone;
    public final int kind;

    public ContextDelegate(Context context, VersionInfoParcel versionInfo, TargetOptions options, Zone zone, int kind) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.options = options;
        this.zone = zone;
        this.kind = kind;
    }
}
