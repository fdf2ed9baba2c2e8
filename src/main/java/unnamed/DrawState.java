package unnamed;

import android.graphics.Paint;

/** What a draw scope draws into: the canvas and the size, and the paint it sets up for each call. */
public final class DrawState {
    /** The canvas and size of a draw scope. */
    public static final class DrawParams {
        public CanvasTarget canvas;
        public long size;

        public DrawParams(CanvasTarget canvas, long size) {
            this.canvas = canvas;
            this.size = size;
        }
    }

    public final DrawParams drawParams;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawState(DrawParams drawParams) {
        this.drawParams = drawParams;
    }

    /**
     * The paint for one draw call: filled, at the alpha; filterQuality 1 and above smooths
     * scaled bitmaps.
     */
    public Paint configurePaint(ToastUtils brush, AppStatsTracker style, float alpha, Object colorFilter, int blendMode,
            int filterQuality) {
        // One Paint serves every call, so reset drops the settings of the previous call.
        paint.reset();
        // reset also drops the anti-alias flag given to the constructor, so it is set again.
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Alpha is clamped to 0..1 and then scaled: 0.5 gives 128, and 1.7 gives 255.
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        paint.setFilterBitmap(filterQuality >= 1);
        return paint;
    }
}
