package unnamed;

/** Stand-in for a Play services internal (not public API): handles status events. */
public abstract class EventHandlerBase {
    public abstract void handleEvent(StatusEvent event);
}
