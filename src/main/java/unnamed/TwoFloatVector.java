package unnamed;

/** An animation vector of two floats. */
public final class TwoFloatVector {
    public float first;
    public float second;

    public TwoFloatVector(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
