/*
 * Holds the context, ad size, ad unit id and options needed for an app-open ad object, and offers
 * three ways to get one: a call on a zzcr client, a call on the object in clientConfig's field, or
 * passing the context with the tag "app_open" to a static zzaz method and returning a new zzfm.
 * All three read only final fields set in the constructor.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.client.zzfm;
import com.google.android.gms.ads.internal.client.zzr;

public final class AppOpenAdCreator extends RemoteObjectCreator {
    public final zzaz clientConfig;
    public final Context context;
    public final AdapterFactory requestOptions;
    public final zzr adSize;
    public final String adUnitId;

    public AppOpenAdCreator(zzaz clientConfig, Context context, zzr adSize, String adUnitId, AdapterFactory requestOptions) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.requestOptions = requestOptions;
        this.clientConfig = clientConfig;
    }

    @Override
    public final Object createAdManager(zzcr client) throws RemoteException {
        // The context is wrapped in a new WrappedObject on every call, and the trailing integer is
        // passed through unchanged.
        return client.zzc(new WrappedObject(this.context), this.adSize, this.adUnitId, this.requestOptions, 252530000);
    }

    @Override
    public final Object createAdLoader() {
        zzaz config = this.clientConfig;
        return config.a.zza(this.context, this.adSize, this.adUnitId, this.requestOptions, 4);
    }

    @Override
    public final Object initializeSdk() {
        zzaz.a(this.context, "app_open");
        return new zzfm();
    }
}
