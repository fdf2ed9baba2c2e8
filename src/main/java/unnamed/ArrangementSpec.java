package unnamed;

/** Places children along one axis: the spacing between them and their positions. */
public interface ArrangementSpec {
    float getSpacing();

    /**
     * Results go into outPositions, which the caller allocates, instead of a return value.
     */
    void arrange(DensityInfo density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
