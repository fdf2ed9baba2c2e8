package unnamed;

import java.util.List;

/** The format of a media track. */
public class h58 {
    public final String a;
    public final String d;
    public final int e;
    public final int J;
    public final List p;
    public final String m;
    public final String containerMimeType;

    public h58(e48 builder) {
        this.a = builder.a;
        this.d = builder.d;
        this.e = builder.e;
        this.J = builder.I;
        // The list reference is stored as is, so it is shared with the builder.
        this.p = builder.o;
        this.m = builder.sampleMimeType;
        this.containerMimeType = builder.containerMimeType;
    }
}
