package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): an ad session whose listener hears when its state changed. */
public class AdSession {
    public Listener listener;

    /** Hears that the session changed. */
    public interface Listener {
        void onChanged();
    }
}
