package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Stands in for the ads SDK's signal generator (the ads SDK is not served): it sets up nothing. */
public class zzau {
    public Object B;
    public final AtomicBoolean S = new AtomicBoolean();
    public final AtomicInteger T = new AtomicInteger();

    /** Sets up the web view for signal collection; with no ads service there is none. */
    public void c1() {
    }
}
