package unnamed;

/** Stand-in for an ads SDK internal: whether an ad view is visible. */
public enum VisibilityState {
    VISIBLE,
    NOT_VISIBLE
}
