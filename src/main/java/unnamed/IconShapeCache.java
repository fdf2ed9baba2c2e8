package unnamed;

import android.content.Context;

/** The icon stroke width as last read from the settings; reset makes the next shaped icon read it again. */
public final class IconShapeCache {
    /**
     * Null means not read yet. reset brings it back to null.
     */
    private static Float sStrokeWidth;

    public static void reset(Context context) {
        sStrokeWidth = null;
    }

    /** The stroke width as a fraction; 1.0 draws a stroke of 1/50 of the icon size. */
    static float strokeWidth(Context context) {
        if (sStrokeWidth == null) {
            // 1.0 when the setting has never been written.
            sStrokeWidth = context.getSharedPreferences(SettingsManager.getPrefsName(context), 0).getFloat("icon_stroke_width", 1.0f);
        }
        return sStrokeWidth;
    }
}
