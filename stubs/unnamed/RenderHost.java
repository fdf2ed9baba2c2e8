package unnamed;

/** Stand-in for an ads SDK internal: the view that shows an ad and the trackers attached to it. */
public class RenderHost {
    public TrackerSet trackers;

    public void setTrackers(TrackerSet trackers) {
        this.trackers = trackers;
    }
}
