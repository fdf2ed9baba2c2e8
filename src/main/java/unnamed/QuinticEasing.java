/*
 * Quintic animation curve: kind 0 eases in as t^5, while other kinds ease out as (t - 1)^5 + 1,
 * mapping t = 0.5 to 0.03125 and 0.96875 respectively.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuinticEasing implements Interpolator {
    public final int kind;
    public QuinticEasing(int i) {
        this.kind = i;
    }
    @Override
    public final float getInterpolation(float t) {
        switch (this.kind) {
            case 0:
                return t * t * t * t * t;
            default:
                float shifted = t - 1.0f;
                return (shifted * shifted * shifted * shifted * shifted) + 1.0f;
        }
    }
}
