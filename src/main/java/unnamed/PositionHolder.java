package unnamed;

/** Something scrolled back to a position by a posted task. */
public interface PositionHolder {
    /**
     * The position is the index to scroll back to, as posted by the caller.
     */
    void setPosition(int position);
}
