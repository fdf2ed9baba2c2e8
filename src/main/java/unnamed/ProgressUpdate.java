package unnamed;

/** Hands a download progress to its listener (run on the main thread). */
public final class ProgressUpdate implements Runnable {
    public final DownloadListener listener;
    public final int progress;

    public ProgressUpdate(DownloadListener listener, int progress) {
        this.listener = listener;
        this.progress = progress;
    }

    @Override
    public void run() {
        // listener must not be null. progress is passed on as computed by the poster.
        listener.onProgress(progress);
    }
}
