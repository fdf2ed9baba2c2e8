// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A Dagger module holding the native ad listeners. */
public final class NativeListenerModule {
    public final Object first;
    public final Object second;
    public final NativeAdListenerHolder listener;

    public NativeListenerModule(Object first, Object second, NativeAdListenerHolder listener) {
        this.first = first;
        this.second = second;
        this.listener = listener;
    }
}
