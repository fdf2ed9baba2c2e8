package unnamed;

/** Compose animation-core's Easing: maps an animation fraction to an eased fraction. */
public interface EasingCurve {
    /**
     * Takes the linear fraction of elapsed time and returns the eased one.
     */
    float transform(float fraction);
}
