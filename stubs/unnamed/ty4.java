package unnamed;

import com.google.android.gms.internal.ads.zzbbo;

/** Stands in for an ads SDK cache request task (the ads SDK is not served): with no ads service it does nothing. */
public class ty4 implements Runnable {
    public final Object owner;
    public final nm5 service;
    public final zzbbo request;
    public final i46 future;
    public final int kind;

    public ty4(Object owner, nm5 service, zzbbo request, i46 future, int kind) {
        this.owner = owner;
        this.service = service;
        this.request = request;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
