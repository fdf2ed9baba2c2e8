package unnamed;

import java.util.ArrayList;

/** The layers an icon is split into for colouring, with the colours for them. */
public final class IconRenderResult {
    /** The layer bitmaps, bottom first. */
    public final ArrayList layers;
    /** The foreground colours (ColorCustomOption.ColorCustomInfo), one per layer in turn. */
    public final ArrayList colors;
    public final ArrayList backgroundColors;
    public final Object styleData;
    public final Object extraData;

    /**
     * The lists are kept as passed, not copied, so later changes by the caller show through.
     */
    public IconRenderResult(ArrayList layers, ArrayList colors, ArrayList backgroundColors, Object styleData,
            Object extraData) {
        this.layers = layers;
        this.colors = colors;
        this.backgroundColors = backgroundColors;
        this.styleData = styleData;
        this.extraData = extraData;
    }
}
