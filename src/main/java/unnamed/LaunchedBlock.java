package unnamed;

/** A launched block that sends the interaction to the channel. */
public final class LaunchedBlock implements Runnable {
    public final InteractionChannel channel;
    public final Object interaction;

    public LaunchedBlock(InteractionChannel channel, Object interaction, ResultItem completion, int kind) {
        this.channel = channel;
        this.interaction = interaction;
    }

    @Override
    public void run() {
        // Each run emits the interaction again; emit is synchronized, so any thread may run it.
        channel.emit(interaction);
    }
}
