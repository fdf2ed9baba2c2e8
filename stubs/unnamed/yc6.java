package unnamed;

import java.util.concurrent.Executor;

/** Stands in for an ads SDK cache context (the ads SDK is not served): key store (i), pipeline (c), executor (j). */
public class yc6 {
    public ee6 i;
    public i37 c;
    public Executor j;
}
