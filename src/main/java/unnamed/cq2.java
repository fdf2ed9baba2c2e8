package unnamed;

/** A growable array of children: the first t entries of o are used. */
public class cq2 {
    public Object[] o = new Object[16];
    public int t;

    /** Adds an item at the end. */
    public void c(Object item) {
        if (t == o.length) {
            // Doubling keeps adds amortized constant, with capacities 16, 32, 64 and so on.
            o = java.util.Arrays.copyOf(o, t * 2);
        }
        o[t++] = item;
    }
}
