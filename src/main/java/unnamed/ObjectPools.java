package unnamed;

import java.util.ArrayList;

public abstract class ObjectPools {

    /**
     * The default pool is built with a capacity of 20; the shared array starts empty.
     */
    public static final Pool DEFAULT_POOL = new Pool(20);
    public static volatile Pool[] pools;
    /** The shared debug log, tagged per caller. */
    public static final LogTree pool = LogTree.DEFAULT;

    static {
        new ArrayList<>();
        pools = new Pool[0];
    }
}
