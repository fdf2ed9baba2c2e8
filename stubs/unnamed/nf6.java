package unnamed;

/** Stands in for an ads SDK loader configuration (the ads SDK is not served): its request in t. */
public class nf6 {
    public Object t;
}
