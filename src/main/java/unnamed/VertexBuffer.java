/*
 * Plain holder pairing a vertex float array with an int index array; both start null.
 */
package unnamed;

public final class VertexBuffer {
    public float[] vertices;
    public int[] indices;
}
