package unnamed;

/** A thread running the given runnable under the ExoPlayer thread name. */
public class NamedThread extends Thread {
    public NamedThread(Runnable runnable) {
        // The fixed name identifies these threads in thread dumps and profilers.
        super(runnable, "ExoPlayer:Loader");
    }
}
