/*
 * Computes an AdServices extension version once, when created through createForParcel, and adds it
 * to a signal bundle under the key aos. A null version, produced when the version flag is off,
 * means nothing is written. A 0 is written when no version could be read.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzv;

public final class AdServicesVersionSignal implements SignalListener {

    public final Integer adServicesExtensionVersion;

    public AdServicesVersionSignal(Integer version) {
        this.adServicesExtensionVersion = version;
    }

    public static AdServicesVersionSignal createForParcel(VersionInfoParcel parcel) {
        BooleanFlag versionFlag = FlagKeys.adServicesVersionEnabled;
        boolean booleanValue = ((Boolean) zzbd.zzc().a(versionFlag)).booleanValue();
        if (!booleanValue) {
            return new AdServicesVersionSignal(null);
        }
        zzv.zzr();
        // Stays 0 when neither branch matches or an SdkExtensions call throws, because the
        // exception is caught and logged and the 0 is still wrapped.
        int version = 0;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 30 && SdkExtensions.getExtensionVersion(30) > 3) {
                version = SdkExtensions.getExtensionVersion(1000000);
            } else {
                BooleanFlag fallbackFlag = FlagKeys.adServicesFallbackEnabled;
                // The fallback needs its flag on, a client jar version at or above the configured
                // minimum, SDK 31 or later, and an extension version of at least 9 for 31.
                if (((Boolean) zzbd.zzc().a(fallbackFlag)).booleanValue() && parcel.clientJarVersion >= ((Integer) zzbd.zzc().a(FlagKeys.adServicesMinClientJarVersion)).intValue() && sdkInt >= 31 && SdkExtensions.getExtensionVersion(31) >= 9) {
                    version = SdkExtensions.getExtensionVersion(31);
                }
            }
        } catch (Exception e) {
            zzv.zzp().i("AdUtil.getAdServicesExtensionVersion", e);
        }
        return new AdServicesVersionSignal(Integer.valueOf(version));
    }

    @Override
    public final void applySignal(Object obj) {
        SignalBundle signalBundle = (SignalBundle) obj;
        Integer version = this.adServicesExtensionVersion;
        if (version != null) {
            signalBundle.bundle.putInt("aos", version.intValue());
        }
    }

    @Override
    public final void zza(Object obj) {
    }
}
