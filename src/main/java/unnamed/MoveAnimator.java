package unnamed;

import java.util.ArrayList;

/** Animates the moves of list items: the batches waiting to start and the moves running. */
public class MoveAnimator {
    /**
     * Raw lists. MoveEndListener removes a finished holder from runningMoves.
     */
    public final ArrayList pendingMoves = new ArrayList();
    public final ArrayList runningMoves = new ArrayList();
    public long moveDuration = 250;
}
