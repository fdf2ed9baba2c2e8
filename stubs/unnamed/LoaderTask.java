package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a load task and the client it loads with. */
public class LoaderTask {
    public Client client;

    /** The client a load task starts. */
    public interface Client {
        void zza_3();
    }
}
