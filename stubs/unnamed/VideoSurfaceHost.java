package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): hosts an ad video surface; its controller is prepared once. */
public class VideoSurfaceHost {
    public PlaybackController controller;
    public boolean prepared;
}
