// Stand-in for the Google Mobile Ads SDK's AppEventListener, which no registry serves.
package com.google.android.gms.ads.admanager;

/** Hears app events that an ad sends. */
public interface AppEventListener {
    void onAppEvent(String name, String data);
}
