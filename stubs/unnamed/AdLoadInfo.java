package unnamed;

import com.google.android.gms.ads.internal.util.zzg;

/** Stand-in for an ads SDK internal: a finished ad load: the response, the settings it was made with, and the local storage. */
public class AdLoadInfo {
    /** The ad unit an ad was loaded for. */
    public static class Settings {
        public final String adUnitId;

        public Settings(String adUnitId) {
            this.adUnitId = adUnitId;
        }
    }

    public final AdResponse response;
    public final Settings settings;
    public final zzg storage;

    public AdLoadInfo(AdResponse response, Settings settings, zzg storage) {
        this.response = response;
        this.settings = settings;
        this.storage = storage;
    }
}
