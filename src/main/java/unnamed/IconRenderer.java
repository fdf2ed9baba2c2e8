package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.iconlib.edit.studio.bean.IconConfig;
import com.torrovex.launcher.Utilities;

import java.util.List;

/** Draws an app's icon in the icon editor's style. */
public final class IconRenderer {

    /** The icon drawn on the style's background; a monochrome icon is painted in the logo colours. */
    public Bitmap renderIcon(Context context, Drawable icon, ComponentName componentName, boolean realMono,
            IconConfig config, List icons) {
        IconPackSession session = new IconPackSession(context);
        // Without a style the plain icon bitmap comes back, with no background.
        if (config == null) {
            return Utilities.createIconBitmap(icon, context);
        }
        // The session's own name and config stay unset. Only the config argument styles the icon,
        // with no extra layers.
        return session.renderIconWithConfig(context, icon, componentName, realMono, config, new java.util.ArrayList());
    }
}
