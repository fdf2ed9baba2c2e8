package unnamed;

import android.app.Activity;

/** Shows the progress (percent) of a download in its activity. */
public abstract class DownloadListener {
    /**
     * The activity whose screen shows the download progress.
     */
    public final Activity activity;

    protected DownloadListener(Activity activity) {
        this.activity = activity;
    }

    /** Called on the main thread with 0..100. */
    public abstract void onProgress(int percent);
}
