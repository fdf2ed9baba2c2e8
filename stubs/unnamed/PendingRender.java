package unnamed;

/** Stand-in for an ads SDK internal: trackers waiting to be handed to a render host. */
public class PendingRender {
    public TrackerSet pendingTrackers;
    public RenderHost host;
}
