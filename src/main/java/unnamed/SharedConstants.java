/*
 * Holds one shared PrimaryHelper and one SecondaryHelper, both built once during class
 * initialization.
 */
package unnamed;

public abstract class SharedConstants {
    public static final PrimaryHelper primaryHelper;
    public static final SecondaryHelper secondaryHelper;

    static {
        primaryHelper = new PrimaryHelper();
        secondaryHelper = new SecondaryHelper();
    }
}
