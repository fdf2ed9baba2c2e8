package unnamed;

/** A mutable float captured by a lambda. */
public final class FloatHolder {
    /**
     * Lambdas cannot assign captured locals, so they write this field.
     */
    public float value;
}
