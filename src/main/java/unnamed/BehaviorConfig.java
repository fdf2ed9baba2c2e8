package unnamed;

/** Configuration handed to a {@link BaseBehavior}. */
public final class BehaviorConfig {
}
