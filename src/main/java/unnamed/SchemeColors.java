package unnamed;

/** A colour scheme that the colour test view shows; the code reads none of its colours. */
public final class SchemeColors {
}
