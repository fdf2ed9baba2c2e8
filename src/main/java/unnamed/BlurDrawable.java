/*
 * Draws a tinted rectangle over the drawable's bounds, or a rounded one when a corner radius is
 * set, and picks a light or dark tint from the "dark_mode" shared preference. The constructor
 * prepares the paints before it looks up the default preferences of the provider's context and
 * registers itself as a listener. Preference changes update darkMode and the fill paint, and then
 * invalidateSelf requests a redraw. draw reads darkMode on every pass, and setAlpha works as an
 * on/off switch rather than a fade.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;

public final class BlurDrawable extends Drawable implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final BlurWallpaperProvider source;
    public final SharedPreferences preferences;

    /**
     * Blends with SCREEN by default; a dark_mode change switches it to OVERLAY with the matching
     * tint.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Matrix m = new Matrix();
    public final Paint srcInPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Paint srcAtopPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final RectF boundsF = new RectF();
    private final Paint fillWhite = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillBlack = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Paint colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Zero or less makes draw fill a plain rectangle; larger values are capped at half the shorter
     * side of the path.
     */
    public float cornerRadius;
    public boolean visible = true;

    public final Path clipPath = new Path();
    public Context context;
    /**
     * darkMode picks the tint in draw; darkModeApplied holds the last preference value seen, and
     * the two must agree before a change reaches darkMode.
     */
    public boolean darkMode;
    public boolean darkModeApplied;
    /**
     * Only left and right are read, to narrow the rounded path in draw.
     */
    public final Rect padding = new Rect();

    public final int lightTint = 0x33FFFFFF;
    public final int darkTint = 0x50000000;

    private final Canvas copyCanvas = new Canvas();

    public final int alpha = 0xFF;

    public BlurDrawable(BlurWallpaperProvider source, float radius) {
        this.source = source;
        setupPaints();
        preferences = PreferenceManager.getDefaultSharedPreferences(source.context);
        // If registration throws, the exception is ignored, so the drawable is still built but
        // never hears of preference changes.
        try {
            preferences.registerOnSharedPreferenceChangeListener(this);
        } catch (Exception ignored) {
        }
        cornerRadius = radius;
    }

    /**
     * When called with preferences present, it resets both dark flags to false instead of setting
     * the fill colour; the blend modes are set on every call.
     */
    public void setupPaints() {
        // Called before the preferences are assigned, so the default light tint is applied then
        if (preferences == null) {
            fillPaint.setColor(0x3EFFFFFF);
        } else {
            darkMode = false;
            darkModeApplied = darkMode;
        }

        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
        srcInPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        srcAtopPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) return;

        final Bitmap b = source.wallpaper != null ? source.wallpaper : source.fallbackWallpaper;

        if (b != null && !AppUtils.skipWallpaperCheck) {
            WallpaperManager wallpaperManager = source.wallpaperManager;
            if (wallpaperManager != null && wallpaperManager.getWallpaperInfo() != null) {
            }
        }

        final RectF boundsF = this.boundsF;

        // The rectangle is rebuilt at the origin, so its left and top are zero in the steps below.
        boundsF.set(0, 0, getBounds().width(), getBounds().height());

        final int color = darkMode ? darkTint : lightTint;

        final Paint colorPaint = this.colorPaint;
        colorPaint.setColor(color);

        if (cornerRadius > 0) {
            final Path clipPath = this.clipPath;

            clipPath.reset();
            float radius = cornerRadius;
            LogTree tree = LogTree.DEFAULT;
            tree.tag("");
            LogTree.debug(radius);
            clipPath.reset();

            // The width is reduced by the horizontal padding and kept centered
            float w = boundsF.width() - padding.left - padding.right;
            float h = boundsF.height();
            // Example: width 200 with padding left 10 and right 30 gives w = 160 and x = 20, so
            // the path spans 20 to 180.
            float x = boundsF.left - (w - boundsF.width()) / 2;
            float top = boundsF.top;
            float bottom = boundsF.bottom;

            // Example: w = 160, h = 40 and cornerRadius 50 give r = 20, so the opposite corners
            // meet but do not overlap.
            float r = Math.min(radius, Math.min(w, h) / 2);
            tree.tag("");
            LogTree.debug(radius, r);

            clipPath.addRoundRect(x, top, x + w, bottom, r, r, Path.Direction.CW);

            canvas.drawPath(clipPath, colorPaint);
        } else {

            canvas.drawRect(boundsF, colorPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Any value other than 0xFF hides the drawable completely; getAlpha still reports 0xFF.
        this.visible = alpha == 0xFF;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // Any Throwable from the base class is swallowed, so the caller never sees it.
        try {
            super.setBounds(left, top, right, bottom);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (key) {
            case "dark_mode":
                // If the flags disagree, only darkModeApplied takes the new value, and the method
                // returns before invalidateSelf. Example: both flags false and the preference
                // turns true gives darkMode true, OVERLAY blending and darkTint.
                if (darkMode != darkModeApplied) {
                    darkModeApplied = preferences.getBoolean(key, false);
                    return;
                } else {
                    darkMode = preferences.getBoolean(key, false);
                    darkModeApplied = darkMode;
                }

                final int color = darkMode ? darkTint : lightTint;

                fillPaint.setXfermode(new PorterDuffXfermode(darkMode ? PorterDuff.Mode.OVERLAY : PorterDuff.Mode.SCREEN));
                fillPaint.setColor(color);
                break;
            // For these keys, and for any key not listed, the method only ends by requesting a
            // redraw.
            case "preference_blur_folder":
                preferences.getBoolean(key, false);

                break;
            case "preference_blur_search":
                preferences.getBoolean(key, true);
                break;
            case "preference_blur_widget":
                preferences.getBoolean(key, true);

                break;
            case "preference_blur_dock":
                preferences.getBoolean(key, true);
                break;
        }
        invalidateSelf();
    }
}
