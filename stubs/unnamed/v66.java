package unnamed;

import com.google.android.gms.ads.internal.client.zzgc;

/** Stands in for an ads SDK web view (the ads SDK is not served): with no ads service it has no client. */
public class v66 {
    public Client zzq() {
        return null;
    }

    /** The web view's client; b1 sets its video listener. */
    public static class Client {
        public zzgc listener;

        public void b1(zzgc listener) {
            this.listener = listener;
        }
    }
}
