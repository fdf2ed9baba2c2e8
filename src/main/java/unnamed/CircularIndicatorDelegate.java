/*
 * Draws the track and arc segments of a circular progress indicator, sized from a
 * CircularProgressIndicatorSpec. setUpDrawing must run before the draw calls of each frame. It
 * moves the canvas origin to the circle's center, rotates so progress starts at the top, and
 * stores the thickness, corner radius, radius and draw fraction that drawArcSegment and
 * drawRoundedCap then read. Segment positions are fractions from 0 to 1 around the circle.
 * drawArcSegment turns them into degrees, takes off gaps and corner caps, and draws either a
 * stroked arc with optional filled caps or, for very short arcs, a single shrunken cap.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.math.MathUtils;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

public final class CircularIndicatorDelegate extends IndicatorDrawer {
    /**
     * The fields below are written by setUpDrawing and read by the drawing methods, so they hold
     * the previous frame's values until it runs.
     */
    public float trackThickness;
    public float cornerRadius;
    public float trackRadius;
    public boolean useRoundCaps;
    public float drawFraction;

    public CircularIndicatorDelegate(BaseProgressIndicatorSpec spec) {
        super(spec);
    }

    @Override
    public final void setUpDrawing(Canvas canvas, Rect rect, float growFraction, boolean isStart, boolean isEnd) {
        // Maps the spec's square canvas size onto the target rect. For example, a rect 96 wide on
        // a canvas size of 48 gives a scale of 2.
        float scaleX = (float) rect.width() / (float) getCanvasSize();
        float scaleY = (float) rect.height() / (float) getCanvasSize();
        CircularProgressIndicatorSpec spec = (CircularProgressIndicatorSpec) this.spec;
        float halfExtent = (float) spec.indicatorSize / 2.0F + (float) spec.indicatorInset;
        canvas.translate(halfExtent * scaleX + (float) rect.left, halfExtent * scaleY + (float) rect.top);
        // The -90 degree turn puts angle 0 at the top of the circle. A non-zero indicatorDirection
        // then mirrors the y axis so arcs run the other way.
        canvas.rotate(-90.0F);
        canvas.scale(scaleX, scaleY);
        if (spec.indicatorDirection != 0) {
            canvas.scale(1.0F, -1.0F);
        }
        float negHalf = -halfExtent;
        canvas.clipRect(negHalf, negHalf, halfExtent, halfExtent);
        int size = spec.trackThickness;
        int half = size / 2;
        int limit = spec.trackCornerRadius;
        // Round stroke caps are used only when half the thickness, found by integer division, is
        // at most the corner radius. For thickness 4, a corner of 2 gives round caps, while a
        // corner of 1 gives butt caps plus the filled caps that drawArcSegment adds.
        this.useRoundCaps = half <= limit;
        this.trackThickness = (float) size * growFraction;
        this.cornerRadius = (float) Math.min(size / 2, limit) * growFraction;
        int diameter = spec.indicatorSize;
        int thickness = spec.trackThickness;
        // Centers the stroke inside the indicator. Size 40 with thickness 4 gives a radius of 18.
        float offset = ((float) diameter - (float) thickness) / 2.0F;
        this.trackRadius = offset;
        if (isStart || isEnd) {
            // While growing, the radius moves outward or inward by up to half the thickness. With
            // size 40, thickness 4 and growFraction 0.5, show behavior 2 gives 0.5*4/2+18 = 19,
            // and behavior 1 gives 17.
            if (isStart && spec.showAnimationBehavior == 2 || isEnd && spec.hideAnimationBehavior == 1) {
                this.trackRadius = (1.0F - growFraction) * (float) thickness / 2.0F + offset;
            } else if (isStart && spec.showAnimationBehavior == 1 || isEnd && spec.hideAnimationBehavior == 2) {
                this.trackRadius = offset - (1.0F - growFraction) * (float) thickness / 2.0F;
            }
        }
        // Only hiding with behavior 3 shortens the drawn arcs, by drawFraction. Every other case
        // draws arcs at full length.
        if (isEnd && spec.hideAnimationBehavior == 3) {
            this.drawFraction = growFraction;
        } else {
            this.drawFraction = 1.0F;
        }
    }

    @Override
    public final void drawStopIndicator(Canvas canvas, Paint paint, int i, int i2) {
    }

    @Override
    public final void drawSegment(Canvas canvas, Paint paint, IndicatorSegment segment, int i) {
        // The segment color goes through ToastUtils.withAlpha with i, and gapSize is used as both
        // the start gap and the end gap.
        int color = ToastUtils.withAlpha(segment.color, i);
        int end;
        drawArcSegment(canvas, paint, segment.startFraction, segment.endFraction, color, end = segment.gapSize, end);
    }

    @Override
    public final void drawSegmentRange(Canvas canvas, Paint paint, float startFraction, float endFraction, int color, int gap, int drawGap) {
        // The gap argument goes to ToastUtils.withAlpha with the color, and drawGap serves as both
        // the start gap and the end gap.
        drawArcSegment(canvas, paint, startFraction, endFraction, ToastUtils.withAlpha(color, gap), drawGap, drawGap);
    }

    @Override
    public final int getIntrinsicWidth() {
        return getCanvasSize();
    }

    @Override
    public final int getIntrinsicHeight() {
        return getCanvasSize();
    }

    public final void drawArcSegment(Canvas canvas, Paint paint, float startProgress, float endProgress, int color, int startGap, int endGap) {
        float sweep;
        // An end before the start means the segment wraps past 0. Start 0.8 and end 0.2 give a
        // sweep of 0.4.
        if (endProgress >= startProgress) {
            sweep = endProgress - startProgress;
        } else {
            sweep = endProgress + 1.0F - startProgress;
        }
        float startMod = startProgress % 1.0F;
        // A partly drawn arc that wraps past the start is drawn as two parts
        if (this.drawFraction < 1.0F) {
            float wrapEnd = startMod + sweep;
            // For example, startMod 0.7 with sweep 0.5 is split into [0.7, 1] and [1, 1.2]. The
            // start gap stays on the first part and the end gap on the second.
            if (wrapEnd > 1.0F) {
                drawArcSegment(canvas, paint, startMod, 1.0F, color, startGap, 0);
                drawArcSegment(canvas, paint, 1.0F, wrapEnd, color, 0, endGap);
                return;
            }
        }
        // Converts the corner radius into the angle it covers on the track. A corner of 2 on a
        // radius of 18 gives 0.111 rad, about 6.37 degrees.
        float capDegrees = (float) Math.toDegrees(this.cornerRadius / this.trackRadius);
        // A near-full arc starting at 0 is stretched linearly, from no change at sweep 0.99 to two
        // caps' worth at sweep 1, so its ends meet. With 6.37-degree caps, a sweep of 1 grows by
        // about 0.035.
        float adjustedSweep = startMod == 0.0F && sweep >= 0.99F ? sweep + capDegrees * 2.0F / 360.0F * (sweep - 0.99F) / 0.01F : sweep;
        // The start is moved into the last drawFraction of the circle, and the sweep shrinks by
        // drawFraction. With drawFraction 0.5, a start of 0.2 maps to 0.6.
        float scaledStart = MathUtils.lerp(1.0F - this.drawFraction, 1.0F, startMod);
        float scaledEnd = MathUtils.lerp(0.0F, this.drawFraction, adjustedSweep);
        // Gaps are given in pixels along the track. Each is divided by the radius to get radians,
        // then converted to degrees.
        float startGapDegrees = (float) Math.toDegrees(startGap / this.trackRadius);
        float sweepDegrees = scaledEnd * 360.0F - startGapDegrees - (float) Math.toDegrees(endGap / this.trackRadius);
        float startAngle = scaledStart * 360.0F + startGapDegrees;
        if (!(sweepDegrees <= 0.0F)) {
            paint.setAntiAlias(true);
            paint.setColor(color);
            paint.setStrokeWidth(this.trackThickness);
            float doubleCap = capDegrees * 2.0F;
            // An arc shorter than two caps is drawn as one filled cap scaled by its share. For
            // example, 6 degrees against caps of 12.74 degrees gives a scale of about 0.47.
            if (sweepDegrees < doubleCap) {
                float fraction = sweepDegrees / doubleCap;
                paint.setStyle(Paint.Style.FILL);
                drawRoundedCap(canvas, paint, capDegrees * fraction + startAngle, this.cornerRadius * 2.0F, this.trackThickness, fraction);
                return;
            }
            float radius;
            float negRadius;
            RectF bounds = new RectF(negRadius = -(radius = this.trackRadius), negRadius, radius, radius);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(this.useRoundCaps ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            float arcStart = startAngle + capDegrees;
            canvas.drawArc(bounds, arcStart, sweepDegrees - doubleCap, false, paint);
            // With butt caps and a positive corner radius, filled rounded caps are drawn at both
            // ends of the shortened arc.
            if (!this.useRoundCaps && this.cornerRadius > 0.0F) {
                paint.setStyle(Paint.Style.FILL);
                drawRoundedCap(canvas, paint, arcStart, this.cornerRadius * 2.0F, this.trackThickness, 1.0F);
                drawRoundedCap(canvas, paint, startAngle + sweepDegrees - capDegrees, this.cornerRadius * 2.0F, this.trackThickness, 1.0F);
            }
        }
    }

    public final void drawRoundedCap(Canvas canvas, Paint paint, float angle, float height, float width, float scale) {
        // Limits the cap's radial width to the track thickness, truncated to a whole number, and
        // scales the corner to match.
        float clampedWidth = (int) Math.min(width, this.trackThickness);
        float cornerScale = this.cornerRadius * clampedWidth / this.trackThickness;
        float halfHeight = height / 2.0F;
        float cap = Math.min(halfHeight, cornerScale);
        RectF rect = new RectF(-clampedWidth / 2.0F, -height / 2.0F, clampedWidth / 2.0F, halfHeight);
        canvas.save();
        double radius = this.trackRadius;
        double angleDeg = angle;
        // Finds the cap's center on the track circle at the given angle, then rotates and scales
        // around that point. The save and restore pair keeps these transforms from reaching later
        // draws.
        float offsetX = (float) (Math.cos(Math.toRadians(angleDeg)) * radius);
        double radius2 = this.trackRadius;
        canvas.translate(offsetX, (float) (Math.sin(Math.toRadians(angleDeg)) * radius2));
        canvas.rotate(angle);
        canvas.scale(scale, scale);
        canvas.drawRoundRect(rect, cap, cap, paint);
        canvas.restore();
    }

    /**
     * The canvas is the indicator size plus the inset on both sides, so 40 with an inset of 4
     * gives 48.
     */
    public final int getCanvasSize() {
        BaseProgressIndicatorSpec base = this.spec;
        int h = ((CircularProgressIndicatorSpec) base).indicatorSize;
        return ((CircularProgressIndicatorSpec) base).indicatorInset * 2 + h;
    }
}
