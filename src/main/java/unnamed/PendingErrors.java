package unnamed;

import java.util.ArrayList;

/** Errors collected while work ran; the first is thrown when they are checked. */
public class PendingErrors {
    /**
     * Errors should be added in the order they occur, because only the first is thrown later.
     */
    public final ArrayList errors = new ArrayList();
}
