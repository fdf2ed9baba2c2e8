package unnamed;

import com.google.android.gms.ads.internal.client.zzgc;

/** Stands in for an ads SDK video request (the ads SDK is not served): its options in a. */
public class ml6 {
    public final Options a = new Options();

    /** The options: the video listener in a. */
    public static class Options {
        public zzgc a;
    }
}
