package unnamed;

/** Base of a behavior that keeps its configuration. */
public class BaseBehavior {
    /**
     * Fixed at construction; subclasses read it.
     */
    public final BehaviorConfig config;

    public BaseBehavior(BehaviorConfig config) {
        this.config = config;
    }
}
