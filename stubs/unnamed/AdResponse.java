package unnamed;

/** Stand-in for an ads SDK internal: a loaded ad, its content and format (1 banner, 2 interstitial, 6 app open). */
public interface AdResponse {
    Object getContent();

    int getFormat();
}
