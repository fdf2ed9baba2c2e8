package unnamed;

/** Protobuf-lite builder of ProtoMessage, started from the default instance. */
public final class MessageBuilder {
    public final LiteMessage defaultInstance;

    public MessageBuilder(LiteMessage defaultInstance) {
        // Building starts from this instance, which is stored as given.
        this.defaultInstance = defaultInstance;
    }
}
