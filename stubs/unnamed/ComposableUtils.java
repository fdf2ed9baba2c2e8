package unnamed;

/** Stands in for a no-input factory of the ads SDK's Dagger graph (the ads SDK is not served): it makes nothing. */
public final class ComposableUtils {
    public static final ValueProvider INSTANCE = () -> null;

    /** Packs a width and a height into one long (width bits high, height bits low). */
    public static long packSize(float width, float height) {
        return (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }

    private ComposableUtils() {
    }

    /**
     * Stands in for the text-field composable that RecomposeWrapper restarts (its body is not in
     * the sources): it emits nothing.
     */
    public static void render(boolean enabled, androidx.compose.ui.Modifier modifier, TextFieldConfig config, androidx.compose.runtime.Composer composer, int changed) {
    }
}
