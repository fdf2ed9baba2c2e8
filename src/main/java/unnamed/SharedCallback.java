package unnamed;

/** Gives the column count and takes tints. */
public interface SharedCallback {
    int getMaxColumns();

    void setTint(int color, Object target);
}
