/*
 * One-element FloatVector holding a single float. Index 0 reads and writes value, while any other
 * index reads 0 and ignores writes. newInstance gives a zeroed vector, and reset zeroes this one.
 */
package unnamed;

public final class SingleFloatVector extends FloatVector {
    public float value;

    public SingleFloatVector(float f) {
        this.value = f;
    }

    @Override
    public final float get(int i) {
        // The size is fixed at 1. An index other than 0 returns 0 rather than throwing.
        return i == 0 ? this.value : 0.0f;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final FloatVector newInstance() {
        return new SingleFloatVector(0.0f);
    }

    @Override
    public final void reset() {
        this.value = 0.0f;
    }

    @Override
    public final void set(float v, int index) {
        if (index == 0) {
            this.value = v;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Uses == on floats, so a NaN value is never equal even to itself, and 0.0 equals -0.0.
        return (obj instanceof SingleFloatVector) && ((SingleFloatVector) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
