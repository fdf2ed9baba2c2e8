package unnamed;

/** The result of a block that returns nothing. */
public final class UnitValue {
    /**
     * The only instance; the private constructor stops any other being made.
     */
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
