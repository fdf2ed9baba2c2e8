package unnamed;

import java.util.concurrent.Executor;

/** Stands in for the ads SDK's executors (the ads SDK is not served): the default one runs tasks on the caller's thread. */
public final class AdExecutors {
    public static final Executor DEFAULT = Runnable::run;

    private AdExecutors() {
    }
}
