/*
 * Adds nothing to its base behavior but a shared factory constant.
 */
package unnamed;

public final class ScrollBehaviorImpl extends BaseBehavior {
    public static final IntFactory DEFAULT_FACTORY = new IntFactory(29);
    public ScrollBehaviorImpl(BehaviorConfig behaviorConfig) {
        super(behaviorConfig);
    }
}
