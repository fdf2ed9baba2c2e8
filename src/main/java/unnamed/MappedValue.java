package unnamed;

/** A value made by a mapping function of {@link FunctionAdapter}. */
public interface MappedValue {
}
