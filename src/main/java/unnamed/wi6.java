package unnamed;

import android.os.Bundle;

/** Told when an ads service connects (u) and when an ad web view has loaded (zza). */
public interface wi6 {
    void u(Bundle bundle);

    /**
     * Carries a web view load outcome: error code, description and failing URL.
     */
    void zza(boolean success, int errorCode, String description, String failingUrl);
}
