package unnamed;

/** Compares text unit types (see TextUnits). */
public final class TextUnitTypes {

    private TextUnitTypes() {
    }

    public static boolean isSame(long type, long other) {
        // Both values are masked types from TextUnits.getType, so plain equality is enough.
        return type == other;
    }
}
