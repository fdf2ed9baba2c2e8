package unnamed;

/** Holds the state of a transition; it goes back to IDLE when the transition ends. */
public class TransitionController {
    public TransitionState state = TransitionState.IDLE;

    public void setState(TransitionState state) {
        // The reset to IDLE comes from whoever calls this when the transition ends.
        this.state = state;
    }
}
