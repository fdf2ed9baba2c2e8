package unnamed;

/** Holds the app-wide ServiceContainer of the customization picker. */
public final class ServiceLocator {
    private static ServiceContainer container;

    private ServiceLocator() {
    }

    /**
     * Synchronized, so concurrent first calls still make only one container.
     */
    public static synchronized ServiceContainer getContainer() {
        if (container == null) {
            container = new ServiceContainer();
        }
        return container;
    }
}
