package unnamed;

/** Boxes a value as a result (a ResultFailure stands for a failure). */
public final class ResultBox {
    public final Object value;

    private ResultBox(Object value) {
        this.value = value;
    }

    /**
     * Every value is wrapped, including null and ResultFailure, with no check made here.
     */
    public static ResultBox of(Object value) {
        return new ResultBox(value);
    }
}
