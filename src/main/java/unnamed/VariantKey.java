package unnamed;

/** A key made from its parameters and the id it must carry. */
public final class VariantKey extends CreatedKey {
    public final VariantKeyParams parameters;
    public final Integer idRequirement;

    /**
     * Private: create is the only way in; idRequirement may be null.
     */
    private VariantKey(VariantKeyParams parameters, Integer idRequirement) {
        this.parameters = parameters;
        this.idRequirement = idRequirement;
    }

    /**
     * No checks; arguments stored as given.
     */
    public static VariantKey create(VariantKeyParams parameters, Integer idRequirement) {
        return new VariantKey(parameters, idRequirement);
    }
}
