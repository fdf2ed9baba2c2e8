package unnamed;

/** Stands in for the ads SDK's executors (the ads SDK is not served): they run tasks on the caller's thread. */
public final class g46 {
    public static final f46 g = new f46();
    public static final fe7 a = new fe7(g);

    private g46() {
    }
}
