package unnamed;

/** The states of a running transition. */
public enum TransitionState {
    IDLE,
    RUNNING
}
