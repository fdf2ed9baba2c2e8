package unnamed;

/** Stand-in for an ads SDK internal: a mediation adapter could not be created. */
public class AdapterException extends Exception {
    public AdapterException(String message) {
        super(message);
    }
}
