/*
 * Binder-style IInterface that exposes three float readings, two boolean checks, a zzed getter,
 * and a get-and-set pair for a ServiceInterface.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzed;

public interface VideoControllerInterface extends IInterface {

    float zze();

    float zzf();

    float zzg();

    zzed zzh();

    ServiceInterface zzi();

    void zzj(ServiceInterface wrapper);

    boolean zzk();

    boolean zzl();
}
