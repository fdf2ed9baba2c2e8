package unnamed;

/**
 * Sends one fixed message to the owner's client sender; the kind picks the message code and
 * payload.
 */
public final class DelayedDispatchTask implements Runnable {
    public final int kind;
    public final ConnectionHolder target;
    /**
     * The delay is not stored; this constructor always makes kind 1.
     */
    public DelayedDispatchTask(ConnectionHolder target, long delay) {
        this.kind = 1;
        this.target = target;
    }
    public DelayedDispatchTask(ConnectionHolder owner, Object marker, int kind) {
        this.kind = kind;
        this.target = owner;
    }
    @Override
    public final void run() {
        int which = this.kind;
        ConnectionHolder connectionHolder = this.target;
        switch (which) {
            // Kind 0 sends code 1007 with 0, kind 1 code 1010 with 3, and kind 2 code 1032 with 8.
            // Any other kind sends code 1029 with a string message of 4.
            case 0:
                String logTag = LogTags.TAG;
                MessageSender sender = ((ServiceHolder) connectionHolder.owner).client.sender;
                sender.dispatch(sender.target(), 1007, new IntMessage(0));
                break;
            case 1:
                String logTag2 = LogTags.TAG;
                MessageSender sender2 = ((ServiceHolder) connectionHolder.owner).client.sender;
                sender2.dispatch(sender2.target(), 1010, new IntMessage(3));
                break;
            case 2:
                String logTag3 = LogTags.TAG;
                MessageSender sender3 = ((ServiceHolder) connectionHolder.owner).client.sender;
                sender3.dispatch(sender3.target(), 1032, new IntMessage(8));
                break;
            default:
                String logTag4 = LogTags.TAG;
                MessageSender sender4 = ((ServiceHolder) connectionHolder.owner).client.sender;
                sender4.dispatch(sender4.target(), 1029, new StringMessage(4));
                break;
        }
    }
}
