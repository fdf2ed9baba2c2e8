package unnamed;

import com.google.android.datatransport.Priority;

/** Builds a destination of logged events. */
public class ko {
    public String backendName;
    public Priority u;
    public byte[] t;

    /** Sets the backend name. */
    public ko B(String name) {
        backendName = name;
        return this;
    }

    public lo h() {
        // u is not passed on; only the name and the extras reach lo.
        return new lo(backendName, t);
    }
}
