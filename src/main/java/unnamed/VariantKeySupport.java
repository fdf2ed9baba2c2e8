package unnamed;

/** Holds the parameters serializer of the variant key kind. */
public final class VariantKeySupport {
    /**
     * One shared serializer, made when the class is first loaded.
     */
    public static final ParamsSerializer serializer = new ParamsSerializer();
}
