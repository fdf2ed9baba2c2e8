/*
 * Holds one shared Defaults object built from DefaultsSource.INSTANCE.
 */
package unnamed;

public abstract class DefaultSettingsHolder {

    final static public Defaults DEFAULT_SETTINGS = new Defaults(DefaultsSource.INSTANCE);
}
