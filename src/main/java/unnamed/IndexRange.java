package unnamed;

/** The integers from first to last by a step, as a closed range. */
public class IndexRange {
    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int start, int end, int step) {
        this.first = start;
        this.step = step;
        // The last element actually reached from start by the step, not past end.
        if (step > 0) {
            // Start 1, end 10, step 4 gives last 10 - (9 mod 4) = 9. When start is already at or
            // past end, last is end.
            this.last = start >= end ? end : end - Math.floorMod(end - start, step);
        } else {
            // Start 10, end 1, step -4 gives 1 + (9 mod 4) = 2. A step of 0 with start above end
            // throws ArithmeticException.
            this.last = start <= end ? end : end + Math.floorMod(start - end, -step);
        }
    }
}
