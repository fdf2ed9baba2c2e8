package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): hosts an ad video's playback controller. */
public class VideoHost {
    public PlaybackController controller;
}
