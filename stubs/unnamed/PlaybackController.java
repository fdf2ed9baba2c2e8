package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): controls an ad video's playback; no ad video plays, so it does nothing. */
public class PlaybackController {
    public void prepare() {
    }

    public void start() {
    }

    public void stop() {
    }

    public void release() {
    }

    public void notifyEvent(String event) {
    }
}
