package com.google.android.gms.ads.mediation;

/** Stands in for the ads SDK's mediation adapter base (the ads SDK is not served). */
public abstract class Adapter {
}
