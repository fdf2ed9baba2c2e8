package unnamed;

/** Stand-in for an ads SDK internal: forwards a message to its target. */
public class MessageForwarder {
    /** Receives forwarded messages. */
    public interface Target {
        void send(String message);
    }

    public final Target target;

    public MessageForwarder(Target target) {
        this.target = target;
    }
}
