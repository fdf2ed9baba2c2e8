package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

/**
 * Moves an important work item into the foreground: it asks the worker for its foreground info,
 * then hands it to the foreground updater; future completes when that is done.
 */
public class ForegroundStarter {
    public static final int logTag = 0;
    public final Context context;
    public final ListenableWorker worker;
    public final WorkSpec workSpec;
    public final ForegroundUpdater foregroundUpdater;
    /**
     * Created with the object, so listeners can attach before any foreground step runs.
     */
    public final CompletableResult future = new CompletableResult();

    /**
     * Only stores its arguments; nothing starts in the constructor.
     */
    public ForegroundStarter(Context context, ListenableWorker worker, WorkSpec workSpec, ForegroundUpdater foregroundUpdater) {
        this.context = context;
        this.worker = worker;
        this.workSpec = workSpec;
        this.foregroundUpdater = foregroundUpdater;
    }
}
