package unnamed;

/** The unit of a Bounds size. */
public enum BoundsUnit {
    /**
     * Declaration order sets each unit's index in Bounds.units.
     */
    UNSPECIFIED,
    SP,
    EM
}
