package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.mask.IconMaskOption;
import com.android.customization.model.shadow.IconShadowOption;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.wallpaper.util.IconColorOptionBean;
import com.torrovex.launcher.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import kotlin.Pair;

/**
 * The icon style in use (from the saved option bean or the separate icon preferences) and the
 * drawing of icons in it: a shape filled with a background colour, the icon (or its monochrome
 * layer painted in a foreground colour) on top.
 */
public final class ColorOptionsCatalog {
    /** Used for building child options, which needs no context. */
    public static final ColorOptionsCatalog INSTANCE = new ColorOptionsCatalog(null);
    /** The shape used when no shape is set. */
    public static final DockShapeItem defaultShape = DockShapeItem.DEFAULT;
    /** Icons drawn in the style, by component and colours; cleared with the icon cache. */
    public static final HashMap<String, Bitmap> colorCache = new HashMap<>();
    /** How much of the shape the icon covers. */
    private static final float ICON_SCALE = 0.66f;

    private final Context mContext;
    /**
     * Searched in order by shapePath; the first shape with path data is the one used.
     */
    public final ArrayList<DockShapeItem> shapes = new ArrayList<>();
    /**
     * Source of the random colour options in loadPair; null leaves the colour lists as they are.
     */
    public IconColorOptionBean colorBean;
    public ArrayList backOptions;
    public ArrayList decOptions;
    public IconMaskOption maskOption;
    public IconStrokeOption strokeOption;
    public IconShadowOption shadowOption;
    public String extraConfig;

    public ColorOptionsCatalog(Context context) {
        mContext = context;
    }

    /** Takes the style of the saved bean. */
    public void applyBean(IconColorOptionBean bean) {
        // Copies that are never null, so editing them leaves the bean's lists untouched.
        backOptions = bean.getIcon_backs() == null ? new ArrayList() : new ArrayList(bean.getIcon_backs());
        decOptions = bean.getIcon_decorators() == null ? new ArrayList() : new ArrayList(bean.getIcon_decorators());
        maskOption = bean.getIcon_mask();
        strokeOption = bean.getIcon_stroke();
        shadowOption = bean.getIcon_shadow();
        extraConfig = bean.getExtra_config();
    }

    /** The options that come with the option; none, since the style names no way to make them. */
    public ArrayList buildChildOptions(ColorCustomOption option, String preMethod) {
        ArrayList children = new ArrayList();
        children.add(option);
        return children;
    }

    /**
     * The first colour of the first info; the fallback when the list or that info's colour array
     * is null or empty.
     */
    private static int firstColor(List infos, int fallback) {
        if (infos == null || infos.isEmpty()) {
            return fallback;
        }
        int[] colors = ((ColorCustomOption.ColorCustomInfo) infos.get(0)).getColors();
        return colors == null || colors.length == 0 ? fallback : colors[0];
    }

    /**
     * Null when no shape has path data, which leaves rendered icons uncut.
     */
    private String shapePath() {
        for (DockShapeItem shape : shapes) {
            if (shape != null && shape.pathData != null) {
                return shape.pathData;
            }
        }
        return null;
    }

