package unnamed;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;

import com.android.customization.model.color.ColorCustomOption;

/** Shaders for gradient icon colours, and the bundled icon adapter. */
public final class ShaderFactory {

    private ShaderFactory() {
    }

    /**
     * A top-to-bottom gradient over the rect for a colour of two or more colours whose type names a
     * gradient; null for a plain colour.
     */
    public static Shader createShader(ColorCustomOption.ColorCustomInfo info, Rect rect) {
        int[] colors = info.getColors();
        String type = info.getType();
        // One colour cannot form a gradient. The type test is a substring match, so any type
        // containing "gradient" qualifies.
        if (colors == null || colors.length < 2 || type == null || !type.contains("gradient")) {
            return null;
        }
        // Both ends share rect.left, so the gradient is vertical. Null positions spread the
        // colours evenly. CLAMP repeats the edge colours outside the rect.
        return new LinearGradient(rect.left, rect.top, rect.left, rect.bottom, colors, null, Shader.TileMode.CLAMP);
    }

    /** Keeps the JSON of an icon adapter as the one the icon pack section offers. */
    public static void loadIconAdapter(Context context, String json) {
        // A null JSON leaves any stored adapter unchanged.
        if (json == null) {
            return;
        }
        SettingsManager.getInstance(context).putString("icon_pack_prefs", "icon_adapter_json", json);
    }
}
