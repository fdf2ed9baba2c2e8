package unnamed;

/** The shared source of default settings. */
public final class DefaultsSource {
    public static final DefaultsSource INSTANCE = new DefaultsSource();

    /**
     * Private, so INSTANCE, created at class load, is the only instance.
     */
    private DefaultsSource() {
    }
}
