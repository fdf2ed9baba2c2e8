package unnamed;

/** Holds a 4x4 transform matrix as 16 float values. */
public class MatrixHolder {
    /**
     * Null until set; a 4x4 matrix needs all 16 entries.
     */
    public float[] values;
}
