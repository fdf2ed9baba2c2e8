package unnamed;

/** Builds a key of the given kind from the parameters, key bytes and id requirement set on it. */
public final class KeyBuilder {
    public final int kind;
    public KeyParams parameters;
    public byte[] keyBytes;
    public Integer idRequirement;

    public KeyBuilder(int kind) {
        this.kind = kind;
    }

    public CreatedKey build() {
        // Fields are read at build time, so set them first; unset ones pass on as null.
        return new BuiltKey(kind, parameters, keyBytes, idRequirement);
    }
}
