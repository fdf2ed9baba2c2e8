package com.google.android.gms.ads.mediation.customevent;

/** Stands in for the ads SDK's custom event adapter (the ads SDK is not served). */
public class CustomEventAdapter {
}
