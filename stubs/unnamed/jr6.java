package unnamed;

import java.util.concurrent.Executor;

/** Stands in for an ads SDK offline store (the ads SDK is not served): its executor in s. */
public class jr6 {
    public final Executor s;

    public jr6(Executor s) {
        this.s = s;
    }
}
