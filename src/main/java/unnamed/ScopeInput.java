package unnamed;

/** A scope handed to a lambda that does nothing with it. */
public final class ScopeInput {
}
