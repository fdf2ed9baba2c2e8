package unnamed;

/** Stands in for an ads SDK overlay owner (the ads SDK is not served): its source in e. */
public class zs6 {
    public Object e;
}
