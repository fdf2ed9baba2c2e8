package unnamed;

/** One sent feedback message shown in the feedback screen's list: its type, text and send time. */
public final class MessageEntry {
    public String type;
    public String content;
    /**
     * Milliseconds since the epoch, as MessageAdapter formats it.
     */
    public long time;
}
