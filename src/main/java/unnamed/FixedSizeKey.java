package unnamed;

/** A key of fixed-size key bytes with its output prefix variant and the id it must carry. */
public final class FixedSizeKey extends CreatedKey {
    public final Object variant;
    public final byte[] keyBytes;
    public final Integer idRequirement;

    private FixedSizeKey(Object variant, byte[] keyBytes, Integer idRequirement) {
        this.variant = variant;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }

    /**
     * Stores the array as given, without copying, so a later change to it changes this key too.
     */
    public static FixedSizeKey create(Object variant, byte[] keyBytes, Integer idRequirement) {
        return new FixedSizeKey(variant, keyBytes, idRequirement);
    }
}