    /**
     * The icon drawn in the style: on the background colour, the icon scaled down (a monochrome
     * icon painted in the foreground colour), cut to the style's shape.
     */
    public Bitmap renderIcon(Context context, BitmapDrawable icon, ComponentName componentName, IconShapeHelper shapeHelper,
            boolean realMono, int iconColor, ArrayList foregrounds, ArrayList backgrounds) {
        Bitmap source = icon.getBitmap();
        // Square on the longer side; a 100x80 icon is stretched into the square inset and does not
        // keep its aspect.
        int size = Math.max(source.getWidth(), source.getHeight());
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The background fills the whole square first; without background colours iconColor is
        // used.
        canvas.drawColor(firstColor(backgrounds, iconColor));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (realMono) {
            // SRC_IN keeps the icon's alpha but replaces its colour, white when there are no
            // foregrounds.
            paint.setColorFilter(new PorterDuffColorFilter(firstColor(foregrounds, 0xFFFFFFFF), PorterDuff.Mode.SRC_IN));
        }
        // The icon takes the middle 66%: at 192 px the inset is (int)(192 * 0.34 / 2) = 32,
        // leaving 128 px.
        int inset = (int) (size * (1 - ICON_SCALE) / 2);
        canvas.drawBitmap(source, null, new Rect(inset, inset, size - inset, size - inset), paint);
        String path = shapePath();
        // Without a shape path or helper the square is returned as is.
        if (path == null || shapeHelper == null) {
            return result;
        }
        // No stroke option gives colour 0, fully transparent.
        int strokeColor = strokeOption == null ? 0 : strokeOption.color;
        return shapeHelper.applyShape(result, path, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG), strokeColor);
    }

    /**
     * The icon as one layer (its monochrome form when realMono), with the foreground and background
     * colours of the style's colour option.
     */
    public IconRenderResult buildLayers(Context context, Drawable drawable, ComponentName componentName, boolean realMono,
            int iconColor, ArrayList foregrounds, ArrayList backgrounds) {
        // One layer only, the icon bitmap; componentName and iconColor are not read here.
        ArrayList layers = new ArrayList();
        layers.add(Utilities.createIconBitmap(drawable, context));
        // Copies, so filling them in loadPair leaves the caller's lists unchanged.
        ArrayList colors = new ArrayList(foregrounds);
        ArrayList backgroundColors = new ArrayList(backgrounds);
        // If either list is empty, a random option's colours are appended to both, the already
        // filled one included.
        if (colors.isEmpty() || backgroundColors.isEmpty()) {
            loadPair(context, colors, backgroundColors);
        }
        return new IconRenderResult(layers, colors, backgroundColors, null, null);
    }

    /**
     * Fills the lists with the foreground and background colours of one of the style's colour
     * options, chosen at random, and returns them as a pair.
     */
    public Pair loadPair(Context context, ArrayList foregrounds, ArrayList backgrounds) {
        // Without a bean or its colour options, the lists are returned as they came.
        if (colorBean != null && !colorBean.getIcon_colors().isEmpty()) {
            ArrayList<ColorCustomOption> options = colorBean.getIcon_colors();
            // A new Random on each call, so repeated calls can pick different options.
            ColorCustomOption option = options.get(new Random().nextInt(options.size()));
            foregrounds.addAll(option.getForegroundColors());
            backgrounds.addAll(option.getBackgroundColors());
        }
        return new Pair(foregrounds, backgrounds);
    }

    /**
     * The colour of the named swatch in a pair of foreground and background colours: surface,
     * on_primary and the secondary swatches come from the backgrounds, the others from the
     * foregrounds.
     */
    public static int getColor(Pair pair, String swatch) {
        // Indexes wrap by list size: with two backgrounds, secondary_1 reads index 2 % 2 = 0.
        List foregrounds = (List) pair.getFirst();
        List backgrounds = (List) pair.getSecond();
        switch (swatch) {
            case "surface":
            case "on_primary":
                return colorAt(backgrounds, 0);
            case "primary":
            case "on_surface":
                return colorAt(foregrounds, 0);
            case "on_secondary":
                return colorAt(foregrounds, 1);
            case "secondary":
                return colorAt(backgrounds, 1);
            // Other names must end in _N and read backgrounds at N + 1, so secondary_3 reads index
            // 4; a name without that number throws NumberFormatException.
            default:
                // secondary_1 .. secondary_7
                return colorAt(backgrounds, Integer.parseInt(swatch.substring(swatch.lastIndexOf('_') + 1)) + 1);
        }
    }

    /**
     * An empty list makes index % 0 throw ArithmeticException; only the first colour of the chosen
     * info is read.
     */
    private static int colorAt(List infos, int index) {
        ColorCustomOption.ColorCustomInfo info = (ColorCustomOption.ColorCustomInfo) infos.get(index % infos.size());
        return info.getColors()[0];
    }
}
