package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

/** Stand-in for the ads SDK's ad manager binder interface (the ads SDK is not served). */
public interface zzbx extends IInterface {
}
