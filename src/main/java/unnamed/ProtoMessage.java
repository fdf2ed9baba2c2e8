/*
 * Registers a shared default instance when the class loads and answers the generic message runtime
 * through a single dispatch method keyed by a method index. The parser is created lazily, once,
 * and then shared across threads.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage {
    private static volatile MessageParser PARSER;
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private MessageList unknownFields;

    static {
        // Registration runs in the static initializer, so the default instance is known as soon as
        // the class is loaded.
        LiteMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage() {
        this.unknownFields = ArrayMessageList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object argument) {
        // Maps the raw code to an ordinal. Index 0 returns the byte 1, indices 2 to 6 return
        // schema info, a new instance, a builder, the default instance or the parser, and any
        // other index throws a NullPointerException through throw null.
        int index = MethodIndex.ordinalOf(method);
        if (index != 0) {
            if (index == 2) {
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", EntryMessage.class});
            }
            if (index == 3) {
                return new ProtoMessage();
            }
            if (index == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (index == 5) {
                return DEFAULT_INSTANCE;
            }
            if (index != 6) {
                throw null;
            }
            // Double-checked locking: the volatile field lets later calls skip the lock once a
            // parser exists, and the second check inside the lock keeps two threads from each
            // creating one.
            MessageParser parser = PARSER;
            if (parser == null) {
                synchronized (ProtoMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultMessageParser();
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return (byte) 1;
    }
}
