package unnamed;

/**
 * Stand-in for the slice content state of androidx.slice (not served): whether a slice's content
 * is valid to show.
 */
public class SliceState {
    private final boolean valid;

    public SliceState(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }
}
