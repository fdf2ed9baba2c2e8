package unnamed;

/** A node that reports its interactions to a channel, within its coroutine scope. */
public class InteractionNode {
    public StartInteraction startInteraction;
    public InteractionChannel interactionChannel;
    public LaunchScope coroutineScope;

    /**
     * Null until something assigns it; launched blocks run in this scope.
     */
    public LaunchScope getCoroutineScope() {
        return coroutineScope;
    }
}
