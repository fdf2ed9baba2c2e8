package unnamed;

/** A laid-out element whose bounds a BoundsTracker records. */
public interface PositionedLayout {
}
