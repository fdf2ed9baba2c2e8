/*
 * Adds up to two entries to the Bundle of the SignalBundle given to applySignal: app_switched,
 * only while the FlagKeys.APP_SWITCHED_ENABLED flag read through zzbd.zzc() is true, and an avo
 * string chosen from adResponse. zza(Object) does nothing.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.client.zzx;

/** Writes the app-switch flag and the avo value into a {@link SignalBundle}. */
public final class AvoBundleWriter implements SignalListener {
  public final zzx adResponse;
  public final boolean appSwitched;

  public AvoBundleWriter(zzx adResponse, boolean appSwitched) {
    this.adResponse = adResponse;
    this.appSwitched = appSwitched;
  }

  @Override
  public void zza(Object input) {}

  @Override
  public final void applySignal(Object object) {
    Bundle bundle = ((SignalBundle) object).bundle;
    if ((Boolean) zzbd.zzc().a(FlagKeys.APP_SWITCHED_ENABLED)) {
      bundle.putBoolean("app_switched", appSwitched);
    }
    zzx zzx = adResponse;
    if (zzx != null) {
      int i = zzx.zza;
      // A zza of 1 writes "p" and returns, and 2 writes "l". Any other value, or a null
      // adResponse, leaves avo unset.
      if (i == 1) {
        bundle.putString("avo", "p");
        return;
      }
      if (i == 2) {
        bundle.putString("avo", "l");
      }
    }
  }
}
