package unnamed;

import android.content.Context;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/** Stand-in for an ads SDK internal (the ads SDK is not served): starts the advertising id client once, when enabled. */
public class AdIdFetcher {
    public Context context;
    public boolean enabled;
    public AdvertisingIdClient client;
}
