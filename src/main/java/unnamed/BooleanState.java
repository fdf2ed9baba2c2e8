/*
 * A StateCell that holds a boolean, passed unchanged to the superclass.
 */
package unnamed;

public final class BooleanState extends StateCell {
    public BooleanState(boolean value) {
        super(value);
    }
}
