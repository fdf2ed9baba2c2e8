package unnamed;

/** Makes the outline of a shadow for a packed size. */
public interface ShapeOutlineFactory {
    /**
     * The size packs the width and height float bits into one long.
     */
    ShapeOutline createShadow(long size, Direction direction, DensityScope density);
}
