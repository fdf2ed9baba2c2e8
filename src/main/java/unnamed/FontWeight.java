package unnamed;

/** A font weight from 1 to 1000; NORMAL is 400. */
public final class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(400);

    public final int weight;

    /**
     * The 1 to 1000 range is not checked here.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }
}
