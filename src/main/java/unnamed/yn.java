package unnamed;

import java.util.Map;

/** Builds a logged event: extras (x), event time (v), uptime (w), transport name (s), payload (u), code (t). */
public class yn {
    public Map x;
    public long v;
    public long w;
    public String s;
    public d61 u;
    public Integer t;

    public zn b() {
        // Argument order differs from field order: s, u, t, v, w, x.
        return new zn(s, u, t, v, w, x);
    }
}
