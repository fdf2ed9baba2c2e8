package unnamed;

/** Whether a state machine is still busy with work. */
public interface BusyState {
    /**
     * True while work remains; false once the machine is idle.
     */
    boolean isBusy();
}
