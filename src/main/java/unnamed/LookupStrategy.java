/*
 * Abstract rule for combining two strings, with one shared instance of each of three
 * implementations kept in static fields.
 */
package unnamed;

public abstract class LookupStrategy {
    public static final PrimaryLookup primaryFactory = new PrimaryLookup();
    public static final SecondaryLookup secondaryFactory = new SecondaryLookup();
    public static final TertiaryLookup tertiaryFactory = new TertiaryLookup();

    public abstract String combine(String first, String second);
}
