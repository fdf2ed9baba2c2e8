/*
 * Immutable pair of a vector value and an easing curve, with value equality. equals compares both
 * fields through Intrinsics.areEqual, and toString always reports arcMode 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VectorKeyframeElement {
    public final VectorValue vectorValue;
    public final EasingCurve easing;

    public VectorKeyframeElement(VectorValue vectorValue, EasingCurve easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VectorKeyframeElement)) {
            return false;
        }
        VectorKeyframeElement vectorKeyframeElement = (VectorKeyframeElement) other;
        return Intrinsics.areEqual(this.vectorValue, vectorKeyframeElement.vectorValue) && Intrinsics.areEqual(this.easing, vectorKeyframeElement.easing);
    }

    @Override
    public final int hashCode() {
        // Example: a vector hash of 1 and an easing hash of 2 give (2 + 31) × 31 = 1023.
        return (this.easing.hashCode() + (this.vectorValue.hashCode() * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
