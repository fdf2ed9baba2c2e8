package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.iconlib.edit.studio.bean.ColorInfo;
import com.iconlib.edit.studio.bean.IconConfig;
import com.torrovex.launcher.Utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * The icon editor pack the launcher draws icons with: loads the named pack's style and draws an
 * icon on the style's rounded background in the style's logo colours.
 */
public final class IconPackSession {
    /** How much of the background the icon covers. */
    private static final float ICON_SCALE = 0.68f;

    private final Context mContext;
    /** The name of the pack to load. */
    public String configName;
    /** The loaded style, or null. */
    public IconConfig config;

    public IconPackSession(Context context) {
        mContext = context;
    }

    /** Loads the style of configName. */
    public void load(Context context) {
        // A null or empty name clears the style instead of loading one, so the loader never gets a
        // blank name.
        config = configName == null || configName.isEmpty() ? null : ThemeFlags.loadIconConfig(context, configName);
    }

    /**
     * Takes only the first hex code, and the opacity (clamped to 0..255) replaces its alpha. For
     * example, "#FF0000" with opacity 128 gives 0x80FF0000. No codes or an unparsable code gives
     * the fallback.
     */
    private static int parseColor(ColorInfo info, int fallback) {
        if (info == null || info.getHexCode() == null || info.getHexCode().isEmpty()) {
            return fallback;
        }
        try {
            int color = Color.parseColor(info.getHexCode().get(0));
            int alpha = Math.max(0, Math.min(255, (int) info.getOpacity()));
            // The mask drops whatever alpha the hex code carried, so the opacity alone sets it.
            return (color & 0x00FFFFFF) | (alpha << 24);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /**
     * Only the base's size is used: the square has the side of its larger dimension, so a 192 x
     * 144 base gives a 192 x 192 background.
     */
    private static Bitmap drawBackground(Bitmap base, IconConfig iconConfig) {
        int size = Math.max(base.getWidth(), base.getHeight());
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColor(parseColor(iconConfig.getBackground().getFill(), Color.WHITE));
        // Radius is a percentage of half the side, clamped to 0..100. Size 192 with radius 50
        // gives 96 * 50 / 100 = 48 px, and 100 gives a circle.
        float radius = size / 2f * Math.max(0, Math.min(100, iconConfig.getRadius())) / 100f;
        canvas.drawRoundRect(new RectF(0, 0, size, size), radius, radius, paint);
        return result;
    }

    private static Rect iconRect(int size) {
        // With scale 0.68 the inset is 16% of the side, truncated. Size 192 gives 30 (from 30.72),
        // so the rect is 30..162.
        int inset = (int) (size * (1 - ICON_SCALE) / 2);
        return new Rect(inset, inset, size - inset, size - inset);
    }

    /** The icon drawn on the style's background. */
    public Bitmap applyIconConfig(Context context, Bitmap icon, IconConfig iconConfig) {
        Bitmap result = drawBackground(icon, iconConfig);
        Canvas canvas = new Canvas(result);
        // The icon is stretched to the square rect whatever its aspect ratio.
        canvas.drawBitmap(icon, null, iconRect(result.getWidth()),
                new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /**
     * The layers drawn on the style's background over the icon's place; with tint, each layer is
     * painted in the logo colour of its turn.
     */
    public Bitmap renderLayeredIcon(Context context, Bitmap icon, ArrayList layers, IconConfig iconConfig, boolean tint) {
        Bitmap result = drawBackground(icon, iconConfig);
        Canvas canvas = new Canvas(result);
        Rect rect = iconRect(result.getWidth());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        List<ColorInfo> colors = iconConfig.getLogo().getColors();
        for (int i = 0; i < layers.size(); i++) {
            // Colours cycle by layer index: with two colours, the third layer gets the first
            // again. SRC_IN keeps each layer's shape and replaces its colour. With no colours,
            // layers keep their own.
            if (tint && !colors.isEmpty()) {
                int color = parseColor(colors.get(i % colors.size()), Color.BLACK);
                paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
            // Every element must be a Bitmap, or the cast throws.
            canvas.drawBitmap((Bitmap) layers.get(i), null, rect, paint);
        }
        return result;
    }

    /** The app's icon in the style; a monochrome icon is painted in the first logo colour. */
    public Bitmap renderIconWithConfig(Context context, Drawable drawable, ComponentName componentName, boolean realMono,
            IconConfig iconConfig, ArrayList extraLayers) {
        Bitmap icon = Utilities.createIconBitmap(drawable, context);
        // A monochrome icon becomes the only layer, so index 0 tints it in the first logo colour.
        if (realMono) {
            ArrayList layers = new ArrayList();
            layers.add(icon);
            return renderLayeredIcon(context, icon, layers, iconConfig, true);
        }
        return applyIconConfig(context, icon, iconConfig);
    }
}
