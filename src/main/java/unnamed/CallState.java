package unnamed;

/** The state of a suspending call, spilled across suspension. */
public interface CallState {
}
