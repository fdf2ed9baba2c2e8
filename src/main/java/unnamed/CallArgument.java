package unnamed;

/** An argument of a suspending call, spilled across suspension. */
public interface CallArgument {
}
