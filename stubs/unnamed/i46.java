package unnamed;

/** Stands in for an ads SDK result holder (the ads SDK is not served): its future in o. */
public class i46 {
    public final SettableFutureAdapter o = new SettableFutureAdapter();
}
