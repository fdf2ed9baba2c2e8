package unnamed;

/** A node of the pointer input tree with its children in s. */
public class e87 {
    public final cq2 s = new cq2();
    public final int kind;

    public e87(int kind) {
        this.kind = kind;
    }

    /** Whether the event goes on to the children: only when there are any. */
    public boolean e(qf2 changes, d52 owner, bj6 event, boolean inBounds) {
        // The other arguments do not change the result; only the child count does.
        return s.t > 0;
    }

    /** Ends the dispatch of the event. */
    public void f(bj6 event) {
    }
}
