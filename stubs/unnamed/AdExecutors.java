package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stands in for the ads SDK's executors (the ads SDK is not served): the default one runs tasks on the caller's thread. */
public final class AdExecutors {
    public static final Executor DEFAULT = Runnable::run;
    /** The pool for the SDK's background work. */
    public static final ListeningExecutorService background = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());
    /** One thread for short, light tasks. */
    public static final ListeningExecutorService lightweight = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    /** One thread for delayed tasks (timeouts). */
    public static final ListeningScheduledExecutorService scheduled = MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor());

    private AdExecutors() {
    }
}
