package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): listens to an ad video surface and starts its playback. */
public class SurfaceListener {
    public PlaybackController controller;
}
