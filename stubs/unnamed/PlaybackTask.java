package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): updates an ad video's playback state; no ad video plays, so it does nothing. */
public class PlaybackTask {
    public void update() {
    }
}
