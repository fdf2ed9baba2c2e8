/*
 * When run, sends one fixed command through the messageSender of the service reached from its
 * ConnectionHolder, with kind choosing the command. Each send uses the sender's current token.
 */
package unnamed;

public final class DelayedDispatchTask implements Runnable {
    public final int kind;
    public final ConnectionHolder target;
    /**
     * This constructor always builds a kind 1 task; only target is kept from its arguments.
     */
    public DelayedDispatchTask(ConnectionHolder target, long delay) {
        this.kind = 1;
        this.target = target;
    }
    /**
     * The marker argument is not kept; kind alone picks the command that run sends.
     */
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
            // Any other kind sends code 1029 with 4.
            case 0:
                String logTag = LogTags.TAG;
                // target.owner must be a ServiceHolder, otherwise this cast throws
                // ClassCastException.
                MessageSender sender = ((ServiceHolder) connectionHolder.owner).service.messageSender;
                sender.send(sender.currentToken(), 1007, new CommandData(0));
                break;
            case 1:
                String logTag2 = LogTags.TAG;
                MessageSender sender2 = ((ServiceHolder) connectionHolder.owner).service.messageSender;
                sender2.send(sender2.currentToken(), 1010, new CommandData(3));
                break;
            case 2:
                String logTag3 = LogTags.TAG;
                MessageSender sender3 = ((ServiceHolder) connectionHolder.owner).service.messageSender;
                sender3.send(sender3.currentToken(), 1032, new CommandData(8));
                break;
            default:
                String logTag4 = LogTags.TAG;
                MessageSender sender4 = ((ServiceHolder) connectionHolder.owner).service.messageSender;
                sender4.send(sender4.currentToken(), 1029, new CommandData(4));
                break;
        }
    }
}
