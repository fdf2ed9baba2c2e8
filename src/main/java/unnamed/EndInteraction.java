package unnamed;

/** The end of the interaction that started with start. */
public final class EndInteraction {
    /**
     * Points back at its start, so the two are matched as one interaction.
     */
    public final StartInteraction start;

    public EndInteraction(StartInteraction start) {
        this.start = start;
    }
}
