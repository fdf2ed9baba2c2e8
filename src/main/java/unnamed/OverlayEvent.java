package unnamed;

/** An event passed to an OverlayCallback. */
public class OverlayEvent {
}
