/*
 * Holds one shared offset whose x and y are both NaN.
 */
package unnamed;

/** Shared offsets. */
public final class OffsetDefaults {
    public static final Offset UNSPECIFIED = new Offset(Float.NaN, Float.NaN);
}
