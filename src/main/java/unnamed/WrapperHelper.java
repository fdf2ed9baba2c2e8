/*
 * A TaskBase subclass that adds nothing beyond passing its TaskContext upward.
 */
package unnamed;

public final class WrapperHelper extends TaskBase {
    public WrapperHelper(final TaskContext taskContext) {
        super(taskContext);
    }
}
