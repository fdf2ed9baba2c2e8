package unnamed;

/** Stand-in for a Play services internal (not public API): a status event handler that queued tasks hold only weakly. */
public abstract class EventHandler extends EventHandlerBase {
}
