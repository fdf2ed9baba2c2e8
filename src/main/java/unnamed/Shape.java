package unnamed;

/** A shape that gives the outline of a box of a packed size. */
public interface Shape {
    /**
     * The size packs the width's float bits into the high half of the long and the height's into
     * the low half, as SizeOps reads them.
     */
    ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density);
}
