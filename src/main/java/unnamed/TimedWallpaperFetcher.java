/*
 * Turns one request into a chain of futures. The chain starts with a lookup on the queue's task
 * runner, or with an immediate failure when the URL check is true. Then come a fallback for
 * request failures, a response mapping on responseHandler, an optional flag-controlled timeout,
 * tracing and a completion callback. Each stage wraps the previous future, so an error from an
 * earlier stage reaches the catching stages after it.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.zzbvq;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class TimedWallpaperFetcher implements RequestFetcher {

    /**
     * Group 1 captures everything after the prefix, e.g. 404 from Received error HTTP response
     * code: 404.
     */
    public static final Pattern ERROR_CODE_PATTERN =
            Pattern.compile("Received error HTTP response code: (.*)");
    public final ConfigSource configProvider;
    public final Context context;
    public final SignalQueue requestQueue;
    public final ListeningExecutorService responseHandler;
    public final ScheduledExecutorService scheduler;
    public final TimeoutPolicy timeoutPolicy;
    public final ExecutorHolder executorHolder;

    public TimedWallpaperFetcher(
            Context context,
            ConfigSource configProvider,
            SignalQueue requestQueue,
            ListeningExecutorService responseHandler,
            ScheduledExecutorService scheduler,
            TimeoutPolicy timeoutPolicy,
            ExecutorHolder executorHolder) {
        this.context = context;
        this.configProvider = configProvider;
        this.requestQueue = requestQueue;
        this.responseHandler = responseHandler;
        this.scheduler = scheduler;
        this.timeoutPolicy = timeoutPolicy;
        this.executorHolder = executorHolder;
    }

    @Override
    public final ListenableFuture fetch(zzbvq request) {
        SignalQueue queue = this.requestQueue;
        ListeningExecutorService executor = (ListeningExecutorService) queue.backgroundExecutor;
        String url = request.u;
        zzv.zzr();
        // When zzs.zzD is true for the URL, the lookup is skipped and the chain starts failed with
        // RequestFailure(1). Otherwise an ExecutionException from the lookup task is mapped by
        // FallbackMapper(1).
        ListenableFuture result = zzs.zzD(url)
                ? FutureUtils.failedFuture(new RequestFailure(1))
                : Futures.catching(((ListeningExecutorService) queue.taskRunner).submit(new QueueLookupTask(3, queue, request)),
                ExecutionException.class, new FallbackMapper(1), executor);
        // Binder.getCallingUid() is read here on the calling thread, because the IPC caller
        // identity is available only there and not on the executor where the fallback later runs.
        // This stage handles RequestFailure from either branch above.
        ListenableFuture decoded = Futures.catching(result, RequestFailure.class,
                new CallingUidFallback(queue, request, Binder.getCallingUid(), 0), executor);
        TraceSpan trace = TraceFactory.create(this.context, 11);
        TraceRecorder.attach(decoded, trace);
        // Response mapping runs on responseHandler rather than on the queue's background executor.
        ListenableFuture processed = Futures.transform(decoded,
                new ResponseMapper(3, this),
                this.responseHandler);

        BooleanFlag enableFlag = FlagKeys.TIMEOUT_ENABLED;
        // The timeout applies only while the flag is on. Guava's withTimeout fails the future with
        // TimeoutException and cancels the wrapped future after timeoutSec seconds, e.g. 60
        // seconds for a flag value of 60, and FallbackMapper(2) handles that failure.
        if ((Boolean) zzbd.zzc().a(enableFlag)) {
            AdFlag timeoutFlag = FlagKeys.TIMEOUT_SECONDS;
            long timeoutSec = ((Integer) zzbd.zzc().a(timeoutFlag)).intValue();
            ScheduledExecutorService sched = this.scheduler;
            processed = Futures.catching(
                    Futures.withTimeout(processed, timeoutSec, TimeUnit.SECONDS, sched),
                    TimeoutException.class, new FallbackMapper(2), MoreExecutors.directExecutor());
        }
        TraceRecorder.finish(processed, this.executorHolder, trace, false);
        // Registered on the final future, so the callback sees the outcome after any timeout
        // fallback; the direct executor runs it on whichever thread completes the future.
        processed.addListener(new ListenerRunnable(0, processed, new CompletionCallback(4, this)), MoreExecutors.directExecutor());
        return processed;
    }
}
