package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The colour scheme of composed screens. localColorScheme carries the ColorPalette a theme
 * provides; fromToken picks the palette's colour for a colour role.
 */
public final class ThemeColors {
    /**
     * A static local with a throwing default, so reading it outside a provider fails at once.
     */
    public static final ProvidableCompositionLocal localColorScheme = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No ColorPalette provided");
    });

    private ThemeColors() {
    }

    /**
     * The colour for a role token: the palette swatch at that index (wrapping around), or the
     * dominant colour when the palette has no swatches. It is given in ColorValue's packed form.
     */
    public static long fromToken(ColorPalette palette, int token) {
        int argb = palette.swatches.isEmpty()
                ? palette.getDominantColor(0xFF000000)
                : palette.swatches.get(token % palette.swatches.size()).rgb;
        // The ARGB goes into the high 32 bits with the low half zero: 0xFF112233 becomes
        // 0xFF11223300000000.
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }
}
