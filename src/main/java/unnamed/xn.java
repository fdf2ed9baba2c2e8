package unnamed;

/** A billing event to log: its payload (a). */
public class xn {
    public final Payload a;

    public xn(Payload a) {
        this.a = a;
    }

    /** The payload of an event; b gives its bytes. */
    public interface Payload {
        /**
         * The payload serialises itself; xn only holds it.
         */
        byte[] b();
    }
}
