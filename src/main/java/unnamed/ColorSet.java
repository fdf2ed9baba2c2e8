package unnamed;

import java.util.HashMap;

/** A palette made from an icon colour option: colour by swatch name (surface, primary, on_surface...). */
public final class ColorSet {
    /**
     * The map passed in is kept, not copied, so later changes to it show here.
     */
    public final HashMap swatches;

    public ColorSet(HashMap swatches) {
        this.swatches = swatches;
    }
}
