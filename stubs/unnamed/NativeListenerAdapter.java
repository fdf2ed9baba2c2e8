// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The native ad listener as the RTB loader reads it: the template it serves. */
public final class NativeListenerAdapter {
    public final NativeAdListenerHolder holder;

    private NativeListenerAdapter(NativeAdListenerHolder holder) {
        this.holder = holder;
    }

    public static NativeListenerAdapter from(NativeAdListenerHolder holder) {
        return new NativeListenerAdapter(holder);
    }

    public int templateId() {
        return this.holder.templateId;
    }
}
