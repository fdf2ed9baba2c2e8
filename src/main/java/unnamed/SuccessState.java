/*
 * A NodeTransforms state whose only added behavior is printing as SUCCESS.
 */
package unnamed;

public final class SuccessState extends NodeTransforms {
    public SuccessState() {
    }

    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
