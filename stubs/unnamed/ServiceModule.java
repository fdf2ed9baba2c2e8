// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ads service module: the providers and sources a ServiceComponent is built from (unset without the ads SDK). */
public class ServiceModule {
    public BindingSource bindingSource;
    public ScopedProvider clockProvider;
    public ScopedProvider contextSource;
    public ScopedProvider dataProvider;
    public ScopedProvider eventProvider;
    public ScopedProvider executorProvider;
    public ScopedProvider fetchProvider;
    public ScopedProvider flagProvider;
    public ScopedProvider gateProvider;
    public ScopedProvider jobProvider;
    public PlatformSource platformSource;
    public RegistrySource registrySource;
    public ScopedProvider resultProvider;
    public ServiceConfigSource serviceConfig;
    public ScopedProvider stateProvider;
    public ScopedProvider versionProvider;
    public ViewConfigSource viewConfig;
    public final Info info = new Info();

    /** The module's version info. */
    public static final class Info {
        public Object parcel;
    }
}
