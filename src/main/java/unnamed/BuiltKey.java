package unnamed;

/** A key put together by a KeyBuilder: its kind, parameters, key bytes and the id it must carry. */
public final class BuiltKey extends CreatedKey {
    public final int kind;
    public final KeyParams parameters;
    public final byte[] keyBytes;
    /**
     * This is a boxed Integer, so it may be null. The keyBytes array is stored as given, without a
     * copy.
     */
    public final Integer idRequirement;

    public BuiltKey(int kind, KeyParams parameters, byte[] keyBytes, Integer idRequirement) {
        this.kind = kind;
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
