package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): hands a loaded native ad to its listeners; no ad is ever loaded, so it has nothing to attach, record or release. */
public class NativeAdLoader {
    public NativeAd ad;
    public NativeAdListeners listeners;
    public AdProvider installMapperProvider;
    public AdProvider contentMapperProvider;
    public AdProvider customMapperProvider;
    public AdProvider unifiedMapperProvider;
    public AdProvider instreamAdProvider;

    public void ensureAttached() {
    }

    public void recordSource(String source, boolean clickable) {
    }

    public void release() {
    }
}
