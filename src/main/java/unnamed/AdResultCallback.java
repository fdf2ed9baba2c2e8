/*
 * Callback interface that receives a zze error value through onAdResult.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public interface AdResultCallback {
    void onAdResult(zze adError);
}
